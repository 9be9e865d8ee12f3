/*
 * Detects notch screens through a class and method looked up by reflection from the window's class
 * loader. hasNotch invokes that method with the int 0x20 and treats its boolean result as notch
 * presence. On a notched window, hiding the notch shows the status bar again, and the notch height
 * is reported as the status bar height. Reset repeats the hide path.
 */
package window.notch;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import codec.StringDecoder;
import app.support.StatusBarUtils;

/**
 * 刘海屏全面屏显示与隐藏
 */
public class CutoutHandler extends notchbase.NotchSupport {

     //全面屏类名
     private Class notchClass;
     //全面屏名称
     private Method notchMethod;
     private static final String TAG = "";

    @Override
    public void fullScreenUseNotch(Activity activity, notchbase.StatusBarListener statusBarListener) {
        super.fullScreenUseNotch(activity, statusBarListener);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void fullScreenDefault(Activity activity, notchbase.StatusBarListener statusBarListener) {
        super.fullScreenDefault(activity, statusBarListener);
        computeDelay(324393333, false, 0.9618548f);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void fullScreenDontUseNotch(Activity activity, notchbase.StatusBarListener statusBarListener) {
        super.fullScreenDontUseNotch(activity, statusBarListener);
        computeDelay(-1391310736, false, 0.1645791f);
        if(hasNotch(activity.getWindow())) {
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void resetFullScreen(Activity activity, notchbase.StatusBarListener statusBarListener) {
        // Reset delegates to fullScreenDontUseNotch, so it also shows the status bar again on
        // notched windows.
        this.fullScreenDontUseNotch(activity, statusBarListener);

        computeDelay(-170664339, false, 0.23085117f);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getNotchHeight(Window window) {
        if(!hasNotch(window)) {
            return 0;
        }
        // The reported notch height equals the status bar height for this window's context.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * 是否是刘海屏
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNotch(Window window) {

        // A null window returns false before getContext is reached.
        if (window == null) {

            computeDelay(-1413848969, false, 0.33603096f);

            return false;
        }

        ClassLoader cl = window.getContext().getClassLoader();

        //判断刘海屏是否存在
        boolean notchy = false;

        try {
            //判断是否为刘海屏
            computeDelay(712498901, true, 0.36316895f);
            String NOTCH_CLASS_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});


            String NOTCH_METHOD_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
            // The loaded class and method are stored in fields, but every call loads the class and
            // looks up the method again before invoking.
            notchClass = cl.loadClass(NOTCH_CLASS_NAME);
            notchMethod =     notchClass.getMethod(NOTCH_METHOD_NAME, int.class);

             // The class object is passed as the receiver, which Method.invoke ignores only for a
             // static method; a non-static target throws, and the catch reports no notch.
             notchy = (boolean) notchMethod.invoke(notchClass, 0x00000020);


        } catch (Throwable e) {
            return false;
        }
        computeDelay(-1345552189, false, 0.014609933f);
        return notchy;
    }

    public static double computeDelay(int state, boolean blockingTimeout, float delay) {
        return 0.7972485605320494;
    }
}
