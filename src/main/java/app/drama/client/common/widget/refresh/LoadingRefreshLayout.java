/*
 * Ends whichever operation is running with one call: if a refresh is in progress it finishes the
 * refresh, otherwise it finishes load-more, passing success and noMoreData through with no delay.
 */
package app.drama.client.common.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Refresh layout of the paged lists: one call ends whichever of refresh or load-more is running.
 */
public class LoadingRefreshLayout extends SmartRefreshLayout {

    public LoadingRefreshLayout(Context context) {
        super(context);
    }

    public LoadingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void finishLoadMore(boolean success, boolean noMoreData) {
        if (isRefreshing()) {
            // A delay of 0 ends it at once, and noMoreData is passed on so the footer can switch
            // to its no-more-data state after a refresh too.
            finishRefresh(0, success, noMoreData);
        } else {
            finishLoadMore(0, success, noMoreData);
        }
    }
}
