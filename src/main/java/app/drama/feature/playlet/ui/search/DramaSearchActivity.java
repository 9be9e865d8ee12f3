/*
 * Runs a short-drama search screen for one source type. The source and an optional preset item
 * come from the launching intent, and either the preset's title or the title of the first item
 * from a random-query request becomes the input hint. A search posts the keyword once, keeps the
 * whole result list in items, and shows it twelve at a time by local paging, with load-more
 * serving later pages from memory. When a search returns nothing, the list becomes an empty hint
 * and a recommendation header, and load-more is rewired to fetch recommendations page by page from
 * the server. The searching flag and the shared page counter tie these two modes together.
 */
package app.drama.feature.playlet.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drama.gatherforgood.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.drama.ui.HotSearchListView;
import app.ui.base2.BaseActivity2;
import app.drama.source.DramaSourceTypes;
import com.app.drama.core.bean.DramaItem;

import java.util.ArrayList;
import java.util.List;

import api.AdManager2;
import app.service.ApiCallback;

import list.ListItem;

import annotation.ActivityResultAnnotation;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import response.HotListResponse;

import app.util8.ApiRequest;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaSearchActivity extends BaseActivity2 {

    /**
     * Defaults to the DRAMA_DEFAULT type, can be replaced by the "source" intent extra, and is
     * sent with every request.
     */
    private int sourceType;
    private EditText searchInput;
    private ImageView clearButton;
    private HotSearchListView hotSearchView;
    /**
     * Either the preset item from the intent or the first item of the random query. Its title is
     * the hint and also the fallback keyword when the input is blank.
     */
    private DramaItem searchItem;
    /**
     * One-based and shared by both modes: in search mode it picks a local slice of items, in
     * recommendation mode it is the server page number sent as pn.
     */
    private int page;
    private int pageSize;
    private SmartRefreshLayout refreshLayout;
    private DramaSearchAdapter adapter;

    /**
     * Holds the full result set of the last successful search. The recommendation callbacks treat
     * a non-empty list as search mode and drop their responses.
     */
    private List<DramaItem> items;
    /**
     * True from the start of doSearch until its request finishes. It blocks a second search and
     * makes recommendation callbacks ignore their responses.
     */
    private boolean searching;

    public DramaSearchActivity() {
        sourceType = DramaSourceTypes.SourceTypeEnum.DRAMA_DEFAULT.getType();
        page = 1;
        pageSize = 12;
        items = new ArrayList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_search_v2;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {

        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        // A missing extra keeps the current default.
        if (getIntent() != null) {
            sourceType = getIntent().getIntExtra("source", sourceType);
        }

        hotSearchView = findViewById(R.id.view_hot_search);
        hotSearchView.loadBySource(sourceType);

        initViews();


        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), () -> onBackClick());

        QfqStatistics.create("navigation_function").params("function", "搜索").send();

    }


    private void initViews() {
        // 绑定视图
        searchInput = findViewById(R.id.et_drama_search);
        clearButton = findViewById(cn.app_dialer.library.R.id.btn_clear);


        searchInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // INVISIBLE keeps the button's space, so the input width does not jump while
                // typing.
                clearButton.setVisibility(TextUtils.isEmpty(editable) ? View.INVISIBLE : View.VISIBLE);
            }
        });

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search_drama), () -> doSearch());

        // 初始化点击事件
        QfqFunctionUtil.setClickEvent(clearButton, () -> clearSearchInput());

        initSearchHint();


        initRecyclerView();
    }

    private void initRecyclerView() {

        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off and only the load-more footer is used, but first-page results
        // still finish through the refresh branch of finishLoad.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);


        GridLayoutManager layoutManager = new GridLayoutManager(activityRef.get(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {

                int type = adapter.getItemViewType(i);

                // The empty hint (-1) and recommendation header (1) span all three columns; drama
                // cells take one span each, so they sit three to a row.
                if (type == -1 /*空提示*/ || type == 1 /*推荐头*/) {
                    return 3;
                }

                return 1;
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        adapter = new DramaSearchAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void initSearchHint() {
        searchItem = getIntent() != null ? (DramaItem) getIntent().getSerializableExtra("search") : null;

        if (searchItem != null) {
            searchInput.setHint(searchItem.title);
        } else {
            // With no preset, ask for a single item (ps 1) and use its title as the hint. An empty
            // response leaves the hint and searchItem unset.
            ApiRequest.post(AdManager2.getInstance().getBaseUrl(), "playlet/random-playlet-query")
                    .addParam("source", sourceType)
                    .addParam("type", 2)
                    .addParam("ps", 1)
                    .execute(new ApiCallback.Callback<HotListResponse>() {
                        @Override
                        public Class<HotListResponse> getClazz() {
                            return HotListResponse.class;
                        }

                        @Override
                        public void onSuccess(HotListResponse model) {
                            if (isActivityFinishedOrDestroyed()) {
                                return;
                            }


                            if (model != null && model.list != null && model.list.size() > 0) {
                                searchItem = model.list.get(0);
                                searchInput.setHint(searchItem.title);
                            }
                        }
                    });


        }
    }

    private void doSearch() {


        // Ignores taps and IME actions while a search request is still pending.
        if (searching) {
            return;
        }
        searching = true;

        // The hot-search list is hidden on the first search, and nothing here shows it again.
        if (hotSearchView.getVisibility() == View.VISIBLE) {
            hotSearchView.setVisibility(View.GONE);
        }


        String keyword = searchInput.getText().toString();

        // Whitespace-only input falls back to the hint title. With no hint, a toast is shown and
        // the flag is cleared so the next attempt can run.
        if (keyword == null || keyword.trim().length() == 0) {
            if (searchItem == null) {
                ToastUtils.showShort("请输入搜索内容");
                searching = false;
                return;
            }

            keyword = searchItem.title;
        }


        QfqStatistics.create("navigation_function").params("function_desc", "search").send();

        // Load-more is switched back to local search paging, and the no-more-data state is cleared
        // because the previous mode may have set it.
        refreshLayout.setOnLoadMoreListener(this::loadMoreSearch);
        refreshLayout.setNoMoreData(false);

        page = 1;

        ApiRequest.post(AdManager2.getInstance().getBaseUrl(), "playlet/to-search")
                .addParam("source", String.valueOf(sourceType))
                .addParam("title", keyword)
                .execute(new ApiCallback.Callback<HotListResponse>() {
                    @Override
                    public Class<HotListResponse> getClazz() {
                        return HotListResponse.class;
                    }

                    @Override
                    public void onSuccess(HotListResponse model) {
                        if (isActivityFinishedOrDestroyed()) {
                            return;
                        }

                        // Only a successful response replaces the stored results.
                        items.clear();
                        if (model != null && model.list != null && !model.list.isEmpty()) {
                            items.addAll(model.list);
                        }

                    }

                    @Override
                    public void onFinish(boolean success) {
                        if (isActivityFinishedOrDestroyed()) {
                            return;
                        }

                        // onFinish runs after success or failure; it releases the search lock and
                        // renders page 1 from whatever items now holds.
                        searching = false;

                        loadPage(page);

                    }
                });
    }


    private void loadMoreSearch(RefreshLayout refreshLayout) {
        // Advances to the next in-memory slice; no request is made.
        page += 1;
        loadPage(page);
    }

    private void loadMoreRecommend(RefreshLayout refreshLayout) {
        // Advances the server page for recommendations.
        page += 1;
        loadRecommend(page);
    }


    // 对已取得的搜索结果做本地分页
    private void loadPage(int page) {
        // startIndex works as the exclusive end and stopIndex as the start. With pageSize 12 and
        // page 2, the slice is [12, 24). With 30 items, page 3 gives 36, clamped to 30, so the
        // slice is [24, 30) and 30 >= 30 marks no more data.
        int startIndex = pageSize * page;
        int stopIndex;

        int cnt = pageSize;
        stopIndex = startIndex - cnt;
        if (startIndex > items.size()) {
            startIndex = items.size();
        }

        if (page == 1) {
            if (items.size() == 0) {
                // Empty results replace the list with two lambda ListItems whose getItemType
                // returns -1 and 1. These are the empty hint and the recommendation header, and
                // recommendations are then appended below them.
                adapter.setList(CollectionUtils.newArrayList(new ListItem[]{() -> -1, () -> 1}));

                refreshLayout.setOnLoadMoreListener(this::loadMoreRecommend);
                this.page = 1;
                loadRecommend(this.page);
                return;
            } else {
                // A first page replaces the list. Clicks on these cells then carry the "搜索" label
                // to DramaManager.
                adapter.setList(items.subList(stopIndex, startIndex));
                adapter.setKeyword("搜索");
            }
        } else {
            // Later pages append, so earlier slices stay visible.
            adapter.addData(items.subList(stopIndex, startIndex));
        }


        finishLoad(true, startIndex >= items.size());
    }


    private void loadRecommend(int page) {

        ApiRequest.post(AdManager2.getInstance().getBaseUrl(), "playlet/choiceness")
                .addParam("source", sourceType)
                .addParam("pn", page)
                .addParam("ps", pageSize)
                .execute(new ApiCallback.Callback<HotListResponse>() {
                    @Override
                    public Class<HotListResponse> getClazz() {
                        return HotListResponse.class;
                    }

                    @Override
                    public void onSuccess(HotListResponse model) {
                        if (isActivityFinishedOrDestroyed()) {
                            return;
                        }

                        // Drops responses that arrive after a new search started or results exist,
                        // so recommendations never mix into search results.
                        if (searching || items.size() > 0) {
                            return;
                        }

                        if (model != null && model.list != null && !model.list.isEmpty()) {
                            adapter.addData(model.list);
                            adapter.setKeyword("搜索-推荐");

                            // A page shorter than pageSize is taken as the last one.
                            finishLoad(true, model.list.size() < pageSize);

                        } else {
                            finishLoad(true, true);
                            // No recommendations at all appends a second empty-hint row and locks
                            // the footer.
                            adapter.addData((ListItem) () -> -1);
                        }

                    }

                    @Override
                    public void onError(String msg) {
                        if (!isActivityFinishedOrDestroyed() && !searching && items.size() <= 0) {
                            finishLoad(false, false);
                            // Steps page back so the next load-more asks for the same page again.
                            --DramaSearchActivity.this.page;
                        }

                    }
                });


    }

    /**
     * Completes whichever footer operation is active: load-more if it is loading, otherwise the
     * first-page (refresh) path. A failure passes false and leaves the no-more-data state
     * unchanged.
     */
    private void finishLoad(boolean success, boolean noMoreData) {
        if (success) {
            if (refreshLayout.isLoading()) {
                if (noMoreData) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            } else {
                if (noMoreData) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        } else {
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(false);
            } else {
                refreshLayout.finishRefresh(false);
            }
        }
    }


    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 处理搜索按钮点击事件
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Hides the keyboard after the search starts so the results are not covered.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        } else {
            return false;
        }
    }

    private void clearSearchInput() {
        // Clearing the text fires the TextWatcher, which hides this button again.
        searchInput.setText("");
    }

    private void onBackClick() {
        // 返回按钮点击事件，关闭 Activity
        onBackPressed();
    }

    /**
     * The item is optional. Without it, initSearchHint fetches a hint from the server instead.
     */
    public static void start(Context context, DramaSourceTypes.SourceTypeEnum sourceType, DramaItem item) {
        Intent intent = new Intent(context, DramaSearchActivity.class);
        intent.putExtra("source", sourceType.getType());
        if (item != null) {
            intent.putExtra("search", item);
        }
        context.startActivity(intent);
    }

    public static void startWithSource(Context context, DramaSourceTypes.SourceTypeEnum source) {
        start(context, source, null);
    }


}
