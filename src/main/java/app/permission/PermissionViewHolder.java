/*
 * Builds a permission row in code: a vertical LinearLayout with a 15dp dark title above an 11dp
 * grey description. It fills the two texts from the bound Permission.
 */
package app.permission;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.ad.model.Permission;

import app.util2.DisplayUtils;

public class PermissionViewHolder extends BaseViewHolder2<Permission> {

    private TextView titleView;
    private TextView describeView;
    private LinearLayout container;

    public PermissionViewHolder(Context context) {
        super(context);
    }

    /**
     * Called from the BaseViewHolder2 constructor before this class's constructor body runs. The
     * view fields set here have no initializers, so their values survive.
     */
    @Override
    public View createView() {
        if (context == null) {
            return null;
        }
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        titleView.setTextColor(Color.parseColor("#333333"));

        describeView = new TextView(context);
        describeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        describeView.setTextColor(Color.parseColor("#B2B2B2"));

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.addView(titleView);
        container.addView(describeView);
        int left = DisplayUtils.dpToPx(context, 20);
        int top = DisplayUtils.dpToPx(context, 10);
        DisplayUtils.dpToPx(context, 38.33f);
        DisplayUtils.dpToPx(context, 23);

        container.setPadding(left, top, 0, 0);
        return container;
    }

    @Override
    public void bindData() {
        Permission permission = getData();
        if (permission != null) {
            titleView.setText(permission.getTitle());
            // The trailing newline adds an empty line under each description. A null Permission
            // leaves a recycled row's previous texts in place.
            describeView.setText(permission.getDescribe() + "\n");
        }
    }
}
