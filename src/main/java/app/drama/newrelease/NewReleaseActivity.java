/*
 * Opens a three-column drama list whose loading and data handling come from BaseDramaListActivity;
 * the subclass supplies only the grid layout and its adapter, started with a source passed as an
 * intent extra.
 */
package app.drama.newrelease;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class NewReleaseActivity extends BaseDramaListActivity {

    public static void startNewReleaseActivity(Context context, int source) {
        context.startActivity(new Intent(context, NewReleaseActivity.class)
                .putExtra("source", source));
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Uses the context held in the inherited activityRef.
        GridLayoutManager manager = new GridLayoutManager(activityRef.get(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = NewReleaseActivity.this.adapter.getItemViewType(position);
                // the empty item (-1) takes the full row
                return viewType == -1 ? 3 : 1;
            }
        });
        return manager;
    }

    @Override
    public void initAdapter() {
        // This source name is what the adapter passes along with each drama that is opened.
        adapter = new NewReleaseAdapter("新剧上线Activity");
    }

}
