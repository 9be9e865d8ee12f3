/*
 * Shows dramas as image tiles in a RecyclerView and passes taps to a listener. setDramas swaps in
 * the list and redraws all rows. Each bind loads the cover with Glide and sends clicks through
 * dispatchClick.
 */
package app.drama.feature.home.ui.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.drama.gatherforgood.R;

import java.util.List;

import annotation.NonNullHint;

import com.bumptech.glide.Glide;

import admanager.AdManager2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.round.RoundImageView;

public class DramaGuideAdapter extends RecyclerView.Adapter<DramaGuideAdapter.DramaGuideViewHolder> {

    /**
     * Stays null until setDramas is called; getItemCount reports zero rows in that case.
     */
    private List<DPDrama> dramas;
    /**
     * Can be null; dispatchClick then ignores taps.
     */
    private OnDramaClickListener listener;

    public DramaGuideAdapter(OnDramaClickListener listener) {
        this.listener = listener;
    }


    @NonNull
    @NonNullHint
    @Override
    public DramaGuideViewHolder onCreateViewHolder(@NonNull @NonNullHint ViewGroup viewGroup, int i) {
        return new DramaGuideViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_drama_guide_2_image_item,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullHint DramaGuideViewHolder dramaGuideViewHolder, int i) {
        DPDrama drama = dramas.get(i);
        // An empty cover URL skips loading, so the view keeps its existing image.
        if (!StringUtils.isEmpty(drama.coverImage)) {
            Glide.with(dramaGuideViewHolder.itemView.getContext()).load(drama.coverImage)
                    .into(dramaGuideViewHolder.cover);
        }
        // Hides the play icon while the ad manager reports disabled; nothing here shows it again.
        if(!AdManager2.getInstance().isEnabled()&& dramaGuideViewHolder.playIcon.getVisibility()== View.VISIBLE){
            dramaGuideViewHolder.playIcon.setVisibility(View.GONE);
        }
        // The lambda captures this row's drama, so each rebind installs a handler for the new
        // item.
        QfqFunctionUtil.setClickEvent(dramaGuideViewHolder.itemView, () -> dispatchClick(drama));
    }



    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    private void dispatchClick(DPDrama drama) {
        if (listener != null) {
            listener.onDramaClick(drama);
        }
    }

    public void setDramas(List<DPDrama> dramas) {
        this.dramas = dramas;
        // A full refresh is needed because the whole list reference is replaced.
        notifyDataSetChanged();
    }

    public class DramaGuideViewHolder extends RecyclerView.ViewHolder
    {
        public RoundImageView cover;
        public ImageView playIcon;

        public DramaGuideViewHolder(@NonNull @NonNullHint View itemView) {
            super(itemView);
            cover = itemView.findViewById(cn.braretro.content.R.id.iv_image);
            playIcon = itemView.findViewById(R.id.iv_player);
        }
    }

    public interface OnDramaClickListener {
        void onDramaClick(DPDrama drama);
    }
}
