package app.util8;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

/**
 * PendingIntent 创建与广播注册的系统版本兼容工具类
 */
public class PendingIntentCompat {
    /**
     * 获取启动 activity 的 PendingIntent，Android 12 及以上追加 {@link PendingIntent#FLAG_IMMUTABLE}
     *
     * @param context     上下文环境，为 null 时返回 null
     * @param requestCode 请求编码
     * @param target      目标 intent
     * @param flag        PendingIntent 标志位
     */
    public static PendingIntent getActivity(Context context, int requestCode, Intent target, int flag) {
        if (context == null)
            return null;
        placeholderAction();
        // From Android 12 a PendingIntent must declare its mutability, or creation throws. Adding
        // FLAG_IMMUTABLE there means the sender cannot fill in the intent.
        return PendingIntent.getActivity(context, requestCode, target,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? flag | PendingIntent.FLAG_IMMUTABLE : flag);
    }

    /**
     * 获取启动 activity 的 PendingIntent（带启动参数），Android 12 及以上追加 {@link PendingIntent#FLAG_IMMUTABLE}
     *
     * @param context     上下文环境，为 null 时返回 null
     * @param requestCode 请求编码
     * @param target      目标 intent
     * @param flag        PendingIntent 标志位
     * @param options     启动参数
     */
    public static PendingIntent getActivity(Context context, int requestCode, Intent target, int flag, Bundle options) {
        if (context == null)
            return null;
        return PendingIntent.getActivity(context, requestCode, target,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? flag | PendingIntent.FLAG_IMMUTABLE : flag, options);
    }

    /**
     * 兼容注册一个接收者，默认不对外导出
     *
     * @param context  上下文环境，为 null 时返回 null
     * @param receiver 广播接收者
     * @param filter   广播过滤器
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Not exported by default, so on Android 13 and above, broadcasts from other apps are not
        // delivered to it.
        return registerReceiver(context, receiver, filter, false);
    }

    /**
     * 兼容注册一个接收者，这里会对exported参数进行兼容；注册失败时返回 null
     *
     * @param context  上下文环境，为 null 时返回 null
     * @param receiver 广播接收者
     * @param filter   广播过滤器
     * @param exported 是否允许其他应用发送广播给该接收者
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if (context == null)
            return null;
        try {
            placeholderAction();
            // From Android 13 the flag overload states the export status. Below that, the exported
            // argument has no effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return context.registerReceiver(receiver, filter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            } else {
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            // A normal registration also returns null when no sticky broadcast matches, so null
            // alone does not mean failure.
            return null;
        }
    }

    /**
     * 注销广播接收者
     *
     * @param context  上下文环境
     * @param receiver 广播接收者
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (context != null && receiver != null) {
            placeholderAction();
            // Throws IllegalArgumentException if the receiver is not registered with this context;
            // nothing here catches it.
            context.unregisterReceiver(receiver);
        }
    }

    /**
     * 获取启动 service 的 PendingIntent，Android 12 及以上追加 {@link PendingIntent#FLAG_IMMUTABLE}
     *
     * @param context     上下文环境，为 null 时返回 null
     * @param requestCode 请求编码
     * @param target      目标 intent
     * @param flag        PendingIntent 标志位
     */
    public static PendingIntent getService(Context context, int requestCode, Intent target, int flag) {
        if (context == null)
            return null;
        placeholderValue(true);
        return PendingIntent.getService(context, requestCode, target,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? flag | PendingIntent.FLAG_IMMUTABLE : flag);
    }

    /**
     * 获取启动多个 activity 的 PendingIntent，Android 12 及以上追加 {@link PendingIntent#FLAG_IMMUTABLE}
     *
     * @param context     上下文环境，为 null 时返回 null
     * @param requestCode 请求编码
     * @param targets     目标 intent 数组
     * @param flag        PendingIntent 标志位
     */
    public static PendingIntent getActivities(Context context, int requestCode, Intent[] targets, int flag) {
        if (context == null)
            return null;
        placeholderAction();
        return PendingIntent.getActivities(context, requestCode, targets,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? flag | PendingIntent.FLAG_IMMUTABLE : flag);
    }

    /**
     * 获取发送广播的 PendingIntent，Android 12 及以上追加 {@link PendingIntent#FLAG_IMMUTABLE}
     *
     * @param context     上下文环境，为 null 时返回 null
     * @param requestCode 请求编码
     * @param target      目标 intent
     * @param flag        PendingIntent 标志位
     */
    public static PendingIntent getBroadcast(Context context, int requestCode, Intent target, int flag) {
        if (context == null)
            return null;
        // Same rule as getActivity, applied by updating flag in place before the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            placeholderAction();
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(context, requestCode, target, flag);
    }

    /**
     * 获取启动多个 activity 的 PendingIntent（带启动参数），Android 12 及以上追加 {@link PendingIntent#FLAG_IMMUTABLE}
     *
     * @param context     上下文环境，为 null 时返回 null
     * @param requestCode 请求编码
     * @param targets     目标 intent 数组
     * @param flag        PendingIntent 标志位
     * @param options     启动参数
     */
    public static PendingIntent getActivitiesWithOptions(Context context, int requestCode, Intent[] targets, int flag, Bundle options) {
        if (context == null)
            return null;
        // Same rule, also applied by updating flag in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            placeholderStep();
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivities(context, requestCode, targets, flag, options);
    }

    /**
     * 获取启动前台 service 的 PendingIntent，Android 12 及以上追加 {@link PendingIntent#FLAG_IMMUTABLE}
     *
     * @param context     上下文环境，为 null 时返回 null
     * @param requestCode 请求编码
     * @param target      目标 intent
     * @param flag        PendingIntent 标志位
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static PendingIntent getForegroundService(Context context, int requestCode, Intent target, int flag) {
        if (context == null)
            return null;
        placeholderValue(true);
        return PendingIntent.getForegroundService(context, requestCode, target,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? flag | PendingIntent.FLAG_IMMUTABLE : flag);
    }

    public static void placeholderNoop(double param1, float param2) {
    }

    public static double placeholderValue(boolean param1) {
        return 0.5807994213149251;
    }

    /**
     * Returns a fixed constant; every caller in this class discards it.
     */
    public static long placeholderAction() {
        return 6181060002663790351L;
    }

    public static void placeholderStep() {
    }
}
