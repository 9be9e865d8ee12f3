/*
 * Binds a mixed RecyclerView list of call-show videos (type 0), an empty-search placeholder (type
 * 1) and labels (type 2), each type mapped to its own layout in the constructor. convert
 * dispatches on getItemType and casts the item to the bean for that type. Each label row nests a
 * two-column grid driven by LabelVideoAdapter over that label's videos. The search key, page
 * number and next-page flag are shared state set through updateSearch. They are read only when a
 * video row is clicked, so a click carries the latest update rather than the state at bind time.
 */
package app.dialer.callshow.label;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.callshow.dialer.bean.ShowPageBean;
import app.callshow.dialer.bean.VideoShow;
import app.dialer.guide.ui.ShowDetailActivity;
import app.call.popup.RoundCornerImageView;

import java.util.List;

import annotation.NonNullHint;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;

import list.ListItem;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 来电秀列表适配器，条目类型：0 来电秀，1 空搜索结果，2 标签
 */
public class DialerShowAdapter2 extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {
    /**
     * Search state handed to the detail screen; it stays null and page 0 until updateSearch is
     * called.
     */
    private String searchKey;
    /**
     * Label text colours cycled by row position in bindLabelItem; there are three entries, so the
     * index is taken modulo 3.
     */
    private int[] labelColors = {R.color.pub_call_show_ffffff54a, R.color.pub_call_show_ff3e8af9, R.color.pub_call_show_ffd923a7};
    private int currentPage;
    private boolean hasNextPage;

    public DialerShowAdapter2(List list) {
        super(null);
        // Defaults to true, so a click before any updateSearch reports that more pages exist.
        this.hasNextPage = true;
        addItemType(0, R.layout.pub_call_show_layout_verify_4_dialer_show_v1);
        addItemType(1, R.layout.pub_call_show_item_empty_search);
        addItemType(2, R.layout.pub_call_show_item_label_dialer);
        // The base adapter starts with no data; a null or empty list leaves it empty rather than
        // calling setList.
        if (null != list && !list.isEmpty()) {
            setList(list);
        }
    }

    @Override
    public void convert(@NonNullHint BaseViewHolder helper, ListItem item) {
        // Type 1 has no case, so the empty-search row shows its layout as inflated. Binding
        // errors, including a failed cast when type and bean disagree, are caught and printed so
        // that one bad row does not break the list.
        switch (item.getItemType()) {
            case 0:
                try {
                    bindVideoItem(helper, (VideoShow) item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 2:
                try {
                    bindLabelItem(helper, (ShowPageBean.LabelListBean) item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * 设置来电秀数据
     */
    public void bindVideoItem(BaseViewHolder helper, VideoShow videoShow) {
        Context context = helper.itemView.getContext();

        //加载来电秀大图
        RequestManager adRequest2 = Glide.with(context);
        // Only the cover image is loaded, with the Glide request tied to the row's context.
        adRequest2.load(videoShow.getDetailcover())
                .into((RoundCornerImageView) helper.findView(R.id.iv_show_bg));

        // The lambda reads the position and search fields when clicked, not when bound.
        QfqFunctionUtil.setClickEvent(helper.itemView, () -> startShowActivity(helper, context));


    }

    /**
     * 跳转到视频详情页
     */
    private void startShowActivity(BaseViewHolder helper, Context context) {
        Bundle bundle = new Bundle();            //创建Bundle对象
        // getAdapterPosition is the row's index in the whole mixed list, label and placeholder
        // rows included.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", helper.getAdapterPosition());
        bundle.putString("BUNDLE_SEARCH_KEY", searchKey);
        bundle.putInt("BUNDLE_CURRENT_PN", currentPage);
        bundle.putBoolean("BUNDLE_NEXT_PAGE", hasNextPage);
        // Type 4 tells this launch apart from the label grid's launch, which sends 3.
        bundle.putInt("DIALER_SHOW_TYPE", 4);
        context.startActivity(new Intent(context, ShowDetailActivity.class)
                .putExtra("argument_bundle", bundle));
    }

    /**
     * Call this after each search or page load so that later clicks carry the current key, the
     * page number and whether more pages remain.
     */
    public void updateSearch(String key, int currentPage, boolean hasNextPage) {
        this.searchKey = key;
        this.currentPage = currentPage;
        this.hasNextPage = hasNextPage;
    }

    /**
     * 设置标签数据
     */
    public void bindLabelItem(BaseViewHolder helper, ShowPageBean.LabelListBean listBean) {
        if (null != listBean) {
            TextView tvLabel = helper.itemView.findViewById(R.id.tv_label);
            RecyclerView rvContent = helper.itemView.findViewById(R.id.rv_content);
            // Mutates the row's existing layout params in place; the cast assumes the row sits
            // directly in a RecyclerView.
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            params.leftMargin = QfqDensityUtil.dip2px(helper.itemView.getContext(), 2);
            params.rightMargin = QfqDensityUtil.dip2px(helper.itemView.getContext(), 2);
            params.topMargin = QfqDensityUtil.dip2px(helper.itemView.getContext(), 20f);
            int position = helper.getPosition();
            // The colour index comes from the row position shifted by one: position 1 gives 0, 2
            // gives 1, 3 gives 2, and 4 gives 0 again.
            int colorPos = (position - 1) % 3;
            // An empty label shows no text rather than a lone "#".
            if (QfqStringUtil.isStringEmpty(listBean.getLabel())) {
                tvLabel.setText("");
            } else {
                tvLabel.setText("#" + listBean.getLabel());
            }
            tvLabel.setTextColor(helper.itemView.getContext().getColor(labelColors[colorPos]));
            // Each bind builds a fresh two-column grid and adapter over this label's videos,
            // replacing whatever the recycled row held.
            rvContent.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 2));
            rvContent.setAdapter(new LabelVideoAdapter(listBean.getList()));
        }
    }
}
