/*
 * Binds TaskConfig rows to drama history cards, mapping token, retries, label and port to the
 * cover, progress, title and episode count. A click reports the row's priority and name, plus the
 * title set by the host, to DramaManager. The adapter keeps its own list, which each setItems call
 * replaces before redrawing everything. The default layout is the history item; a layout passed to
 * the other constructor must contain the four view ids the holder looks up.
 */
package app.drama.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.gatherforgood.R;

import java.util.ArrayList;
import java.util.List;

import annotation.NonNullHint;

import app.model3.TaskConfig;

import app.pay.DramaManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {

    @LayoutRes
    private int layoutId;

    /**
     * This may stay null if setTitle is never called, and the click report then receives null.
     */
    private String title;

    private List<TaskConfig> items;

    public DramaHistoryAdapter() {
        this.layoutId = R.layout.activity_drama_history_2_item;
    }

    public DramaHistoryAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The list is created on the first call. Rows are copied in, so later changes to the caller's
     * list do not reach the adapter. A null or empty argument clears the grid.
     */
    public void setItems(List<TaskConfig> list) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        if (list != null && !list.isEmpty()) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before the first setItems the list is null, so the count is zero and onBindViewHolder is
        // never reached with a null list.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullHint
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull @NonNullHint ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        return new DramaHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullHint DramaHistoryHolder holder, int position) {
        // This skips binding for a position past the end of the list.
        if (items.size() <= position) {
            return;
        }
        TaskConfig item = items.get(position);
        QfqImageUtil.load(holder.coverView, item.getToken());
        // One is added to retries, so a value of 4 reads as 观看到第5集.
        holder.descView.setText(String.format("观看到第%d集", item.getRetries() + 1));
        holder.titleView.setText(item.getLabel());
        // port is shown as the episode total, so 30 becomes 30全集.
        holder.infoView.setText(String.format("%d全集", item.getPort()));
        // The lambda captures this row. Rebinding a recycled holder replaces the listener, so each
        // click reports the row currently shown.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDrama(item));
    }

    private void openDrama(TaskConfig dramaItem) {
        DramaManager.getInstance().sendReport(dramaItem.getPriority(), dramaItem.getName(), title);
    }

    public class DramaHistoryHolder extends RecyclerView.ViewHolder {

        private ImageView coverView;

        private TextView descView;

        private TextView titleView;

        private TextView infoView;

        public DramaHistoryHolder(@NonNull @NonNullHint View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            descView = itemView.findViewById(R.id.tv_drama_desc);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }
    }
}
