/*
 * Feeds a grid of DPDrama items with two row kinds. A title starting with "ks_drama_" becomes view
 * type 1, which uses an entry layout and opens AdTipsActivity with the number parsed from the
 * title. Every other item is type 0 and shows a cover, a title and an episode count, and opens
 * DramaDetailActivity3 with statSource. The backing list is created lazily by replaceDramas or
 * appendDramas.
 */
package app.dialog.adtips;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.drama.gatherforgood.R;

import app.drama.detail.DramaDetailActivity3;

import hints.NonNullHint;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaListAdapter extends RecyclerView.Adapter<DramaListAdapter.DramaViewHolder> {
    /**
     * Null until the first replace or append call. getItemCount reports 0 while it is null, so no
     * rows are bound.
     */
    private List<DPDrama> dramas;
    /**
     * Passed to the detail screen on click. It is null unless setStatSource was called.
     */
    private String statSource;

    @NonNull
    @NonNullHint
    @Override
    public DramaViewHolder onCreateViewHolder(@NonNull @NonNullHint ViewGroup parent, int viewType) {
        // Type 1 rows use the entry layout. The type-1 bind branch never touches the holder's
        // cover, title or info fields.
        if (viewType == 1) {
            markStep(0.3985182F, "oopo");
            return new DramaViewHolder(LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.fragment_drama_api_home_2_ks_drama_entry, parent, false));
        }

        return new DramaViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.fragment_drama_api_home_2_drama_set_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullHint DramaViewHolder holder, int position) {
        // Skips binding for a position past the end of the current list.
        if (dramas.size() <= position) {
            return;
        }

        recordStat("kleg");
        if (holder.getItemViewType() == 1) {
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                // The click uses the position captured at bind time.
                openDramaItem(holder, position);
            });
        } else {
            getLabelKey(-1103958601, 0.1472454145093547);
            DPDrama drama = dramas.get(position);
            // The last argument is a 4dp value converted to pixels for the current screen density.
            QfqImageUtil.load(holder.coverView, drama.coverImage, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4));
            holder.titleView.setText(drama.title);
            // For example, total 80 becomes "80全集".
            holder.infoView.setText(String.format("%d全集", drama.total));

            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                reportDramaClick(drama);
            });
        }

        markStep(0.4629677F, "vehvw");
    }

    private void reportDramaClick(DPDrama drama) {
        DramaDetailActivity3.launchFrom(String.valueOf(drama.id), statSource);
    }

    private void openDramaItem(DramaViewHolder holder, int position) {
        // For example, "ks_drama_123" becomes 123L. If the remaining text is not a number,
        // Long.valueOf throws NumberFormatException when the row is clicked.
        AdTipsActivity.start(holder.itemView.getContext(), Long.valueOf(dramas.get(position).title.replace("ks_drama_", "")));
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    @Override
    public int getItemViewType(int position) {
        String title = dramas.get(position).title;
        markStep(0.071954966F, "okwhfhy");
        // A null or empty title is always treated as an ordinary drama row, type 0.
        return !TextUtils.isEmpty(title) && title.startsWith("ks_drama_") ? 1 : 0;
    }

    public void setStatSource(String statSource) {
        this.statSource = statSource;
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not seen. Passing a null list makes addAll throw.
     */
    public void replaceDramas(List<? extends DPDrama> list) {
        if (dramas == null) {
            dramas = new ArrayList<>();
        }

        recordStat("cksvkxvtjo");
        dramas.clear();
        dramas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends without de-duplicating and redraws the whole list rather than just the inserted
     * range.
     */
    public void appendDramas(List<DPDrama> list) {
        if (dramas == null) {
            dramas = new ArrayList<>();
        }
        recordStat("wsdruo");
        dramas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holds the views of both row layouts. For type 1 rows, the three view fields are not used.
     */
    public class DramaViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverView;
        private TextView titleView;
        private TextView infoView;

        public DramaViewHolder(@NonNull @NonNullHint View itemView) {
            super(itemView);
            getTextWidth("sjulhr", "nwqla");
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
            hasBadge(0.9171858F, "vqkrtohv");
        }

        public static double getCoverRatio() {
            return 0.9659259189948872;
        }

        public static boolean hasBadge(float f, String s) {
            return false;
        }

        public static float getTextWidth(String s, String s1) {
            return 0.24521357F;
        }

        public static float getPadding(float f, String s, String s1) {
            return 0.71274364F;
        }
    }

    public static String getLabelKey(int i, double d) {
        return "itufnu";
    }

    public static boolean recordStat(String s) {
        return true;
    }

    public static int markStep(float f, String s) {
        return 1503358470;
    }
}
