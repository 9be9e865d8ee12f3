/*
 * Binds a list of DelaySetting start-delay options to checkbox rows and keeps one entry chosen,
 * tracked by selectedPosition together with each setting's check flag. A checkbox click runs
 * onItemClick. It copies the new state into the clicked setting and flips the previously chosen
 * setting's flag. It then refreshes only the old row with the "更新按钮" payload, which the payload
 * overload of onBindViewHolder handles by resetting just its checkbox. The chosen position and its
 * seconds go to the StartTimeSelectListener. The caller's initial selectedPosition must index an
 * item in the list, because the first switch reads items.get(selectedPosition).
 */
package app.dialer.callshow.label.ui.virtualcall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.callshow.data.model.bean.DelaySetting;

import java.lang.ref.WeakReference;
import java.util.List;

import annotations.NonNullHint;

/**
 * 虚拟来电开始时间适配器
 */
public class StartTimeAdapter extends RecyclerView.Adapter<StartTimeAdapter.StartTimeItemHolder> {
    /** 开始时间数据 */
    private List<DelaySetting> items;

    /** 上下文 */
    private WeakReference<Context> contextRef;

    /**
     * 开始时间选中监听
     */
    private StartTimeSelectListener listener;

    /** 选中位置 */
    private int selectedPosition = 0;

    /**
     * 构造方法
     *
     * @param items items
     * @param context context
     * @param selectedPosition selectedPosition
     * @param listener listener
     */
    public StartTimeAdapter(List<DelaySetting> items, Context context, int selectedPosition,
        StartTimeSelectListener listener) {
        this.items = items;
        // Held weakly, so binding skips the seconds text once the context has been collected
        // instead of keeping it alive.
        this.contextRef = new WeakReference<>(context);
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    /**
     * 点击item
     *
     * @param position position
     * @param holder holder
     * @param delaySetting delaySetting
     * @param v v
     */
    private void onItemClick(int position, StartTimeItemHolder holder, DelaySetting delaySetting,
        View v) {
        // Clicking the row that is already chosen must not leave zero choices, so a short toast is
        // shown and nothing else changes.
        if (selectedPosition == position) {
            ToastUtils.showShort("至少选择一项");
            // The CheckBox has already toggled itself before this listener runs, so inverting it
            // restores the checked state it had before the click.
            StartTimeItemHolder.getCheckBox(holder).setChecked(!StartTimeItemHolder.getCheckBox(holder).isChecked());
            return;
        }

        // The clicked box has just toggled to checked, so its state is copied into the model for
        // later binds.
        delaySetting.setCheck(StartTimeItemHolder.getCheckBox(holder).isChecked());

        if (selectedPosition != position) {
            // Example: with row 0 chosen and row 2 clicked, row 2 becomes checked, row 0's flag
            // flips to false and row 0 is rebound with the payload, then selectedPosition becomes
            // 2 and the listener gets 2 and row 2's seconds.
            DelaySetting setting = items.get(selectedPosition);
            setting.setCheck(!setting.isCheck());
            notifyItemChanged(selectedPosition, "更新按钮");
        }
        selectedPosition = position;
        // 设置来电开始时间
        if (listener != null) {
            listener.onTimeSelected(position, delaySetting.getSeconds());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullHint
    @Override
    public StartTimeItemHolder onCreateViewHolder(@NonNull @NonNullHint ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only for layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_start_time, parent, false);
        return new StartTimeItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullHint StartTimeItemHolder holder, int position) {
        if (items != null) {
            DelaySetting delaySetting = items.get(position);
            if (contextRef != null && contextRef.get() != null) {
                // The seconds value is inserted into the format string resource; this is skipped
                // while the context is gone.
                StartTimeItemHolder.getContentText(holder).setText(
                    String.format(contextRef.get().getResources().getString(R.string.pub_call_show_format_seconds),
                        delaySetting.getSeconds()));
            }
            StartTimeItemHolder.getCheckBox(holder).setChecked(delaySetting.isCheck());
            // The lambda captures this bind's position, holder and setting, so a click reports the
            // position the row had when last bound.
            StartTimeItemHolder.getCheckBox(holder).setOnClickListener(v -> onItemClick(position, holder, delaySetting, v));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullHint StartTimeItemHolder holder, int position,
        @NonNull @NonNullHint List<Object> payloads) {
        // An empty payload list means a full rebind, and super routes it to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            DelaySetting delaySetting = items.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                // Only the "更新按钮" payload is handled, and it resets the checkbox from the model
                // without touching the text or the click listener.
                if (payloads.get(i) instanceof String && payloads.get(i).equals("更新按钮")) {
                    StartTimeItemHolder.getCheckBox(holder).setChecked(delaySetting.isCheck());
                }
            }
        }
    }

    /**
     * Caches the seconds text view and the checkbox looked up once per inflated row, exposed
     * through static getters that take the holder.
     */
    public class StartTimeItemHolder extends RecyclerView.ViewHolder {
        /** 开始时间文本 */
        private TextView contentText;
        /** 选中 */
        private CheckBox checkBox;

        public StartTimeItemHolder(@NonNull @NonNullHint
        View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_content);
            checkBox = itemView.findViewById(R.id.cb_select);
        }

        /**
         * 获得开始时间文本
         *
         * @param holder 开始时间item
         * @return TextView
         */
        public static TextView getContentText(StartTimeItemHolder holder) {
            return holder.contentText;
        }

        /**
         * 获得选择框
         *
         * @param holder 开始时间item
         * @return CheckBox
         */
        public static CheckBox getCheckBox(StartTimeItemHolder holder) {
            return holder.checkBox;
        }
    }

    /**
     * 开始时间选中监听
     */
    public interface StartTimeSelectListener {

        /**
         * 开始时间选中回调
         *
         * @param position 位置
         * @param seconds 来电开始时间
         */
        void onTimeSelected(int position, int seconds);
    }
}
