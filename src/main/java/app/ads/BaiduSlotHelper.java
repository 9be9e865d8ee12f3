/*
 * Caches the latest bid type and price for each ad slot in MMKV as a small JSON map, and can
 * replay that entry into the Baidu slot option as request extras. cacheBidInfo writes the entry
 * with a timestamp in seconds. buildBaiduOption reads it back under the same prefixed key, but
 * only when the ad config's template carries a decoded flag value and only while the entry is
 * under a day old.
 */
package app.ads;

import com.app.adsdk.data.bean.AdConfig2;
import com.app.adsdk.data.bean.AdConfig3;

import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import app.util2.JsonUtil;

import codec.StringDecoder;

import ads.mediation.AdSdkManager;

public class BaiduSlotHelper {

    /**
     * Joined with the slot id, so each slot has one cache entry and a later cacheBidInfo call
     * replaces the earlier one.
     */
    private static final String CACHE_KEY_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Compares against four decoded labels in order and returns codes 1 to 4 for them; null or any
     * other string falls through to 5.
     */
    private static int parseBidType(String bt) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bt)) {
            return 1;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bt)) {
            return 2;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bt)) {
            return 3;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bt)) {
            return 4;
        }
        return 5;
    }

    /**
     * Truncates toward zero, so "12.9" gives 12. Null or unparsable text makes parseDouble throw,
     * which yields 0.
     */
    private static int parsePrice(String ep) {
        try {
            double d = Double.parseDouble(ep);
            return (int) d;
        } catch (Exception e) {
            return 0;
        }
    }

    public static GMAdSlotBaiduOption buildBaiduOption(int slotId) {
        // 初始化
        final GMAdSlotBaiduOption.Builder builder = GMAdOptionUtil.getGMAdSlotBaiduOption();

        // 根据配置附加缓存的竞价信息
        final AdConfig3.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AdConfig2 template = adConfig.getTemplate();
            if (template != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getBrp())) {
                // Uses the same prefix-plus-slot key that cacheBidInfo writes, so a slot never
                // cached has no stored string here.
                Map<String, Integer> item = (Map<String, Integer>) JsonUtil.fromJson(MMKV.defaultMMKV().getString(CACHE_KEY_PREFIX + slotId, null),
                        new TypeToken<Map<String, Integer>>() {}.getType());
                if (item != null) {
                    Integer it = item.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (it != null) {
                        // The stored timestamp is in seconds, so the age is measured in seconds
                        // against a 86400-second window. For example, with a stored value of 1000,
                        // now 87399 gives 86399 and the entry is used, while now 87400 drops it.
                        long now = System.currentTimeMillis() / 1000;
                        if (now - it < 24L * 60 * 60) {
                            Integer bidType = item.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Integer price = item.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Both values must be present; otherwise the builder gets no request
                            // parameters.
                            if (bidType != null && price != null) {
                                builder.setBaiduRequestParameters(
                                        new BaiduRequestParameters.Builder()
                                                .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), bidType.toString())
                                                .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), price.toString())
                                                .build()
                                );
                            }
                        }
                    }
                }
            }
        }

        // When the config, template flag or a fresh entry is missing, this is the default option
        // with no extras.
        return builder.build();
    }

    public static void cacheBidInfo(int slotId, String bidType, String ecpm) {
        int bt = parseBidType(bidType);
        int ep = parsePrice(ecpm);

        Map<String, Integer> item = new HashMap<>();
        item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bt);
        item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ep);
        // Stored as int seconds to match the Integer map type and the seconds clock that
        // buildBaiduOption uses for its age check.
        item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000));
        MMKV.defaultMMKV().putString(CACHE_KEY_PREFIX + slotId, JsonUtil.toJson(item));
    }
}
