/*
 * Holds shared int codes and string keys for bundles, arguments, caches and settings; there is no
 * behavior here.
 */
package app.device;

public class StringUtils2 {
    public static final int CODE_1000 = 1000;
    public static final int REQUEST_CODE_1011 = 1011;
    public static final int CODE_1010 = 1010;
    public static final int CODE_1050 = 1050;
    /**
     * The stored text is "UNKNOW_PHONE", so code that compares raw text must use exactly that
     * string.
     */
    public static final String UNKNOWN_PHONE = "UNKNOW_PHONE";
    /**
     * CODE_2000A and CODE_2000B both equal 2000. A switch cannot use both as case labels, and a
     * check against one also matches the other.
     */
    public static final int CODE_2000A = 2000;
    public static final int CODE_2000B = 2000;
    public static final int CODE_3000 = 3000;
    public static final int CODE_4000 = 4000;
    public static final int REQUEST_CODE_3001 = 3001;
    public static final int REQUEST_CODE_2001 = 2001;
    public static final int REQUEST_CODE_10001 = 10001;

    /**
     * Each key's text is what gets stored or passed, so changing it breaks data already saved
     * under the old text.
     */
    public static final String KEY_DIALER_SHOW_TYPE = "DIALER_SHOW_TYPE";

    public static final String ARGUMENT_BUNDLE = "argument_bundle";

    public static final String KEY_CACHE_ALL_CONTACT = "CACHE_ALL_CONTACT";

    public static final String KEY_SEARCH = "BUNDLE_SEARCH_KEY";
    public static final String KEY_CURRENT_PN = "BUNDLE_CURRENT_PN";
    public static final String KEY_NEXT_PAGE = "BUNDLE_NEXT_PAGE";
    public static final String KEY_CURRENT_ITEM_POS = "BUNDLE_CURRENT_ITEM_POS";

    public static final String KEY_LOCAL_VIDEO = "LOCAL_VIDEO";

    public static final String KEY_POP_VIDEO_SETTING_SHOW = "POP_VIDEO_SETTING_SHOW";

    public static final String KEY_ORIGINAL_DATA_LIST = "BUNDLE_ORIGINAL_DATA_LIST";
    public static final String KEY_SEARCH_DATA = "SEARCH_DATA";
    public static final String KEY_LABEL_ID = "BUNDLE_LABEL_ID";

}
