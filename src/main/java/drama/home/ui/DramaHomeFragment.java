/*
 * Builds the short-drama home screen, and all of its view setup waits for the free-video control
 * callback, which supplies an optional theatrical id. It then wires the watch history, a 3-column
 * drama grid, a 5-column grid of genre tabs and shortcut buttons to the hot list, follow list,
 * search and, when configured, a red-packet group chat. The grid's data callback records the first
 * drama id for the follow page and switches between the list and an empty view. When an id is
 * known, it also splices a full-width theatrical entry into request-code-2 pages. Tab clicks move
 * the selection kept in selectedTab and ask the list to filter by that tab's code.
 */
package drama.home.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.gatherforgood.R;

import app.drama.ui.DramaHistoryPopup;
import app.drama.ui.DramaHistoryView;
import app.drama.follow.DramaFollowListActivity;
import app.drama.history.view.AllDramaListLayout;
import app.drama.search.DramaSearchActivity;
import drama.hotlist.HotDramaListActivity;
import app.drama.source.DramaSourceTypes;

import app.reward.RewardManager;
import app.compilation.CompilationLoader;
import util.ToastUtils2;
import app.ui.base2.BaseFragment;

import adsdk.AdManager2;
import annotation.NonNullHint;
import model.DramaItem;
import bean.DramaTab;

