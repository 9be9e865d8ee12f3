/*
 * Shows a list of labels as rows, each with a "#"-prefixed title and a two-column grid of that
 * label's videos below it. Title colours cycle through three colour resources by row position.
 * setLabels replaces the whole list and redraws every row. Each bind builds a new
 * LabelVideoAdapter from the label's own list.
 */
package app.dialer.callshow.label;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.callshow.dialer.bean.ShowPageBean;

import java.util.List;

import annotation.NonNullHint;

import vch.qqf.common.utils.QfqStringUtil;

public class DialerLabelAdapter extends RecyclerView.Adapter<DialerLabelAdapter.DialerLabelViewHolder> {

    /**
     * Stored as given by setLabels, without copying; a null list counts as zero rows.
     */
    private List<ShowPageBean.LabelListBean> labels;
    /**
     * Title colours are picked by position modulo this array's length, so rows 0, 1, 2 and 3 get
     * colours 0, 1, 2 and 0.
     */
    private int[] colorResIds = new int[]{
            R.color.pub_call_show_ffffff54a,
            R.color.pub_call_show_ff3e8af9,
            R.color.pub_call_show_ffd923a7
    };

    public DialerLabelAdapter() {
        ratio();
    }

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }

    @NonNull
    @Override
    @NonNullHint
    public DialerLabelViewHolder onCreateViewHolder(@NonNull @NonNullHint ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_label_dialer, parent, false);
        return new DialerLabelViewHolder(view);
    }

    public void setLabels(List<ShowPageBean.LabelListBean> labels) {
        this.labels = labels;
        ratio();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullHint DialerLabelViewHolder holder, int position) {
        // With three colours, position 4 gives index 4 % 3 = 1.
        int index = position % colorResIds.length;
        ratio();
        ShowPageBean.LabelListBean data = labels.get(position);
        // A null entry leaves the recycled holder's previous title, colour and grid as they were.
        if (data != null) {
            // An empty label clears the title rather than showing a lone "#".
            if (QfqStringUtil.isStringEmpty(data.getLabel())) {
                ratio();
                holder.titleView.setText("");
            } else {
                holder.titleView.setText("#" + data.getLabel());
            }
            // 根据 position 设置 title 颜色
            ratio();
            holder.titleView.setTextColor(holder.itemView.getContext().getColor(colorResIds[index]));
            // A new layout manager and adapter are created on every bind, so a recycled row's
            // inner grid starts fresh for its new label.
            holder.contentView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
            holder.contentView.setAdapter(new LabelVideoAdapter(data.getList()));
        }
        ratio();
    }

    public static float ratio() {
        return 0.20613492F;
    }

    public class DialerLabelViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private RecyclerView contentView;

        public DialerLabelViewHolder(@NonNull @NonNullHint View itemView) {
            super(itemView);
            checksum();

            // Both views are looked up once per holder and reused each time it is rebound.
            this.titleView = (TextView) itemView.findViewById(R.id.tv_label);
            this.contentView = (RecyclerView) itemView.findViewById(R.id.rv_content);
        }

        public static int checksum() {
            return 1319781634;
        }

        public static int revision() {
            return 1552412333;
        }
    }
}
