/*
 * Binds drama list rows for two item types. Type 0 shows a drama's cover, title, watched-to
 * episode and episode total, while type -1 shows a static empty-view layout with nothing bound.
 * Tapping a type 0 row hands the drama and the adapter's source name to DramaManager.upsertDrama.
 */
package app.drama.newrelease;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.gatherforgood.R;

import com.app.drama.core.bean.DramaItem;

import annotation.NonNullHint;

import app.pay.DramaManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import list.ListItem;

/**
 * 新剧上线数据适配器
 */

public class NewReleaseAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {
    private String sourceName;

    public NewReleaseAdapter(String sourceName) {
        super();
        addItemType(0, R.layout.activity_drama_history_2_item);
        addItemType(-1, R.layout.activity_drama_hot_new_v2_4_empty_view);
        this.sourceName = sourceName;
    }

    @Override
    public void convert(@NonNullHint BaseViewHolder holder, ListItem data) {
        int itemType = data.getItemType();
        switch (itemType) {
            // Only type 0 is bound, and such items must be DramaItem instances for the cast; type
            // -1 needs no data.
            case 0: {
                bindHistoryItem(holder, (DramaItem) data);
                break;
            }
        }
    }

    private void bindHistoryItem(BaseViewHolder holder, DramaItem data) {
        ImageView imgCover = holder.findView(R.id.iv_drama_cover);
        QfqImageUtil.load(imgCover, data.coverImgUrl);

        // historyIndex is zero-based, so index 0 reads as episode 1.
        holder.setText(R.id.tv_drama_desc, String.format("观看到第%d集", data.getHistoryIndex() + 1));
        holder.setText(R.id.tv_drama_title, data.title);
        holder.setText(R.id.tv_drama_info, String.format("%d全集", data.totalOfEpisodes));
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDrama(data));
    }

    private void openDrama(DramaItem item) {
        // Passes the item together with the name given to the constructor.
        DramaManager.getInstance().upsertDrama(item, sourceName);
    }
}
