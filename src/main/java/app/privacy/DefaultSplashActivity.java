/*
 * Splash activity used when no other splash class is configured. It always reports portrait
 * orientation, and after wxLoginSuccess it reloads the splash through loadSplash(true). The
 * remaining SplashActivity callbacks are left empty.
 */
package app.privacy;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.splash.SplashActivity;

import annotation.ActivityResultAnnotation;

public class DefaultSplashActivity extends SplashActivity {

    @Override
    public void onCreate(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel(3760716120124447651L, 0.2657018837364511D, 0.786832F);
    }

    public static String getLabel(long value, double ratio, float weight) {
        return "tkspx";
    }

    public static void prepareSplash() {
    }

    @Override
    public void splashFinished(boolean shouldInit) {
    }

    @Override
    public void wxLoginSuccess() {
        loadSplash(true);
        getLabel(2854138887373862481L, 0.34951185277768215D, 0.022802174F);
    }

    @Override
    public void loadFinished() {
    }

    @Override
    public int getRequestedOrientation() {
        // Returns portrait whatever the superclass would report, so this splash never rotates.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
