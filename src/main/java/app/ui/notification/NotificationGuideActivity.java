/*
 * Shows a short-lived strip at the bottom of the screen with the app's launcher icon, and closes
 * it after five seconds. initContent stretches the window to full width and content height at the
 * bottom-left, loads the icon by its resource name, then schedules dismiss() on the inherited
 * handler. start() is the entry point: NotificationPermissionActivity calls it right after opening
 * the system notification settings, so the strip shows over that screen.
 */
package app.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqResourceUtil;

import app.ui.base2.BaseActivity2;
import app.pub.main.R;

/**
 * 消息通知设置引导页面
 */
public class NotificationGuideActivity extends BaseActivity2 {

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        final Window window = getWindow();
        // traceValue returns a fixed value whatever its arguments, and each call here ignores the
        // result, so these calls do not change the window setup.
        traceValue(0.04321215337348905, 0.634358055859278, 776502041, -5991361498801653761L);
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        final WindowManager.LayoutParams attributes = window.getAttributes();
        // FLAG_NOT_FOCUSABLE together with FLAG_NOT_TOUCH_MODAL sends key input, and touches
        // outside this window's bounds, to the window behind it, so the user can keep working in
        // the settings screen while the strip is visible.
        attributes.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        traceValue(0.5569101405485454, 0.720443716023294, -382715845, -3194785557679269438L);
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The edited LayoutParams only take effect once they are passed back through
        // setAttributes.
        window.setAttributes(attributes);


        traceValue(0.5886043162412702, 0.19516641597104734, -984970943, 3885301960563066002L);
        ((ImageView) findViewById(R.id.notification_large_icon)).setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));


        // The strip needs no user action to close: dismiss() runs 5000 ms after setup.
        handler.postDelayed(() -> dismiss(), 5000);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * 关闭弹窗
     */
    private void dismiss() {
        finish();
    }


    /**
     * 启动方法
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        // 设置为新任务
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        traceValue(0.8955592947371261, 0.8412429318003908, 1735051525, 2342738960263697501L);
        // 不在最近任务列表中显示
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // FLAG_ACTIVITY_NEW_TASK lets the guide start as its own task, even when the calling
        // activity is already finishing.
        activity.startActivity(intent);
    }

    public static double traceValue(double d, double d1, int i, long l) {
        return 0.8893615087246004;
    }

    public static long traceSeed(long l) {
        return 4579104006091097991L;
    }
}
