/*
 * Shows a paged hot-search ranking of dramas, and a refresh button steps through the pages.
 * loadBySource starts again from page 1 for a given source, and loadNextPage moves to the next
 * page. Both go through loadHotSearch, which posts the page, page size and source to the
 * top-search endpoint. The loading flag lets only one request run at a time and is cleared in
 * onFinish. The page counter steps back on error, returns to 1 when a later page comes back empty,
 * and is set to 0 after a short last page so the next refresh wraps around.
 */
package app.drama.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.gatherforgood.R;

import com.app.drama.core.bean.DramaItem;

import org.json.JSONObject;

import app.service.ApiCallback;

import api.AdManager2;

import annotation.NonNullHint;

import app.pay.DramaManager;

import response.HotListResponse;

import app.util8.ApiRequest;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class HotSearchListView extends FrameLayout {
    /**
     * Starts true, so results that arrive before the view is attached, or after it is detached,
     * are ignored by onSuccess.
     */
    private boolean detached=true;
    private HotSearchAdapter adapter;
    /**
     * page counts from 1 and is sent as pn; 0 means the last page has been shown, so the next
     * increment goes back to 1.
     */
    private int page=1,pageSize=10,source;
    /**
     * Set when a request starts and cleared in onFinish, so refresh taps during a request do
     * nothing.
     */
    private boolean loading;

    public HotSearchListView(@NonNull Context context) {
        this(context,null);
    }
    public HotSearchListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }
    public HotSearchListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs,defStyleAttr,0);
    }
    public HotSearchListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs,defStyleAttr,defStyleRes);
        inflate(context, R.layout.view_drama_hot_search_list,this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached=false;
    }

    @Override
    public void onDetachedFromWindow() {
        detached=true;
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_refresh),this::loadNextPage);
        RecyclerView rvHotSearch = findViewById(R.id.rv_hot_search);
        rvHotSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        // onSuccess replaces the adapter's whole list with each page instead of appending to it.
        rvHotSearch.setAdapter(adapter =  new HotSearchAdapter());
    }

    /**
     * Resets to page 1 first; if a request is already running, loadHotSearch drops this call, but
     * page and source are still updated.
     */
    public void loadBySource(int source){
        page=1;
        this.source =source;
        loadHotSearch();
    }

    private void loadNextPage(){
        if(loading){
            // 加载中不再刷新
            return;
        }
        // Example: after page was set to 0 at the end of the list, this makes it 1 and the first
        // page is requested again.
        page++;
        loadHotSearch();
    }

    private void loadHotSearch(){
        if(loading){
            return;
        }
        loading=true;
        ApiRequest.post(AdManager2.getInstance().getBaseUrl(), "playlet/top-search")
                .addParam("pn", page)
                .addParam("ps", pageSize)
                .addParam("source", String.valueOf(source))
                .execute(new ApiCallback.Callback<HotListResponse>() {
                    @Override
                    public Class<HotListResponse> getClazz() {
                        return HotListResponse.class;
                    }

                    @Override
                    public void onResponse(JSONObject objectResponse) {
                        ApiCallback.Callback.super.onResponse(objectResponse);
                    }

                    @Override
                    public void onSuccess(HotListResponse hotListResponse) {
                        // A null body or a detached view leaves both the list and the page counter
                        // unchanged.
                        if(hotListResponse==null||detached){
                            return;
                        }
                        int size = hotListResponse.list ==null?0: hotListResponse.list.size();
                        // Example: page 3 comes back empty, so loading is cleared (otherwise the
                        // guard would block the next call) and page 1 is requested again. An empty
                        // page 1 falls through and clears the list.
                        if(page >1&&size ==0){
                            //请求下一页，但返回数据为空，则回到第一页
                            loading=false;
                            page =1;
                            loadHotSearch();
                            return;
                        }
                        adapter.setList(hotListResponse.list);
                        // Example with pageSize 10: page 2 returns 4 items, they are shown, and
                        // page becomes 0 so the next refresh loads page 1. A short first page
                        // keeps page at 1.
                        if(page >1&&size <pageSize){
                            //最后一页
                            page =0;
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Undoes the increment so the same page is tried again next time; a failed
                        // first load drops page to 0, which the next refresh turns back into 1.
                        page--;
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        loading=false;
                    }
                });
    }

    public class HotSearchAdapter extends BaseMultiItemQuickAdapter<DramaItem ,BaseViewHolder>{
        public HotSearchAdapter() {
            super();
            addItemType(0, R.layout.view_drama_hot_search_list_4_item);
        }

        @Override
        public void convert(@NonNullHint BaseViewHolder holder, DramaItem item) {
            // Rank is the binding position plus one; each page replaces the list, so ranks start
            // again at 1 on every page.
            int position=holder.getBindingAdapterPosition()+1;
            TextView tvNumber = holder.findView(R.id.tv_number);
            tvNumber.setText(String.valueOf(position));
            // Ranks 1 to 3 get one text color and all later ranks get the other.
            tvNumber.setTextColor(position>3?0xFFB5B5B5:0xFFFD4E32);
            holder.setText(cn.widget.sdk.R.id.tv_title,item.title);

            ImageView ivDramaCover = holder.findView(R.id.iv_drama_cover);
            QfqImageUtil.load(ivDramaCover,item.coverImgUrl, SizeUtils.dp2px(50), SizeUtils.dp2px(89));

            // Tapping a row passes the drama and the hot-list source label to
            // DramaManager.upsertDrama.
            QfqFunctionUtil.setClickEvent(holder.itemView,()->{
                DramaManager.getInstance().upsertDrama(item,"热搜榜");
            });
        }
    }
}
