/*
 * Holds the three text views of one drama row; each is looked up once by id in the constructor, so
 * the adapter's bind step only sets the id, title and episode total.
 */
package drama.upload;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.gatherforgood.R;

import annotation.NonNullHint;

/**
 * 短剧详情
 */
public class DramaViewHolder extends RecyclerView.ViewHolder {
    public TextView idView;
    public TextView titleView;
    public TextView totalView;

    public DramaViewHolder(@NonNull @NonNullHint View itemView) {
        super(itemView);

        idView = itemView.findViewById(R.id.tv_drama_id);
        titleView = itemView.findViewById(R.id.tv_drama_title);
        totalView = itemView.findViewById(R.id.tv_drama_total);
    }
}
