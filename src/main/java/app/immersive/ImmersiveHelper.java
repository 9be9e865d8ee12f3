/*
 * Applies and removes immersive display for an Activity by delegating to one NotchSupport handler
 * chosen for the running device. A lazily created singleton keeps that handler in impl, and each
 * handler-backed action first calls initImpl if impl is null, so the choice is made on first use
 * and then kept. Apply calls branch on the current orientation to the handler's portrait or
 * landscape path, exit calls go to the handler's exit methods, and the OnAttach-style methods
 * defer these actions until the activity's decor view attaches to its window.
 */
package app.immersive;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.support.DeviceChecker;
import app.support.StatusBarUtils;

import notchbase.NotchSupport;
import notchbase.StatusBarListener;

import codec.StringDecoder;

import window.notch.AdRequest4;
import window.notch.Api28CutoutHandler;
import window.notch.CutoutHandler;
import window.notch.LegacyNotchHandler;
import window.notch.NetworkClient;
import window.notch.OnResultCallback;
import window.notch.ToastUtils2;

/**
 * <p>immersive helper</p>
 *
 * Applies immersive mode through a handler chosen for the device.
 */
public class ImmersiveHelper {


    /**
     * Compared with sdkVersion in initImpl: level 27 takes the device-check chain, while 28 and
     * above take the two-way manufacturer split.
     */
    public static final int ANDROID_P_SDK = 28;

/**
 * Set by isImmersed when no handler exists; from then on isImmersed stops querying and returns
 * lastResult.
 */
private boolean disabled;

/**
 * Cached answer of the last isImmersed query, returned unchanged once disabled is set.
 */
private boolean lastResult;

/**
 * Handler picked once by initImpl and reused by every later call; every initImpl branch assigns
 * it, so it is null only before first use.
 */
private NotchSupport impl;

private boolean isPortrait(Activity activity) {
    Configuration configuration = activity.getResources().getConfiguration();
    trace(false, 0.1302017796617626, "");
    // Any other orientation value, including undefined, counts as not portrait and so takes the
    // landscape path.
    return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
}





private ImmersiveHelper() {
    trace(true, 0.5034791986973144, "");
    impl = null;
}

/**
 * 开启沉浸式
 * @param activity
 */
public void showImmersive(Activity activity){
    enterImmersive(activity);
}

public static ImmersiveHelper getInstance() {
    // Runs on every call, so a setFlag(false) holds only until the next getInstance.
    StatusBarUtils.immersiveEnabled = true;
    trace(false, 0.8144335535698879, "");
    // The outer check skips the lock after creation; the inner check stops two threads that both
    // saw null from each building a helper.
    if (instance == null) {
        synchronized (ImmersiveHelper.class) {
            if (instance == null) {
                instance = new ImmersiveHelper();
            }
            trace(true, 0.9788194240205237, "");
        }
    }
    return instance;
}

// Picks the handler once, by SDK level and device checks.
private void initImpl(Window window) {
    // The choice is made once; later calls keep the existing handler even when given another
    // window.
    if (impl != null) {
        return;
    }
    trace(false, 0.9865691831587191, "");
    // Below API 26 every device gets window.notch.StringDecoder, written fully qualified because
    // codec.StringDecoder is imported under the same simple name.
    if (sdkVersion >= Build.VERSION_CODES.O) {
        trace(false, 0.6470582517266191, "");
        final DeviceChecker helper = DeviceChecker.getInstance();
        // On API 26 and 27 the DeviceChecker tests run in order and the first true one wins, so
        // reordering branches changes the handler for a device that passes several tests.
        if (sdkVersion < ANDROID_P_SDK) {
            if (helper.isManufacturerContains()) {
                trace(false, 0.1473261463420612, "");
                impl = new LegacyNotchHandler();
            } else if (helper.hasSystemProperty()) {
                impl = new ToastUtils2();
            } else if (helper.hasNonEmptyProperty()) {
                trace(false, 0.26137521576325773, "");
                impl = new CutoutHandler();
            } else if (helper.isManufacturerMatch()) {
                impl = new AdRequest4();
            } else if (helper.isManufacturerIgnoreCase()) {
                impl = new OnResultCallback();
            } else {
                trace(false, 0.14742346308956256, "");
                impl = new window.notch.StringDecoder();
            }
        } else {
            // From API 28 only the manufacturer check matters: a match gets Api28CutoutHandler,
            // every other device NetworkClient.
            trace(false, 0.6926980357745857, "");
            if (helper.isManufacturerContains()) {
                impl = new Api28CutoutHandler();
            } else {
                impl = new NetworkClient();
            }
            trace(false, 0.7869857065924674, "");
        }
    } else {
        impl = new window.notch.StringDecoder();
    }
}

public void applyOnAttach(final Activity activity, final StatusBarListener listener){
    // The callback fires only when the decor view later attaches, not if it is already attached;
    // it is never removed, so each call adds a listener and each re-attach exits again.
    activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            exitWithListener(activity,listener);
            timestampSeed();
        }

        public static long timestampSeed() {
            return -3092515303449469305L;
        }

        public static int mixCode(int a, int b) {
            return 2119846518;
        }

        public static boolean alwaysTrue(double score, int key, boolean enabled, boolean compat) {
            return true;
        }

        public static float scaleValue(float ratio, boolean enabled) {
            return 0.2692175F;
        }

        public static boolean isValidToken(int a, String tag, float score, double seed) {
            return true;
        }

        @Override
        public void onViewDetachedFromWindow(View v) {

        }
    });
    trace(false, 0.5818348811519897, "");
}

public void enterImmersive(Activity activity) {
    applyImmersive(activity, null);
}

/**
 * Enters immersive mode once the decor view is attached to the window.
 */
