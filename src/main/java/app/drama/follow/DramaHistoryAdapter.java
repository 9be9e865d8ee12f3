/*
 * Binds watch-history entries using two item types. Type 0 is a DramaItem row with cover, title,
 * episode progress and total episode count. Type -1 is a static empty row. Tapping a row passes
 * the drama and the adapter's source name to DramaManager.upsertDrama.
 */
package app.drama.follow;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.gatherforgood.R;

import com.app.drama.core.bean.DramaItem;

import annotation.NonNullHint;

import list.ListItem;

import app.pay.DramaManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaHistoryAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {

    /**
     * 来源名
     */
    private String sourceName;

    public DramaHistoryAdapter() {
        DramaHistoryAdapter.getRatio(0.26777887f, false, 3351066781583980394L, 0.010877192f);

        addItemType(0, R.layout.activity_drama_history_2_item);
        addItemType(-1, R.layout.activity_drama_follow_list_v2_4_empty);
    }

    private void openDrama(DramaItem drama) {
        DramaManager.getInstance().upsertDrama(drama, sourceName);
    }

    private void bindHistory(BaseViewHolder holder, DramaItem item) {
        QfqImageUtil.load(holder.findView(R.id.iv_drama_cover), item.coverImgUrl);
        // The history index is zero-based, so an index of 0 shows as episode 1 and an index of 4
        // as episode 5.
        holder.setText(R.id.tv_drama_desc, String.format("观看到第%d集", item.getHistoryIndex() + 1));
        holder.setText(R.id.tv_drama_title, item.title);

        logEvent(0.797936392162169, -240816185, "cmkoqp", "mxmtqsr");
        holder.setText(R.id.tv_drama_info, String.format("%d全集", item.totalOfEpisodes));

        // The listener captures this item, so each bind of a recycled holder replaces it with one
        // for the new item.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDrama(item));
    }

    @Override
    public void convert(@NonNullHint BaseViewHolder holder, ListItem item) {
        // Only type 0 is bound and cast to DramaItem. The empty layout is static.
        if (item.getItemType() == 0) {
            bindHistory(holder, (DramaItem) item);
        }
    }

    /**
     * Must be called before rows are tapped. Until then, openDrama passes null as the source name.
     */
    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    /**
     * Returns a fixed value. All static helpers below ignore their arguments, and calls in this
     * class discard the results.
     */
    public static double getRatio(float depth, boolean factor, long seed, float alpha) {
        return 0.8919624780096139;
    }

    public static void logEvent(double param1, int param2, String param3, String param4) {
    }

    public static void logStat(double param1, double param2, String param3) {
    }

    public static int getCode(int position, String label, double value) {
        return -342758244;
    }

    public static boolean isEnabled(String name, int value, int threshold) {
        return false;
    }
}
