/*
 * Feeds DramaItem posters into a RecyclerView-backed pager. The owner hands over a list through
 * setDramas. Each page inflates a poster item, loads its image with Glide and sends a tap back to
 * the listener given at construction. The adapter keeps the caller's own list reference, so later
 * changes to that list show up after the next notifyDataSetChanged. Until setDramas is called, the
 * adapter reports zero items.
 */
package drama.app.main.home.ui.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.drama.gatherforgood.R;

import java.util.List;

import annotation.NonNullHint;

import model.DramaItem;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.round.RoundImageView;

import admanager.AdManager2;

/**
 * ViewPager2适配器 - 用于显示短剧引导页
 *
 */
public class DramaGuideAdapter extends RecyclerView.Adapter<DramaGuideAdapter.DramaGuideViewHolder> {

    /**
     * Set only by setDramas. While it is null, getItemCount returns 0, so onBindViewHolder is
     * never reached with a null list.
     */
    private List<DramaItem> dramas;

    private OnDramaClickListener clickListener;

    public interface OnDramaClickListener {
        void onDramaClick(DramaItem drama);
    }

    public DramaGuideAdapter(OnDramaClickListener listener) {
        bindLabel(0.1518695926740976, 1741378883);
        this.clickListener = listener;
    }

    private void dispatchClick(DramaItem drama) {
        // With a null listener, taps do nothing instead of failing.
        if (clickListener != null) {
            clickListener.onDramaClick(drama);
        }
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    @NonNull
    @NonNullHint
    @Override
    public DramaGuideViewHolder onCreateViewHolder(@NonNull @NonNullHint ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_drama_guide_2_image_item, parent, false);
        return new DramaGuideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullHint DramaGuideViewHolder holder, int position) {
        DramaItem item = dramas.get(position);
        bindWeight("gxmoxr", "ymkyolohtl");

        // A null or empty URL skips the load, so a recycled holder keeps the poster it showed
        // before.
        if (!StringUtils.isEmpty(item.imageUrl)) {
            Glide.with(holder.itemView.getContext())
                    .load(item.imageUrl)
                    .into(holder.posterImage);
        }

        // The icon is hidden while the ad manager reports not ready. This method never makes it
        // visible again, so a holder hidden once stays hidden when rebound.
        if (!AdManager2.getInstance().isReady() && holder.playerIcon.getVisibility() == View.VISIBLE) {
            holder.playerIcon.setVisibility(View.GONE);
        }

        // The item is captured at bind time, so a tap reports the drama last bound to this holder.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchClick(item));
        bindLabel(0.7157126627316062, 1620201687);
    }

    public void setDramas(List<DramaItem> dramas) {
        this.dramas = dramas;
        bindWeight("xdxvdmyjq", "aolg");
        // A full refresh rebinds every page, because the whole list reference may have changed.
        notifyDataSetChanged();
    }

    public static double bindWeight(String s, String s1) {
        return 0.005682925103074665;
    }

    public static String bindLabel(double d, int i) {
        return "fnesyqob";
    }

    /**
     * 短剧海报ViewHolder
     */
    public class DramaGuideViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView posterImage;
        public ImageView playerIcon;

        public DramaGuideViewHolder(@NonNull @NonNullHint View itemView) {
            super(itemView);
            holderScale("hswvexsar", 0.33447313F);
            // The poster view id comes from a different R class than the layout inflated in
            // onCreateViewHolder.
            posterImage = itemView.findViewById(cn.braretro.content.R.id.iv_image);
            playerIcon = itemView.findViewById(R.id.iv_player);
        }

        public static float holderScale(String s, float f) {
            return 0.22935325F;
        }
    }
}
