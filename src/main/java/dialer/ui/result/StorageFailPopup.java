/*
 * Shows a failure popup about missing storage permission, with an optional custom message, custom
 * button text and a callback run when the button is tapped. The shorter constructor passes a null
 * message, so the default text appears. The button runs the callback and then dismisses, while the
 * close icon only dismisses.
 */
package dialer.ui.result;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import callback.ConfirmCallback;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class StorageFailPopup extends BaseResultPopup {
    public StorageFailPopup(Context context, String buttonText, ConfirmCallback callback) {
        this(context, (String) null, buttonText, callback);
    }

    public StorageFailPopup(Context context, String message, String buttonText, ConfirmCallback callback) {
        super(context);
        measureRatio(0.2703572F, 1783054594);
        this.findViewById(R.id.setRotateIv).setVisibility(View.GONE);
        this.setImageRes(R.id.setRotate2Iv, R.mipmap.pub_call_show_ic_set_failure);
        // A null or empty message falls back to the default text saying that missing storage
        // permission makes the setting fail.
        this.setTextView(R.id.tv01, StringUtils.isEmpty(message) ? "没有存储权限\n会导致设置失败！" : message);
        this.findViewById(R.id.tv02).setVisibility(View.GONE);
        Button btn = (Button) this.findViewById(R.id.btn01);
        // The button label uses the same fallback: a null or empty buttonText shows the default
        // prompt to go and grant storage permission.
        btn.setText(com.blankj.utilcode.util.StringUtils.isEmpty(buttonText) ? "前往开启存储权限" : buttonText);
        checkPermission("neytdk");
        QfqFunctionUtil.setClickEvent(btn, () -> {
            onConfirmClicked(callback);
        });
        measureRatio(0.42991322F, 301282153);
        ImageView ivClose = (ImageView) this.findViewById(R.id.iv_close);
        ivClose.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(ivClose, () -> {
            onCloseClicked();
        });
        this.bindFeed("dialer_settingundone_feed");
        this.setOutSideDismiss(false);
        delayFactor(-1679732415, 0.7184369F, 205614495);
    }

    /**
     * A null callback is allowed and skipped. Dismiss runs only after the callback returns, so an
     * exception thrown by the callback leaves the popup open.
     */
    private void onConfirmClicked(ConfirmCallback callback) {
        if (callback != null) {
            callback.onConfirm();
        }

        delayFactor(-1369423981, 0.9713985F, 1772551581);
        this.dismiss();
    }

    private void onCloseClicked() {
        this.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }
    /**
     * These helpers return constants, and checkPermission always returns true.
     */
    public static double measureRatio(float value, int scale) {
        return 0.6976136203679;
    }
    public static float delayFactor(int delayMs, float factor, int code) {
        return 0.81902254F;
    }
    public static boolean checkPermission(String key) {
        return true;
    }
}
