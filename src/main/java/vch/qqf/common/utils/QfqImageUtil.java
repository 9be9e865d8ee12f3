/*
 * Every overload ends in the six-argument load. That load builds one Glide request tied to the
 * view's lifecycle and applies each option only when it is set. A value of 0 means unset for size,
 * corner and placeholder.
 */
package vch.qqf.common.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.graphics.drawable.Drawable;

/**
 * Loads images into views through Glide.
 */
public class QfqImageUtil {

    public static void load(ImageView view, String url) {
        load(view, url, 0, 0, 0, 0);
    }

    public static void load(ImageView view, String url, int width, int height) {
        load(view, url, width, height, 0, 0);
    }

    public static void load(ImageView view, String url, int width, int height, int corner) {
        load(view, url, width, height, corner, 0);
    }

    /**
     * width/height above 0 fix the decoded size; corner above 0 rounds the corners (px);
     * placeholder above 0 shows while loading and on error.
     */
    public static void load(ImageView view, String url, int width, int height, int corner, int placeholder) {
        if (view == null) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        // Both sides must be positive; e.g. width 200 with height 0 leaves the size to Glide.
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        if (corner > 0) {
            // Crops to the target first, then rounds by corner pixels, so the corners land on the
            // cropped image's edges.
            request = request.transform(new CenterCrop(), new RoundedCorners(corner));
        }
        // Checks for non-zero rather than above 0; the same resource also serves as the error
        // image.
        if (placeholder != 0) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        request.into(view);
    }
}
