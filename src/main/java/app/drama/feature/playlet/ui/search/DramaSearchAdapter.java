/*
 * Binds the search screen's grid of mixed ListItems. Type 0 cells are DramaItems showing cover,
 * title and episode count, while types -1 and 1 use fixed empty-hint and recommendation-header
 * layouts. Tapping a drama cell passes the item and the adapter's current keyword label to
 * DramaManager.upsertDrama.
 */
package app.drama.feature.playlet.ui.search;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.gatherforgood.R;

import com.app.drama.core.bean.DramaItem;

import list.ListItem;

import annotation.NonNullHint;

import app.pay.DramaManager;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaSearchAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {
    private String keyword;

    public DramaSearchAdapter() {
        super();
        // The view types must match the values returned by getItemType, including the lambda items
        // the activity builds.
        addItemType(0, R.layout.fragment_drama_api_home_2_drama_set_item);

        addItemType(-1, R.layout.activity_drama_search_v2_4_empty_search);
        addItemType(1, R.layout.activity_drama_search_v2_4_recommend_title);
    }

    @Override
    public void convert(@NonNullHint BaseViewHolder helper, ListItem item) {

        // Only type 0 gets data bound; the other layouts are static. The cast relies on every type
        // 0 item being a DramaItem.
        switch (item.getItemType()) {
            case 0:
                bindDrama(helper, (DramaItem) item);
                break;
        }
    }

    private void bindDrama(BaseViewHolder helper, DramaItem dramaItem) {
        QfqImageUtil.load(helper.findView(R.id.iv_drama_cover), dramaItem.coverImgUrl, 0, 0, QfqDensityUtil.dip2px(helper.itemView.getContext(), 4));
        helper.setText(R.id.tv_drama_title, dramaItem.title);
        helper.setText(R.id.tv_drama_info, String.format("%d全集", dramaItem.totalOfEpisodes));
        // keyword is read when the cell is tapped, so the label is the one from the latest
        // setKeyword call, not the one current at bind time.
        QfqFunctionUtil.setClickEvent(helper.itemView, () -> saveDrama(dramaItem));
    }
    private void saveDrama(DramaItem dramaItem) {
        DramaManager.getInstance().upsertDrama(dramaItem, keyword);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
