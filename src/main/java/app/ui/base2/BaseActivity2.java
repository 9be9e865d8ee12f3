/*
 * Abstract activity base that prepares the window before super.onCreate (drawing behind the status
 * bar, theme status bar color, orientation), then inflates the subclass layout and applies
 * background, status bar padding and toolbar back button before calling initContent. It also pins
 * resources to the default font scale and lets subclasses block the back key. A handler-driven
 * queue runs enqueued runnables one at a time while the activity is resumed. The head task stays
 * queued until postRemoveTask is called, which removes it and schedules the next one.
 */
package app.ui.base2;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.util8.GradientUtils;
import app.util8.ScreenUtils2;

import com.drama.gatherforgood.R;
import app.ui.toolbar.ToolbarView;

public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * 0 means idle; 1 means a run of the head task has been posted or is under way and must be
     * ended by removePendingTask before the next task is scheduled.
     */
    private int dispatchState;
    /**
     * FIFO queue; index 0 is the task currently being run or about to run.
     */
    private List<Runnable> pendingTasks;

    @Deprecated
    public WeakReference<BaseActivity2> legacyActivityRef;
    public WeakReference<BaseActivity2> activityRef;
    public Handler handler;
    /**
     * Starts true so no queued task runs before the first onResume.
     */
    public boolean paused;

    {
        paused = true;
        pendingTasks = new ArrayList<>();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initContent(@Nullable Bundle savedInstanceState);

    @Deprecated
    public boolean canApplyPadding() {
        return true;
    }

    @Deprecated
    public String getLegacyTitle() {
        return null;
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public int[] getBackgroundColors() {
        return null;
    }

    public boolean isFontScaleAdjustable() {
        return true;
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    public boolean isBackAllowed() {
        return true;
    }

    public boolean shouldShowBackButton() {
        return true;
    }

    public boolean hasCustomTransition() {
        return false;
    }

    public boolean isStatusBarPaddingEnabled() {
        return true;
    }

    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    @Override
    public void finish() {
        super.finish();
        if (hasCustomTransition()) overridePendingTransition(0, 0);
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    public String getClassName() {
        return getClass().getName();
    }

    /**
     * Runs the head task without removing it. If the task throws, the state drops to 0 and the
     * task stays at the head, so the next scheduleNextTask runs it again.
     */
    private void runFirstPendingTask() {
        if (canRunPendingTask()) {
            try {
                pendingTasks.get(0).run();
            } catch (Exception e) {
                dispatchState = 0;
            }
        }
    }

    private boolean canRunPendingTask() {
        // When paused, the state is reset so that onResume's scheduleNextTask can post the head
        // task again.
        if (paused || pendingTasks.size() <= 0) {
            dispatchState = 0;
            return false;
        }
        return true;
    }

    /**
     * Acts only when a run is active (state 1). It drops the finished head task and then schedules
     * the next one. Example: with tasks A and B queued, A runs about 300 ms after scheduling, B
     * waits until A's postRemoveTask, and B starts about 100 + 300 ms later.
     */
    private void removePendingTask() {
        if (dispatchState == 1) {
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception ignore) {
                }
            }
            dispatchState = 0;
            scheduleNextTask();
        }
    }

    /**
     * Relies on handler, which is assigned in onCreate, so tasks must not be enqueued before
     * onCreate runs.
     */
    public void enqueueTask(Runnable action) {
        pendingTasks.add(action);
        scheduleNextTask();
    }

    public void scheduleNextTask() {
        if (pendingTasks.isEmpty()) {
            dispatchState = 0;
            return;
        }
        // The state guard keeps at most one run posted at a time; extra enqueues only append to
        // the list.
        if (dispatchState == 0) {
            dispatchState = 1;
            handler.postDelayed(() -> runFirstPendingTask(), 300);
        }
    }

    /**
     * A queued task calls this when it is done; without it the queue stays on the head task and
     * later tasks never run.
     */
    public void postRemoveTask() {
        handler.postDelayed(() -> removePendingTask(), 100);
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        scheduleNextTask();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onDestroy() {
        // Drops pending queue runs and removals so no task runs after the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public Resources getResources() {
        if (isFontScaleAdjustable()) {
            Resources rs = super.getResources();
            // Any non-default system font scale, for example 1.3, is replaced by resources from a
            // context whose configuration was reset to defaults (font scale 1), so text sizes
            // ignore the user's font setting.
            if (rs.getConfiguration().fontScale != 1.0F) {
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults();
                rs = createConfigurationContext(newConfig).getResources();
            }
            return rs;
        } else {
            return super.getResources();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Returning true consumes the back key, so super never starts back handling.
            if (!isBackAllowed()) return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (!isBackAllowed()) return;
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Zero animation resources turn off the enter transition; finish does the same for the
        // exit.
        if (hasCustomTransition()) overridePendingTransition(0, 0);

        Window window = getWindow();

        if (window != null) {
            // Lets content draw under the status bar; applyStatusBarPadding later offsets the
            // toolbar so it is not covered.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getThemeColor());
        }

        // Android 8.0 (API 26) 上透明窗口时清除固定方向，否则按默认方向设置。
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            clearFixedOrientation();
        } else {
            if (getRequestedOrientation() != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }

        // Window flags and orientation are set above before super.onCreate. The steps after it
        // depend on setContentView having inflated the layout, and padding reads activityRef, so
        // this order must hold.
        super.onCreate(savedInstanceState);

        legacyActivityRef = new WeakReference<>(this);
        activityRef = new WeakReference<>(this);

        handler = new Handler();

        setContentView(getLayoutId());

        // Runs after the theme color is set, so a subclass background replaces the status bar
        // color chosen above.
        applyBackground();

        applyStatusBarPadding();

        setupToolbar();

        initContent(savedInstanceState);
    }

    public boolean isActivityFinishedOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    @Deprecated
    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public View getToolbarView() {
        // Prefers ll_toolbar over view_toolbar when both exist.
        View ll = findViewById(R.id.ll_toolbar);
        if (ll != null) return ll;
        return findViewById(R.id.view_toolbar);
    }

    private void applyStatusBarPadding() {
        // Both hooks must allow padding.
        if (!canApplyPadding() || !isStatusBarPaddingEnabled()) return;

        View paddingView = getToolbarView();
        if (paddingView == null) {
            // Without a toolbar, the first child of the content frame is padded, but only if it is
            // a ViewGroup.
            ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
            if (content.getChildCount() > 0) {
                View first = content.getChildAt(0);
                if (first instanceof ViewGroup) paddingView = first;
            }
        }
        if (paddingView == null) {
            return;
        }
        int padS = paddingView.getPaddingStart();
        int padT = paddingView.getPaddingTop();
        int padE = paddingView.getPaddingEnd();
        int padB = paddingView.getPaddingBottom();
        int statusBarHeight = ScreenUtils2.getStatusBarHeight(activityRef.get());
        // Adds to the existing top padding (for example 8 + 24 gives 32), so each further call
        // adds the status bar height again.
        paddingView.setPadding(padS, padT + statusBarHeight, padE, padB);
    }


    public void applyBackground() {
        int[] colors = getBackgroundColors();
        if (colors != null && colors.length > 0) {
            View rootView = findViewById(android.R.id.content);
            // One color gives a solid background and matching status bar. Two or more give a
            // gradient with a transparent status bar so the gradient shows through.
            if (colors.length == 1) {
                rootView.setBackgroundColor(colors[0]);
            } else {
                rootView.setBackground(GradientUtils.gradientFromColors(colors));
            }
            if (getWindow() != null) {
                getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : Color.TRANSPARENT);
            }
        }
    }

    /**
     * Checks ToolbarView first and falls back to the androidx Toolbar with id toolbar.
     */
    public void clearToolbar() {
        ToolbarView toolbarsView = findViewById(R.id.view_toolbar);
        if (toolbarsView != null) {
            toolbarsView.clearNavigation();
        } else {
            Toolbar toolbars = findViewById(R.id.toolbar);
            if (toolbars != null) {
                toolbars.setNavigationIcon(null);
                toolbars.setNavigationOnClickListener(null);
            }
        }
    }

    /**
     * Unlike setupToolbar, this also covers the plain androidx Toolbar and ignores
     * shouldShowBackButton.
     */
    public void initBackNavigation() {
        ToolbarView toolbarsView = findViewById(R.id.view_toolbar);
        if (toolbarsView != null) {
            toolbarsView.setBackIcon(getBackIconRes(), v -> onToolbarNavClick(v));
        } else {
            Toolbar toolbars = findViewById(R.id.toolbar);
            if (toolbars != null) {
                toolbars.setNavigationIcon(getBackIconRes());
                toolbars.setNavigationOnClickListener(v -> onNavIconClick(v));
            }
        }
    }

    private void onNavIconClick(View v) {
        onBackPressed();
    }

    private void onToolbarNavClick(View v) {
        onBackPressed();
    }

    /**
     * Only a ToolbarView is handled here. The result may be null when the layout has no
     * view_toolbar.
     */
    public ToolbarView setupToolbar() {
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            if (shouldShowBackButton()) {
                toolbar.setBackIcon(getBackIconRes(), v -> onToolbarBackClick(v));
            }
        }
        return toolbar;
    }

    private void onToolbarBackClick(View v) {
        onBackPressed();
    }

    public TextView setTextViewText(@IdRes int viewId, CharSequence text) {
        TextView tv = (TextView) findViewById(viewId);
        if (tv != null) tv.setText(text);
        return tv;
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
        ToolbarView tb = findViewById(R.id.view_toolbar);
        if (tb != null) tb.setMenuItemClickListener(listener, menuId);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 上窗口透明时不设置方向。
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            return; // 静默忽略，不调用 super
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Replaces all system UI flags, so the layout flags from onCreate are repeated; the light flag
     * asks for dark status bar icons.
     */
    public void setLightStatusBar(boolean lightStatus) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (lightStatus) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    /**
     * Uses reflection to overwrite the orientation stored in the activity's own ActivityInfo with
     * UNSPECIFIED, since setRequestedOrientation is skipped in this case. It returns false if the
     * field cannot be read.
     */
    private boolean clearFixedOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the window style attributes through the platform's internal styleable array and passes
     * them to ActivityInfo.isTranslucentOrFloating. Any reflection failure leaves the result
     * false, so the window is treated as opaque and orientation is applied normally.
     */
    private boolean isTranslucentWindow() {
        boolean translucent = false;
        try {
            Class<?> styleable = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleable.getField("Window");
            Object windowStyle = windowField.get(null);
            TypedArray array = obtainStyledAttributes((int[]) windowStyle);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            translucent = (boolean) method.invoke(null, array);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return translucent;
    }

}
