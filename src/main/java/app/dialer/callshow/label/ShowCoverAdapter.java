/*
 * Binds a fixed list of video shows to cover-image rows and opens the detail screen when a cover
 * is tapped. The list is given at construction, and onBindViewHolder loads each non-empty cover
 * URL with Glide using the view's own context. openDetail passes the whole list plus the tapped
 * position, so the detail screen receives every item rather than just one.
 */
package app.dialer.callshow.label;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.callshow.dialer.bean.VideoShow;
import app.dialer.guide.ui.ShowDetailActivity;
import app.call.popup.RoundCornerImageView;

import java.io.Serializable;
import java.util.List;

import annotation.NonNullHint;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ShowCoverAdapter extends RecyclerView.Adapter<ShowCoverAdapter.ViewHolder> {

    private List<VideoShow> items;

    public ShowCoverAdapter(List<VideoShow> items) {
        this.items = items;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RoundCornerImageView coverView;

        public ViewHolder(@NonNull @NonNullHint View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
        }
    }


    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @NonNull
    @NonNullHint
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NonNullHint ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_item_dialer_cover_verify_v5, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullHint ViewHolder holder, int position) {
        VideoShow showItem = items.get(position);

        // An empty cover URL skips the Glide request entirely.
        if (!StringUtils.isEmpty(showItem.getDetailcover())) {
            Glide.with(holder.coverView.getContext()).load(showItem.getDetailcover()).into(holder.coverView);
        }

        // Only the cover image takes the click, not the whole row.
        QfqFunctionUtil.setClickEvent(holder.coverView, () -> openDetail(holder));
    }

    private void openDetail(ViewHolder holder) {
        Bundle bundle = new Bundle();
        // The cast requires the list's runtime class to be Serializable, for example an ArrayList;
        // another List type would throw ClassCastException here.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) items);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putInt("DIALER_SHOW_TYPE", 8);

        // The view's context starts the activity, so the adapter needs no activity reference of
        // its own.
        holder.coverView.getContext().startActivity(new Intent(holder.coverView.getContext(), ShowDetailActivity.class).putExtra("argument_bundle", bundle));
    }

}
