/*
 * Holds one ad's fields plus nested app details, and renders them as text: toString fills a
 * decoded format pattern with four app values, then the title and tag.
 */
package ads.sdk.core.network.model;

import androidx.annotation.NonNull;

import codec.StringDecoder;

public class AdInfo {
    public String title;
    public String imageUrl;
    public String targetUrl;
    public AppInfo app;
    public String adTag;
    public String source;
    @NonNull
    @Override
    public String toString() {
        // The pattern comes from StringDecoder.decode on these two byte arrays; String.format
        // fills its specifiers from objArr in index order.
        String string = StringDecoder.decode(new byte[]{108, 62, 125, 0, 108, 35, 104, 116, 40, 61, 45, 47, 125, 62, 91, 43, 127, 61, 100, 33, 99, 116, 40, 61, 45, 42, 98, 57, 99, 27, 127, 34, 55, 107, 126, 110, 125, 47, 110, 37, 108, 41, 104, 0, 108, 35, 104, 116, 40, 61, 45, 58, 100, 58, 97, 43, 55, 107, 126, 110, 108, 42, 89, 47, 106, 116, 40, 61}, new byte[]{13, 78});
        Object[] objArr = new Object[6];
        // A null app throws NullPointerException here; imageUrl, targetUrl, source and
        // appDeveloperName never appear in the output.
        objArr[0] = this.app.appName;
        objArr[1] = this.app.appVersion;
        objArr[2] = this.app.appDownloadUrl;
        objArr[3] = this.app.appPackageName;
        objArr[4] = this.title;
        objArr[5] = this.adTag;
        return String.format(string, objArr);
    }
    /**
     * Ignores both arguments and always returns the same constant.
     */
    public static int getFixedCode(String str, boolean z) {
        return -1942560792;
    }
    public static class AppInfo {
        public String appName;
        public String appVersion;
        public String appDeveloperName;
        public String appDownloadUrl;
        public String appPackageName;
        /**
         * Like each static helper in AppInfo, ignores its arguments and returns a fixed value.
         */
        public static long getDefaultDuration(boolean z) {
            return -4945839818914706574L;
        }
        public static long getStaticId(String str, int i) {
            return -3715032478954693301L;
        }
        public static String getDefaultLabel(boolean z) {
            return "rkboom";
        }
        public static boolean isEnabled(double d) {
            return true;
        }
        public static boolean isDisabled(boolean z, int i, boolean z2, String str) {
            return false;
        }
    }
}
