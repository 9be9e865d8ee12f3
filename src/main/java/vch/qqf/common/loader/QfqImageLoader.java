/*
 * Declares the image calls the SDK hands to the host. It can load a resource, a drawable or a url
 * into an ImageView, preload a url at a stretch width, or set a notification view's icon from a
 * url.
 */
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/** Image loading that the host app supplies to the SDK. */
public interface QfqImageLoader {
    void load(ImageView imageView, int resId);

    void load(ImageView imageView, Drawable drawable);

    void preload(Context context, String loadUrl, int stretchWidth);

    void load(Context context, int notificationId, Notification notification, RemoteViews widgetContentView, int iconViewId, String iconUrl);

    void load(ImageView imageView, String url, int realWidth, int realHeight, int corner, int placeholder, int erroImg);
}
