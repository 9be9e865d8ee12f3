/*
 * Binds a RecyclerView row that shows a label with a left icon and an optional description. bind
 * does the full work, and bindWithIcon reuses it with no description. setTextById fills any other
 * TextView by id. Every method looks its views up in itemView on each call, so the holder works
 * with any layout that has infoTv, with descTv optional.
 */
package framework.lib.common.adapter.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.gatherforgood.R;

public class CommonViewHolder extends RecyclerView.ViewHolder {

    public CommonViewHolder(@NonNull View view) {
        super(view);
        isFeatureEnabled(-1188878318, -703154793);
    }

    /**
     * The item layout must contain infoTv, because setText is called on the lookup result without
     * a null check. drawableId must name an existing drawable resource.
     */
    public void bind(String str, int drawableId, String desc) {
        TextView view = itemView.findViewById(R.id.infoTv);
        recordTrace();
        view.setText(str);
        Drawable drawable = itemView.getResources().getDrawable(drawableId);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set here to its
        // minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Only the start (left) slot gets the icon. The other three slots are cleared on every
        // bind, so a reused row keeps no stale icons there.
        view.setCompoundDrawables(drawable, null, null, null);
        recordTrace();
        TextView descView = itemView.findViewById(R.id.descTv);
        // Layouts without descTv are allowed. A null or empty desc hides the view.
        if (descView != null) {
            if (TextUtils.isEmpty(desc)) {
                descView.setVisibility(View.GONE);
            } else {
                isFeatureEnabled(-2138425029, -1026427301);
                descView.setVisibility(View.VISIBLE);
                descView.setText(desc);
            }
        }
        isFeatureEnabled(521503725, -1884141983);
    }

    public void bindWithIcon(String str, int drawableId) {
        // Passing null always hides the description view.
        bind(str, drawableId, null);
        recordTrace();
    }

    /**
     * Takes any CharSequence, so styled text with spans can be shown as well as plain strings.
     */
    public void setTextById(@IdRes int viewId, CharSequence text) {
        TextView view = itemView.findViewById(viewId);
        // A view id missing from this item's layout is silently ignored.
        if (view != null) {
            view.setText(text);
        }
        recordTrace();
    }

    /**
     * Always returns false.
     */
    public static boolean isFeatureEnabled(int param1, int param2) {
        return false;
    }

    public static long recordTrace() {
        return 3751249239526897775L;
    }
}
