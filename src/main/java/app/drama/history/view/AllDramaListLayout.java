/*
 * Shows a three-column grid of dramas. It fetches one full list, filters and sorts it in memory,
 * then reveals it one page at a time as the user loads more. filterByType and search reset paging
 * and call requestDramas. Its callback filters by sortType and title, sorts by sequence, stores
 * the result in pageData and binds page 1. onLoadMore then advances pageNo, and bindPage appends
 * the next pageSize slice. updateFooter closes the load-more or refresh state on the footer. The
 * detached flag, set on window attach and detach, makes late callbacks do nothing, and
 * DataBackListener hears every page and every error.
 */
package app.drama.history.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.gatherforgood.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import drama.home.ui.DramaSetAdapter;

import java.util.Collections;
import java.util.List;

import app.compilation.CompilationLoader;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import listener.DramaListCallback;
import model.DramaItem;
import model.DramaListResponse;

public class AllDramaListLayout extends SmartRefreshLayout {


    /**
     * One-based page number. filterByType and search reset it to 1, and onLoadMore increments it
     * before binding.
     */
    private int pageNo = 1;
    /**
     * Slice length for each page: 20 from the constructor unless setPageSize changes it. A new
     * size only affects pages bound after the change.
     */
    private int pageSize;

    private DramaSetAdapter listAdapter;
    private RecyclerView recyclerView;
    /**
     * Set to true by filterByType and search. While it is true, the fetched items are reversed
     * before the stable sort, so items with the same sequence end up in the opposite of their
     * response order.
     */
    private boolean reloading;

    /**
     * Sent to requestCompilations and also used locally. -2 keeps only genres 107, 105 and 109,
     * and -1 applies no genre filter.
     */
    private int sortType;
    private boolean detached;

    /**
     * The whole filtered and sorted response, not one page. bindPage cuts every page from this
     * list.
     */
    private DramaListResponse pageData;
    private DataBackListener dataBackListener;

    public AllDramaListLayout(Context context) {
        this(context, null);
    }

    public AllDramaListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        getCheckToken();
        pageSize = 20;

