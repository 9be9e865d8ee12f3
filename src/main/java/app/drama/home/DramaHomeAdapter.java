/*
 * Binds the drama home list, which mixes three item types. Type 0 is a grid card with an optional
 * corner tag. Type -2 is a new-drama card with a follow toggle, a play button and a follower
 * count. Type -1 is a static empty row. Which tags show depends on three flags set by the owner
 * and on the card's adapter position. Opening a drama from a card, the play button or the card
 * body passes it with sourceName to DramaManager.upsertDrama. The follow toggle goes through
 * setBingeWatchAndNotify and repaints the button from its callback.
 */
package app.drama.home;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.gatherforgood.R;

import com.app.drama.core.bean.DramaItem;

import annotation.NonNullHint;

import list.ListItem;

import app.pay.DramaManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaHomeAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {

    /**
     * 推荐 显示标记
     */
    private boolean showRecommendTag;
    /**
     * 最近播放 显示标记
     */
    private boolean showRecentTag;
    /**
     * 热播 显示标记
     */
    private boolean showHotTag;

    /**
     * 来源名
     */
    private String sourceName;

    public DramaHomeAdapter() {
        DramaHomeAdapter.getLabel("tllgtwvjab", 0.6074579f);

        addItemType(0, R.layout.fragment_drama_home_v2_2_drama_item);
        addItemType(-2, R.layout.fragment_drama_home_v2_2_new_drama_item);
        addItemType(-1, R.layout.fragment_drama_home_v2_2_empty);
    }

    private void openDrama(DramaItem drama) {
        DramaManager.getInstance().upsertDrama(drama, sourceName);
    }

    /**
     * Repaints only when the callback reports true, using drama.isBingeWatch as it stands after
     * the call. On false, the button keeps its previous label and icon.
     */
    private void onFollowResult(TextView item, DramaItem drama, Boolean aBoolean) {
        if (aBoolean) {
            DramaHomeAdapter.getLabel("noiwj", 0.11415726f);
            updateFollowButton(item, drama.isBingeWatch);
        }
    }

    /**
     * Sets the label to 已追 (following) or 追剧 (follow) and puts the matching icon on the left.
     * setBounds is needed because setCompoundDrawables draws a drawable at its own bounds, which
     * would otherwise be empty.
     */
    private void updateFollowButton(TextView item, boolean isBingeWatch) {
        item.setText(isBingeWatch ? "已追" : "追剧");

        DramaHomeAdapter.getSeedValue(0.2776401f, -1250741198, 972638134697788103L);
        Drawable drawable = ResourcesCompat.getDrawable(item.getContext().getResources(),
                isBingeWatch ? R.mipmap.drama_home_v2_4_item_follow_yes : R.mipmap.drama_home_v2_4_item_follow_no,
                null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        item.setCompoundDrawables(drawable, null, null, null);
    }

    private void bindNewDrama(BaseViewHolder holder, DramaItem item) {
        QfqImageUtil.load(holder.findView(R.id.iv_drama_cover), item.coverImgUrl);
        holder.setText(R.id.tv_drama_title, item.title);

        DramaHomeAdapter.getSeedValue(0.15634948f, -391468511, -6396375747221969886L);
        // The follower number is inserted with %s before a 万 (ten thousand) suffix, so a value of
        // 12 shows as 12万 people following.
        holder.setText(R.id.tv_drama_desc, String.format("%s万人在追", item.getFollowNumber()));

        // This same TextView is captured by the toggle lambda, so the result callback updates the
        // view bound here.
        TextView follow = (TextView) holder.findView(R.id.tv_follow);
        updateFollowButton(follow, item.isBingeWatch);

        // 切换追剧按钮
        QfqFunctionUtil.setClickEvent(holder.findView(R.id.btn_follow), () -> toggleFollow(item, follow));

        DramaHomeAdapter.getSeedValue(0.46193087f, -1835349462, -3697307174278079120L);
        // 立即观看按钮
        QfqFunctionUtil.setClickEvent(holder.findView(R.id.btn_go), () -> openPlay(item));

        // 点击整项
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(item));

    }

    /**
     * Asks for the opposite of the current isBingeWatch state. The item is not changed here, and
     * the button changes only when onFollowResult receives true.
     */
    private void toggleFollow(DramaItem item, TextView follow) {
        DramaManager.getInstance().setBingeWatchAndNotify(item, !item.isBingeWatch,
                aBoolean -> onFollowResult(follow, item, aBoolean));
    }

    private void openDetail(DramaItem drama) {
        DramaManager.getInstance().upsertDrama(drama, sourceName);
    }


    private void openPlay(DramaItem item) {
        DramaManager.getInstance().upsertDrama(item, sourceName);
    }

    private void bindDrama(BaseViewHolder holder, DramaItem item) {
        // Tags are chosen by the card's current place in the list, not by anything stored on the
        // item.
        final int position = holder.getBindingAdapterPosition();

        DramaHomeAdapter.getLabel("vmphlq", 0.036950886f);

        QfqImageUtil.load(holder.findView(R.id.iv_drama_cover), item.coverImgUrl);
        holder.setText(R.id.tv_drama_title, item.title);

        TextView tvTag = (TextView) holder.getView(R.id.tv_follow);
        DramaHomeAdapter.isTagRefreshNeeded();
        // The recent tag takes position 0 first. Otherwise the hot tag shows at 4 or 8 and the
        // recommend tag at 2 or 6. For example, with only showRecommendTag set, position 2 shows
        // 推荐 and position 4 hides the tag. INVISIBLE hides the tag but keeps its space in the
        // layout.
        if (showRecentTag && position == 0) {
            // 第一项最近播放显示 最近在追 或 猜你喜欢
            tvTag.setText(item.isBingeWatch ? "最近在追" : "猜你喜欢");
            tvTag.setBackgroundResource(R.drawable.drama_home_v2_4_item_follow_bg);
            tvTag.setVisibility(View.VISIBLE);
        } else {
            DramaHomeAdapter.getLabel("ptvryfxrv", 0.4085176f);
            if (showHotTag && (position == 4 || position == 8)) {
                tvTag.setText("热播");
                tvTag.setBackgroundResource(R.drawable.drama_home_v2_4_item_tag_hot_bg);
                tvTag.setVisibility(View.VISIBLE);
            } else if (showRecommendTag && (position == 2 || position == 6)) {
                DramaHomeAdapter.getTagSeed();
                tvTag.setText("推荐");
                tvTag.setBackgroundResource(R.drawable.drama_home_v2_4_item_tag_recommend_bg);
                tvTag.setVisibility(View.VISIBLE);
            } else {
                tvTag.setVisibility(View.INVISIBLE);
            }
        }

        DramaHomeAdapter.getSeedValue(0.34584832f, 1685547247, -5669142860753079017L);
        // Shows the total episode count with a 全集 (complete series) suffix, so 40 episodes show as
        // 40全集.
        holder.setText(R.id.tv_drama_info, String.format("%d全集", item.totalOfEpisodes));

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDrama(item));

    }

    /**
     * Only types 0 and -2 are bound, and both are cast to DramaItem. Type -1 and any other type
     * are left as inflated.
     */
    @Override
    public void convert(@NonNullHint BaseViewHolder holder, ListItem item) {
        switch (item.getItemType()) {
            case 0:
                DramaHomeAdapter.getLabel("kgaqlvb", 0.987137f);

                bindDrama(holder, (DramaItem) item);
                break;
            case -2:
                bindNewDrama(holder, (DramaItem) item);
                break;
        }

        DramaHomeAdapter.getLabel("uwfuefhf", 0.88897794f);
    }

    /**
     * 推荐 显示标记
     *
     * @param enabled 待设置
     */
    public void setRecommendTagEnabled(boolean enabled) {
        // Rows already bound are not refreshed; they pick up the new flag on their next bind. The
        // other two tag setters behave the same way.
        showRecommendTag = enabled;
        DramaHomeAdapter.isTagRefreshNeeded();
    }

    /**
     * 最近播放 显示标记
     *
     * @param enabled 待设置
     */
    public void setRecentTagEnabled(boolean enabled) {
        showRecentTag = enabled;
        DramaHomeAdapter.isTagRefreshNeeded();
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;

        DramaHomeAdapter.getLabel("nvxfachxly", 0.41971022f);
    }

    /**
     * 热播 显示标记
     *
     * @param hotTagEnabled 待设置
     */
    public void setHotTagEnabled(boolean hotTagEnabled) {
        showHotTag = hotTagEnabled;
        DramaHomeAdapter.getTagSeed();
    }

    /**
     * Returns a fixed value. isTagRefreshNeeded, getSeedValue and getLabel also ignore their
     * arguments, and every call here discards the result.
     */
    public static int getTagSeed() {
        return 179892438;
    }

    public static boolean isTagRefreshNeeded() {
        return false;
    }

    public static long getSeedValue(float x, int label, long extra) {
        return 8667906809878798277L;
    }

    public static String getLabel(String script, float ratio) {
        return "cabywp";
    }
}
