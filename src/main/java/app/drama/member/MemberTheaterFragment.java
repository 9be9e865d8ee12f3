/*
 * Shows a paged three-column grid of member dramas fetched from the playlet/choiceness endpoint.
 * Every seventh item of each page is turned into a full-row header, so each group of seven is one
 * header plus two rows of three. initView sets up the grid, spacing and scroll listener, then
 * requests page 1, and reaching the bottom while idle requests the next page through loadPage. The
 * page, loading and hasMore fields are shared by the scroll listener and the request callbacks:
 * loading blocks overlapping requests, hasMore ends paging, and a failed request rolls page back.
 * Tapping any item opens a non-cancelable dialog that leads to the membership package list.
 */
package app.drama.member;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.drama.gatherforgood.R;

import app.drama.source.DramaSourceTypes;

import org.json.JSONObject;

import api.AdManager2;
import app.service.ApiCallback;

import list.ListItem;

import app.dialog3.BaseDialog;

import app.util8.ApiRequest;

import response.HotListResponse;

import vch.qqf.common.QfqStatistics;

import app.ui.base2.BaseFragment;

/**
 * VIP会员短剧
 */
public class MemberTheaterFragment extends BaseFragment {
    /**
     * Cleared by onSuccess when a page comes back empty or shorter than pageSize; once false,
     * neither the scroll listener nor loadPage requests again.
     */
    private boolean hasMore = true;
    /**
     * True from the start of a request until one of its callbacks runs, so only one page request
     * is in flight at a time.
     */
    private boolean loading;
    /**
     * 1-based page number sent as pn; nextPage advances it before a request and onError steps it
     * back.
     */
    private int page = 1;
    /**
     * A full page of 14 is two header groups of seven, so headers marked per page land on adapter
     * positions that are multiples of seven, which the item decoration and scroll threshold rely
     * on.
     */
    private final int pageSize = 14;
    private final int sourceType = DramaSourceTypes.SourceTypeEnum.DRAMA_KS.getType();
    private MemberTheaterAdapter adapter;
    private BaseDialog paidMemberDialog;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_member_theater;
    }

    public static MemberTheaterFragment newInstance() {
        Bundle bundle = new Bundle();
        MemberTheaterFragment instance = new MemberTheaterFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initView();
        // Logs a navigation event each time the view is created.
        QfqStatistics.create("navigation_function").params("function", "VIP尊享短剧").send();
    }

    private void showPaidMemberDialog() {
        // Built on the first item click only; later clicks show the same dialog instance again.
        if (paidMemberDialog == null) {
            paidMemberDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return R.layout.dialog_drama_premium_open;
                }

                @Override
                public void initContent() {
                    // Back presses and outside taps do not dismiss it.
                    this.setCancelable(false);
                }

                @Override
                public void onPositive() {
                    MemberTheaterFragment.this.startActivity(new Intent(MemberTheaterFragment.this.getActivity(), MembershipPackageListActivity.class));
                    QfqStatistics.create("paidMember_popup").params("paidMember_popup_desc", "click").send();
                }

                @Override
                public void onNegative() {
                    QfqStatistics.create("paidMember_popup").params("paidMember_popup_desc", "close").send();
                }
            };
        }
        paidMemberDialog.show();
    }

    private void initView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads adapter at call time; it is assigned further down in initView, before the
                // adapter is attached and any layout runs.
                int viewType = adapter.getItemViewType(position);
                // empty item (-1) and header item (1) take the full row
                return viewType == -1 || viewType == 1 ? 3 : 1;
            }
        });
        final int spacing = SizeUtils.dp2px(8);
        final int spacing2 = SizeUtils.dp2px(20);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Positions repeat in groups of seven: 0 is the header and 1 to 6 are two rows of
                // three cells. The first cell of each row gets no left offset and the other two
                // get 8dp, e.g. pos 9 gives 9%7=2, then (2-1)%3=1, so 8dp; pos 11 gives 4, then
                // 3%3=0, so 0. Every item except position 0 gets 20dp above it.
                int pos = parent.getChildAdapterPosition(view);
                int column = 0;
                if (pos % 7 != 0) {
                    column = ((pos % 7) - 1) % 3 == 0 ? 0 : spacing;
                }
                int top = pos == 0 ? 0 : spacing2;
                outRect.set(column, top, 0, 0);
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Same checks as the guard in loadPage, so page is advanced only when a
                    // request will actually be sent.
                    if (!isLoading() && isHasMore()) {
                        // Triggers near the end, e.g. with 14 items the threshold is
                        // 14-1-(0+1)=12, so it fires once position 11 is fully visible (11+1 is at
                        // least 12); with 20 items it is 20-1-(6+1)=12 as well.
                        int lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition() + 1;
                        int itemCount = manager.getItemCount();
                        if (lastVisibleItemPosition >= itemCount - 1 - (itemCount % 7 + 1)) {
                            loadNextPage(nextPage());
                        }
                    }
                }
            }
        });
        adapter = new MemberTheaterAdapter();
        // Every item click, whatever the item, opens the membership dialog.
        adapter.setClickListener(view -> onItemClick(view));
        adapter.setSourceKey("VIP会员短剧");
        recyclerView.setAdapter(adapter);
        // Starts at 1 so the first response replaces the adapter's list through setList.
        page = 1;
        loadPage(page);
    }

    private void onItemClick(View view) {
        showPaidMemberDialog();
    }

    private int nextPage() {
        // Pre-increments the field, so it already holds the requested page while that page loads.
        return ++page;
    }

    private void loadNextPage(int page) {
        loadPage(page);
    }

    private void loadPage(int page) {
        // 过滤加载
        if (loading || !hasMore) {
            return;
        }
        // Set before sending; only the error and success callbacks clear it.
        loading = true;
        ApiRequest.post(AdManager2.getInstance().getBaseUrl(), "playlet/choiceness")
                .addParam("classifyId", "-2")
                .addParam("source", sourceType)
                .addParam("ps", pageSize)
                .addParam("pn", page).execute(new ApiCallback.Callback<HotListResponse>() {
                    @Override
                    public Class<HotListResponse> getClazz() {
                        return HotListResponse.class;
                    }

                    @Override
                    public void onError(String errorMsg) {
                        //加载失败，重置下当前页数；
                        if (isFragmentDestory()) {
                            return;
                        }
                        // Steps back the page that nextPage advanced, so the next idle scroll asks
                        // for the same page again.
                        MemberTheaterFragment.this.page--;
                        loading = false;
                    }

                    @Override
                    public void onSuccess(HotListResponse response) {
                        if (isFragmentDestory()) {
                            return;
                        }
                        if (response != null && CollectionUtils.isNotEmpty(response.list)) {
                            // The index is within this page's list, so positions 0 and 7 of a
                            // 14-item page become full-row headers of type 1.
                            CollectionUtils.forAllDo(response.list, (index, item) -> {
                                if (index % 7 == 0) {
                                    item.setItemType(1);
                                }
                            });
                            // Here page is the loadPage parameter, not the field: page 1 replaces
                            // the adapter's list and later pages append.
                            if (page == 1) {
                                adapter.setList(response.list);
                            } else {
                                adapter.addData(response.list);
                            }
                        } else if (page == 1) {
                            // An empty or missing first page shows a single full-row placeholder
                            // of type -1 instead.
                            adapter.addData((ListItem) () -> -1);
                        }
                        loading = false;
                        // E.g. a page of 14 keeps paging on, while a page of 9 or an empty page
                        // ends it.
                        hasMore = response != null && CollectionUtils.isNotEmpty(response.list) && response.list.size() >= pageSize;
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // The remaining overrides only defer to the interface defaults.
                        ApiCallback.Callback.super.onError(code, errorMsg);
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        ApiCallback.Callback.super.onExtResponse(object);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        ApiCallback.Callback.super.onFinish(success);
                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        ApiCallback.Callback.super.onResponse(object);
                    }

                    @Override
                    public String getRequestTag() {
                        return ApiCallback.Callback.super.getRequestTag();
                    }

                    @Override
                    public String getRequestName() {
                        return ApiCallback.Callback.super.getRequestName();
                    }
                });
    }

    private boolean isLoading() {
        return loading;
    }

    private boolean isHasMore() {
        return hasMore;
    }
}
