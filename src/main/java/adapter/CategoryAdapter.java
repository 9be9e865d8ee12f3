/*
 * Feeds a list of labels to an AdapterView as plain centred TextViews, one per label, giving the
 * chosen position a different text colour.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import app.callshow.dialer.bean.ShowLabelBean;

/** The label grid of CategoryPopup; the entry at selectedPosition is highlighted. */
public class CategoryAdapter extends BaseAdapter {
    private final Context context;
    private final List<ShowLabelBean> categories;
    private final int selectedPosition;

    public CategoryAdapter(Context context, List<ShowLabelBean> categories, int selectedPosition) {
        this.context = context;
        this.categories = categories;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        // A null list reports zero items, so getItem and getView are never asked for a row of it.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; gravity and colour are set every
        // time because a recycled view keeps the previous row's values.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(categories.get(position).getText());
        // Any position outside the list, such as -1, leaves every row black.
        textView.setTextColor(position == selectedPosition ? Color.parseColor("#FF3E8AF9") : Color.BLACK);
        return textView;
    }
}
