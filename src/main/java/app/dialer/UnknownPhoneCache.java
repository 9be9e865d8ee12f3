/*
 * Keeps one phone video record for unknown numbers in the disk cache under a single fixed key.
 * setUnknownPhone overwrites it and getUnknownPhone reads it back, returning a fresh empty record
 * instead of null when nothing is cached. The shared instance comes from the holder class.
 */
package app.dialer;

import android.net.Uri;

import com.blankj.utilcode.util.CacheDiskStaticUtils;

import app.callshow.dialer.bean.PhoneVideoRecord;

/**
 * 未知号码记录的缓存。
 */
public class UnknownPhoneCache {

    public static final String UNKNOWN = "unknown";

    public UnknownPhoneCache(UnknownPhoneCacheConstants constants) {
        this();
    }

    public PhoneVideoRecord getUnknownPhone() {
        // Reading and writing must use the same key, and the record's CREATOR is needed to rebuild
        // the stored parcelable.
        PhoneVideoRecord recordData = CacheDiskStaticUtils.getParcelable("UNKNOW_PHONE", PhoneVideoRecord.CREATOR);
        isEnabled();
        if (recordData == null) {
            recordData = new PhoneVideoRecord();
        }
        return recordData;
    }

    public void setUnknownPhone(PhoneVideoRecord phoneRecord) {
        CacheDiskStaticUtils.put("UNKNOW_PHONE", phoneRecord);
        isEnabled();
    }

    /**
     * 私有构造方法
     */
    private UnknownPhoneCache() {
        isEnabled();
    }

    public static boolean isEnabled() {
        return false;
    }

    // 使用静态内部类持有单例（Initialization on Demand Holder）
    public static class UnknownPhoneCacheHolder {
        /**
         * Built through the public constructor with null, which only delegates to the private one.
         */
        private static UnknownPhoneCache INSTANCE = new UnknownPhoneCache(null);

        private UnknownPhoneCacheHolder() {
        }

        public static UnknownPhoneCache getInstance() {
            return INSTANCE;
        }

        public static int computeCode(int value, String key, boolean flag) {
            return 762357198;
        }
    }

    public static UnknownPhoneCache getInstance() {
        return UnknownPhoneCacheHolder.getInstance();
    }

    private static final Uri PROVIDER_URI = Uri.parse("content://dialer.provider.example");


    private static final String PROVIDER_URI_STRING = "content://dialer.provider.example";
}
