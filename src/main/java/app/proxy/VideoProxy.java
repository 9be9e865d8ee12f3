package app.proxy;

import android.content.Context;

import java.io.File;

import app.util8.Md5Util;

/**
 * Video cache lookup: a remote video already saved under the app's video folder (named by the MD5
 * of its whole URL) is played from there, anything else from its URL.
 */
public class VideoProxy {
    private final File cacheDir;

    public VideoProxy(Context context) {
        File base = context.getExternalFilesDir("video");
        cacheDir = base != null ? base : new File(context.getFilesDir(), "video");
    }

    public String getProxyUrl(String url) {
        File cached = cacheFile(url);
        return cached != null && cached.exists() ? cached.getAbsolutePath() : url;
    }

    public boolean isCached(String url) {
        File cached = cacheFile(url);
        return cached != null && cached.exists();
    }

    private File cacheFile(String url) {
        if (url == null) {
            return null;
        }
        return new File(cacheDir, Md5Util.md5(url));
    }
}
