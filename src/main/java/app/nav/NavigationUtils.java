/*
 * Starts Activities while catching launch exceptions and reports the outcome as a boolean. After a
 * launch succeeds, both start methods route through applyTransition, which forwards to the handler
 * stored in NavigationHandlerHolder, if any.
 */
package app.nav;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.aliwx.android.nav.c;

/**
 * 导航工具类
 * <p>
 * 提供安全Activity启动机制，支持普通启动和ForResult方式启动，
 * 自动处理Activity不存在等异常情况
 */
public final class NavigationUtils {

    private static final boolean DEBUG = NavBuildConfig.DEBUG_MODE;
    private static final String TAG = "NavUtils";

    /**
     * 安全启动Activity
     * <p>
     * 统一处理启动时的异常
     *
     * @param context 上下文
     * @param intent  目标Intent
     * @return 是否启动成功
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        boolean success = false;
        try {
            // NEW_TASK lets a non-Activity context start an Activity; the flag is added to the
            // caller's own Intent object.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // This runs only if startActivity returned normally, so a failed launch never
            // animates.
            applyTransition(context, c.d.LEFT_RIGHT);
            // Success is set last, so a throw at any earlier step, including from a null context
            // or intent, leaves it false.
            success = true;
        } catch (Exception e) {
        }
        return success;
    }

    /**
     * 安全启动Activity（用于startActivityForResult场景）
     * <p>
     * 仅当context为Activity时才尝试启动并应用切换动画
     *
     * @param context     上下文
     * @param intent      目标Intent
     * @param requestCode 请求码
     * @return 是否启动成功
     */
    public static boolean startActivityForResultSafely(Context context, Intent intent, int requestCode) {
        boolean success = false;
        try {
            // When context is not an Activity, nothing is started, yet success is still set to
            // true below.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
                applyTransition(context, c.d.LEFT_RIGHT);
            }
            // Only ActivityNotFoundException is caught here; other exceptions reach the caller.
            success = true;
        } catch (ActivityNotFoundException e) {
        }
        return success;
    }

    /**
     * 切换动画最终都走此方法
     */
    public static void applyTransition(Context context, c.d mode) {
        // A null handler means no transition is applied, and the call returns silently.
        TransitionHandler handler = NavigationHandlerHolder.getNavigationHandler();
        if (handler != null) {
            handler.applyTransition(context, mode);
        }
    }
}
