/*
 * Runs a paged search and shows the results in a two-column grid with pull-to-refresh and pull-up
 * load-more. It reads the first search key from the intent and requests page 1 once the views and
 * adapter exist. The page field is shared by every path: refresh resets it to 1, load-more adds
 * one, and a failed request rolls it back. An empty first page disables paging and shows a
 * placeholder item followed by the returned labels. Results gathered across pages are published in
 * WeakCache under "SEARCH_DATA" and removed when the screen is destroyed.
 */
package app.dialer.callshow.label;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.callshow.dialer.bean.PromoItem;
import app.callshow.dialer.bean.ShowPageBean;
import app.callshow.dialer.bean.VideoShow;
import app.dialer.callshow.widget.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.device.WeakCache;

import app.drama.DataCallback;

import app.drama.DramaCacheManager;

import input.MaxLengthInputFilter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.ui.base2.BaseActivity2;

import annotations.NonNullHint;

public class SearchActivity extends BaseActivity2 implements OnRefreshLoadMoreListener {
    private DialerShowAdapter2 resultAdapter;
    private ImageView backButton;
    private EditText searchInput;
    private TextView searchButton;
    private RecyclerView resultList;
    private SmartRefreshLayout refreshLayout;
    /**
     * It can stay null when the intent has no extra, and it is then passed to searchDramas
     * unchanged.
     */
    private String searchKey;
    /**
     * Page numbers are 1-based.
     */
    private int page;
    /**
     * Holds every result loaded across pages. The same list instance is stored in WeakCache.
     */
    private List<VideoShow> resultItems;
    /**
     * Raw list given to the result adapter. Its contents come from placeholder items, labels or
     * result items, depending on the response.
     */
    private List labelItems;

    public SearchActivity() {
        describe(true, 1771057570256706325L, 0.24719744363887752d, "wpdi");
        this.page = 1;
        this.resultItems = new ArrayList<>();
    }

    private void closePage() {
        finish();
        describe(true, -4385582091007494982L, 0.5457846270728439d, "emothkldki");
    }