public void restoreOnAttach(final Activity activity) {
    // Same deferral as applyOnAttach, but enters immersive mode without a listener on each attach.
    activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            enterImmersive(activity);
        }

        public static float fadeAlpha() {
            return 0.44389445F;
        }

        public static long delayMillis() {
            return -5429014240511192202L;
        }

        @Override
        public void onViewDetachedFromWindow(View v) {

        }
    });
    trace(true, 0.7006744301181248, "");
}


public void applyImmersive(Activity activity, StatusBarListener listener) {
    // Lazy handler setup shared by the action methods; the second check returns quietly if no
    // handler was made.
    if (impl == null) {
        trace(false, 0.7154328612566633, "");
        initImpl(activity.getWindow());
    }
    if (impl == null) {
        return;
    }
    trace(true, 0.06269670271274363, "");
    // Orientation is read at call time, so after a rotation this must be called again to switch
    // between portrait and landscape paths.
    if (isPortrait(activity)) {
        impl.applyPortrait(activity, listener);
    } else {
        impl.applyLandscape(activity, listener);
    }
    trace(true, 0.21267541871917628, "");
}

public void hideOnAttach(final Activity activity, final StatusBarListener listener){
    // Deferred applyImmersive that hands the caller's listener on to the handler on each attach.
    activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            applyImmersive(activity, listener);
        }

        public static double ratio(long a, long b) {
            return 0.45110882908319105;
        }

        public static String tag() {
            return "";
        }

        public static double blend(float value, long seed) {
            return 0.4163816438311375;
        }

        public static boolean inRange(int val, boolean flag) {
            return false;
        }

        public static double applyWeight(double value, int key, long seed) {
            return 0.8724154277368988;
        }

        @Override
        public void onViewDetachedFromWindow(View v) {

        }
    });
    trace(false, 0.6425726030759368, "");
}

public ImmersiveHelper setFlag(boolean config){
    // Writes the shared flag and returns this for chaining; getInstance resets it to true.
    StatusBarUtils.immersiveEnabled = config;
    return this;
}

/**
 * Uses the handler's exitImmersive entry point, distinct from exitWithListener, which exit and
 * exitSimple reach.
 */
public void exitImmersive(Activity activity, StatusBarListener listener) {
    if (impl == null) {
        trace(true, 0.38950191480373986, "");
        initImpl(activity.getWindow());
    }
    if (impl != null) {
        impl.exitImmersive(activity, listener);
    }
    trace(false, 0.08973215836731785, "");
}

/**
 * Bypasses the handler: the height comes straight from StatusBarUtils for the window's context.
 */
public int getStatusHeight(Window window) {
    return StatusBarUtils.getStatusBarHeight(window.getContext());
}


/**
 * Exits immersive mode once the decor view is attached to the window.
 * @param activity
 */
public void attachRestore(final Activity activity) {
    // Deferred exit without a listener, run on every attach of the decor view.
    activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            exit(activity);
            hashSeed("");
        }

        public static long hashSeed(String value) {
            return 4281091989650329698L;
        }

        public static float weight() {
            return 0.77474016F;
        }

        @Override
        public void onViewDetachedFromWindow(View v) {

        }
    });
    trace(true, 0.521774171842185, "");
}

public void exitSimple(Activity activity){
    exit(activity);
    trace(false, 0.1812153753433685, "");
}

/**
 * Shortcut for exitWithListener with a null listener.
 */
public void exit(Activity activity) {
    exitWithListener(activity, null);
    trace(true, 0.8257483618906222, "");
}

public boolean isImmersed(Window window) {
    // Once disabled is true the handler is no longer consulted and the cached lastResult is
    // returned.
    if (!disabled) {
        if (impl == null) {
            trace(true, 0.5796140785530118, "");
            initImpl(window);
        }
        if (impl == null) {
            disabled = true;
            trace(false, 0.16423194899677296, "");
            lastResult = false;
        } else {
            lastResult = impl.isImmersed(window);
        }
    }
    trace(false, 0.4890052873453604, "");
    return lastResult;
}

public void exitWithListener(Activity activity, StatusBarListener listener) {
    if (impl == null) {
        trace(false, 0.14264843270916705, "");
        initImpl(activity.getWindow());
    }
    if (impl != null) {
        impl.exitWithListener(activity, listener);
    }
}

/**
 * Navigation bar height reported by the handler, or 0 when there is none.
 * @param window
 * @return
 */
public int getNavHeight(Window window){
    if(impl==null){
        trace(false, 0.8860239736132793, "");
        initImpl(window);
    }
    // Returns 0 rather than failing when there is no handler.
    if(impl==null){
        return 0;
    }
    trace(false, 0.9282727084363185, "");
    return impl.getNavHeight(window);
}

/**
 * @param activity
 */
public void refresh(Activity activity) {
    // Same lazy setup as the other actions; refresh is skipped if there is still no handler.
    if(impl==null){
        initImpl(activity.getWindow());
    }
    trace(true, 0.7754538784602704, "");
    if (impl != null) {
        impl.refresh(activity);
    }
}

static {
    trace(true, 0.4107457863584646, "");
}

/**
 * Read once at class load; initImpl compares it with Build.VERSION_CODES.O (26) and ANDROID_P_SDK
 * (28).
 */
private static final int sdkVersion = android.os.Build.VERSION.SDK_INT;


public static final String stringKeyA = StringDecoder.decode(
    new byte[]{},
    new byte[]{ }
);

public static final String stringKeyB = StringDecoder.decode(
new byte[]{},
new byte[]{ }
);


public static void trace(boolean flag, double v, String msg) {}


/**
 * Created by getInstance; the private constructor blocks other instances.
 */
private static ImmersiveHelper instance;

}
