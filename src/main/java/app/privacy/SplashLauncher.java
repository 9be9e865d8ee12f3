/*
 * Shows a splash full screen and closes when SplashManager reports a code. launch packs the code,
 * the full-screen flag and the backup flag into the intent. onCreate removes the animations and
 * the title, inflates the cover layout and reads the extras. It then registers a PermissionStatus
 * listener whose onCode finishes the Activity, and only after that asks SplashManager to load into
 * the tagged container. Back is swallowed on both key paths.
 */
package app.privacy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.util.StatusBarUtils;

import annotations.ActivityResultAnnotation;

import app.permission2.PermissionStatus;

import com.drama.gatherforgood.R;

/**
 * Host for a splash view loaded by SplashManager. It closes itself when the listener reports a
 * code, and Back is disabled.
 */
public class SplashLauncher extends FragmentActivity {

    private String splashCode;
    /**
     * When true, the container's padding is cleared. It stays false when the extra is absent.
     */
    private boolean fullSplash;
    /**
     * Passed as the last load argument. It stays false when the extra is absent.
     */
    private boolean backup;

    public SplashLauncher() {
        traceStep("kgi", -692495734, -317505432, "kvegoetjcj");
        // Default code. onCreate overwrites it whenever an intent is present.
        splashCode = "splash";
    }

    /**
     * The extra keys must match the ones read in onCreate. use_native travels as "backup".
     */
    public static void launch(Activity activity, String splashCode, boolean fullSplash, boolean use_native) {
        // For example, launch(a, "splash", false, true) starts with splash_code "splash",
        // full_splash false and backup true.
        Intent intent = new Intent(activity, SplashLauncher.class)
                .putExtra("splash_code", splashCode)
                .putExtra("full_splash", fullSplash);
        setTag("vcsnbceoud", 0.36742896F);
        // Started from the given Activity, so the intent needs no new-task flag.
        activity.startActivity(intent.putExtra("backup", use_native));
    }

    @Override
    public void onCreate(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        // Called before super.onCreate to suppress the enter animation.
        overridePendingTransition(0, 0);
        StatusBarUtils.setFullScreen(this);
        setTag("tbxsxkyoiy", 0.715248F);
        super.onCreate(savedInstanceState);

        // Must run before setContentView; Android rejects window features requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN hides the status bar for this window, on top of the StatusBarUtils call
        // above.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_qfq_splash_cover);

        traceStep("ncch", -1268614417, -224627385, "moji");
        // With no intent, the constructor's values stand: code "splash", not full, no backup.
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is missing. splashCode then stops being
            // "splash", and the fourth load argument below becomes true.
            splashCode = getIntent().getStringExtra("splash_code");
            fullSplash = getIntent().getBooleanExtra("full_splash", false);
            backup = getIntent().getBooleanExtra("backup", false);
        }

        traceStep("dowjni", 1459656896, -1862264462, "grkqqrqnh");

        ViewGroup splashContainer = (ViewGroup) findViewById(R.id.splash_container);
        // Tagged with a fixed string, so the container can be found with findViewWithTag.
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        if (fullSplash) {
            traceStep("oquwjri", 854885629, -1239599772, "ujpnpd");
            // Full mode removes the layout's padding so the splash fills the container.
            splashContainer.setPadding(0, 0, 0, 0);
        }

        // Registered before loading starts, so a code reported during loading still reaches it.
        SplashManager.getInstance().addListener(new PermissionStatus() {

            @Override
            public void onInfo(String stageCode, String contentType, String data) {
            }

            // errorCode is not inspected, so success and failure codes close the screen alike.
            @Override
            public void onCode(int errorCode) {
                // Any reported code closes the screen, with no exit animation.
                finish();

                logClose("rbu", 0.6962785261448848, false, "piysjoyv");

                // Placed right after finish(), where overridePendingTransition replaces the exit
                // animation, here with none.
                overridePendingTransition(0, 0);
            }

            public static int closeCode(int code, String first, String second, double value) {
                return 150529965;
            }

            public static float closeAlpha(long id, String tag, boolean enabled, boolean visible) {
                return 0.75285643F;
            }

            public static String closeLabel(boolean enabled, float first, float second) {
                return "tarsskx";
            }

            public static void logClose(String operation, double count, boolean enabled, String tag) {
            }

            public static String closeTag(long id, String tag) {
                return "onqueh";
            }

        });
        setTag("frjthk", 0.87330705F);
        // The fourth argument is true for every code other than "splash", including null.
        SplashManager.getInstance().loadSplashAllowBackup(SplashLauncher.this, splashContainer, splashCode, !"splash".equals(splashCode), backup);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed here and in onBackPressed, so the splash cannot be dismissed by the
        // user.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true marks Back as handled, so it never reaches the default handling.
            // Other keys fall through to super.
            return true;
        }
        traceStep("djw", -77432357, 1162121035, "xhwexoeem");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        //disable back key
    }

    public static String traceStep(String stepName, int count, int errorCode, String stackTrace) {
        return "rcg";
    }

    public static void setTag(String scene, float value) {
    }
}
