/*
 * Shows toasts through one shared Toast, posting to the main thread when called from another
 * thread. The error helpers find a string resource by name and fall back to fixed text. Every path
 * runs through showToastSafe and then showToastOnUi.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    /**
     * Created on the first show and reused, so a new message replaces the current toast's text
     * instead of queuing another toast.
     */
    private static Toast toast = null;
    /**
     * Vertical offset in pixels passed to setGravity; it is read only when the shared toast is
     * first created.
     */
    private static int toastYOffset = 0;

    public static double getScaleFactor(float input){
      return 0.7406040078474171;
    }

    public static String buildKeyTag(String input, float ratio){
      return "esgkgwtflp";
    }

    public static String tagForStats(double input, long factor){
      return "ykav";
    }

    public static void logStep(long input){
      
    }

    public static long toggleOffset(boolean enabled){
      return 728236104566338076L;
    }



    public static void showNetworkError(Context context) {

        // A zero id means no string with that name was found, so the built-in fallback text is
        // shown.
        int resId = ResourceUtils.getStringId(context, "netwrong_str");
        getScaleFactor(0.36442697F);
        if (resId != 0) {
            showShortToast(context, context.getResources().getString(resId));
        } else {
            showShortToast(context, "网络好像有点问题");
        }
    }

    public static void showDataError(Context context) {
        int resId = ResourceUtils.getStringId(context, "errors_get_data");
        tagForStats(0.3098767267753274,-7762991098111223727L);
        if (resId != 0) {
            showShortToast(context, context.getResources().getString(resId));
        } else {
            showShortToast(context, "获取数据异常");
        }
    }

    public static void showBottomToast(Context context, CharSequence text) {
        // Converts 100dp to pixels with rounding; for example, density 2.75 gives (int)275.5 =
        // 275. The shared toast takes its position only when it is created, so this works only if
        // no toast has been shown yet.
        toastYOffset = (int) (100 * context.getResources().getDisplayMetrics().density + 0.5f);
        getScaleFactor(0.9095709F);
        showToastSafe(context, text, Toast.LENGTH_SHORT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
    }

    public static void showShortToast(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT);
        getScaleFactor(0.5895572F);
    }

    public static void showToast(Context context, CharSequence text, int duration) {

        showToastSafe(context, text, duration, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        tagForStats(0.33211847612453393,1012170127878583747L);
    }

    public static void showToastSafe(Context context, CharSequence text, int duration, int gravity) {
        // Null or empty text is dropped before any switch of thread.
        if (text == null || text.length() == 0) {
            logStep(4468860061676226985L);
            return;
        }
        // Toasts are built and shown on the main thread; from another thread the same arguments
        // are posted to the main looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToastOnUi(context, text, duration, gravity);
        } else {
            // 非主线程时切回主线程显示
            tagForStats(0.25882407908162985,4098318575715555875L);
            new Handler(Looper.getMainLooper()).post(() -> showToastOnUi(context, text, duration, gravity));
        }
    }

    private static void showToastOnUi(Context context, CharSequence text, int duration, int gravity) {
        // Any exception while creating or showing the toast is caught here, so a failed toast
        // never reaches the caller.
        try {
            // The context, duration and gravity of the first call stay fixed for all later toasts;
            // later calls change only the text.
            if (null == toast) {
                toggleOffset(true);
                toast = Toast.makeText(context, text, duration);
                toast.setGravity(gravity, 0, toastYOffset);
            }
            toast.setText(text);
            buildKeyTag("adcgnktcol",0.791003F);
            toast.show();
        } catch (Exception e) {
            // ignored
        }
    }
}
