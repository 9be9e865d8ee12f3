/*
 * Binds stored drama records into grid cells and opens the drama detail screen when a cell is
 * tapped. setDramas replaces the adapter's own list and redraws every cell. onCreateViewHolder
 * inflates the configured layout, and onBindViewHolder fills it from the record: cover from
 * getPath, title from getName, watched episode from getType, episode total from getLevel. The
 * record's getSize, turned into a string, is passed with the source label to the detail launch.
 */
package app.drama.history2;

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

import app.model2.CacheRecord;

import annotation.NonNullHint;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {
    /**
     * The single constructor argument uses the default item layout. The two-argument form lets a
     * caller supply another layout, which must contain all four view ids the holder looks up.
     */
    @LayoutRes
    private int layoutId;
    /**
     * This label is forwarded unchanged to DramaDetailActivity.launch.
     */
    private String source;
    /**
     * Stays null until the first setDramas call, and getItemCount reports 0 until then.
     */
    private List<CacheRecord> dramas;

    public DramaHistoryAdapter(@LayoutRes int layoutId, String source) {
        this.layoutId = layoutId;
        this.source = source;
    }

    public DramaHistoryAdapter(String source) {
        this(R.layout.activity_drama_history_2_item, source);
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    /**
     * The elements are copied into a list the adapter owns, so later changes to the caller's list
     * are not shown until setDramas is called again. Null and empty input both clear the list.
     */
    public void setDramas(List<CacheRecord> dramas) {
        if (this.dramas == null) {
            this.dramas = new ArrayList<>();
        }
        this.dramas.clear();
        if (dramas != null && !dramas.isEmpty()) {
            this.dramas.addAll(dramas);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullHint DramaHistoryHolder holder, int position) {
        // Returns without binding when the position is past the end of the list.
        if (dramas.size() <= position) {
            return;
        }
        final CacheRecord dramaCache = dramas.get(position);
        QfqImageUtil.load(DramaHistoryHolder.getCoverView(holder), dramaCache.getPath());
        // The stored type is shown plus one, so a type of 4 displays as episode 5.
        DramaHistoryHolder.getDescView(holder).setText(String.format("观看到第%d集", dramaCache.getType() + 1));
        DramaHistoryHolder.getTitleView(holder).setText(dramaCache.getName());
        // The level is shown as the total number of episodes.
        DramaHistoryHolder.getInfoView(holder).setText(String.format("%d全集", dramaCache.getLevel()));
        // The lambda captures the record rather than the position, so a tap opens the record bound
        // at that moment.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDrama(dramaCache));
    }

    private void openDrama(CacheRecord dramaCache) {
        DramaDetailActivity.launch(String.valueOf(dramaCache.getSize()), source);
    }

    @NonNull
    @NonNullHint
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull @NonNullHint ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new DramaHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    /**
     * Looks up the four child views once when the holder is created, so binding does not search
     * the view tree again. The static getters read those cached views.
     */
    public static class DramaHistoryHolder extends RecyclerView.ViewHolder {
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

        public static TextView getDescView(DramaHistoryHolder holder) {
            return holder.descView;
        }

        public static TextView getInfoView(DramaHistoryHolder holder) {
            return holder.infoView;
        }

        public static TextView getTitleView(DramaHistoryHolder holder) {
            return holder.titleView;
        }

        public static ImageView getCoverView(DramaHistoryHolder holder) {
            return holder.coverView;
        }
    }
}
