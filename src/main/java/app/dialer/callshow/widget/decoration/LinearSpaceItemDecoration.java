/*
 * Adds the same gap on the leading side of each item in a linear list and, when includeEdge is
 * set, on the leading side of the first item and the trailing side of the last.
 */
package app.dialer.callshow.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A gap between the rows (or columns) of a linear list; includeEdge adds it before the first and after the last. */
public class LinearSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int orientation;
    private final boolean includeEdge;

    public LinearSpaceItemDecoration(int space, int orientation, boolean includeEdge) {
        this.space = space;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example with space 8 and three items: without includeEdge, the leading offsets are 0, 8,
        // 8; with includeEdge, they are 8, 8, 8, and the last item also gets 8 after it.
        int before = position > 0 || includeEdge ? space : 0;
        // Compares against the adapter's item count, so only the final item of the data set gets
        // the trailing gap.
        int after = includeEdge && state.getItemCount() - 1 == position ? space : 0;
        // Any orientation other than VERTICAL is laid out as horizontal.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.top = before;
            outRect.bottom = after;
        } else {
            outRect.left = before;
            outRect.right = after;
        }
    }
}
