/*
 * Shows one label's videos as cover images in a two-column grid nested inside a label row, and
 * opens the detail screen on click. Each view holder clones its layout's constraints once when it
 * is created. onBindViewHolder then sets the cover's side margins by column and reapplies that set
 * before loading the cover with Glide. A click passes the whole video list and the tapped index,
 * so the detail screen receives this label's items instead of a paged search.
 */
package app.dialer.callshow.label;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import app.callshow.dialer.bean.VideoShow;
import app.dialer.guide.ui.ShowDetailActivity;
import app.call.popup.RoundCornerImageView;

import java.io.Serializable;
import java.util.List;

import annotation.NonNullHint;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 标签下的来电秀列表适配器
 */
public class LabelVideoAdapter extends RecyclerView.Adapter<LabelVideoAdapter.DialerLabelVideoViewHolder> {
    /**
     * May be null, in which case the grid shows nothing.
     */
    private List<VideoShow> videoList;

    public LabelVideoAdapter(List<VideoShow> videoList) {
        this.videoList = videoList;
    }

    @Override
    public int getItemCount() {
        return videoList == null ? 0 : videoList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullHint DialerLabelVideoViewHolder holder, int pos) {
        VideoShow videoShow = videoList.get(pos);

        int start, end;

        //两列网格：左列留右边距，右列留左边距
        if (pos % 2 == 0) {
            start = 0;
            end = SizeUtils.dp2px(5);
        } else {
            start = SizeUtils.dp2px(5);
            end = 0;
        }

        // Both sides are set on every bind because the holder's ConstraintSet keeps the margins
        // from whichever column it was last bound to.
        DialerLabelVideoViewHolder.getConstraints(holder).setMargin(DialerLabelVideoViewHolder.getCoverView(holder).getId(),ConstraintSet.LEFT,start);
        DialerLabelVideoViewHolder.getConstraints(holder).setMargin(DialerLabelVideoViewHolder.getCoverView(holder).getId(),ConstraintSet.RIGHT,end);
        // Nothing changes on screen until the modified set is applied to the parent layout.
        DialerLabelVideoViewHolder.getConstraints(holder).applyTo(DialerLabelVideoViewHolder.getParentLayout(holder));
        Glide.with(DialerLabelVideoViewHolder.getCoverView(holder).getContext())
                .load(videoShow.getDetailcover())
                .into(DialerLabelVideoViewHolder.getCoverView(holder));

        //点击整个内容——弹出详情页
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openShowPage(holder));
    }

    /**
     * 跳转到详情页
     */
    private void openShowPage(DialerLabelVideoViewHolder holder) {
        Bundle bundle = new Bundle();            //创建Bundle对象
        // The cast requires the list instance to be Serializable; the full list is sent so that
        // the position below indexes into it.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) videoList);            //完整的数据集合
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        // A label's list always reports no further pages.
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putInt("DIALER_SHOW_TYPE", 3);
        holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), ShowDetailActivity.class)
                .putExtra("argument_bundle", bundle));
    }

    @NonNull
    @NonNullHint
    @Override
    public DialerLabelVideoViewHolder onCreateViewHolder(@NonNull @NonNullHint ViewGroup parent, int viewType) {
        // Reuses the outer adapter's video row layout, which supplies cl_parent and iv_show_bg.
        return new DialerLabelVideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_layout_verify_4_dialer_show_v1, parent, false));
    }

    /**
     * Caches the parent layout, the cover view and a ConstraintSet cloned from the parent, all
     * exposed through static accessors that the adapter uses.
     */
    public static class DialerLabelVideoViewHolder extends RecyclerView.ViewHolder {
        private RoundCornerImageView coverView;
        private ConstraintSet constraints;
        private ConstraintLayout parentLayout;

        public DialerLabelVideoViewHolder(@NonNull @NonNullHint View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            coverView = itemView.findViewById(R.id.iv_show_bg);
            constraints = new ConstraintSet();
            // Cloning captures the inflated layout's constraints, so each bind starts from them
            // and overrides only the cover's side margins.
            constraints.clone(parentLayout);
        }

        public static ConstraintSet getConstraints(DialerLabelVideoViewHolder holder) {
            return holder.constraints;
        }

        public static ConstraintLayout getParentLayout(DialerLabelVideoViewHolder holder) {
            return holder.parentLayout;
        }

        public static RoundCornerImageView getCoverView(DialerLabelVideoViewHolder holder) {
            return holder.coverView;
        }
    }
}
