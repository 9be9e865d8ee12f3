/*
 * ListPlayerView calls onItemRecycled for the page it leaves before onItemEvent for the page it
 * selects, and passes a null bundle to both. The holder given to onItemEvent can be null.
 */
package playerevents;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item events of ListPlayerView: 2004 when a page is selected and starts playing; a page
 * that scrolls away is reported recycled.
 */
public interface AdapterListener {
    void onItemEvent(RecyclerView.ViewHolder holder, NetworkClient client, int type, Bundle bundle);

    void onItemRecycled(RecyclerView.ViewHolder holder, NetworkClient client, Bundle bundle);
}