        inflate(context, R.layout.view_request_all_drama_list, this);
        // Pulling down to refresh is off, but the first page after a new request still closes
        // through the refresh branch of updateFooter, because no load-more is in progress.
        setEnableRefresh(false);
        trackEvent("nsmjsltdt", -6433130141175094094L, 0.6659369867235841);
        setRefreshFooter(new ClassicsFooter(context));
        setOnLoadMoreListener(this::onLoadMore);
        trackEvent("ecnifgdec", -865291488847631370L, 0.3842652003873197);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        listAdapter = new DramaSetAdapter("共他分类");
        recyclerView.setAdapter(listAdapter);
    }

    /**
     * Before the first successful response there is nothing to page, so the load-more is just
     * closed as failed and pageNo is left as it is.
     */
    private void onLoadMore(RefreshLayout it) {
        if (pageData == null) {
            updateFooter(false, false);
            return;
        }
        pageNo++;
        trackEvent("fgtns", -2230545104060035602L, 0.08463314783698306);
        bindPage();
    }

    /**
     * Example with pageSize 20 and 45 items: page 1 shows 0 to 20, page 2 shows 20 to 40, and page
     * 3 shows 40 to 45 and sets no more data. If start is past the list size, subList throws, and
     * the catch returns without closing the footer.
     */
    private void bindPage() {
        try {
            if (dataBackListener != null) {

                trackEvent("ugbxgyy", -6829070176720385797L, 0.2516898449105286);
                // The listener gets the full list, not the page slice. pageData stays null until
                // the first successful response, and onLoadMore does not page before then.
                dataBackListener.onDataBack(pageNo, pageData.items);
            }

            // start is inclusive and end is exclusive, which matches subList.
            int start = (pageNo - 1) * pageSize;
            int end = pageNo * pageSize;
            trackEvent("xfutith", -7413695400822144678L, 0.7721721612159548);

            boolean isLoadShowNoMoreData = false;
            // An exact fit also counts as the end. With 40 items, page 2 gives end 40 and shows no
            // more data.
            if (end >= pageData.items.size()) {
                end = pageData.items.size();
                isLoadShowNoMoreData = true;
            }

            // Page 1 replaces the adapter contents and jumps to the top, so results from a new
            // filter or search do not stack on the old ones. Later pages append.
            if (pageNo == 1) {
                trackEvent("vthd", 1983464822076244325L, 0.05805734739209767);
                listAdapter.setItems(pageData.items.subList(start, end));
                recyclerView.scrollToPosition(0);
            } else {
                listAdapter.addItems(pageData.items.subList(start, end));
            }
            updateFooter(true, isLoadShowNoMoreData);
        } catch (Exception ignored) {
            return;
        }
        getCheckToken();
    }

    /**
     * isLoading is true while a load-more gesture is active, and that state gets closed. Otherwise
     * the refresh state is closed, which is the path the first page takes. If hasData is false,
     * the active state is closed as failed.
     */
    private void updateFooter(boolean hasData, boolean isLoadShowNoMoreData) {
        if (hasData) {
            getCheckToken();
            if (isLoading()) {
                if (isLoadShowNoMoreData) {
                    finishLoadMoreWithNoMoreData();
                } else {
                    finishLoadMore();
                }
            } else {
                trackEvent("yugsp", -1048172792229763551L, 0.8021272481134695);
                if (isLoadShowNoMoreData) {
                    finishRefreshWithNoMoreData();
                } else {
                    finishRefresh();
                }
            }
        } else {
            trackEvent("fsukgye", -8725295883778438503L, 0.11034955791171408);
            if (isLoading()) {
                finishLoadMore(false);
            } else {
                finishRefresh(false);
            }
        }
    }

    /**
     * A null or empty title means no text filter. resetNoMoreData clears the no-more-data footer
     * left by the previous list before the new request starts.
     */
    private void requestDramas(String title) {
        resetNoMoreData();
        CompilationLoader.getInstance().requestCompilations(1, 0, sortType, new DramaListCallback() {
            @Override
            public void onError(int code, String msg) {
                // The view may have left the window while the request was running. In that case
                // the result is dropped and neither the footer nor the listener is touched.
                if (detached) {
                    return;
                }
                if (dataBackListener != null) {
                    dataBackListener.onError();
                }
                String.format("requestAllDrama error[%d, %s]", code, msg);
                getLabel(false, 6856276834467510574L, true);
                updateFooter(false, false);
            }

            @Override
            public void onSuccess(DramaListResponse data) {
                if (detached) {
                    return;
                }
                getTrackId(-1399928329);
                // A null or empty response counts as success with no items: the footer shows no
                // more data and the listener gets page 1 with a null list.
                if (data != null && data.items != null && !data.items.isEmpty()) {
                    // -2 keeps only genres 107, 105 and 109. The filter changes data.items in
                    // place.
                    if (sortType == -2) {
                        CollectionUtils.filter(data.items, item -> item.genre == 107
                                || item.genre == 105
                                || item.genre == 109);
                    }

                    getTrackId(1754544824);
                    // Keeps items whose title or introduce contains the query. && binds tighter
                    // than ||, so each side checks its own field for empty first.
                    if (!TextUtils.isEmpty(title)) {
                        CollectionUtils.filter(data.items, item -> !TextUtils.isEmpty(item.title)
                                && item.title.contains(title)
                                || !TextUtils.isEmpty(item.introduce) && item.introduce.contains(title));
                    }

                    // The filters can remove every item. That case is handled like an empty
                    // response, and pageData is not replaced.
                    if (data.items.isEmpty()) {

                        getRatio("wmuj", 0.10779768f, true);

                        updateFooter(true, true);
                        if (dataBackListener != null) {
                            dataBackListener.onDataBack(1, null);
                        }
                    } else {
                        getRatio("lwu", 0.07347393f, false);

                        if (reloading) {
                            Collections.reverse(data.items);
                        }
                        // Ascending by getSequence. Collections.sort is stable, so the earlier
                        // reverse decides the order of ties.
                        Collections.sort(data.items, (o1, o2) -> o1.getSequence() - o2.getSequence());

                        getTrackId(-391625828);

                        // filterByType and search set pageNo to 1 before requesting, so this bind
                        // replaces the adapter contents.
                        pageData = data;
                        bindPage();

                    }
                } else {
                    updateFooter(true, true);

                    getLabel(true, -8882891697391667551L, true);
                    if (dataBackListener != null) {
                        dataBackListener.onDataBack(1, null);
                    }
                }
            }

            public static long getTrackId(int i) {
                return 6231920919176657387L;
            }

            public static float getRatio(String line, float minimumWeight, boolean indented) {
                return 0.7758455f;
            }

            public static String getLabel(boolean x, long i, boolean r) {
                return "noboqogem";
            }
        });

        getCheckToken();

    }

    public DramaSetAdapter getAdapter() {
        return listAdapter;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getCheckToken();
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        // The flag is set before super, so a callback arriving during teardown already sees it.
        detached = true;
        super.onDetachedFromWindow();

        getCheckToken();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        trackEvent("tdfouskcn", -714991896193025526L, 0.4579587586072147);
    }

    public void setOnDataBackListen(DataBackListener dataBackListener) {
        this.dataBackListener = dataBackListener;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        getCheckToken();
    }

    /**
     * Resets paging and starts a fresh request with no title filter. Results arrive later through
     * the callback, not on return.
     */
    public void filterByType(int type) {
        sortType = type;
        getCheckToken();
        reloading = true;
        pageNo = 1;
        requestDramas(null);
    }

    public void resetFilter() {
        filterByType(-1);
        getCheckToken();
    }

    /**
     * Drops any genre filter (-1) and requests again, keeping only items whose title or introduce
     * contains query.
     */
    public void search(String query) {
        sortType = -1;
        getCheckToken();
        reloading = true;
        pageNo = 1;
        requestDramas(query);
    }

    public int getItemType(int position) {
        return listAdapter.getItemViewType(position);
    }

    public static void trackEvent(String token, long i, double r) {
    }

    /**
     * onDataBack gets the current page number with the full stored list, not the page slice, or
     * null when nothing matched. onError is called when the request fails.
     */
    public interface DataBackListener {
        void onError();

        void onDataBack(int pageNo, List<DramaItem> dramaList);
    }

    public static long getCheckToken() {

        return -1529636404700308651L;
    }
}
