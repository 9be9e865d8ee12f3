/*
 * Static helpers that hand image loads to Glide. Every loader except clear2 first calls
 * isContextDestroyed and returns silently for a null context or a destroyed activity. The loaders
 * differ only in the request they build: a circle-cropped bitmap with a placeholder, a sized GIF
 * with full disk caching, a load with no caching, or Glide's defaults. Every method except
 * loadResId wraps its Glide call in try/catch, printing and swallowing any exception so callers
 * never see it.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageLoader {
    /**
     * Loads a drawable resource id with Glide's default options; unlike the other loaders it has
     * no try/catch, so an exception from Glide reaches the caller.
     */
    public static void loadResId(Context context, ImageView imageView, int resId) {
        if (isContextDestroyed(context)) {
            return;
        }
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * Returns true for a null context, or for an activity whose isDestroyed() reports true. The
     * FragmentActivity branch is tested before the Activity branch, and both check isDestroyed
     * only on API 17 and above, so older devices get false for any non-null context. Any other
     * Context type, such as an application context, counts as alive.
     */
    private static boolean isContextDestroyed(Context context) {
        if (context == null) {
            return true;
        } else if (context instanceof FragmentActivity) {
            if (Build.VERSION.SDK_INT >= 17) {
                if (((FragmentActivity) context).isDestroyed()) {
                    return true;
                }
            }
        } else if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= 17) {
                if (((Activity) context).isDestroyed()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void loadCircleImage(Context context, String url, int placeholder, ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            // centerCrop runs before circleCrop, so the image is first cropped to fill the view
            // and then masked to a circle. The same resource serves as the placeholder while
            // loading and as the fallback on error.
            RequestOptions options = new RequestOptions().centerCrop().circleCrop().placeholder(placeholder).error(placeholder);
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void loadGif(Context context, int resId, int[] size, ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            // size needs at least two entries: size[0] is the width and size[1] the height passed
            // to override. A null or shorter array throws here, and the catch below swallows it.
            // DiskCacheStrategy.ALL keeps both the source and the resized GIF on disk.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(size[0], size[1]);
            Glide.with(context)
                    .asGif()
                    .apply(options)
                    .load(resId).into(imageView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void clear2(Context context, ImageView imageView) {
        try {
            // Cancels any pending load for the view and releases what Glide holds for it; any
            // error is printed and ignored.
            Glide.with(context).clear(imageView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void loadWithoutMemoryCache(Context context, String url, ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            BaseRequestOptions<RequestOptions> options = new RequestOptions();
            // skipMemoryCache together with DiskCacheStrategy.NONE makes Glide fetch the url again
            // on each call instead of serving a cached copy.
            options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            // An empty RequestOptions leaves Glide's default caching and transformations in place.
            RequestOptions options = new RequestOptions();
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
