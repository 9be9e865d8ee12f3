/*
 * Shows any object as tappable text rows. setData turns the object into JSON, and setContent
 * clears the view and adds one TextView per top-level key, formatted "key: value". Text that does
 * not parse as a JSON object becomes a single row with an empty key. Each row keeps its InfoItem
 * and passes it to whichever value listener is set when the row is tapped.
 */
package app.core.home.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.core.home.debug.widget.model.InfoItem;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Debug page list of key/value rows, one per field of a JSON object; a tap on a row hands its item
 * to the value listener.
 */
public class InfoView extends LinearLayout {

    public interface OnValueClickListener {
        void onValueClick(InfoItem item);
    }

    /**
     * In sp. It is applied when a row is created, so a change takes effect only on the next
     * setData or setContent.
     */
    private float textSize = 14;
    private OnValueClickListener onValueClickListener;

    public InfoView(Context context) {
        this(context, null);
    }

    public InfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        onValueClickListener = listener;
    }

    public void setData(Object data) {
        setContent(QfqStringUtil.toJson(data));
    }

    public void setContent(String json) {
        // Clears earlier rows, so every call replaces the list rather than appending to it.
        removeAllViews();
        JSONObject object;
        try {
            object = new JSONObject(json);
        } catch (JSONException e) {
            // A JSON array or plain text ends up here; for example, "[1,2]" shows as ": [1,2]".
            addRow(new InfoItem("", json));
            return;
        }
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // For a JSON null, opt returns JSONObject.NULL rather than Java null, so the row reads
            // "null". Nested objects and arrays show as their JSON text.
            addRow(new InfoItem(key, object.opt(key) == null ? "" : String.valueOf(object.opt(key))));
        }
    }

    private void addRow(InfoItem item) {
        TextView row = new TextView(getContext());
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        row.setText(item.getLeftText() + ": " + item.getRightText());
        // The listener field is read at tap time, so a listener set after setContent still
        // receives taps on existing rows.
        row.setOnClickListener(v -> {
            if (onValueClickListener != null) {
                onValueClickListener.onValueClick(item);
            }
        });
        addView(row);
    }
}
