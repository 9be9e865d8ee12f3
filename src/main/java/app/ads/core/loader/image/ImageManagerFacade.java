package app.ads.core.loader.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Static entry points that delegate to {@link Glide}.
 */
public final class ImageManagerFacade {
    /**
     * Not instantiable; every member is static.
     */
    private ImageManagerFacade() { }

    /**
     * The lint suppression allows calling Glide's test-visible methods from here.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // May return null, as annotated; callers must check before use.
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(Glide manager) {
        // Replaces the process-wide Glide instance, which affects every later caller.
        Glide.init(manager);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(
            @NonNull Context context, @NonNull GlideBuilder builder) {
        Glide.init(context, builder);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        // Clears the shared Glide state; later calls depend on it being set up again.
        Glide.tearDown();
    }

    @NonNull
    public static RequestManager with(@NonNull Context context) {
        // Each cast expects Glide to return a RequestManager. Any other type throws
        // ClassCastException at this call.
        return (RequestManager) Glide.with(context);
    }

    @Deprecated
    @NonNull
    public static RequestManager with(@NonNull Activity activity) {
        return (RequestManager) Glide.with(activity);
    }

    @NonNull
    public static RequestManager with(@NonNull FragmentActivity activity) {
        return (RequestManager) Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static RequestManager with(@NonNull android.app.Fragment fragment) {
        return (RequestManager) Glide.with(fragment);
    }

    @NonNull
    public static RequestManager with(@NonNull Fragment fragment) {
        return (RequestManager) Glide.with(fragment);
    }

    @NonNull
    public static RequestManager with(@NonNull View view) {
        return (RequestManager) Glide.with(view);
    }
}
