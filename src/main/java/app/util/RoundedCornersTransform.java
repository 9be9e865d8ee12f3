/*
 * Glide bitmap transformation that rounds corners by a fixed pixel radius. equals, hashCode and
 * the disk cache key all derive from that radius, so Glide reuses a cached result only for an
 * equal radius.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transform that rounds an image's corners with the given radius in pixels.
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private final int corner;

    public RoundedCornersTransform(Context context, int corner) {
        this.corner = corner;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The target size is ignored: TransformationUtils rounds the bitmap at its own size and
        // takes the output bitmap from the pool.
        return TransformationUtils.roundedCorners(pool, toTransform, corner);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).corner == corner;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, so two transforms with the same radius hash alike. For example,
        // radius 8 gives the class-name hash times 31 plus 8.
        return getClass().getName().hashCode() * 31 + corner;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // For example, radius 8 yields the bytes of "app.util.RoundedCornersTransform8".
        messageDigest.update((getClass().getName() + corner).getBytes(StandardCharsets.UTF_8));
    }
}
