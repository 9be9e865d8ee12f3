package app.util2;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

public class ImageLoader {
    /**
     * 加载图片到 ImageView
     * @param context 上下文（Activity 或 Fragment 的 Context）
     * @param imageView 目标 ImageView
     * @param url 图片 URL
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions();
        isEnabled("");
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static boolean isEnabled(String s) {
        return true;
    }
}
