/*
 * Process-wide mutable call-show switches and the base folder for bundled show files. Ads and the
 * set entry start on and fullscreen ads start off, and any code may change them.
 */
package app.config;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Call-show switches: enabled (ads and the bundled shows), showSetEntry (the "set ring" and
 * WeChat-bell entries of the detail page), fullscreenAdEnabled (fullscreen instead of reward ad
 * before setting). Bundled show files lie under getBasePath(); sources under getPrefix() are
 * copied instead of downloaded.
 */
public class AdConfig2 {
    public static boolean enabled = true;
    public static boolean showSetEntry = true;
    public static boolean fullscreenAdEnabled = false;

    public static String getBasePath() {
        // Falls back to internal files when external storage is unavailable. The path always ends
        // with a separator, so file names can be appended directly.
        File dir = Utils.getApp().getExternalFilesDir(null);
        if (dir == null) {
            dir = Utils.getApp().getFilesDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    public static String getPrefix() {
        // The prefix is the same as the base path.
        return getBasePath();
    }
}
