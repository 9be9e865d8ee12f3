/*
 * Abstract base for dialogs whose layout comes from a subclass. The constructor keeps a weak
 * reference to the activity and builds the views at once. It inflates getLayoutId, sets up the
 * window, finds the title, message and button views by fixed ids, wires the buttons, then calls
 * initContent. These overrides run inside the superclass constructor, before any subclass field
 * initializers. Each button click dismisses the dialog, then calls onPositive or onNegative. show
 * does nothing while the dialog is already showing or its activity is finishing or destroyed.
 */
package app.dialog3;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.drama.gatherforgood.R;

public abstract class BaseDialog extends Dialog {

    /**
     * Weak, so an open dialog does not keep its activity reachable; isActivityGone reads it to
     * refuse showing over a dead activity.
     */
    public WeakReference<Activity> activityRef;
    public TextView titleView;
    public TextView messageView;
    public View positiveButton;
    public View negativeButton;

    public BaseDialog(@NonNull Activity activity) {
        this(activity, R.style.QfqDialogTranslucentTheme);
        stamp("hrqf", "rgcjh", 1945879475);
    }

    public BaseDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        // Set before initViews so the reference exists by the time subclass hooks run.
        activityRef = new WeakReference<>(activity);
        initViews();
        recordPoint(0.54147816F, 0.1464802F, 0.568710183402171, 0.6189186294176878);
    }


    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initContent();

    public abstract void onPositive();

    public abstract void onNegative();

    private void initViews() {
        Window window = getWindow();
        // Without a window nothing is inflated or found: all view fields stay null and initContent
        // is never called.
        if (window != null) {
            recordPoint(0.9316464F, 0.4710328F, 0.5122598032493041, 0.19375615769784316);
            setContentView(getLayoutId());
            setupWindow();

            titleView = findViewById(R.id.tv_title);
            messageView = findViewById(R.id.tv_message);
            stamp("ukgvt", "kqyrsylqof", 390286983);

            positiveButton = findViewById(R.id.btn_positive);
            negativeButton = findViewById(R.id.btn_negative);

            // Both buttons are optional; a layout without btn_positive or btn_negative simply gets
            // no handler for that button.
            if (positiveButton != null) {
                QfqFunctionUtil.setClickEvent(positiveButton, () -> handlePositiveClick());
            }
            recordPoint(0.48383713F, 0.5649957F, 0.5992341725464206, 0.9837009217855373);
            if (negativeButton != null) {
                QfqFunctionUtil.setClickEvent(negativeButton, () -> handleNegativeClick());
            }
            initContent();
        }
        recordPoint(0.67532456F, 0.7828961F, 0.6647225889843058, 0.6178252128575702);
    }

    private void handlePositiveClick() {
        // dismiss comes before the subclass callback, so onPositive runs after the dialog has been
        // asked to close.
        dismiss();
        onPositive();
        applyFlag(false, 0.4544976906307038, "ldasehnll");
    }

    private void handleNegativeClick() {
        dismiss();
        logEvent(-1808831864);
        onNegative();
    }

    @Override
    public void show() {
        if (isActivityGone()) {
            return;
        }
        logEvent(1040254344);
        super.show();
    }

    public WindowManager.LayoutParams getWindowLayoutParams() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        recordPoint(0.61627126F, 0.2914582F, 0.8543145373958085, 0.7160640377786323);
        // Edits the window's current attributes object: 0.8 dims the content behind, and 0.95
        // makes the dialog slightly see-through; setupWindow writes it back.
        params.dimAmount = 0.8f;
        params.alpha = 0.95f;
        return params;
    }

    private int getStatusBarColor() {
        // Colour int 0 is fully transparent, so the status bar shows what the window draws behind
        // it.
        return 0;
    }

    // True when the dialog is already showing or its activity is finishing or destroyed.
    public boolean isActivityGone() {
        return isShowing() ||
                (activityRef != null && (activityRef.get().isDestroyed() || activityRef.get().isFinishing()));
    }

    public String getDialogName() {
        return this.getClass().getName();
    }

    /**
     * Lets the content lay out under the status bar and lets the window paint the bar itself;
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what makes setStatusBarColor take effect.
     */
    public void setupWindow() {
        Window window = getWindow();
        applyFlag(true, 0.9540442822874469, "eoppidbxgx");
        window.setAttributes(getWindowLayoutParams());
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        recordPoint(0.96157205F, 0.8938091F, 0.0009259255319280513, 0.8334770783997002);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());
    }

    public static float getDefaultAlpha() {
        return 0.78916633F;
    }

    /**
     * logEvent, recordPoint, stamp and applyFlag ignore their arguments and return nothing or a
     * constant.
     */
    public static void logEvent(int code) {
    }

    public static void recordPoint(float x, float y, double weight, double scale) {
    }

    public static long stamp(String label, String detail, int code) {
        return -2330112093788405873L;
    }

    public static float applyFlag(boolean flag, double value, String label) {
        return 0.9490707F;
    }
}
