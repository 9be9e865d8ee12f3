/*
 * Shows a list of VideoShow entries as equal-height cards, each with a cover, a title and a like
 * count, and sends taps out of the list. Each card's height is worked out from the screen width
 * once, in the constructor. A full bind fills every field, while a partial bind with one
 * particular String payload refreshes only the heart icon and the count. Tapping a card opens
 * ShowDetailActivity with the whole list, the tapped position and the label and page given through
 * setLabelAndPage. Tapping the heart or the count toggles the like in DramaCacheManager and then
 * passes the item id to the registered listener.
 */
package app.dialer.guide.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;

import app.callshow.dialer.bean.VideoShow;

import java.io.Serializable;
import java.util.List;

import annotation.NonNullHint;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.utils.QfqStringUtil;

import app.drama.DramaCacheManager;

/**
 * 视频app 子页面 adapter
 *
 */
public class ShowSubAdapter extends RecyclerView.Adapter<ShowSubAdapter.ShowSubViewHolder2> {

    /**
     * Held by reference, not copied. A null list counts as empty, and this same list is handed to
     * the detail screen on click.
     */
    private List<VideoShow> items;
    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first holder is
     * created. Every Glide load and the detail-screen launch depend on it.
     */
    private Context context;

    /**
     * Optional. removeItem skips the callback when none is set.
     */
    private OnItemDeletedListener listener;

    /** 当前 labelId */
    private int labelId = 1;
    /** 当前 pageNumber */
    private int pageNumber = 1;

    /**
     * Row height in pixels, computed once from the screen width so that every card has the same
     * size whatever its content.
     */
    private int imageHeight;

    /**
     * 封面图片加载选项
     */
    private RequestOptions requestOptions;


    /**
     * Called with the item id after that item's like state has been toggled in DramaCacheManager.
     */
    public interface OnItemDeletedListener {
        void onItemDeleted(int videoId);
    }

    public ShowSubAdapter(List<VideoShow> items) {
        // For a 1080-pixel-wide screen: 1080 × 0.432 = 466.56, × 261 / 162 ≈ 751.68, truncated to
        // 751. The request options below then decode covers at 540 × 751.
        imageHeight = (int) (ScreenUtils.getScreenWidth() * 0.432F * 261 / 162);

        this.items = items;
        // Covers are decoded at half the screen width by imageHeight and clipped to 8-pixel
        // rounded corners. They use one drawable for both placeholder and error, bypass Glide's
        // memory cache and appear without a fade.
        requestOptions = new RequestOptions()
                .override((int) (ScreenUtils.getScreenWidth() / 2F), imageHeight)
                .transform(new RoundedCorners(8))
                .placeholder(R.drawable.pub_call_show_radius_8dp_fff_bg).error(R.drawable.pub_call_show_radius_8dp_fff_bg)
                .skipMemoryCache(true)
                .dontAnimate();
    }

    /**
     * Only stored here. Both values start at 1 and are passed to the detail screen as
     * BUNDLE_LABEL_ID and BUNDLE_CURRENT_PN.
     */
    public void setLabelAndPage(int labelId, int pageNumber) {
        this.labelId = labelId;
        this.pageNumber = pageNumber;
    }

    /**
     * ViewHolder：子看点Tab
     */
    public class ShowSubViewHolder2 extends RecyclerView.ViewHolder {

        public ImageView coverImage;
        public ImageView likeIcon;
        public TextView titleText;
        public TextView likeCountText;
        public Group likeGroup;

