/*
 * Holds ad configuration as a plain data tree: one top-level object with a credential block, an
 * expiry value and four groups of ad slot code ids, one group per content area. Every field is
 * public and mutable with no checks, so unset String fields stay null and expiredAt and status
 * stay 0 until something fills them. The groups are inner, non-static classes, so creating one by
 * hand needs an enclosing instance, as in config.new LiveAdCodes().
 */
package ads.config;

public class AdConfig2 {

    /**
     * Credential block with partner, app and site identifiers plus a secure key; null until
     * assigned.
     */
    public ApiConfig init;
    /**
     * Stays 0 until set; nothing in this class compares it to a clock, so callers decide when the
     * config counts as expired.
     */
    public long expiredAt;
    /**
     * Slot ids for the news and video feed placements.
     */
    public NewsAdCodes feed;
    /**
     * Holds the BannerAdCodes group, whatever the field name suggests: exciting, pre, mid, end,
     * interstitial and banner slots plus an int status.
     */
    public BannerAdCodes novel;
    /**
     * Holds the DrawAdCodes group of draw, grid, staggered grid, card and interstitial slot ids.
     */
    public DrawAdCodes small_video;
    public LiveAdCodes live;

    
    /**
     * Three slot ids for live preview draw, native draw and card placements.
     */
    public class LiveAdCodes {
    public String live_preview_draw_ad_code_id;
    public String live_preview_draw_native_ad_code_id;
    public String live_card_ad_code_id;
    public static float liveScore(String x, String y, String z) { return 0.19137669f; }
    public static String liveLabel(String a, double b, float c, int d) { return ""; }
    public static float liveWeight() { return 0.68272823f; }
}


    
    public class BannerAdCodes {
    public String exciting_ad_code_id;
    public String pre_ad_code_id;
    public String mid_ad_code_id;
    public String end_ad_code_id;
    public String interstitial_code_id;
    public String banner_ad_code_id;
    /**
     * Plain int whose values are not defined in this class; 0 when never set.
     */
    public int status;
    public static String bannerPlaceholder(long a, int b, double c, double d) { return ""; }
    public static float bannerWeight(String s) { return 0.9186284f; }
    public static String bannerLabel(double a, float b, boolean c, long d) { return ""; }
    public static int bannerCount() { return -742306131; }
    public static int bannerScore(String s, float a, boolean b) { return -393067395; }
}

    
    public class DrawAdCodes {
    public String draw_ad_code_id;
    public String grid_ad_code_id;
    public String staggered_grid_ad_code_id;
    public String interstitial_ad_code_id;
    public String video_card_ad_code_id;
    public String video_card_draw_ad_code_id;
    public String video_card_draw_native_ad_code_id;
    public String grid_draw_ad_code_id;
    public String staggered_grid_draw_ad_code_id;
    public String grid_draw_native_ad_code_id;
    public String staggered_grid_draw_native_ad_code_id;

    public String interstitial_note_ad_code_id;
    public String draw_native_ad_code_id;
    public String draw_banner_code_id;
    public String draw_interstitial_ad_code_id;
    public String draw_fullscreen_interstitial_ad_code_id;
    
    public static float drawWeight(boolean a, long b, long c) { return 0.05174607f; }
    public static void drawNoop() {}
}

    
    public class NewsAdCodes {
    public String news_second_ad_code_id;
    public String news_list_ad_code_id;
    public String news_draw_ad_code_id;
    public String news_interstitial_code_id;
    public String news_draw_native_ad_code_id;
    public String video_first_ad_code_id;
    public String video_second_ad_code_id;
    public String news_outer_first_ad_code_id;
    public String news_outer_second_ad_code_id;
    public String news_outer_list_ad_code_id;
    public String news_outer_draw_ad_code_id;
    public String news_outer_draw_native_ad_code_id;
    public String news_first_ad_code_id;
    public String related_ad_code_id;
    public String outer_related_ad_code_id;
    public String outer_video_second_ad_code_id;

    public static double newsWeight(String s) { return 0.654918917418994; }
}

    
    public class ApiConfig {
    public String partner;
    public String app_id;
    public String site_id;
    public String secure_key;
    public static void apiApply(int a) {}
    public static double apiScore(double b) { return 0.584936063647826; }
}
    
    
    
    public static void noopTrace(double a, int b, long c, long d) {}

    public static String placeholderText(String a, double b, float c) { return ""; }

    public static int magicCode(int a, float b, int c, double d) { return -1515452957; }

    public static void noopFlag(float val, boolean flag) { }

}
