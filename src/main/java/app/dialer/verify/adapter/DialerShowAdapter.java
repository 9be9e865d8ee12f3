/*
 * Shows ShowLabelBean entries as cover tiles with a label. Tapping a tile opens LabelGroupActivity
 * with the label's id and text and the constant 10. The first tile gets a taller cover ratio than
 * the rest, applied on each bind through a ConstraintSet that each holder cloned from its own
 * layout. The context is held weakly so the adapter does not keep it alive, and items come from
 * setItems by reference.
 */
package app.dialer.verify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.callshow.dialer.bean.ShowLabelBean;
import app.dialer.callshow.pick.LabelGroupActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.NonNullHint;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DialerShowAdapter extends RecyclerView.Adapter<DialerShowAdapter.DialerShowV6ViewHolder> {
    private List<ShowLabelBean> items;
    /**
     * Read at click time in onItemClick, so it yields null once the context has been collected.
     */
    private WeakReference<Context> contextRef;

    public DialerShowAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        // While items is null the count is 0, so onBindViewHolder is not reached and its items.get
        // needs no null check.
        return items == null ? 0 : items.size();
    }

    private void onItemClick(ShowLabelBean data) {
        Context context = contextRef.get();
        LabelGroupActivity.start(context, data.getId(), data.getText(), 10);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullHint DialerShowV6ViewHolder holder, int position) {
        // The first item is shown taller than the others
        if (position == 0) {
            // "h,168:210" sets height from width: a cover 168 wide is 210 tall here (1.25 times
            // the width). Later tiles use 168:100, about 0.6 times the width.
            holder.constraintSet.setDimensionRatio(holder.coverView.getId(), "h,168:210");
        } else {
            holder.constraintSet.setDimensionRatio(holder.coverView.getId(), "h,168:100");
        }
        // Both branches set the ratio before applying, so a recycled holder that last showed
        // position 0 is reset to the short ratio.
        holder.constraintSet.applyTo(holder.itemLayout);

        final ShowLabelBean data = items.get(position);
        holder.labelView.setText(data.getText());
        holder.coverView.setImageResource(data.getCoverResId());
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(data));
    }

    @NonNull
    @NonNullHint
    @Override
    public DialerShowV6ViewHolder onCreateViewHolder(@NonNull @NonNullHint ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_item_layout_verify_dialer_show_v6, parent, false);
        return new DialerShowV6ViewHolder(view);
    }

    public void setItems(List<ShowLabelBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class DialerShowV6ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout itemLayout;
        public ImageView coverView;
        public TextView labelView;
        /**
         * Cloned once from itemLayout in the constructor. Binding only changes the cover's ratio
         * in it and reapplies the whole set.
         */
        private ConstraintSet constraintSet;

        public DialerShowV6ViewHolder(@NonNull @NonNullHint View itemView) {
            super(itemView);

            itemLayout = (ConstraintLayout) itemView.findViewById(R.id.cl_item);
            coverView = (ImageView) itemView.findViewById(R.id.iv_cover);
            labelView = (TextView) itemView.findViewById(R.id.tv_label_name);

            constraintSet = new ConstraintSet();
            constraintSet.clone(itemLayout);
        }
    }
}
