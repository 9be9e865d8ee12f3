/*
 * Implements QfqImageLoader on top of Glide, covering resource and drawable loads, URL preloading,
 * notification icons and sized URL loads into an ImageView. Each method builds its request from
 * the given arguments and hands it to Glide, which fetches and delivers the image asynchronously.
 */
package app.ads.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.NotificationTarget;

import app.util.RoundedCornersTransform;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoader implements QfqImageLoader {

    @Override
    public void load(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        Glide.with(imageView).load(drawable).into(imageView);
    }

    @Override
    public void preload(Context context, String loadUrl, int stretchWidth) {
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop();
        // Zero or less keeps Glide's default size; a positive value forces a square, e.g. 300
        // requests 300x300 before the center crop.
        if (stretchWidth > 0) {
            requestOptions = requestOptions.override(stretchWidth, stretchWidth);
        }
        // preload() fills Glide's caches without a target view, so a later load of the same URL
        // and options can be served from cache.
        Glide.with(context).load(loadUrl).apply(requestOptions).preload();
    }

    @Override
    public void load(Context context, @NonNull int notificationId, @NonNull Notification notification, @NonNull RemoteViews widgetContentView, @NonNull @IdRes int iconViewId, @NonNull String iconUrl) {
        // asBitmap is needed because NotificationTarget sets a bitmap on the iconViewId view of
        // the RemoteViews and then reposts the notification under notificationId.
        Glide.with(context).asBitmap().load(iconUrl).into(new NotificationTarget(
                context, iconViewId, widgetContentView, notification, notificationId));
    }

    @Override
    public void load(ImageView imageView, String url, int realWidth, int realHeight, int corner, int placeholder, int erroImg) {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // ImageView reports Integer.MAX_VALUE when no max size is set, which the check below
        // filters out.
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();
        // An explicit size given by the caller replaces the view's max size.
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            requestOptions = requestOptions.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        if (realWidth > 0 && realHeight > 0) {
            // Applied after the max-size override, so it wins: max 200x200 with real 100x50
            // requests 100x50.
            requestOptions = requestOptions.override(realWidth, realHeight);
        }
        if (corner > 0) {
            requestOptions = requestOptions.transform(new RoundedCornersTransform(imageView.getContext(), corner));
        }
        // Zero means no resource id, so no placeholder or error image is set.
        if (placeholder != 0) {
            requestOptions = requestOptions.placeholder(placeholder);
        }
        if (erroImg != 0) {
            requestOptions = requestOptions.error(erroImg);
        }
        Glide.with(imageView).load(url).apply(requestOptions).into(imageView);
    }
}
