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

import imaging.AdRequest4;
import imaging.NetworkClient;

/**
 * Static entry points that delegate to {@link NetworkClient}.
 */
public final class ImageManagerFacade {
    /**
     * Not instantiable; every member is static.
     */
    private ImageManagerFacade() { }

    /**
     * The lint suppression allows calling NetworkClient's test-visible methods from here.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void enableHardwareBitmaps() {
        NetworkClient.enableHardwareBitmaps();
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // May return null, as annotated; callers must check before use.
        return NetworkClient.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return NetworkClient.getPhotoCacheDir(context, cacheName);
    }

    @NonNull
    public static NetworkClient get(@NonNull Context context) {
        return NetworkClient.get(context);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(NetworkClient manager) {
        // Replaces the process-wide NetworkClient instance, which affects every later caller.
        NetworkClient.setInstance(manager);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(
            @NonNull Context context, @NonNull AdRequest4 builder) {
        NetworkClient.init(context, builder);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        // Clears the shared NetworkClient state; later calls depend on it being set up again.
        NetworkClient.tearDown();
    }

    @NonNull
    public static RequestManager with(@NonNull Context context) {
        // Each cast expects NetworkClient to return a RequestManager. Any other type throws
        // ClassCastException at this call.
        return (RequestManager) NetworkClient.forContext(context);
    }

    @Deprecated
    @NonNull
    public static RequestManager with(@NonNull Activity activity) {
        return (RequestManager) NetworkClient.forActivity(activity);
    }

    @NonNull
    public static RequestManager with(@NonNull FragmentActivity activity) {
        return (RequestManager) NetworkClient.forFragmentActivity(activity);
    }

    @Deprecated
    @NonNull
    public static RequestManager with(@NonNull android.app.Fragment fragment) {
        return (RequestManager) NetworkClient.forAppFragment(fragment);
    }

    @NonNull
    public static RequestManager with(@NonNull Fragment fragment) {
        return (RequestManager) NetworkClient.forFragment(fragment);
    }

    @NonNull
    public static RequestManager with(@NonNull View view) {
        return (RequestManager) NetworkClient.forView(view);
    }
}
