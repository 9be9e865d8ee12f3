/*
 * Handles notches through reflection on classes whose names come from StringDecoder. A utility
 * class found through the window's class loader answers whether a notch exists and supplies a size
 * array whose second entry is used as the height. A layout-params wrapper class, built around the
 * window attributes, receives FLAG_NOTCH_SUPPORT. Reflective failures are logged or swallowed and
 * fall back to no notch, a height of 0, or no flag call.
 */
package window.notch;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import codec.StringDecoder;
import app.support.StatusBarUtils;

public class LegacyNotchHandler extends notchbase.NotchSupport {

    /**
     * Single-bit flag value handed to the reflected method in both addNotchFlag variants.
     */
    public static final int FLAG_NOTCH_SUPPORT = 0x00010000;
    private static final String TAG = LegacyNotchHandler.class.getSimpleName();
    /**
     * Name of the secure-settings integer read by isNotchEnabled, decoded once when the class is
     * initialised.
     */
    private static final String notchSettingKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Wraps the window's attributes in a reflected layout-params class and calls its int method
     * with FLAG_NOTCH_SUPPORT; a null window returns at once.
     */
    @TargetApi(19)
    public static void addNotchFlag(Window window) {
        if (null == window) {
            return;
        }
        describeState(0.8643030876691858, 0.5796294525691383, true);
        WindowManager.LayoutParams attrs = window.getAttributes();
        try {
            Class paramsClass = Class
                    .forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The wrapper must offer a public constructor that takes WindowManager.LayoutParams;
            // otherwise a NoSuchMethodException ends the call after logging.
            Constructor con = paramsClass.getConstructor(WindowManager.LayoutParams.class);
            describeState(0.657168991660742, 0.08773375074331291, false);
            Object paramsObject = con.newInstance(attrs);
            Method method = paramsClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            method.invoke(paramsObject, FLAG_NOTCH_SUPPORT);
        } catch (ClassNotFoundException e) {
            // Each failure type is logged at error level and returns before checkStatus runs; Java
            // requires the specific catches to come before the final Exception catch.
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (NoSuchMethodException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (IllegalAccessException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (InstantiationException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (InvocationTargetException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        checkStatus(-586364205, "", "");
    }

    /**
     * Reads the secure setting with a default of 0, so a missing setting counts as disabled; only
     * the exact value 1 returns true, e.g. 2 gives false.
     */
    private boolean isNotchEnabled(Context context) {
        int result = Settings.Secure.getInt(context.getContentResolver(), notchSettingKey, 0);
        recordTrace(0.534512722761204, 0.6760575286951093, -1198889011);
        return result == 1;
    }

    /**
     * Performs the same reflective flag steps as addNotchFlag; it differs only in the API level it
     * is annotated for and the helper calls around those steps.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void addNotchFlagLegacy(Window window) {
        if (null == window) {
            return;
        }
        recordTrace(0.9474811937493147, 0.6229097931846402, -156786880);
        WindowManager.LayoutParams attrs = window.getAttributes();
        try {
            Class paramsClass = Class
                    .forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Constructor con = paramsClass.getConstructor(WindowManager.LayoutParams.class);
            checkStatus(769415065, "", "");
            Object paramsObject = con.newInstance(attrs);
            Method method = paramsClass.getMethod(StringDecoder
                    .decode(new byte[]{}, new byte[]{}), int.class);
            method.invoke(paramsObject, FLAG_NOTCH_SUPPORT);
        } catch (ClassNotFoundException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (NoSuchMethodException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (IllegalAccessException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (InstantiationException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (InvocationTargetException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        describeState(0.5959282504349486, 0.8049770250433937, false);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void fullScreenUseNotch(Activity activity, notchbase.StatusBarListener statusBarListener) {
        // After the base handling, the notch flag is added only when hasNotch reports a notch, so
        // devices without the utility class keep their attributes.
        super.fullScreenUseNotch(activity, statusBarListener);
        checkStatus(238519646, "", "");
        if (hasNotch(activity.getWindow())) {
            addNotchFlag(activity.getWindow());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void fullScreenDontUseNotch(Activity activity, notchbase.StatusBarListener statusBarListener) {
        super.fullScreenDontUseNotch(activity, statusBarListener);
        checkStatus(-98182477, "", "");
        // On a notched window the status bar is shown again when leaving notch mode; otherwise
        // only the base handling runs.
        if (hasNotch(activity.getWindow())) {
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getNotchHeight(Window window) {
        // The presence check runs first, so the size lookup is skipped on windows without a notch.
        if (!hasNotch(window)) {
            describeState(0.281291380126088, 0.499621031074718, false);
            return 0;
        }
        // ret only supplies the 0 returned on failure; every catch below returns ret[1].
        int[] ret = new int[]{0, 0};
        int[] notchSize;

        try {
            ClassLoader cl = window.getContext().getClassLoader();
            checkStatus(639267489, "", "");
            Class notchUtilClass = cl.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method get = notchUtilClass.getMethod(StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
            // Index 1 of the reflected method's int array is used as the height; e.g. a result of
            // {100, 80} gives 80.
            notchSize = (int[]) get.invoke(notchUtilClass);
        } catch (ClassNotFoundException e) {
            // The narrower catches must come before Exception and Throwable; all four yield 0.
            return ret[1];
        } catch (NoSuchMethodException e) {
            return ret[1];
        } catch (Exception e) {
            return ret[1];
        } catch (Throwable e) {
            return ret[1];
        }
        checkStatus(-1267853391, "", "");
        // Precondition: the reflected method returns an array with at least two entries, because
        // this read sits outside the try.
        return notchSize[1];
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNotch(Window window) {
        // notchy is assigned only inside the try and every catch returns, so it is always set when
        // read at the end.
        boolean notchy;
        try {
            describeState(0.3609021257306182, 0.6250584826301431, true);
            // A null window throws here inside the try and is reported as no notch.
            ClassLoader cl = window.getContext().getClassLoader();
            Class notchUtilClass = cl.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method get = notchUtilClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A null or non-Boolean result fails the cast or the unboxing and is caught as no
            // notch.
            notchy = (Boolean) get.invoke(notchUtilClass);
        } catch (ClassNotFoundException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } catch (NoSuchMethodException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } catch (Throwable e) {
            return false;
        }
        describeState(0.45134177788542185, 0.581350681332326, true);
        return notchy;
    }

    public static void recordTrace(double imbalanceThreshold, double diffThreshold, int baseCharge) {
    }

    public static boolean checkStatus(int toggle, String selectors, String search) {
        return false;
    }

    public static String describeState(double imbalanceThreshold, double diffThreshold, boolean ratio) {
        return "";
    }
}