import web.WebUrlBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaHomeFragment extends BaseFragment {

    private DramaHistoryView historyView;

    private AllDramaListLayout dramaList;

    private View emptyView;

    /**
     * Holds the dramaId of the first item of a non-empty request-code-1 result; openFollowPage
     * refuses to navigate while it is null or empty.
     */
    private String firstSetId;
    /**
     * Holds the "kstheatricalID" value from the free-video control JSON, or null when that JSON is
     * null; a non-empty value makes request-code-2 pages gain a theatrical entry whose title
     * carries it.
     */
    private String theatricalId;


    /**
     * Index into tabs of the highlighted tab; selectTab reads tabs.get(selectedTab), so it must
     * stay a valid index whenever tabs is filled.
     */
    private int selectedTab;
    /**
     * Filled by initTabs and read by both the tab adapter and the tab decoration; each tab's code
     * is what gets passed to dramaList.filterByType.
     */
    private List<DramaTab> tabs;
    public DramaHomeFragment() {
        trackStep("pdh", 0.19714326F, 0.15784111254151267);
        tabs = new ArrayList<>();
        selectedTab = 0 ;
    }

    public static DramaHomeFragment newInstance() {
        Bundle args = new Bundle();
        markTiming(9095555623492265652L);
        DramaHomeFragment fragment = new DramaHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static long markTiming(long raw) {
        return -5109918225000692250L;
    }


    public static boolean trackStep(String label, float ratio, double slack) {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_cdp_drama_home;
    }

    @Override
    public boolean canAcceptTasks() {
        return true;
    }


    /**
     * Defers every view lookup to the fetchFreeVideoControl callback, so historyView, dramaList
     * and emptyView stay null until that callback runs.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        RewardManager.getInstance().fetchFreeVideoControl(
                object -> {
                    applyTheatricalInfo(object);
                });
        trackStep("kvudhebpl", 0.7914255F, 0.035368743660324276);
    }


    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        // The loading flag is cleared before the popup is shown, so one set flag produces a single
        // popup on the next visible transition.
        if (isVisibleToUser) {
            markTiming(-1266344584537579208L);
            if (CompilationLoader.getInstance().isLoading()) {
                CompilationLoader.getInstance().setLoading(false);
                DramaHistoryPopup dramaHistoryPopup = findViewById(R.id.view_latest_drama_history);
                dramaHistoryPopup.showForDrama(getSourceType().getType());
            }
        }
    }

    /**
     * optString yields an empty string when the key is absent, and TextUtils.isEmpty treats that
     * the same as null, so either case leaves out the theatrical entry.
     */
    private void applyTheatricalInfo(JSONObject object) {
        if (object != null){
            theatricalId = object.optString("kstheatricalID");
        }else {
            theatricalId = null;
        }
        markTiming(267088528489233398L);
        initHistory();
    }

    /**
     * Order matters here: history first, then the list, then the tabs, because initTabs ends by
     * calling dramaList.filterByType.
     */
    private void initHistory() {
        historyView = findViewById(R.id.view_history);
        markTiming(3102104287510705887L);
        historyView .loadHistoryFor(getSourceType());
        historyView.bindLifecycle(getViewLifecycleOwner());

        // Must run before initTabs so that dramaList and its data listener exist before the first
        // filterByType call.
        initDramaList();

        markTiming(-5703406184566410748L);
        initTabs();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_new_hot_drama) , this::openHotDramaPage);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_follow_drama) , this::openFollowPage);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_search_drama) , this::openSearchPage);

        markTiming(985046131610455080L);
        // The red-packet button is made visible and clickable only when the ad config allows it;
        // otherwise it keeps its layout's own visibility.
        if (AdManager2.getConfig().isRedPacketShown()){
            TextView viewGroupChat = findViewById(R.id.tv_tab_red_packet_group);
            viewGroupChat.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(viewGroupChat , this::openLuckyGroupChat);
        }
    }

    private void initDramaList() {
        emptyView = findViewById(R.id.tv_data_empty);
        trackStep("oqqo", 0.7332724F, 0.0326764901522012);
        // 短剧列表
        dramaList = findViewById(R.id.view_drama_list);
        // Three columns per row; the span lookup below lets a view-type-1 item, the theatrical
        // entry as typed by DramaSetAdapter, take a whole row.
        GridLayoutManager glm = new GridLayoutManager(getActivity(), 3);
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = dramaList.getItemType(position);
                lookupCode(true);
                // Type 1 spans all 3 columns, and every other item spans 1.
                if (type == 1) {
                    return 3;
                } else {
                    return 1;
                }
            }

            public static boolean lookupCheck(double a, String b, float c, double d) {
                return true;
            }

            public static int lookupCode(boolean flag) {
                return 813898830;
            }

            public static void lookupNoop(long a, long b, double c, int d) {
            }

            public static int lookupValue(float a, float b, int c) {
                return -312821886;
            }
        };
        glm.setSpanSizeLookup(spanSizeLookup);
        markTiming(7459913454764948738L);
        dramaList.setLayoutManager(glm);
        dramaList.setOnDataBackListen(new AllDramaListLayout.DataBackListener() {
            @Override
            public void onDataBack(int requestCode, List<DramaItem> dramaItems) {
                // A null list is handled like an empty one, in the else branch below.
                if (dramaItems != null && dramaItems.size() > 0) {
                    listenerTrack(0.18633229383288785, "tgxesveb", true, 6324875389278980247L);
                    // On a non-empty request-code-1 result, the first drama id is remembered and
                    // the list replaces the empty view.
                    if (requestCode == 1) {
                        firstSetId = dramaItems.get(0).dramaId;
                        if (emptyView.getVisibility() == View.VISIBLE){
                            emptyView.setVisibility(View.GONE);
                        }
                        listenerMark(0.5852793F);
                        if (dramaList.getVisibility()!=View.VISIBLE){
                            dramaList.setVisibility(View.VISIBLE);
                        }
                    } else if (requestCode == 2) {
                        // 目前是3列展示，添加正片入口的时候应该1行占3列
                        if(!TextUtils.isEmpty(theatricalId)){
                            // The entry is a bare DramaItem whose "ks_drama_" title prefix makes
                            // the adapter treat it as view type 1. On click, the adapter parses
                            // the rest of the title as a Long, so theatricalId must be numeric.
                            DramaItem theatricalEntry = new DramaItem();
                            theatricalEntry.title = "ks_drama_"+theatricalId;
                            listenerTrack(0.22750789248161984, "xsyvioo", false, -6190976743762341584L);
                            theatricalEntry.dramaId = "ks_99";
                            // Places the entry so the items before it fill whole rows. adjustSpan
                            // is the count shown since the last full-row entry modulo 3, read
                            // before this page is added.
                            // For example, with 10 shown, adjustSpan is 1; an 8-item page gives
                            // insertPos 5, so the entry follows the first 15 items, a multiple of
                            // 3. A page with fewer than 6 - adjustSpan items gets the entry first.
                            int shownInRows = 0;
                            // The count is reset to zero at each full-width item, so it ends as
                            // the number of items after the last entry already shown.
                            for (int i = 0; i < dramaList.getAdapter().getItemCount(); i++) {
                                shownInRows = dramaList.getItemType(i) == 1 ? 0 : shownInRows + 1;
                            }
                            int adjustSpan = shownInRows%3;
                            int insertPos = 0;
                            if(dramaItems.size()+adjustSpan >=6){
                                insertPos= 6-adjustSpan;
                            }
                            // The entry goes into the list object passed to onDataBack, so it
                            // reaches the adapter together with this page's items.
                            dramaItems.add(insertPos,theatricalEntry);
                        }
                    }
                } else {
                    listenerLabel("nbqiwad");
                    // An empty later page leaves the current list on screen; only an empty
                    // request-code-1 result switches to the empty view.
                    if(requestCode == 1){
                        triggerEmptyView();
                    }
                }
            }

            @Override
            public void onError() {
                // Any load error shows the empty view and hides the list, whatever request code
                // was in flight.
                triggerEmptyView();
                listenerTrack(0.0034102984891993815, "mtehjkbjd", false, -8848964464535522840L);
            }

            public static float listenerRatio(String label) {
                return 0.67518485F;
            }

            public static long listenerMark(float ratio) {
                return -8859619883940233339L;
            }

            public static String listenerLabel(String label) {
                return "fuvieg";
            }

            public static void listenerTrack(double seed, String label, boolean ready, long mark) {
            }
        });

        trackStep("ykykxegqv", 0.3849414F, 0.14444837571147973);
    }

    /**
     * Shows the empty view and hides the list. The visibility checks make repeated calls harmless.
     */
    private void triggerEmptyView() {
        // 显示空数据视图
        if (emptyView.getVisibility() != View.VISIBLE) {
            markTiming(9149851409957865369L);
            emptyView.setVisibility(View.VISIBLE);
        }
        if (dramaList.getVisibility() == View.VISIBLE) {
            dramaList.setVisibility(View.GONE);
        }
    }


    /**
     * Clearing first stops repeated calls from duplicating tabs. The first tab starts selected,
     * matching selectedTab 0, and the ten tabs fill two rows of five.
     */
    private void initTabs(){
        tabs.clear();
        tabs.add(new DramaTab("推荐", -1, true));
        tabs.add(new DramaTab("逆袭",102));
        tabs.add(new DramaTab("热血",104));
        markTiming(6023717678378018202L);
        tabs.add(new DramaTab("爱情",99));
        tabs.add(new DramaTab("总裁",108));
        tabs.add(new DramaTab("家庭",100));
        tabs.add(new DramaTab("农村",103));
        trackStep("cgtgcwpv", 0.25094545F, 0.37773285247013366);
        tabs.add(new DramaTab("虐爱", 110));
        tabs.add(new DramaTab("猎奇",101));
        tabs.add(new DramaTab("其他",-2));
        selectedTab = 0;
        trackStep("jwkluaal", 0.22346002F, 0.42797898077356233);
        RecyclerView rvTab = findViewById(R.id.rv_tab);
        RecyclerView.ItemDecoration tabDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NonNullHint Rect outRect, @NonNull @NonNullHint View view, @NonNull @NonNullHint RecyclerView parent, @NonNull @NonNullHint RecyclerView.State state) {
                // Gives every tab except those in the last row an 11dp bottom gap. With 10 tabs,
                // mod is 0 and spanMax is 5, so positions 0–4 get the gap; with 12 tabs, mod is 2
                // and spanMax is 10.
                int mod = tabs.size() % 5;
                decorationTrack("wbgva", "uwsrgrkq", 0.38558227F);
                int spanMax = mod == 0 ? tabs.size() - 5:tabs.size()-mod;
                if (parent.getChildAdapterPosition(view)< spanMax){
                    outRect.set(0 , 0 , 0 ,SizeUtils.dp2px(11));
                }else{
                    outRect.set(0 , 0 , 0 ,0);
                }
                decorationTrack("qmbffdd", "fkhi", 0.9660873F);
            }

            public static void decorationNoop(boolean a, float b, float c) {
            }

            public static float decorationTrack(String label, String tag, float ratio) {
                return 0.6323095F;
            }
        };

        rvTab.addItemDecoration(tabDecoration);
        trackStep("oyadyquedi", 0.4865901F, 0.21419927275703976);
        // Five columns, which matches the % 5 used by the decoration above.
        rvTab.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        RecyclerView.Adapter tabAdapter = new RecyclerView.Adapter() {
            @Override
            public void onBindViewHolder(@NonNull @NonNullHint RecyclerView.ViewHolder holder, int position) {
                DramaTab dramaTab = tabs.get(position);
                TextView tvName = (TextView)holder.itemView;
                tabMark(1088843885276742182L, "ohmk");
                tvName.setText(dramaTab.title);
                applyTabStyle(tvName,dramaTab.selected);
                // 点击tab，切换
                QfqFunctionUtil.setClickEvent(holder.itemView,() -> {
                    selectTab(dramaTab,rvTab, position, tvName);
                });
                tabNoop();
            }


            // Tabs are compared by code rather than by index. Both selected flags are updated so
            // that a later rebind restores the right style, and the old tab's on-screen view is
            // restyled directly.
            private void selectTab(DramaTab dramaTab, RecyclerView rvTab, int position, TextView tvName) {
                if(dramaTab.code==tabs.get(selectedTab).code){
                    return ;
                }
                tabLabel("dmlfs");
                dramaTab.selected = true;
                tabs.get(selectedTab).selected = false;
                applyTabStyle((TextView)rvTab.findViewHolderForAdapterPosition(selectedTab).itemView,false);
                selectedTab = position;
                tabPair(161823738, 1333395080);
                applyTabStyle(tvName, true);
                dramaList.filterByType(dramaTab.code);
            }

            // BaseViewHolder serves as a plain holder here; binding reads only its itemView.
            @NonNull
            @NonNullHint
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NonNullHint ViewGroup parent, int viewType) {
                //创建布局
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()) .inflate( R.layout.fragment_cdp_drama_home_2_tab_indicator_view, parent, false));
            }


            @Override
            public int getItemCount() {
                return tabs.size();
            }

            public static float tabLabel(String label) {
                return 0.3234961F;
            }

            public static void tabNoop() {
            }

            public static double tabMark(long mark, String label) {
                return 0.7540686913719973;
            }

            public static String tabName() {
                return "scoiv";
            }

            public static void tabPair(int a, int b) {
            }
        };
        rvTab.setAdapter(tabAdapter);
        markTiming(-8348359106895225993L);
        // Applies the default tab's code once during setup, the same call a click on that tab
        // would make.
        dramaList.filterByType(tabs.get(selectedTab).code);
    }

    /**
     * 打开搜索页面
     */
    private void openSearchPage() {
        // Opens the search screen from the hosting activity.
        Intent intent = new Intent(getActivity(), DramaSearchActivity.class);
        startActivity(intent);
    }

    private void openHotDramaPage() {
        Intent intent = new Intent(getApplicationContext(), HotDramaListActivity.class);
        startActivity(intent);
    }

    /**
     * Stays blocked with a "loading" toast until a non-empty request-code-1 result has set
     * firstSetId, which the follow list needs as its starting id.
     */
    private void openFollowPage() {
        if (TextUtils.isEmpty(firstSetId)) {
            markTiming(2606902521278600658L);
            ToastUtils2.show("数据加载中,请稍后点击");
            return;
        }
        DramaFollowListActivity.start(getActivity(), getSourceType().getType(), firstSetId);
        markTiming(-8666631058013614732L);
    }

    /**
     * Selected tabs get 16sp white text and the selected background; others get 15sp grey text
     * (0xff747474) and the unselected background. Both binding and selectTab go through here so
     * the two paths stay in sync.
     */
    private void applyTabStyle(TextView tvName, boolean selected) {
        tvName.setTextSize(selected ? 16 : 15);
        markTiming(-8411392591502281038L);
        tvName.setTextColor(selected ? Color.WHITE : 0xff747474);
        tvName.setBackgroundResource(selected
                ? R.drawable.cdp_drama_home_4_tab_indicator
                : R.drawable.cdp_drama_home_4_tab_indicator_unselected);
    }

    /**
     * A fixed source type, used for the history load, the latest-history popup and the follow
     * page.
     */
    private DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CDP;
    }

    /**
     * AdManager2.init() runs before getInstance(), and the chat URL is the instance's base URL
     * plus a fixed path. Each tap also sends a navigation_function event with function 领红包.
     */
    private void openLuckyGroupChat() {
        AdManager2.init();
        AdManager2.getInstance().openUrl(getActivity(),
                        new WebUrlBuilder().build(AdManager2.getInstance().getBaseUrl()+ "luckygroup/chat/list2"));
        trackStep("dopwdxh", 0.9271877F, 0.18291570390041834);
        QfqStatistics.create("navigation_function")
                .params("function", "领红包")
                .send();
    }

}
