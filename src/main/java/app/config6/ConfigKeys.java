/*
 * String keys held as interface constants, grouped by nested interfaces for pull-up, background
 * timing and the Umeng token; every field is implicitly public static final.
 */
package app.config6;

public interface ConfigKeys {

    String KEY_TD_APP_KEY = "TD_APP_KEY";
    /**
     * The stored string carries a KEEP_ prefix that the constant name lacks, so lookups must use
     * the value as written.
     */
    String KEY_WEB_FONT_SCALE = "KEEP_WEB_FONT_SCALE";
    String KEY_NEED_PLATFORM_FLAG = "needPlatformFlag";
    String KEY_CLICKED_PRIVACY_POLICY = "clickedPrivacyPolicy";

    interface PullUpKeys {
        /**
         * This key and the one below differ only in spelling, so they name two separate entries.
         */
        String KEY_APP_PULLUP_CAMEL = "appPullup";
        String KEY_APP_PULLUP = "app_pullup";
    }

    interface BackgroundKeys {
        String KEY_APP_PULL_UP_COUNT = "APP_PULL_UP_COUNT";
        String KEY_LAST_BACKGROUND_TIME = "LAST_BACKGROUND_TIME";
        String KEY_SPEED_UP_EXPIRED_TIME = "SHOW_SPEED_UP_EXPIRED_TIME";
    }

    interface UmengKeys {
        String KEY_UMENG_TOKEN = "UMENG_TOKEN";
    }
}
