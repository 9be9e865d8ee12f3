/*
 * Binds CallingStyleBean previews to image rows and marks one chosen style with a highlighted
 * background, tracked by selectedPosition and each bean's select flag. A row click runs
 * onStyleClick, which flips the clicked bean's flag and paints its background directly. It then
 * flips the previously chosen bean's flag and refreshes only that old row with the "更新背景" payload.
 * The payload overload of onBindViewHolder then redraws just the background from the bean's flag.
 * No listener is told of the change; the choice lives in the bean flags and selectedPosition. The
 * caller's initial selectedPosition must index an existing style, because the first switch reads
 * styles.get(selectedPosition).
 */
package app.dialer.callshow.label.ui.virtualcall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.callshow.data.model.bean.CallingStyleBean;
import app.call.popup.RoundCornerImageView;

import java.lang.ref.WeakReference;
import java.util.List;

import annotations.NonNullHint;

/**
 * 虚拟来电样式适配器
 */
public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleViewHolder> {
    /** 样式数据 */
    private List<CallingStyleBean> styles;

    /** 上下文 */
    private WeakReference<Context> contextRef;

    /** 选中样式位置 */
    private int selectedPosition;

    /**
     * 构造方法
     *
     * @param styles styles
     * @param context context
     * @param selectedPosition selectedPosition
     */
    public StyleAdapter(List<CallingStyleBean> styles, Context context, int selectedPosition) {
        this.styles = styles;
        // Held weakly, so binding skips backgrounds while the context is gone instead of keeping
        // it alive.
        this.contextRef = new WeakReference<>(context);
        this.selectedPosition = selectedPosition;
    }

    /**
     * 点击item
     *
     * @param position position
     * @param callingStyleBean callingStyleBean
     * @param holder holder
     * @param v v
     */
    private void onStyleClick(int position, CallingStyleBean callingStyleBean, StyleViewHolder holder, View v) {
        // Clicking the chosen style again must not leave no style chosen, so only a short toast is
        // shown; unlike a checkbox, the row view has no state to revert.
        if (selectedPosition == position) {
            ToastUtils.showShort("至少选择一项");
            return;
        }
        // The clicked bean was not chosen, so flipping its flag marks it chosen.
        callingStyleBean.setSelect(!callingStyleBean.isSelect());
        // The clicked row is repainted here rather than through notifyItemChanged, so only the old
        // row needs a rebind.
        StyleViewHolder.getRootLayout(holder).setBackground(
            contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
        if (selectedPosition != position) {
            // Example: with style 0 chosen and style 3 clicked, bean 3 becomes selected and gets
            // the highlight, bean 0's flag flips to false, row 0 is rebound with the payload to
            // the plain background, and selectedPosition becomes 3.
            CallingStyleBean lastCallingStyleBean = styles.get(selectedPosition);
            lastCallingStyleBean.setSelect(!lastCallingStyleBean.isSelect());
            notifyItemChanged(selectedPosition, "更新背景");
        }
        selectedPosition = position;
    }

    @Override
    public int getItemCount() {
        return styles == null ? 0 : styles.size();
    }

    @NonNull
    @NonNullHint
    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull @NonNullHint ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_style, parent, false);
        return new StyleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullHint StyleViewHolder holder, int position) {
        if (styles != null) {
            CallingStyleBean style = styles.get(position);
            // A resource id of 0 means no image, so the default style drawable is used; it is also
            // used when the context has been collected.
            if (style.getResourceId() != 0) {
                if (contextRef != null && contextRef.get() != null) {
                    StyleViewHolder.getStyleImage(holder).setImageResource(style.getResourceId());
                } else {
                    StyleViewHolder.getStyleImage(holder).setImageResource(R.drawable.pub_call_show_style_01);
                }
            } else {
                StyleViewHolder.getStyleImage(holder).setImageResource(R.drawable.pub_call_show_style_01);
            }
            // The background follows the bean's select flag: the highlighted drawable when chosen,
            // the plain one otherwise, so recycled rows never keep another item's highlight while
            // the context exists.
            if (contextRef != null && contextRef.get() != null) {
                if (style.isSelect()) {
                    StyleViewHolder.getRootLayout(holder).setBackground(
                        contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
                } else {
                    StyleViewHolder.getRootLayout(holder).setBackground(
                        contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_1dp_ffdedce9_bg));
                }
            }
            // The lambda captures this bind's position, bean and holder, so a click acts on the
            // position the row had when last bound.
            holder.itemView.setOnClickListener(v -> onStyleClick(position, style, holder, v));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullHint StyleViewHolder holder, int position,
        @NonNull @NonNullHint List<Object> payloads) {
        // An empty payload list means a full rebind, which super routes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            CallingStyleBean style = styles.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                // Only the "更新背景" payload is handled, and it redraws the background from the
                // bean's flag without reloading the image or the click listener.
                if (payloads.get(i) instanceof String && payloads.get(i).equals("更新背景")) {
                    if (contextRef != null && contextRef.get() != null) {
                        if (style.isSelect()) {
                            StyleViewHolder.getRootLayout(holder).setBackground(
                                contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
                        } else {
                            StyleViewHolder.getRootLayout(holder)
                                .setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_1dp_ffdedce9_bg));
                        }
                    }
                }
            }
        }
    }

    /**
     * Caches the root layout and preview image looked up once per inflated row, reached through
     * static getters that take the holder.
     */
    public class StyleViewHolder extends RecyclerView.ViewHolder {
        /** 虚拟来电图片 */
        private RoundCornerImageView styleImage;
        /** 背景布局 */
        private ConstraintLayout rootLayout;

        public StyleViewHolder(@NonNull @NonNullHint
        View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.cl_parent);
            styleImage = itemView.findViewById(R.id.cr_iv_style);
        }

        /**
         * 获得样式图片
         *
         * @param holder StyleViewHolder
         * @return RoundCornerImageView
         */
        public static RoundCornerImageView getStyleImage(StyleViewHolder holder) {
            return holder.styleImage;
        }

        /**
         * 获得背景布局
         *
         * @param holder StyleViewHolder
         * @return ConstraintLayout
         */
        public static ConstraintLayout getRootLayout(StyleViewHolder holder) {
            return holder.rootLayout;
        }
    }
}
