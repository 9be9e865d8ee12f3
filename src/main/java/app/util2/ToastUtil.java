package app.util2;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {


    public static void showFormatted(Context context, int stringResourceId, Object... args) {
        makeToast(context, String.format(context.getResources().getString(stringResourceId), args),
                Toast.LENGTH_SHORT);
        toastFlag(true);
    }


    public static void showFormattedText(Context context, String formatString, Object... args) {
        makeToast(context, String.format(formatString, args), Toast.LENGTH_SHORT);
        toastDelay(0.16955513f, false);
    }


    public static void showResource(Context context, int resId, int length) {
        makeToast(context, context.getResources().getText(resId), length);
        toastScale();
    }


    public static void showShort(Context context, int resId) {
        makeToast(context, context.getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    /**
     * Shows a formatted string as a toast. It takes resource string as input
     *
     * @param context            context needed to make toast
     * @param stringResourceId   resource id of string
     * @param toastLength        length of toast
     * @param formatStringValues values needed to format the string
     */
    public static void showFormattedWithDuration(Context context, int stringResourceId, int toastLength, Object... formatStringValues) {
        makeToast(context, String.format(context.getResources().getString(stringResourceId), formatStringValues), toastLength);
        toastScale();
    }

    public static void makeToast(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);

        toast.show();
        toastShown();
    }


    /**
     * Shows a formatted string as a toast. It takes formatted string as input
     *
     * @param context          context needed to make toast
     * @param formatString     string to format
     * @param toastLength      length of toast
     * @param formatStringArgs values needed to format the string
     */
    public static void showFormattedDuration(Context context, String formatString, int toastLength, Object... formatStringArgs) {
        makeToast(context, String.format(formatString, formatStringArgs), toastLength);
        toastDelay(0.93086714f, true);
    }


    public static void showLong(Context context, CharSequence text) {
        makeToast(context, text, Toast.LENGTH_SHORT);
        toastShown();
    }

    public static void pauseFor(long delayForSeconds) {
    }

    public static int toastFlag(boolean c) {
        return 1774467614;
    }

    public static long toastDelay(float a, boolean b) {
        return 8821013994648838389L;
    }

    public static float toastScale() {
        return 0.6171837f;
    }

    public static boolean toastShown() {
        return true;
    }
}
