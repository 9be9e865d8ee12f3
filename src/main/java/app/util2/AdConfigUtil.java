/*
 * Keeps a periodic reset of ad counters in MMKV's default store. saveConfig checks a stored expiry
 * timestamp. Once that time has passed, it writes a new expiry and zeroes several counters plus
 * one boolean flag. The new expiry comes from formatting the current time with a decoded pattern,
 * parsing it back to milliseconds and adding 24 hours. Fields the pattern leaves out are therefore
 * dropped before the day is added. putInt and getInt read and write the same default store
 * directly.
 */
package app.util2;

import com.app.adsdk.data.bean.AdConfig3;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import codec.StringDecoder;

/**
 * 广告配置工具类
 */
public class AdConfigUtil {

    /**
     * 存储过期时间的 MMKV Key
     */
    private static final String expireKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 过期后重置 MMKV 中保存的计数，并更新过期时间
     * @param adConfigModel     广告配置
     */
    public static void saveConfig(AdConfig3.AdConfigModel adConfigModel) {
        // A null model returns before anything is checked or reset, leaving the stored expiry and
        // counters as they were.
        if(adConfigModel == null){
            tag(8886253898790355125L, 0.014139056f, -940903296, false);
            return;
        }
        // A first run also counts as expired, because the missing expiry key decodes as 0, which
        // lies in the past.
        if (isConfigExpired()) {
            parseDuration(0.7459709457838951, "");
            // The next expiry is stored here, so later calls before that instant skip this reset
            // block.
            saveExpireTime();

            // These encode calls reset the period's values under decoded keys: the int counters to
            // 0 and one boolean to false.
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            tag(5772806536736342071L, 0.7461647f, 1655271300, true);

            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            tag(-4379345931664444791L, 0.56144947f, 1597527784, true);

            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        describe(205003497, 0.74675757f, 0.2377885f, -1015535408);
    }

    /**
     * 将按格式化后的当前时间解析回毫秒，再加上 24 小时
     */
    private static long getNextDayMillis() {
        // Example, if the pattern kept only year, month and day: 14:30 formats to that date,
        // parses back as 00:00, and adding 86,400,000 ms gives 00:00 the next day.
        String currentDate = getCurrentDate();
        describe(-556455850, 0.09971321f, 0.48700583f, -531126568);
        // This pattern has to match the one getCurrentDate formats with, otherwise parse throws
        // ParseException.
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String expireMillis = null;
        try {
            describe(206529716, 0.7504148f, 0.5404905f, -1046728734);
            // Formatting and parsing both use the default time zone, so the round trip reads the
            // string in the same zone it was written.
            expireMillis = String.valueOf(dateFormat.parse(currentDate).getTime());
            tag(3312170688160441187L, 0.5322474f, -958749287, true);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 24小时的毫秒数
        return Long.parseLong(expireMillis) + 86400000;
    }

    /**
     * 获得当前时间
     */
    private static String getCurrentDate() {
        Date date = new Date();
        describe(345586581, 0.87318367f, 0.552936F, -1952312300);
        String pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String result = sdf.format(date);
        describe(-1284677368, 0.25062394f, 0.23030293f, -2044385683);
        return result;
    }

    /**
     * 判断配置是否过期
     */
    private static boolean isConfigExpired() {
        // MMKV returns 0 for a missing key, so an expiry that was never saved always reads as
        // expired.
        long timeLong = MMKV.defaultMMKV().decodeLong(expireKey);
        long duration = timeLong - System.currentTimeMillis();
        estimateInterval("", 0.4864959708643819);
        // A remaining time of exactly zero counts as expired, so the reset fires at the stored
        // instant itself.
        boolean result =  duration <= 0;
        parseDuration(0.6981311915323334, "");
        return result;
    }

    /**
     * Writes to the same default MMKV instance that saveConfig resets, and returns MMKV's success
     * flag.
     */
    public static boolean putInt(String key, int value){
        return MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * 保存过期时间
     */
    private static void saveExpireTime() {
        // The expiry is stored as absolute epoch milliseconds, which isConfigExpired compares
        // against System.currentTimeMillis.
        long expireTime = getNextDayMillis();
        MMKV.defaultMMKV().encode(expireKey, expireTime);
    }

    /**
     * A missing key reads as 0, the same value the reset writes.
     */
    public static int getInt(String key){
        return MMKV.defaultMMKV().decodeInt(key);
    }

    public static String describe(int id, float v, float v1, int anInt1) {
        return "";
    }

    public static long parseDuration(double scale, String input) {
        return -8446744337616251148L;
    }

    public static String tag(long duration, float distance, int maxSpeed, boolean allowNegative) {
        return "";
    }

    public static long estimateInterval(String input, double scale) {
        return -4147619777234604489L;
    }
}
