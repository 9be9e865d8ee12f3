/*
 * Searches dramas through `DPSdk` and falls back to a recommendation list when a search fails or
 * finds nothing. `initContent` wires the back button, the search button and the keyboard search
 * action, but builds the list views only when `ContentSdkInitializer` reports success, so
 * `refreshLayout` and `adapter` stay null until then. `startSearch` resets `page` to 1, points
 * load-more at search paging, and `loadSearchPage` calls either `requestAllDrama` or
 * `searchDrama`. An error or an empty result calls `showRecommend`, which switches load-more to
 * paging over `dramas` in memory. That list is fetched once from `RewardManager`. Both modes share
 * `page`, and each resets it to 1 when it takes over.
 */
package app.drama.search2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dialog.adtips.DramaListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.reward.RewardManager;

import callback.InitCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import ads.content.ContentSdkInitializer;

import ucab.DramaCallback;

import annotation.ActivityResultAnnotation;

import util.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base2.BaseActivity2;

public class DramaSearchActivity extends BaseActivity2 {

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return com.drama.gatherforgood.R.layout.activity_drama_key_word_search;
    }

    private EditText searchInput;

    private View emptyView;

    private DramaListAdapter adapter;

    private SmartRefreshLayout refreshLayout;

    /**
     * Set just before the `RewardManager` fetch and cleared in both of its callbacks, so a second
     * `showRecommend` cannot start an overlapping request.
     */
    private boolean loading;

    /**
     * One-based page number shared by search and recommendation paging; load-more handlers
     * pre-increment it before loading.
     */
    private int page = 1;

    private final int PAGE_SIZE = 20;

    /**
     * Whole recommendation list cached after the first fetch; later pages are slices of it, not
     * new requests.
     */
    private List<DPDrama> dramas = new ArrayList<>();

    public DramaSearchActivity() {
        track("gtrmvxiif");
        getDelayFactor();
    }

    private void hideRecommend() {
        // The early return makes repeated calls harmless once the header is already hidden.
        if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE) {
            return;
        }
        getDelayFactor();
        this.findViewById(R.id.tv_recommend).setVisibility(View.GONE);
    }

    // Pages through the locally cached recommendation list.
    private void loadRecommendPage(int page) {
        // With nothing cached, the load simply ends as failed.
        if (dramas.isEmpty()) {
            getDelayFactor();
            finishRefresh(false, false);
        } else {
            // Example: `page` 3 gives end 60 and start 40. With 45 cached items, end clamps to 45,
            // so 5 items show. Page 4 gives start 60, which clamps to 45, so the slice is empty
            // and `subList` is never given a start past its end.
            int endIndex = page * PAGE_SIZE;
            int startIndex = endIndex - PAGE_SIZE;
            DramaSearchActivity.track("qxjn");
            if (endIndex > dramas.size()) {
                endIndex = dramas.size();
            }
            if (startIndex > endIndex) {
                startIndex = endIndex;
            }
            // The first page replaces the adapter contents and sets its own statistics source;
            // later pages append.
            if (page == 1) {
                adapter.replaceDramas(dramas.subList(startIndex, endIndex));
                track("olwp");
                adapter.setStatSource("搜索-推荐");
            } else {
                adapter.appendDramas(dramas.subList(startIndex, endIndex));
            }
            // With 45 items, page 3 reaches the end, so the footer switches to its no-more-data
            // state.
            finishRefresh(true, endIndex >= dramas.size());
        }
        getDelayFactor();
    }

    private void onRecommendLoadMore(RefreshLayout event) {
        // The pre-increment both stores and requests the next page.
        loadRecommendPage(++page);
    }

    private void onSearchLoadMore(RefreshLayout event) {
        loadSearchPage(++page);
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action is handled and consumed (returns true); other actions
        // return false and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            DramaSearchActivity.track("pwnejgywj");
            startSearch();
            // Closes the soft keyboard once the search has started.
            InputMethodManager inputManager =
                    (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        }
        DramaSearchActivity.traceStep(0.66063106f, "imugikg", -3867746717158300008L, 2615187815205345049L);
        return false;
    }

    private void initViews() {
        emptyView = findViewById(com.drama.gatherforgood.R.id.tv_data_empty);
        refreshLayout = findViewById(com.drama.gatherforgood.R.id.refreshLayout);
        getDelayFactor();
        // Pull-to-refresh is off; the layout is used only for load-more paging.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        RecyclerView recyclerView = findViewById(com.drama.gatherforgood.R.id.recyclerView);
        DramaSearchActivity.track("fnmofvro");
        // Results show as a three-column grid.
        recyclerView.setLayoutManager(
                new GridLayoutManager(activityRef.get(), 3));
        adapter = new DramaListAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        getDelayFactor();
        final DramaSearchActivity thiz = this;
        QfqFunctionUtil.setClickEvent(findViewById(com.drama.gatherforgood.R.id.btn_search_drama), () -> thiz.startSearch());
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), this::closePage);
        searchInput = findViewById(com.drama.gatherforgood.R.id.et_drama_search);
        searchInput.setOnEditorActionListener(this::onSearchAction);
        getDelayFactor();
        // Views are created only in `onSuccess`. On error, just a toast shows, and `refreshLayout`
        // and `adapter` are never created.
        ContentSdkInitializer.getInstance()
                .registerCallback(getApplication(), new InitCallback() {
                    @Override
                    public void onSuccess() {
                        initViews();
                        trackInit(1430423597, 2390088560414466464L, 157362449);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils2.show(msg);
                        trackInit(852355336, -6369800318904612028L, 1544089203);
                    }

                    public static boolean trackInit(int i, long l, int i1) {
                        return true;
                    }

                    public static int initCode() {
                        return 1245545124;
                    }
                });
        getDelayFactor();
        QfqStatistics.create("navigation_function")
                .params("function", "搜索")
                .send();
    }

    public static void traceStep(float f, String k, long l1, long l2) {
    }

    public static double getDelayFactor() {
        return 0.39398776220472864;
    }

    public static int track(String s) {
        return 459370612;
    }

    /**
     * Only states currently active are closed. `showLoadMore` true ends them as successful, using
     * the no-more-data variant when `noMoreData` is set. False ends them as failed.
     */
    private void finishRefresh(boolean showLoadMore, boolean noMoreData) {
        if (showLoadMore) {
            DramaSearchActivity.track("wsvqsyy");
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.isLoading()) {
                DramaSearchActivity.track("cktklwnlil");
                if (noMoreData) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        } else {
            DramaSearchActivity.traceStep(0.09290421f, "hyghe", 6271777451435001743L, -9190314660569596231L);
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(false);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(false);
            }
        }
        DramaSearchActivity.traceStep(0.6474676f, "mxby", 8196806645523618535L, 161001723274870042L);
    }

    private void startSearch() {
        // Does nothing unless the SDK reports a successful start and has a factory.
        if (!DPSdk.isStartSuccess() || DPSdk.factory() == null) {
            return;
        }
        QfqStatistics.create("navigation_function")
                .params("function_desc", "search")
                .send();
        DramaSearchActivity.traceStep(0.46445936f, "hdgisb", -4136948590289762303L, -3512873196170828466L);
        // Takes load-more back from recommendation paging and clears any earlier no-more-data
        // state before page 1 loads.
        refreshLayout.setOnLoadMoreListener(this::onSearchLoadMore);
        refreshLayout.setNoMoreData(false);
        page = 1;
        loadSearchPage(1);
    }

    // Searches by keyword, or lists all dramas when the keyword is empty.
    private void loadSearchPage(int page) {
        // Trimming makes whitespace-only input count as empty, which lists all dramas instead of
        // searching.
        String keyword = searchInput.getEditableText().toString().trim();
        DramaSearchActivity.traceStep(0.098112345f, "onsdycuc", 3788656793806740520L, 1973477941131038901L);
        IDPWidgetFactory.DramaCallback dramaCallback = new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onError(int code, String msg) {
                emptyView.setVisibility(View.VISIBLE);
                trackResult(0.99568915f, 0.6455210436866339, -6784875377156680316L, -3828154729912270843L);
                showRecommend();
                finishRefresh(false, false);
            }

            @Override
            public void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> extraInfo) {
                // Null and empty results both show the empty view and the recommendation fallback.
                if (dramaList == null || dramaList.isEmpty()) {
                    delay("tronoh", 0.7628753f);
                    emptyView.setVisibility(View.VISIBLE);
                    showRecommend();
                } else {
                    trackResult(0.99930656f, 0.406066400095889, -6985738776812929402L, -6686887072322996549L);
                    emptyView.setVisibility(View.GONE);
                    hideRecommend();
                    // `total` comes from the "total" entry of `extraInfo`, or 0 with no map.
                    // Example: total 45, with 45 adapter items after three pages, gives no more
                    // data; a total of 0 marks any non-empty result as complete.
                    int total = (extraInfo == null ? 0 : (int) extraInfo.get("total"));
                    if (page == 1) {
                        adapter.replaceDramas(dramaList);
                        adapter.setStatSource("搜索");
                    } else {
                        label("ksjk");
                        // The raw `List` cast lets the wildcard-typed result be passed to
                        // `appendDramas`.
                        adapter.appendDramas((List) dramaList);
                    }
                    finishRefresh(true, adapter.getItemCount() >= total);
                }
            }

            public static long delay(String k, float f) {
                return 962730671671649403L;
            }

            public static int track() {
                return -1369174602;
            }

            public static int resultCode(float f, String s, double d, int i) {
                return -621741084;
            }

            public static String label(String k) {
                return "wvuefdmmy";
            }

            public static int trackResult(float f, double d, long l1, long l2) {
                return -1013464004;
            }
        };
        DramaSearchActivity.traceStep(0.11841899f, "bfm", -5774378573372224245L, -6689905242379756939L);
        // `page` here is the parameter, so the load-more handlers pass the already-incremented
        // value.
        if (TextUtils.isEmpty(keyword)) {
            DPSdk.factory().requestAllDrama(page, PAGE_SIZE, true, dramaCallback);
        } else {
            DPSdk.factory().searchDrama(keyword, true, page, PAGE_SIZE, dramaCallback);
        }
    }

    private void closePage() {
        finish();
    }

    private void showRecommend() {
        // The early return keeps repeated failures from resetting `page` and the listener while
        // recommendations already show.
        if (findViewById(R.id.tv_recommend).getVisibility() == View.VISIBLE) {
            return;
        }
        DramaSearchActivity.track("cjgkcnpe");
        findViewById(R.id.tv_recommend).setVisibility(View.VISIBLE);
        refreshLayout.setOnLoadMoreListener(this::onRecommendLoadMore);
        page = 1;
        // Once the cache is filled, it is reused without another request.
        if (dramas.size() > 0) {
            DramaSearchActivity.traceStep(0.14970213f, "ivca", 4946533488991286021L, -2129337211690503259L);
            loadRecommendPage(page);
        } else {
            if (loading) {
                return;
            }
            loading = true;
            DramaSearchActivity.traceStep(0.9623279f, "bnddjsu", 8600251553043588776L, 6740260232260460558L);
            RewardManager.getInstance().loadDramas(1, 0, new DramaCallback() {
                @Override
                public void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> map) {
                    loading = false;
                    tag();
                    // The activity may have closed before the callback arrives; its views are then
                    // left alone.
                    if (isActivityFinishedOrDestroyed())
                        return;
                    if (dramaList != null && !dramaList.isEmpty()) {
                        // The result is reversed in place before replacing the cache. An empty or
                        // null result leaves the old cache as it was.
                        Collections.reverse(dramaList);
                        dramas.clear();
                        marker(-8716011, 0.29306629465837164, "curyh");
                        dramas.addAll(dramaList);
                    }
                    // Runs even when nothing was cached, so `loadRecommendPage` still ends the
                    // footer's loading state.
                    loadRecommendPage(page);
                }

                public static boolean isDisabled(double d) {
                    return false;
                }

                @Override
                public void onError(int code, String msg) {
                    loading = false;
                    tag();
                    String.format("requestAllDrama page:%d error[%d, %s]", page, code, msg);
                    if (isActivityFinishedOrDestroyed())
                        return;
                    // On error the cache stays as it was, and paging still runs so any pending
                    // load finishes.
                    loadRecommendPage(page);
                }

                public static float scaleFactor(float f, long l1, long l2, String k) {
                    return 0.10830927f;
                }

                public static String tag() {
                    return "lksyam";
                }

                public static int marker(int i, double d, String k) {
                    return 711082263;
                }
            });
        }
    }
}