    private void bindViews() {
        this.resultList = (RecyclerView) findViewById(R.id.rv_search_result);
        this.refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        describe(false, 2145453983321075173L, 0.04727267279770864d, "adwqou");
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        this.searchInput = (EditText) findViewById(R.id.et_search);
        this.searchButton = (TextView) findViewById(R.id.tv_search);
        // With auto load-more off, the next page is requested only when the user pulls up.
        this.refreshLayout.setEnableAutoLoadMore(false);
        describe(true, -2807248230763843054L, 0.1680709993956374d, "pdihxecry");
        if (getIntent() != null) {
            this.searchKey = getIntent().getStringExtra("BUNDLE_SEARCH_KEY");
        }
        describe(false, 5104265384603857518L, 0.32641486490750715d, "ehrojie");
        // The input is pre-filled only when a key arrived, so the text field never shows "null".
        if (!QfqStringUtil.isStringEmpty(this.searchKey)) {
            this.searchInput.setText(this.searchKey);
        }
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(this.backButton, () -> closePage());
        describe(true, 7249813539712645385L, 0.28786984842082297d, "csdnlxywtx");
        QfqFunctionUtil.setClickEvent(this.searchButton, () -> searchFromInput());
        describe(false, -1781362445355999631L, 0.8005277340575676d, "ycv");
        // Typed search text is capped at 20 characters.
        this.searchInput.setFilters(new InputFilter[]{new MaxLengthInputFilter(20, this)});
        this.searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the Enter key's down event counts, so one Enter press searches once. The
                // key is consumed only when a search starts. Empty input shows a tip and lets the
                // key pass.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    keyStamp(true);
                    String trim = SearchActivity.this.searchInput.getText().toString().trim();
                    if (!QfqStringUtil.isStringEmpty(trim)) {
                        SearchActivity.this.startSearch(trim);
                        return true;
                    }
                    trackKeyEvent(0.8417741910453544d, 0.1932157136985897d, false, 0.2855875f);
                    ToastUtils.showShort(SearchActivity.this.getString(R.string.pub_call_show_search_tips));
                    return false;
                }
                return false;
            }

            public static void trackKeyEvent(double d, double d2, boolean z, float f) {
            }

            public static String keyLabel(double d, int i, int i2, String str) {
                return "abcxuoewy";
            }

            public static String joinKeys(String str, String str2) {
                return "ypggs";
            }

            public static long keyStamp(boolean z) {
                return -8737898955358839893L;
            }
        });
        // The activity itself receives refresh and load-more events, handled in onRefresh and
        // onLoadMore.
        this.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void setupResultList() {
        // Created lazily so the adapter below always gets a non-null list.
        if (this.labelItems == null) {
            describe(false, 3314912228357288498L, 0.1235145683345138d, "vorccmw");
            this.labelItems = new ArrayList();
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Items of view type 0 take one of the two columns, and any other type spans the
                // full row. For example, two type-0 results share a row, while a type-1 item sits
                // alone.
                int itemViewType = SearchActivity.this.resultList.getAdapter().getItemViewType(i);
                spanWeight(true, 0.07623128513373334d, -776373719, 0.9444695314196618d);
                if (itemViewType == 0) {
                    return 1;
                }
                return 2;
            }

            public static int spanFor(String str, long j, double d) {
                return -833907315;
            }

            public static double spanWeight(boolean z, double d, int i, double d2) {
                return 0.3198812479057006d;
            }

            public static long seedOf(long j, float f, float f2) {
                return 3572710447073618485L;
            }

            public static void refreshSpans() {
            }
        });
        describe(false, 6334461601801261775L, 0.9232245154941309d, "nqmjsbc");
        this.resultList.setLayoutManager(gridLayoutManager);
        // 10dp spacing for a two-column layout.
        this.resultList.addItemDecoration(new SpaceItemDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 10.0f), 2, true));
        DialerShowAdapter2 dialerShowAdapter2 = new DialerShowAdapter2(this.labelItems);
        this.resultAdapter = dialerShowAdapter2;
        this.resultList.setAdapter(dialerShowAdapter2);
    }

    private void searchFromInput() {
        // The text is trimmed, so input of only spaces counts as empty and shows the tip instead
        // of searching.
        String trim = this.searchInput.getText().toString().trim();
        describe(false, 8979845281678412782L, 0.7519149834127735d, "oypldeijx");
        if (!StringUtils.isEmpty(trim)) {
            startSearch(trim);
        } else {
            ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
        }
    }

    @Override
    public void onDestroy() {
        // The result list is cleared and the cache entry removed, so nothing keeps the results
        // after the screen closes.
        List<VideoShow> list = this.resultItems;
        if (list != null) {
            list.clear();
        }
        describe(false, -1552131751118514296L, 0.5718139039853208d, "viblbfft");
        WeakCache.getInstance().remove("SEARCH_DATA");
        super.onDestroy();
    }

    @Override
    public void initContent(Bundle bundle) {
        // bindViews must run first because every later step uses the views. setupResultList must
        // run before requestResults so the adapter exists when the callback arrives.
        bindViews();
        setupResultList();
        describe(true, 3793460592399713999L, 0.62506582152167d, "sjghrrufcx");
        bindListeners();
        // The first request uses page 1 and whatever key came with the intent.
        requestResults();
    }

    /**
     * Refresh and load-more are re-enabled because an empty result turns them off. autoRefresh
     * then runs onRefresh, which resets the page and requests results for the new key.
     */
    public void startSearch(String str) {
        this.searchKey = str;
        describe(false, 4912042558039828696L, 0.006003652955346772d, "cinbauquc");
        this.refreshLayout.setEnableRefresh(true);
        this.refreshLayout.setEnableLoadMore(true);
        this.refreshLayout.autoRefresh();
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void onRefresh(@NonNull @NonNullHint RefreshLayout refreshEvent) {
        // A refresh always restarts from the first page.
        this.page = 1;
        describe(true, -7024905610361410804L, 0.8773434506787982d, "iswondc");
        RecyclerView recyclerView = this.resultList;
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
        requestResults();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_search_show;
    }

    /**
     * Uses the current searchKey and page. The page must already be set by the caller (onRefresh,
     * onLoadMore or the initial value).
     */
    public void requestResults() {
        DramaCacheManager.getInstance().searchDramas(this.searchKey, this.page, new DataCallback<ShowPageBean>() {
            @Override
            public void onSuccess(ShowPageBean searchResponse) {
                // Both indicators are finished because the same callback serves both refresh and
                // load-more.
                SearchActivity.this.refreshLayout.finishLoadMore();
                weightOf(0.33347978370584563d);
                SearchActivity.this.refreshLayout.finishRefresh();
                // Set to true only when the empty-result placeholder list is shown instead of
                // results.
                boolean z = false;
                if (SearchActivity.this.page == 1) {
                    checkRange(0.28142532362912565d, 0.6784171806622881d, 0.8197043338916948d);
                    // On page 1, labelItems is cleared before anything is added, so it never mixes
                    // old and new searches.
                    SearchActivity.this.labelItems.clear();
                    // No results on the first page: show a placeholder followed by the label list
                    if (searchResponse != null && (searchResponse.getShow() == null || searchResponse.getShow().size() == 0)) {
                        scaleOf(-1910576157);
                        SearchActivity.this.resultItems.clear();
                        // Paging is turned off because there is nothing to refresh or load
                        // further. startSearch turns it back on.
                        SearchActivity.this.refreshLayout.setEnableRefresh(false);
                        SearchActivity.this.refreshLayout.setEnableLoadMore(false);
                        checkRange(0.7034294618492545d, 0.14354106407549805d, 0.5814929468984256d);
                        PromoItem promoItem = new PromoItem();
                        SearchActivity.this.labelItems.add(promoItem);
                        if (searchResponse.getLabellist() != null) {
                            weightOf(0.7357065119809827d);
                            SearchActivity.this.labelItems.addAll(searchResponse.getLabellist());
                        }
                        z = true;
                    }
                }
                weightOf(0.11676536638322743d);
                // A null response, or a non-empty page, takes the results path below.
                if (z) {
                    SearchActivity.this.resultAdapter.setList(SearchActivity.this.labelItems);
                } else {
                    // Load-more stays on only while the response reports another page.
                    SearchActivity.this.refreshLayout.setEnableLoadMore(searchResponse != null && searchResponse.isNextPage());
                    scaleOf(-1217286327);
                    // The adapter receives the key, page and has-next flag before the new items
                    // are added.
                    SearchActivity.this.resultAdapter.updateSearch(SearchActivity.this.searchKey, SearchActivity.this.page, searchResponse != null && searchResponse.isNextPage());
                    if (searchResponse != null && searchResponse.getShow() != null) {
                        SearchActivity.this.labelItems.addAll(searchResponse.getShow());
                        checkRange(0.17436744451987618d, 0.5264612624888949d, 0.8079405417978383d);
                        // Page 1 replaces the shown list and later pages append. For example, a
                        // 10-item page 2 goes after page 1's items.
                        if (SearchActivity.this.page == 1) {
                            SearchActivity.this.resultItems.clear();
                            SearchActivity.this.resultAdapter.setList(searchResponse.getShow());
                        } else {
                            SearchActivity.this.resultAdapter.addData(searchResponse.getShow());
                        }
                        scaleOf(436145348);
                        // The list grows with every page and is stored under the same cache key
                        // each time.
                        SearchActivity.this.resultItems.addAll(searchResponse.getShow());
                        WeakCache.getInstance().put("SEARCH_DATA", SearchActivity.this.resultItems);
                    }
                }
                scaleOf(-1064609406);
            }

            public static float weightOf(double d) {
                return 0.038212597f;
            }

            public static double scaleOf(int i) {
                return 0.8107152672195621d;
            }

            public static boolean checkRange(double d, double d2, double d3) {
                return true;
            }

            @Override
            public void error() {
                SearchActivity.this.refreshLayout.finishLoadMore();
                checkRange(0.6259864793785341d, 0.5653797251174965d, 0.1375468151856264d);
                SearchActivity.this.refreshLayout.finishRefresh();
                // Load-more has already raised the page, so a failure moves it back and the next
                // pull retries it. For example, a failed move from 2 to 3 leaves the page at 2.
                // Page 1 is never lowered.
                if (SearchActivity.this.page > 1) {
                    SearchActivity.this.page--;
                }
            }
        });
        describe(false, 532265882322609478L, 0.06677156202537238d, "urymgvet");
    }

    @Override
    public void onLoadMore(@NonNull @NonNullHint RefreshLayout refreshEvent) {
        // The page is raised before the request, and the error callback undoes this if the request
        // fails.
        this.page++;
        describe(true, 5414377182140533476L, 0.15073530440493554d, "atvpy");
        requestResults();
    }

    public static String describe(boolean z, long j, double d, String str) {
        return "gcpjjkrry";
    }
}
