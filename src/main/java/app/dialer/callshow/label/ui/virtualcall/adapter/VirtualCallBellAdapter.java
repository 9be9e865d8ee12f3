/*
 * Shows a list of BellBean ringtones, each with a name, a selected icon and an audition button,
 * and forwards user actions to a BellActionListener. Data arrives through setBells, which replaces
 * the list and redraws every row. A row click on an unselected bell shows its icon at once and
 * reports the bell and position. The bean's select flag is not changed here. Clearing the old
 * selection goes through a "取消选中" payload that only hides the icon. The audition button passes the
 * bean to the listener for preview.
 */
package app.dialer.callshow.label.ui.virtualcall.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.callshow.data.model.bean.BellBean;

import java.util.List;

import annotations.NonNullHint;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 虚拟来电铃声适配器
 */
public class VirtualCallBellAdapter extends RecyclerView.Adapter<VirtualCallBellAdapter.VirtualCallBellViewHolder> {
    /** 数据 */
    private List<BellBean> bells;

    /** 监听 */
    private BellActionListener listener;

    /**
     * 设置铃声操作监听
     *
     * @param listener listener
     */
    public void setListener(BellActionListener listener) {
        // May stay null; both click paths check it before calling.
        this.listener = listener;
    }

    /**
     * 设置数据
     *
     * @param bells bells
     */
    public void setBells(List<BellBean> bells) {
        // A null list is ignored, so the previous data and rows stay on screen.
        if (bells == null) {
            return;
        }
        this.bells = bells;
        // Rebinds every row, since the new list may differ in size and content.
        notifyDataSetChanged();
    }

    /**
     * 铃声点击
     *
     * @param bellBean 铃声数据
     * @param holder ViewHolder
     * @param position 位置
     */
    private void onBellClick(BellBean bellBean, VirtualCallBellViewHolder holder, int position) {
        // Clicking the bell already marked selected does nothing and reports nothing.
        if (bellBean.isSelect()) {
            return;
        }
        // The icon is shown before the listener runs, so the row looks selected at once even
        // though bellBean's flag is unchanged.
        VirtualCallBellViewHolder.getSelectIcon(holder).setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onBellSelected(bellBean, position);
        }
    }

    /**
     * 铃声试听
     *
     * @param bellBean 铃声数据
     */
    private void onAuditionClick(BellBean bellBean) {
        if (listener != null) {
            listener.onAudition(bellBean);
        }
    }

    @Override
    public int getItemCount() {
        return bells == null ? 0 : bells.size();
    }

    @NonNull
    @NonNullHint
    @Override
    public VirtualCallBellViewHolder onCreateViewHolder(@NonNull @NonNullHint ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_bell, parent, false);
        return new VirtualCallBellViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullHint VirtualCallBellViewHolder holder, int position) {
        // bells is not null-checked here because getItemCount returns 0 until setBells has
        // supplied a list, so no row is bound before that.
        BellBean bellBean = bells.get(position);
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
        // between states.
        if (bellBean.isSelect()) {
            VirtualCallBellViewHolder.getSelectIcon(holder).setVisibility(View.VISIBLE);
        } else {
            VirtualCallBellViewHolder.getSelectIcon(holder).setVisibility(View.INVISIBLE);
        }
        // StringUtils.isEmpty treats null and "" alike, so a missing name shows blank text.
        if (StringUtils.isEmpty(bellBean.getName())) {
            VirtualCallBellViewHolder.getNameText(holder).setText("");
        } else if (bellBean.getName().contains("pub_call_show_")) {
            // String.replace removes every occurrence of the prefix; for example
            // "pub_call_show_rain" is shown as "rain".
            String name = bellBean.getName().replace("pub_call_show_", "");
            VirtualCallBellViewHolder.getNameText(holder).setText(name);
        } else {
            VirtualCallBellViewHolder.getNameText(holder).setText(bellBean.getName());
        }
        // Both lambdas capture this bind's bean, holder and position; the row routes to
        // onBellClick and the audition text to onAuditionClick.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onBellClick(bellBean, holder, position));
        // 试听
        QfqFunctionUtil.setClickEvent(VirtualCallBellViewHolder.getAuditionText(holder), () -> onAuditionClick(bellBean));
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullHint VirtualCallBellViewHolder holder, int position,
        @NonNull @NonNullHint List<Object> payloads) {
        // An empty payload list means a full rebind, which super routes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object object : payloads) {
                // Only the "取消选中" payload is handled, and it just hides the selected icon, leaving
                // the name and click handlers as they were.
                if (object instanceof String && object.equals("取消选中")) {
                    VirtualCallBellViewHolder.getSelectIcon(holder).setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Caches the name text, selected icon and audition text looked up once per inflated row,
     * reached through static getters that take the holder.
     */
    public class VirtualCallBellViewHolder extends RecyclerView.ViewHolder {
        /** 铃声名称 */
        private TextView nameText;
        /** 选中 */
        private ImageView selectIcon;
        /** 试听 */
        private TextView auditionText;

        public VirtualCallBellViewHolder(@NonNull @NonNullHint View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_bell_name);
            selectIcon = itemView.findViewById(R.id.iv_select);
            auditionText = itemView.findViewById(R.id.tv_audition);
        }

        /**
         * 获得铃声名称
         *
         * @param holder VirtualCallBellViewHolder
         * @return TextView
         */
        public static TextView getNameText(VirtualCallBellViewHolder holder) {
            return holder.nameText;
        }

        /**
         * 获得试听
         *
         * @param holder VirtualCallBellViewHolder
         * @return TextView
         */
        public static TextView getAuditionText(VirtualCallBellViewHolder holder) {
            return holder.auditionText;
        }

        /**
         * 获得选中
         *
         * @param holder VirtualCallBellViewHolder
         * @return ImageView
         */
        public static ImageView getSelectIcon(VirtualCallBellViewHolder holder) {
            return holder.selectIcon;
        }
    }

    public interface BellActionListener {
        /**
         * 铃声选中
         *
         * @param bellBean BellBean
         * @param position 位置
         */
        void onBellSelected(BellBean bellBean, int position);

        /**
         * 铃声试听
         *
         * @param bellBean BellBean
         */
        void onAudition(BellBean bellBean);
    }
}
