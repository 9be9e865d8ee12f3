/*
 * Base activity that, before super.onCreate, colors the status bar, applies the optional
 * no-animation transition and enforces defaultOrientation. After super.onCreate it creates a weak
 * self-reference and a main-thread Handler, inflates getLayoutId and hands off to initViews. On
 * API 26 with a translucent or floating window theme, it clears the fixed orientation through
 * reflection and ignores later orientation requests. onDestroy removes every pending Handler
 * message.
 */
package app.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.util.StatusBarUtils;

import annotation.ActivityResultAnnotation;

import com.drama.gatherforgood.R;

public abstract class BaseActivity2 extends AppCompatActivity {
    public WeakReference<BaseActivity2> activityRef;
    public Handler mainHandler;

    // Asks the framework via reflection whether the window theme is translucent or floating
    private boolean isTranslucentWindow() {
        // Stays false if any reflective lookup or call fails, and the exception is only printed.
        boolean translucent = false;
        try {
            int[] styleable = (int[])Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            BaseActivity2.logStep(0.26143402f, 0.09570718997896865, true, -806857698);
            TypedArray attributes = this.obtainStyledAttributes(styleable);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            // isTranslucentOrFloating is static, so it is invoked with a null receiver.
            translucent = (Boolean)method.invoke(null, attributes);
            BaseActivity2.logStep(0.12797475f, 0.8245070920064701, true, 1867105776);
            method.setAccessible(false);
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        BaseActivity2.logStep(0.3683796f, 0.02666949644599126, true, 1948388045);
        return translucent;
    }

    public static String logStep(float weight, double ratio, boolean flag, int code) {
        return "gputeasa";
    }

    // Resets the activity's fixed orientation through the hidden mActivityInfo field
    private boolean unlockOrientation() {
        try {
            Field infoField = Activity.class.getDeclaredField("mActivityInfo");
            infoField.setAccessible(true);
            ActivityInfo info = (ActivityInfo)infoField.get(this);
            BaseActivity2.logStep(0.41667634f, 0.2665916956038149, false, -1947398969);
            // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED.
            info.screenOrientation = -1;
            infoField.setAccessible(false);
            return true;
        }
        catch(Exception e) {
            BaseActivity2.logStep(0.1025036f, 0.6925594229499751, false, -2071933518);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, and subclasses override this to request
     * another orientation.
     */
    public int defaultOrientation() {
        return 1;
    }

    @Override
    public void finish() {
        super.finish();
        BaseActivity2.logStep(0.4507848f, 0.39536014558886834, true, 194094065);
        // Overriding the transition after super.finish suppresses the exit animation.
        if(this.hasCustomTransition()) {
            this.overridePendingTransition(0, 0);
        }
    }

    public int getThemeColor() {
        return this.getResources().getColor(R.color.main_theme_color);
    }

    @LayoutRes
    public abstract int getLayoutId();

    public boolean hasCustomTransition() {
        return false;
    }

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    public boolean isActivityGone() {
        return this.isFinishing() || this.isDestroyed();
    }

    @Override
    public void onCreate(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, this.getThemeColor());
        BaseActivity2.logStep(0.29329652f, 0.8562509444573783, true, 733750);
        if(this.hasCustomTransition()) {
            this.overridePendingTransition(0, 0);
        }

        // Android 8.0 rejects a fixed orientation on translucent activities
        if(Build.VERSION.SDK_INT == 26 && this.isTranslucentWindow()) {
            this.unlockOrientation();
        }
        else {
            BaseActivity2.logStep(0.35851395f, 0.521589413728437, true, -250545287);
            // This calls the override below, which reaches super only outside the API 26
            // translucent case, as is always true in this branch.
            if(this.getRequestedOrientation() != this.defaultOrientation()) {
                this.setRequestedOrientation(this.defaultOrientation());
            }
        }

        // Orientation and transition are set before super.onCreate.
        super.onCreate(savedInstanceState);
        this.activityRef = new WeakReference<>(this);
        BaseActivity2.logStep(0.16465855f, 0.14924214925125212, true, 1767989261);
        // The null token in onDestroy's removeCallbacksAndMessages clears every posted runnable
        // and message on this Handler.
        this.mainHandler = new Handler(this.getMainLooper());
        this.setContentView(this.getLayoutId());
        this.initViews(savedInstanceState);
        BaseActivity2.logStep(0.8815373f, 0.8187989480583873, false, 1559884148);
    }

    @Override
    public void onDestroy() {
        if(this.mainHandler != null) {
            this.mainHandler.removeCallbacksAndMessages(null);
        }

        BaseActivity2.logStep(0.8255162f, 0.42039909322754976, false, -1984165839);
        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent window, every request is dropped, including requests from
        // subclasses.
        if(Build.VERSION.SDK_INT == 26 && this.isTranslucentWindow()) {
            BaseActivity2.logStep(0.7075984f, 0.5051174576864399, false, -1653213711);
        }
        else {
            super.setRequestedOrientation(requestedOrientation);
            BaseActivity2.logStep(0.9449378f, 0.7682797078109532, true, 1989480390);
        }
    }

    /**
     * A missing id makes view null and the call throws NullPointerException, and a view that is
     * not a TextView throws ClassCastException.
     */
    public TextView setTextById(@IdRes int viewId, CharSequence text) {
        TextView view = (TextView)this.findViewById(viewId);
        view.setText(text);
        return view;
    }
}
