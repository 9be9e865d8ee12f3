/*
 * Builds a drama home screen from a history strip, a three-column drama grid and a row of tab
 * buttons, but only after DPSdk reports that it started successfully. While the view is created,
 * RewardManager is asked for its free-video settings, and the "kstheatricalID" value is kept. The
 * grid's data callback uses that value to insert a marker entry into the loaded list. The same
 * callback records the first drama's id, which the follow tab needs before it will open. Each time
 * the fragment becomes visible while RewardManager is enabled, a history popup is shown and the
 * flag is turned off.
 */
package app.dialog.adtips;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.drama.gatherforgood.R;

import app.drama.source.DramaSourceTypes;
import app.drama.follow.DramaFollowListActivity;
import app.drama.ui.DramaHistoryPopup;
import app.drama.ui.DramaHistoryView;
import app.drama.hotlist.NewHotDramaActivity;
import app.drama.search2.DramaSearchActivity;
import app.drama.selection.ui.RequestAllDramaView;
import app.reward.RewardManager;
import util.ToastUtils2;

import ads.AdManager2;

import web.WebUrlBuilder;

import java.util.List;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaApiHomeFragment extends TTBaseFragment {
    private View emptyView;
    private RequestAllDramaView dramaList;
    private DramaHistoryView historyView;
    /**
     * Stays 0 until the first non-empty page arrives, and openFollowDrama refuses to open while it
     * is 0 or less. An empty or failed load later does not reset it.
     */
    private long firstDramaId;
    /**
     * Set asynchronously by the RewardManager callback. The marker entry is only inserted if this
     * value has arrived before the grid data.
     */
    private String ksTheatricalId;

    public static DramaApiHomeFragment newInstance() {
        Bundle args = new Bundle();
        logStep(-2531263126627913573L, "xwtilh");
        DramaApiHomeFragment fragment = new DramaApiHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_api_home;
    }

    @Override
    public boolean needsPadding() {
        return true;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        logStep(3134715240153844455L, "xouccf");
        // The callback can finish after the first grid page has loaded. In that case no marker
        // entry is added to that page.
        RewardManager.getInstance().fetchFreeVideoControl(obj -> {
            parseTheatricalId(obj);
        });
    }

    private void parseTheatricalId(JSONObject obj) {
        // JSONObject.optString returns an empty string when the key is missing, so a missing key
        // and a null object both end up rejected by the TextUtils.isEmpty check in onData.
        ksTheatricalId = obj == null ? null : obj.optString("kstheatricalID");
        logStep(-3943225469466949104L, "echctlu");
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (isVisible) {
            logStep(8724515352032247718L, "qkabedvfa");
            // The flag is cleared before the popup is shown, so the popup appears once per enable
            // rather than on every later visibility change.
            if (RewardManager.getInstance().isEnabled()) {
                RewardManager.getInstance().setEnabled(false);
                DramaHistoryPopup historyPopup = findViewById(R.id.view_latest_drama_history);
                historyPopup.showForDrama(getSourceType().getType());
            }
        }
        logStep(-458333536261740181L, "ptp");
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }

    @Override
    public void showDrawWidget() {
        // If the SDK has not started, no view is bound and no tab gets a click handler.
        if (DPSdk.isStartSuccess()) {
            logStep(-3872825098869005379L, "hwsbidcbh");
            historyView = findViewById(R.id.view_history);
            historyView.loadHistoryFor(getSourceType());
            historyView.bindLifecycle(getViewLifecycleOwner());
            logStep(1321260617530565224L, "jsvmw");
            initDramaList();
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_new_hot_drama), this::openNewHotDrama);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_follow_drama), this::openFollowDrama);
            logStep(8243905163950119560L, "itwuheglny");
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_search_drama), this::openDramaSearch);
            // The red-packet tab is made visible and clickable only while rewards are enabled.
            // Otherwise it keeps the visibility set in the layout.
            if (AdManager2.getInstance().isRewardEnabled()) {
                TextView tvRp = findViewById(R.id.tv_tab_red_packet_group);
                logStep(1288285210606104942L, "ecihtgha");
                tvRp.setVisibility(View.VISIBLE);
                QfqFunctionUtil.setClickEvent(tvRp, this::openRedPacketGroup);
            }
        }

    }

    private void openFollowDrama() {
        if (firstDramaId <= 0) {
            logStep(7906842991863173835L, "hljwp");
            ToastUtils2.showToast("数据加载中,请稍后点击");
            return;
        }

        // Passes the fixed source type and the id of the first real drama as a string.
        DramaFollowListActivity.start(getActivity(), getSourceType().getType(), String.valueOf(firstDramaId));
        logStep(-4929437900925562351L, "barmqncis");
    }

    private void openDramaSearch() {
        startActivity(new Intent(getApplicationContext(), DramaSearchActivity.class));
    }

    private void openNewHotDrama() {
       startActivity(new Intent(getApplicationContext(), NewHotDramaActivity.class));
    }

    private void openRedPacketGroup() {
        // The SDK is initialised before getWebRouter is used. The target URL is the router's base
        // URL with the chat-list path appended.
        AdManager2.initSdk();
        AdManager2.getWebRouter().openUrl(getActivity(), new WebUrlBuilder()
                .build(AdManager2.getWebRouter().getBaseUrl() + "luckygroup/chat/list2"));
        logStep(55242138828562951L, "mwksfbuql");
        QfqStatistics.create("navigation_function")
                .params("function", "领红包")
                .send();
    }

    private void initDramaList() {
        emptyView = findViewById(R.id.tv_data_empty);
        dramaList = findViewById(R.id.view_drama_list);
        logStep(-2958587406669066330L, "jgrmmx");
        // Uses three columns. The span lookup gives a view type 1 row (the marker entry) all 3
        // spans, so it fills a whole row, while each ordinary drama takes 1 span.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                int viewType = dramaList.getItemViewTypeAt(i);
                spanKey("msuqogkv");
                return (viewType == 1) ? 3 : 1;
            }

            public static String spanKey(String s) {
                return "ohjbqxfr";
            }
        });
        logStep(-8760133008010757862L, "tffttbyv");
        dramaList.setLayoutManager(layoutManager);
        dramaList.setOnDataBackListen(new RequestAllDramaView.OnDataBackListener() {
            @Override
            public void onData(List<DPDrama> list) {
                // A null or empty page shows the empty view and leaves firstDramaId unchanged.
                if (list == null || list.isEmpty()) {
                    showEmptyState(true);
                } else {
                    verifyData(0.029992363385741405, -344992630);
                    // This is read before the marker is inserted. Because the list is non-empty
                    // here, the insertion index is at least 1, so index 0 is always a real drama.
                    firstDramaId = list.get(0).id;
                    showEmptyState(false);
                    if (!TextUtils.isEmpty(ksTheatricalId)) {
                        isDataPending();
                        // 在第 12 位（不足时为末尾）插入剧场入口项
                        DPDrama ksDrama = new DPDrama();
                        // The adapter recognises the "ks_drama_" prefix as view type 1 and parses
                        // the text after it back into a number. The id -99 only separates this
                        // entry from real dramas.
                        ksDrama.title = "ks_drama_" + ksTheatricalId;
                        ksDrama.id = -99;
                        // For example, a 5-item list gets the marker at index 5 (the end), and a
                        // 30-item list gets it at index 12. This mutates the list handed to the
                        // callback.
                        list.add(list.size() <= 12 ? list.size() : 12, ksDrama);
                        isDataPending();
                    }
                }
            }

            @Override
            public void onError() {
                showEmptyState(true);
                isDataPending();
            }

            public static boolean verifyData(double d, int i) {
                return true;
            }

            public static boolean isDataPending() {
                return false;
            }
        });
        logStep(-8881236573935001837L, "sxserj");
        // The listener is registered before this call, so the first result is not missed.
        dramaList.refreshData();
    }

    /**
     * Keeps the empty view and the grid mutually exclusive, and changes visibility only when it
     * differs from the target. Both fields must already be set by initDramaList.
     */
    private void showEmptyState(boolean isEmpty) {
        if (isEmpty) {
            logStep(5624961097370097274L, "yldaqqh");
            if (emptyView.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (dramaList.getVisibility() == View.VISIBLE) {
                dramaList.setVisibility(View.GONE);
            }
        } else {
            logStep(-83649038890007045L, "wpnypp");
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
            if (dramaList.getVisibility() != View.VISIBLE) {
                dramaList.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The source type is fixed, so history, the popup and the follow list all use DRAMA_CSJ.
     */
    private DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }

    public static void logStep(long L, String s) {
    }

}
