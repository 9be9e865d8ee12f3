/*
 * Binds member-theater list items by item type. Type 0 is a progress card, type 1 is a larger card
 * with follow count, category and introduction, and type -1 is an empty placeholder with nothing
 * bound. Every drama click goes through onItemClick: when the member cache is valid the drama is
 * passed to DramaManager.upsertDrama with sourceKey; otherwise the host's click listener is
 * called.
 */
package app.drama.member;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.gatherforgood.R;

import com.app.drama.core.bean.DramaItem;

import list.ListItem;

import annotation.NonNullHint;

import app.pay.DramaManager;
import app.pay.MemberInfoHolder;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class MemberTheaterAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {

    private View.OnClickListener clickListener;

    private String sourceKey;

    public MemberTheaterAdapter() {
        // These numbers must match ListItem.getItemType. Items of type 0 or 1 must be DramaItem
        // instances, or the casts in convert throw ClassCastException.
        addItemType(0, R.layout.activity_member_theater_2_item);
        addItemType(1, R.layout.activity_member_theater_2_item_max);
        addItemType(-1, R.layout.activity_member_theater_2_empty_view);
    }

    @Override
    public void convert(@NonNullHint BaseViewHolder helper, ListItem item) {
        switch (item.getItemType()) {
            case 0:
                bindDramaItem(helper, (DramaItem) item);
                break;
            case 1:
                bindFollowItem(helper, (DramaItem) item);
                break;
            // The empty placeholder and any unregistered type bind nothing.
            case -1:
            default:
        }
    }

    private void bindDramaItem(BaseViewHolder helper, DramaItem item) {
        QfqImageUtil.load((ImageView) helper.findView(R.id.iv_drama_cover), item.coverImgUrl);
        // A history index of 2 reads as 观看到第3集.
        helper.setText(R.id.tv_drama_desc, String.format("观看到第%d集", item.getHistoryIndex() + 1));
        helper.setText(R.id.tv_drama_title, item.title);
        helper.setText(R.id.tv_drama_info, String.format("%d全集", item.totalOfEpisodes));
        bindClick(helper.itemView, item);
    }

    private void bindFollowItem(BaseViewHolder helper, DramaItem item) {
        QfqImageUtil.load((ImageView) helper.findView(R.id.iv_drama_cover), item.coverImgUrl);
        // The follow number is inserted as text, so "12.3" becomes 12.3万人在追.
        helper.setText(R.id.tv_drama_desc, String.format("%s万人在追", item.getFollowNumber()));
        helper.setText(R.id.tv_drama_title, item.title);
        helper.setText(R.id.tv_drama_classify, item.getClassifyDisplayName());
        helper.setText(R.id.tv_drama_introduce, item.introduce);
        bindClick(helper.itemView, item);
    }

    private void bindClick(View itemView, DramaItem item) {
        QfqFunctionUtil.setClickEvent(itemView, () -> onItemClick(item, itemView));
    }

    private void onItemClick(DramaItem dramaItem, View itemView) {
        if (MemberInfoHolder.getInstance().isCacheValid()) {
            // sourceKey is whatever setSourceKey last stored, or null if it was never called.
            DramaManager.getInstance().upsertDrama(dramaItem, sourceKey);
        } else {
            // With no listener set, a click from a user whose cache is not valid does nothing.
            if (clickListener != null) {
                clickListener.onClick(itemView);
            }
        }
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
    }
}
