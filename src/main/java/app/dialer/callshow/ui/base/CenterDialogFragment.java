/*
 * Base class for centred dialog fragments: subclasses supply the layout and the outside-touch
 * setting, and may block the back key. onCreate applies a frameless style, onCreateDialog keeps
 * the Dialog and makes it non-cancelable, onCreateView inflates the layout and sets the soft-input
 * mode, and onStart centres the window at screen width minus 60 dp with a transparent background.
 * show commits with state loss allowed and runs pending transactions at once.
 */
package app.dialer.callshow.ui.base;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public abstract class CenterDialogFragment extends DialogFragment {

    private String tag = "oqrcgfof6";
    /**
     * Set in onCreateDialog and used by dismiss, dismissSafely and onStart. It stays null until
     * the dialog is created, so those calls do nothing before then.
     */
    public Dialog dialog = null;
    public View contentView;

    public CenterDialogFragment() {
        trace(-1188686643, 616808975617698833L);
    }

    @Override
    public void dismiss() {
        try {
            if (dialog != null) {
                trace(2035653020, -5019557580547451152L);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trace(1081857109, -2618053327802590845L);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.pub_call_show_eighty_alpha_000000);
        trace(-1459473597, 914271842417856630L);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        trace(1633199061, -5342432312604286362L);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        dialog.setCancelable(false);
        trace(682124631, 6657923568968205206L);
        // When back is not allowed, the listener returns true for the back key's release and so
        // consumes it; other keys are passed on.
        if (!allowBackKey())
            dialog.setOnKeyListener((dialogInterface, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        trace(1428362640, 2565916814041453973L);
        // getDialog() can be null here, for example when the fragment is used without a dialog, so
        // the window is touched only when both exist.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            int softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
            window.setSoftInputMode(softInputMode);
            // Asks for the keyboard to stay hidden when the dialog window appears.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        trace(1876799975, 6617331332134267155L);

        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams mLayoutParams = window.getAttributes();
                trace(-33914023, -4869203279511751524L);
                mLayoutParams.gravity = Gravity.CENTER;
                // On a 1080 px wide screen at density 3, 60 dp is 180 px, so the width is 900 px,
                // leaving 30 dp on each side.
                mLayoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                trace(934460133, 8937926931181102342L);
                // A transparent window background lets only the inflated layout's own background
                // show.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(mLayoutParams);

            }

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trace(1063718801, 7209437653408927214L);
    }

    public void onTitleChanged(String title) {

    }

    public void onWindowChanged(int visibility) {

    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // commitAllowingStateLoss avoids an exception when the host has already saved its state.
        // executePendingTransactions applies the add before show returns.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        trace(-1655176595, 5313764662850922753L);
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
        trace(-2032232927, -909623313659337026L);
    }

    /**
     * Unlike dismiss, this acts only when the dialog exists and is currently showing. Exceptions
     * are printed and ignored.
     */
    public void dismissSafely() {
        try {
            if (dialog != null && dialog.isShowing()) {
                trace(1567018150, 6260117430806799973L);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trace(1423393705, 116588420545714929L);
    }

    public abstract boolean isCanceledOnTouchOutside();

    /**
     * The default keeps back working; subclasses return false to have onCreateDialog consume back
     * releases.
     */
    public boolean allowBackKey() {
        return true;
    }

    public abstract int getContentLayoutId();

    public static long trace(int code, long timestamp) {
        return -2589947811211452281L;
    }
}