        /**
         * Looks up each child once by id so binding does not search the view tree again. Each id
         * has to exist in the row layout inflated in onCreateViewHolder.
         */
        public ShowSubViewHolder2(@NonNull @NonNullHint View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_show_bg);
            likeIcon = itemView.findViewById(R.id.iv_show_like);
            titleText = itemView.findViewById(R.id.tv_show_title);
            likeCountText = itemView.findViewById(R.id.tv_like_count);
            likeGroup = itemView.findViewById(R.id.group_like);
        }
    }

    @NonNull
    @NonNullHint
    @Override
    public ShowSubViewHolder2 onCreateViewHolder(@NonNull @NonNullHint ViewGroup parent, int viewType) {
        context = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.pub_call_show_item_show_sub2, parent, false);
        return new ShowSubViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullHint ShowSubViewHolder2 holder, int position) {
        // The height is forced before the null checks, so a null list or a null entry still keeps
        // the uniform row size.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.height = imageHeight;
        holder.itemView.setLayoutParams(layoutParams);

        if (items == null) {
            return;
        }
        final VideoShow item = items.get(position);
        if (item == null) {
            return;
        }

        // cover_url 字段为完整url
        if (!QfqStringUtil.isStringEmpty(item.getDetailcover())) {
            Glide.with(context)
                    .load(item.getDetailcover())
                    .apply(requestOptions)
                    .into(holder.coverImage);

        }

        // 标题
        if (QfqStringUtil.isStringEmpty(item.getTitle())) {
            holder.titleText.setText("");
        } else {
            holder.titleText.setText("" + item.getTitle());

        }

        // 点赞数
        if (item.getStar() != null) {
            // The count is shown in units of ten thousand with two decimals: 12345 / 10000 =
            // 1.2345 is shown as 1.23w. The decimal separator follows the default locale.
            holder.likeCountText.setText(String.format("%.2f", item.getStar().getCount() / 10000D) + "w");

            if (item.getStar().isIslike()) {
                Glide.with(context).load(R.drawable.pub_call_show_love_sel_icon).into(holder.likeIcon);
            } else {
                Glide.with(context).load(R.drawable.pub_call_show_love_nor_icon).into(holder.likeIcon);
            }

        } else {
            // Without star data, the card shows zero likes and the unselected heart.
            holder.likeCountText.setText("0");
            Glide.with(context).load(R.drawable.pub_call_show_love_nor_icon).into(holder.likeIcon);
        }

        // 跳转至详情
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));

        // 点赞
        holder.likeIcon.setOnClickListener(view -> onLikeClick(item, position, view));
        // The heart and the count both trigger the same toggle, so either one works as the like
        // target.
        holder.likeCountText.setOnClickListener(view -> onCountClick(item, position, view));

    }

    /**
     * With no payloads, RecyclerView's default routes to the full onBindViewHolder above.
     * Otherwise only payloads equal to the String checked below update the heart and the count,
     * and any other payload leaves the row unchanged.
     */
    @Override
    public void onBindViewHolder(@NonNull @NonNullHint ShowSubViewHolder2 holder, int position,
                                 @NonNull @NonNullHint List<Object> payloads) {
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String p = (String) payload;
                    if (p.equals("\u70b9\u8d5e\u5237\u65b0")) {
                        // 刷新点赞状态
						if(items != null) {
                            // Reads the current list entry, so the caller has to update the item's
                            // star state before notifying with this payload.
                            final VideoShow item = items.get(position);
                            if (item != null && item.getStar() != null) {
                                if(item.getStar().isIslike()) {
                                    Glide.with(context).load(R.drawable.pub_call_show_love_sel_icon).into(holder.likeIcon);
                                } else {
                                    Glide.with(context).load(R.drawable.pub_call_show_love_nor_icon).into(holder.likeIcon);
                                }

                                holder.likeCountText.setText(String.format("%.2f", item.getStar().getCount() / 10000D) + "w");
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, which is also why both bind methods check items for null.
        return items == null ? 0 : items.size();
    }

    public void setOnItemDeletedListener(OnItemDeletedListener listener) {
        this.listener = listener;
    }

    /**
     * Packs the full list, the tapped position, the label and the page into one bundle under
     * argument_bundle. The list is cast to Serializable, so the List passed to the constructor has
     * to be serializable.
     */
    private void onItemClick(int pos, View view) {
        // 跳转至详情
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) items);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", pos);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", pageNumber);

        Intent intent = new Intent(context, ShowDetailActivity.class);
        intent.putExtra("argument_bundle", bundle);

        context.startActivity(intent);

    }

    /**
     * Both like tap handlers delegate to removeItem with the item captured at bind time.
     */
    private void onLikeClick(VideoShow item, int pos, View view) {
        removeItem(item, pos);
    }

    private void onCountClick(VideoShow item, int pos, View view) {
        removeItem(item, pos);
    }

    /**
     * 切换点赞状态并通知监听器
     */
    public void removeItem(VideoShow item, int pos) {
        // The toggle happens first, and then the listener receives only the id. The adapter
        // neither changes items nor calls notify here, so refreshing this row is left to the
        // listener.
        DramaCacheManager.getInstance().toggleLike(item.getId(), item.isTmpLocalData());
        if (listener != null) {
            listener.onItemDeleted(item.getId());
        }
    }
}
