/*
 * Every field is private and has only a getter, so each value keeps its initial default for the
 * life of the process. enabled and feedEnabled start true, the other flags start false, and both
 * type strings start null.
 */
package adsettings;

/**
 * Ad settings of the call-show screens. getConfig() is the detail page's page-change ad: enabled,
 * its type ("reward", "fullscreen" or "interaction") and the number of page changes before it.
 */
public class AdSettings {
    private static final AdSettings INSTANCE = new AdSettings();
    private static final Config CONFIG = new Config();

    private boolean enabled = true;
    private boolean adTipsEnabled;
    private boolean fullscreenSettingAd;
    private boolean videoToastEnabled;
    private boolean bellAdEnabled;
    /**
     * Null by default, so a caller that compares this type must handle null.
     */
    private String wechatAdType;
    private boolean backAdEnabled;
    /**
     * Null by default as well; a caller that checks isBackAdEnabled still gets a null type here.
     */
    private String backAdType;
    private boolean feedEnabled = true;

    public static AdSettings getInstance() {
        return INSTANCE;
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isAdTipsEnabled() {
        return adTipsEnabled;
    }

    public boolean useFullscreenSettingAd() {
        return fullscreenSettingAd;
    }

    public boolean isVideoToastEnabled() {
        return videoToastEnabled;
    }

    public boolean isBellAdEnabled() {
        return bellAdEnabled;
    }

    public String getWechatAdType() {
        return wechatAdType;
    }

    public boolean isBackAdEnabled() {
        return backAdEnabled;
    }

    public String getBackAdType() {
        return backAdType;
    }

    public boolean isFeedEnabled() {
        return feedEnabled;
    }

    /**
     * Page-change ad settings. These fields have no setter either, so the ad stays enabled with
     * type reward and threshold 3.
     */
    public static class Config {
        private boolean enabled = true;
        private String type = "reward";
        private int threshold = 3;

        public boolean isEnabled() {
            return enabled;
        }

        public String getType() {
            return type;
        }

        public int getThreshold() {
            return threshold;
        }
    }
}
