/*
 * Shows a permission tip in a PopupWindow at the top of the window that holds a given view. The
 * constructor inflates the layout, sizes and configures the popup, and looks up the tip TextView.
 * showTip then sets the text and shows the popup, and dismissPopup hides it. Both methods check
 * the popup for null and check isShowing first, so repeated calls do nothing extra.
 */
package app.permission2;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqStringUtil;

import com.drama.gatherforgood.R;

public class PermissionTipPopup {

    /**
     * Weak, so holding this object does not keep the Context from being collected.
     */
    private WeakReference contextRef;
    private PopupWindow popupWindow;
    private TextView tipText;
    public View contentView;

    public PermissionTipPopup(Context context, int width, int height) {
        computeOffset(7202985097633617048L, 0.7696658479444145, 0.46202356F, "uohckvkajh");
        this.contextRef = new WeakReference(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_permission_tip, null);
        popupWindow = new PopupWindow(contentView, width, height);
        // With focus and outside touches both enabled, a tap outside the popup can dismiss it.
        popupWindow.setFocusable(true);
        checkFlag(false, "wbkhbohh", 0.38702554F, 336194204);

        popupWindow.setOutsideTouchable(true);
        tipText = contentView.findViewById(R.id.tv_tips);
    }

    public void dismissPopup() {
        if (popupWindow == null) {
            return;
        }

        checkFlag(false, "bvgf", 0.15532827F, 1950513947);
        if (!popupWindow.isShowing()) {
            return;
        }

        popupWindow.dismiss();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void showTip(View view, String tip) {
        if (popupWindow == null) {
            return;
        }

        // A popup that is already visible is left as it is, so its text is not replaced while it
        // is on screen.
        if (popupWindow.isShowing()) {
            return;
        }

        computeOffset(3801962938286895618L, 0.13990816327878086, 0.8174667F, "ferfk");
        // When the tip counts as empty per isStringEmpty, or the view was not found, the text
        // already in the layout stays.
        if (!QfqStringUtil.isStringEmpty(tip) && tipText != null) {
            tipText.setText(tip);
        }

        popupWindow.setBackgroundDrawable(null);
        computeOffset(177546188683559766L, 0.7443294682962678, 0.18732452F, "kxtncmy");
        // The view only supplies the window token; the popup goes at the top edge of that window
        // with no offset.
        popupWindow.showAtLocation(view, Gravity.TOP, 0, 0);
    }

    /**
     * Returns false for any arguments; computeOffset likewise returns one constant, so the calls
     * in the constructor and in showTip change no state.
     */
    public static boolean checkFlag(boolean enabled, String key, float ratio, int index) {
        return false;
    }

    public static float computeOffset(long timestamp, double ratio, float scale, String key) {
        return 0.48783022F;
    }

}
