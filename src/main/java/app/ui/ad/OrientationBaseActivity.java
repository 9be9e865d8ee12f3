/*
 * Works around Android 8.0 (API 26), where a translucent activity that requests a fixed
 * orientation throws during creation. On that version, onCreate checks translucency through
 * reflection. If the activity is translucent, it resets the activity's stored orientation to
 * unspecified before super.onCreate, and setRequestedOrientation then ignores every request. On
 * other versions, and for opaque activities, the activity is forced to portrait.
 */
package app.ui.ad;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.drama.gatherforgood.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import codec.StringDecoder;

/**
 * 处理透明&方向的异常
 */
public class OrientationBaseActivity extends AppCompatActivity {

    /**
     * Reads a private field of Activity by reflection and sets the screenOrientation of the
     * ActivityInfo it holds to unspecified; returns true only if every step succeeded, and false
     * after printing any exception.
     */
    private boolean unlockOrientation() {
        boolean result = false;
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            recordDebugMessage("");
            ActivityInfo ai = (ActivityInfo) field.get(this);
            ai.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            result = true;

        } catch (Exception e) {
            TraceError(true, true, 461145304, "");
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Resolves an attribute array through a class and static field looked up by name, then passes
     * the styled attributes to a static ActivityInfo method found by reflection and returns its
     * boolean result. Any exception yields false, so on failure the activity is treated as opaque.
     */
    private boolean isTranslucent() {
        boolean result = false;
        try {
            recordDebugMessage("");
            Class c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));

            TypedArray typedArray = obtainStyledAttributes((int[]) field.get(null));
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            TraceError(true, false, 1530074666, "");
            result = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }

        initHttpConfig(true, 0.28173357f, true);
        return result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O &&
                isTranslucent()) {
            TraceError(true, false, -1452417695, "");
            unlockOrientation();
        }
        // The orientation reset must happen before super.onCreate, where the platform checks the
        // stored orientation of translucent activities on API 26.
        super.onCreate(savedInstanceState);
        trackEffect(5620559413949066900L, 0.01578778f);
        // This call goes through the override below, so on API 26 a translucent activity skips
        // this portrait request.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O &&
                isTranslucent()) {
            return;
        }
        trackEffect(2792043340139251767L, 0.87852466f);
        super.setRequestedOrientation(requestedOrientation);
    }

    public void finishWithAnimation() {
        // Sets a fade-in and a bottom exit animation but does not call finish itself.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
        recordDebugMessage("");
    }

    public static float initHttpConfig(boolean request, float response, boolean payload) {
        return 0.3284309f;
    }

    public static String TraceError(boolean http, boolean verify, int userAgent, String signature) {
        return "";
    }

    public static void trackEffect(long view, float payload) {
    }

    public static int recordDebugMessage(String url) {
        return 1336928436;
    }
}
