/*
 * Binds EventRecord rows to grid cells showing a cover image, a title, the episode reached and the
 * episode total, and opens the detail screen for the cell that is tapped. Callers pass data
 * through setDramas, which copies it into a list the adapter owns and redraws all cells. The
 * statistics tag given at construction is sent with each detail launch.
 */
package app.drama.history.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.gatherforgood.R;

import app.drama.detail.DramaDetailActivity;

import annotations.NonNullHint;

import java.util.ArrayList;
import java.util.List;

import app.records.EventRecord;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 剧集列表适配器
 *
 */
@Deprecated
public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {
  /**
   * Null until the first setDramas call, and getItemCount reports 0 until then; after that it is
   * the adapter's own list and is never replaced.
   */
  private List<EventRecord> dramas;
  @LayoutRes
  private int itemLayoutId;
  private String statisticsTag;

  public DramaHistoryAdapter(String statisticsTag) {
    this(R.layout.activity_drama_history_2_item, statisticsTag);
  }

  public DramaHistoryAdapter(@LayoutRes int itemLayoutId, String statisticsTag) {
    this.itemLayoutId = itemLayoutId;
    this.statisticsTag = statisticsTag;
  }

  private void onItemClicked(EventRecord drama) {
    // 跳转到详情页
    DramaDetailActivity.launch(drama.getTitle(), statisticsTag);
  }

  @Override
  public int getItemCount() {
    return dramas == null ? 0 : dramas.size();
  }

  @NonNull
  @NonNullHint
  @Override
  public DramaHistoryHolder onCreateViewHolder(@NonNull @NonNullHint ViewGroup viewGroup, int i) {
    return new DramaHistoryHolder(
        LayoutInflater.from(viewGroup.getContext()).inflate(itemLayoutId, viewGroup, false));
  }

  @Override
  public void onBindViewHolder(@NonNull @NonNullHint DramaHistoryHolder holder, int i) {
    // 防止数组越界
    if (dramas.size() <= i) {
      return;
    }

    EventRecord drama = dramas.get(i);
    QfqImageUtil.load(holder.coverView, drama.getDetail());

    // 之前最后观看到第几集
    holder.descView.setText(String.format("观看到第%d集", drama.getRetries() + 1));
    holder.titleView.setText(drama.getKind());

    // 全集数
    holder.infoView.setText(String.format("%d全集", drama.getPriority()));

    // The click handler is set again on every bind, so a recycled holder opens the record at its
    // current position rather than the one it first showed.
    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
      onItemClicked(drama);
    });
  }

  /**
   * 设置集合
   */
  public void setDramas(List<EventRecord> dramas) {
    if (this.dramas == null) {
      this.dramas = new ArrayList<>();
    }

    // Clearing and refilling the owned list, rather than keeping the caller's list, means later
    // changes to the argument do not change what is shown; a null or empty argument leaves the
    // list empty.
    this.dramas.clear();
    if (dramas != null && !dramas.isEmpty()) {
      this.dramas.addAll(dramas);
    }
    notifyDataSetChanged();
  }


  public class DramaHistoryHolder extends RecyclerView.ViewHolder {

    private TextView titleView;
    private TextView infoView;
    private TextView descView;
    private ImageView coverView;

    public DramaHistoryHolder(@NonNull @NonNullHint View itemView) {
      super(itemView);
      titleView = itemView.findViewById(R.id.tv_drama_title);
      infoView = itemView.findViewById(R.id.tv_drama_info);
      descView = itemView.findViewById(R.id.tv_drama_desc);
      coverView = itemView.findViewById(R.id.iv_drama_cover);
    }
  }

}
