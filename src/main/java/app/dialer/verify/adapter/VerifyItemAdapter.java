/*
 * Shows VideoShow covers loaded with Glide and opens ShowDetailActivity when one is tapped.
 * appendItems grows the list and notifies only the inserted range; replaceItems swaps the list
 * wholesale. On a tap, the current list goes into WeakCache under a key. The position, labelId,
 * partNumber and showType travel in a Bundle stored as the intent extra "argument_bundle".
 */
package app.dialer.verify.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.callshow.dialer.bean.VideoShow;
import app.dialer.guide.ui.ShowDetailActivity;

import java.util.ArrayList;
import java.util.List;

import app.device.WeakCache;

import com.bumptech.glide.Glide;

import annotation.NonNullHint;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VerifyItemAdapter extends RecyclerView.Adapter<VerifyItemAdapter.VerifyItemViewHolder> {
    private Context context;
    private int labelId;
    private int partNumber;
    private int showType;
    /**
     * Initialised here and never reassigned. replaceItems clears and refills this same instance,
     * which is also the object later put into WeakCache.
     */
    private List<VideoShow> items = new ArrayList<>();

    public VerifyItemAdapter(Context context, int labelId, int partNumber, int showType) {
        this.labelId = labelId;
        this.partNumber = partNumber;
        this.context = context;
        this.showType = showType;
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    public void appendItems(List<VideoShow> items) {
        if (items == null) {
            return;
        }
        // The inserted range starts at the old size. With 20 items and 10 appended, it notifies a
        // start of 20 and a count of 10, which covers positions 20 to 29.
        int startPosition = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(startPosition, items.size());
    }

    public void replaceItems(List<VideoShow> items) {
        // Clears before the null check, so replaceItems(null) leaves the list empty and still
        // refreshes.
        this.items.clear();

        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Affects only later taps, because openDetail reads these fields; rows don't show them, so no
     * notify is needed.
     */
    public void setIds(int labelId, int partNumber) {
        this.labelId = labelId;
        this.partNumber = partNumber;
    }

    private void openDetail(int currentItemPos) {
        Bundle bundle = new Bundle();
        // The list is handed over through the cache, not the bundle
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", this.items);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", currentItemPos);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", partNumber);
        bundle.putInt("DIALER_SHOW_TYPE", this.showType);

        Intent intent = new Intent(this.context, ShowDetailActivity.class);
        intent.putExtra("argument_bundle", bundle);
        this.context.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullHint VerifyItemViewHolder holder, int position) {
        final VideoShow data = this.items.get(position);
        // A null item or empty cover skips the load, so a recycled view keeps its previous image.
        if ((data != null) && !StringUtils.isEmpty(data.getCover())) {
            Glide.with(holder.coverView.getContext())
                    .load(data.getCover()).into(holder.coverView);
        }
        // The position captured at bind time becomes BUNDLE_CURRENT_ITEM_POS in openDetail.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            this.openDetail(position);
        });
    }

    @NonNull
    @NonNullHint
    @Override
    public VerifyItemViewHolder onCreateViewHolder(@NonNull @NonNullHint ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_verify, parent, false);
        return new VerifyItemViewHolder(view);
    }

    public class VerifyItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverView;

        public VerifyItemViewHolder(@NonNull @NonNullHint View itemView) {
            super(itemView);
            this.coverView = (ImageView) itemView.findViewById(R.id.iv_cover);
        }
    }
}
