/*
 * Splits the gap between neighbouring cells of a grid so every cell loses the same total width,
 * using the item's column as position % spanCount. This assumes each item takes exactly one span,
 * and spanCount must be at least 1, or the modulo divides by zero.
 */
package app.dialer.callshow.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even gaps between the cells of a grid with spanCount columns; includeEdge adds them at the sides too. */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;
    private final boolean includeEdge;

    public SpaceItemDecoration(int space, int spanCount, boolean includeEdge) {
        this.space = space;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // Example with space 12 and spanCount 3: columns 0, 1 and 2 get left/right 12/4, 8/8
            // and 4/12, so each inner gap is 4+8 or 8+4, which is 12.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            // With edges, only the first row gets a top gap, while every row gets a bottom gap, so
            // rows are also 12 apart.
            if (position < spanCount) {
                outRect.top = space;
            }
            outRect.bottom = space;
        } else {
            // Same example without edges: left/right 0/8, 4/4 and 8/0, so the outer sides get
            // nothing and each inner gap is still 12.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            // Without edges, every row except the first gets a top gap.
            if (position >= spanCount) {
                outRect.top = space;
            }
        }
    }
}
