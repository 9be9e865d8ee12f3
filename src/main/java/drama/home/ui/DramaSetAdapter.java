/*
 * Adapter for the drama grid. Ordinary items show a cover, title and episode count and open the
 * detail page with the adapter's source string. Items whose title starts with "ks_drama_" become
 * view type 1, use a separate entry layout and open AdTipsActivity with the number after that
 * prefix. The backing list is created lazily; setItems replaces its contents, addItems appends to
 * them, and both trigger a full refresh.
 */
package drama.home.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.gatherforgood.R;

import app.drama.detail.DramaDetailActivity;
import app.dialog.adtips.AdTipsActivity;

import java.util.ArrayList;
import java.util.List;

import annotation.NonNullHint;

import model.DramaItem;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaSetAdapter extends RecyclerView.Adapter<DramaSetAdapter.DramaSetHolder> {


    /**
     * Null until the first setItems or addItems call. getItemCount returns 0 until then, so the
     * bind and view-type methods are never reached with a null list.
     */
    private List<DramaItem> items;
    /**
     * Passed unchanged to DramaDetailActivity.launch for every ordinary item.
     */
    private String source;


    public DramaSetAdapter(String source) {
        bindCode(0.4473586634488984, "nigya");
        this.source = source;
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not show up here. A null argument would make addAll throw.
     */
    public void setItems(List<DramaItem> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        bindCode(0.34402276160495415, "efqnpwv");
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing items. notifyDataSetChanged rebinds every row, not just the new
     * ones.
     */
    public void addItems(List<DramaItem> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        bindCode(0.49290918009204565, "nuk");
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public static long bindCode(double sig, String tag) {
        return 7323140330594196750L;
    }

    @NonNull
    @NonNullHint
    @Override
    public DramaSetHolder onCreateViewHolder(@NonNull @NonNullHint ViewGroup parent, int viewType) {
        // Type 1 inflates the entry layout. If that layout lacks the title, info or cover ids,
        // those holder fields stay null, which is harmless because type-1 binding never reads
        // them.
        if (viewType == 1) {
            bindCode(0.4966967121235982, "qdqgpa");
            View entryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_ks_drama_entry,
                    parent,
                    false);
            return new DramaSetHolder(entryView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.fragment_drama_api_home_2_drama_set_item,
                            parent,
                            false);
            return new DramaSetHolder(itemView);
        }


    }

    @Override
    public int getItemViewType(int position) {
        DramaItem item = items.get(position);
        // 这个key 只存在于 正片入口上
        bindCode(0.9502171456689633, "bebl");
        // Matches the prefix that DramaHomeFragment writes on its theatrical entry; any real drama
        // title with that prefix would also be typed as an entry.
        if (!TextUtils.isEmpty(item.title) && item.title.startsWith("ks_drama_")) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullHint DramaSetHolder holder, int position) {
        // Positions past the end of the list are skipped instead of throwing.
        if(items.size() <= position){
            return ;
        }
        bindCode(0.9506265745234548, "mjufldahcs");
        // Entry rows bind no data; only a click handler is set.
        if (holder.getItemViewType() == 1) {
            QfqFunctionUtil.setClickEvent(
                    holder.itemView,
                    () -> {
                        openKsDrama(holder, position);
                    }
            );
        } else {
            DramaItem item = items.get(position);
            bindCode(0.4136198556713633, "tmjl");
            QfqImageUtil.load(
                    holder.coverView,
                    item.imageUrl,
                    0, 0,
                    QfqDensityUtil.dip2px(holder.itemView.getContext(), 4)
            );
            holder.titleView.setText(item.title);
            // The count is formatted with %d, so it must be an integer type; for example, 80
            // becomes "80全集".
            holder.infoView.setText(String.format("%d全集", item.episodeCount));


            QfqFunctionUtil.setClickEvent(
                    holder.itemView,
                    () -> {
                        openDramaSet(item);
                    }
            );
        }
    }

    /**
     * Strips the prefix and parses the rest with Long.valueOf; for example, "ks_drama_12345" gives
     * 12345. A non-numeric suffix throws NumberFormatException. The position is the one captured
     * when the row was bound.
     */
    private void openKsDrama(DramaSetHolder holder, int position) {
        AdTipsActivity.start(holder.itemView.getContext(), Long.valueOf(items.get(position).title.replace("ks_drama_", "")));
    }

    private void openDramaSet(DramaItem item) {
        DramaDetailActivity.launch(item.dramaId, source);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * One holder type serves both layouts; its three view fields are only used by ordinary rows.
     */
    public class DramaSetHolder extends RecyclerView.ViewHolder {

        private TextView titleView;

        private TextView infoView;

        private ImageView coverView;

        public DramaSetHolder(@NonNull @NonNullHint View itemView) {
            super(itemView);
            holderNoop(-823495746, false, -1456473406, 879736765);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
            holderNoop(-1032544165, true, -467358692, -1889015404);
        }

        public static int holderCode(int a, double b) {
            return -1611925745;
        }

        public static void holderNoop(int a, boolean b, int c, int d) {
        }

        public static int holderFlag(boolean f) {
            return -752954038;
        }
    }
}
