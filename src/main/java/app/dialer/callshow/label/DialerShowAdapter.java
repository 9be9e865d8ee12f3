/*
 * Shows a list of video shows as cover images and opens the detail screen for a tapped item.
 * setItems supplies the list and redraws it; onCreateViewHolder inflates each row, and
 * onBindViewHolder loads the cover with Glide and wires the row click. openDetail then builds a
 * bundle with the tapped position and a detail display type mapped from the showType given at
 * construction. The activity is held through a WeakReference and serves both as Glide's lifecycle
 * owner and as the starter of the detail activity.
 */
package app.dialer.callshow.label;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.callshow.dialer.bean.VideoShow;
import app.dialer.guide.ui.ShowDetailActivity;
import app.call.popup.RoundCornerImageView;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.NonNullHint;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DialerShowAdapter extends RecyclerView.Adapter<DialerShowAdapter.LocalDialerShowViewHolder> {

    /**
     * Held weakly so the adapter does not keep the activity alive; get() is read anew at each bind
     * and each click.
     */
    private WeakReference<Activity> activityRef;

    private List<VideoShow> items;

    private int spanCount = 1; // 列数
    private int spacing = 1; // 间距

    /**
     * List type fixed at construction and read only in openDetail, where it picks the detail
     * page's display type.
     */
    private int showType;

    public DialerShowAdapter(Activity activity, int showType) {
        this.activityRef = new WeakReference<>(activity);
        this.showType = showType;
    }

    public class LocalDialerShowViewHolder extends RecyclerView.ViewHolder {

        private RoundCornerImageView coverView;

        public LocalDialerShowViewHolder(@NonNull @NonNullHint View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_show_bg);
        }
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @NonNull
    @NonNullHint
    @Override
    public LocalDialerShowViewHolder onCreateViewHolder(@NonNull @NonNullHint ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_layout_verify_4_dialer_show_v1, parent, false);
        return new LocalDialerShowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullHint LocalDialerShowViewHolder holder, int position) {
        // Rows exist only while getItemCount is above zero, so items is non-null whenever a row is
        // bound.
        final VideoShow bizHomeListObjectBoBean = items.get(position);

        // 图片
        Glide.with(activityRef.get()).load(bizHomeListObjectBoBean.getDetailcover()).into(holder.coverView);

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(holder));
    }

    private void openDetail(LocalDialerShowViewHolder holder) {
        Bundle bundle = new Bundle();
        // getAdapterPosition is read when the click happens, so the index is the row's position at
        // that moment rather than the one captured at bind time.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());

        // 按列表类型映射详情页的展示类型
        int type = 1;
        // Maps the list type to the detail type: showType 1 gives 2, 2 gives 5, and any other
        // value keeps the default 1.
        switch (showType) {
            case 1:
                type = 2;
                break;

            case 2:
                type = 5;
                break;
            }
        bundle.putInt("DIALER_SHOW_TYPE", type);

        activityRef.get().startActivity(new Intent(activityRef.get(), ShowDetailActivity.class).putExtra("argument_bundle", bundle));
    }

    public void setItems(List<VideoShow> items) {
        // The list reference is kept as passed, and notifyDataSetChanged rebinds every visible
        // row.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSpan(int spanCount, int space) {
        this.spanCount = spanCount;
        this.spacing = space;
    }


}
