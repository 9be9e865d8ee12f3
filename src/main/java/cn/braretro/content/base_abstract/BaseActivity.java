/*
 * Base activity that sets up the window before its layout is inflated and then moves the top bar
 * down by the status bar height. onCreate fixes the orientation, lets content draw behind a status
 * bar colored by getStatusBarColor, inflates getLayoutId and finally calls applyStatusBarPadding.
 * That method pads the view from getToolbar, or else the first child of the content frame.
 * Subclasses change the result through the overridable getters.
 */
package cn.braretro.content.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.braretro.content.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 基类
 */

public abstract class BaseActivity extends AppCompatActivity {

    public WeakReference<BaseActivity> activityRef;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before the content is set, so this runs ahead of
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        super.onCreate(savedInstanceState);
        // Assigned before applyStatusBarPadding runs, because getStatusBarHeight dereferences this
        // reference and would throw if it were still null.
        activityRef = new WeakReference<>(BaseActivity.this);
        // Android 8.0 透明主题下不设置屏幕方向，改为通过反射清除方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            // On API 26 a fixed orientation on a translucent or floating activity is rejected, so
            // the lock is cleared through reflection instead of calling setRequestedOrientation.
            releaseOrientationLock();
        } else {
            // Orientation is requested only when the currently requested orientation differs from
            // the portrait value.
            if (getRequestedOrientation() != getPortraitOrientation()) {
                setRequestedOrientation(getPortraitOrientation());
            }
        }
        Window window = getWindow();
        // 内容延伸到状态栏下方，并由窗口绘制状态栏背景
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The color from setStatusBarColor only shows when translucent status is off and the
        // window draws system bar backgrounds, hence both flag changes come first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());
        setContentView(getLayoutId());
        applyStatusBarPadding();
    }

    public void logMessage(String messageStr) {
    }

    @LayoutRes
    public abstract int getLayoutId();

    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    public boolean shouldAddStatusBarPadding() {
        return true;
    }

    private void applyStatusBarPadding() {
        if (!shouldAddStatusBarPadding()) {
            return;
        }
        // Falls back to the first child of the content frame, but only when it is a ViewGroup; a
        // plain View or an empty frame leaves nothing to pad.
        View toolbar = getToolbar();
        if (toolbar == null) {
            ViewGroup contentView = findViewById(android.R.id.content);
            if (contentView.getChildCount() > 0) {
                View topView = contentView.getChildAt(0);
                if (topView instanceof ViewGroup)
                    toolbar = topView;
            }
        }
        if (toolbar == null) {
            return;
        }
        // Adds to the existing top padding rather than replacing it, e.g. 8px plus a 72px bar
        // gives 80px.
        int paddingTop = toolbar.getPaddingTop();
        toolbar.setPadding(toolbar.getPaddingStart(), paddingTop + getStatusBarHeight(), toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
    }

    public int getStatusBarHeight() {
        int statusBarHeight = QfqDensityUtil.getStatusBarHeight(activityRef.get());
        // A reported height of zero or less is replaced by 20dp converted to pixels.
        return statusBarHeight <= 0 ? QfqDensityUtil.dip2px(activityRef.get(), 20.0F) : statusBarHeight;
    }

    public View getToolbar() {
        return findViewById(R.id.ll_toolbar);
    }

    /**
     * 判断 Activity 是否正在结束或已销毁
     *
     * @return true:正在结束或已销毁
     */
    public boolean isActivityDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public TextView setTextById(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public int getPortraitOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 使用反射将 Activity 的屏幕方向置为未指定
     */
    private boolean releaseOrientationLock() {
        boolean success = false;
        try {
            Field mActivityInfo = Activity.class.getDeclaredField("mActivityInfo");
            mActivityInfo.setAccessible(true);
            // Overwrites screenOrientation in the activity's own ActivityInfo instance; any
            // failure is printed and yields false.
            ActivityInfo activityInfo = (ActivityInfo) mActivityInfo.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            mActivityInfo.setAccessible(false);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    private boolean isTranslucent() {
        boolean isTranslucent = false;
        try {
            // Reads the internal Window styleable array and passes the theme's values for it to
            // the hidden static ActivityInfo.isTranslucentOrFloating; if any step fails the result
            // stays false, so onCreate then locks portrait.
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            Object windowStyle = windowField.get(null);
            if (windowStyle instanceof int[]) {
                TypedArray typedArray = obtainStyledAttributes((int[]) windowStyle);
                Method isTranslucentOrFloating = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                isTranslucentOrFloating.setAccessible(true);
                isTranslucent = (boolean) isTranslucentOrFloating.invoke(null, typedArray);
                isTranslucentOrFloating.setAccessible(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucent;
    }
}
