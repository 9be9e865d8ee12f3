/*
 * Keeps per-ad bidding state in static maps keyed by each ad object's toString. One map pairs a
 * native ad with its base ad, and the other holds one tracker per base ad. updateEcpmInfo records
 * the winning price and network, plus the strongest competing entry, into a params map; callers
 * can also add platform ad objects to it through getParams. notifyLoss reports a loss to each of
 * those objects that is present, then drops the tracker and its params. The maps are plain
 * HashMaps with no locking.
 */
package app.ads;

import android.text.TextUtils;

import ads.mediation.AdSdkManager;

import com.app.adsdk.data.bean.AdConfig3;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import codec.StringDecoder;

public class BiddingTracker {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A tracker stays here until notifyLoss removes it; until then, getInstance returns the same
     * tracker for the same key.
     */
    private static final Map<String, BiddingTracker> instances = new HashMap<>();
    /**
     * An entry stays until removeAd is called. Two native ads with equal toString share one slot,
     * and the later one replaces the earlier.
     */
    private static final Map<String, GMBaseAd> ads = new HashMap<>();
    private static final Random random = new Random();

    private final String adKey;
    private String adnName;
    private double ecpm;

    /**
     * Copied from the winning entry. notifyLoss uses values 1 and 2 to pick between two reason
     * strings for two particular networks.
     */
    private int reqBiddingType;

    /**
     * Holds the price and network fields written by updateEcpmInfo and the raw platform ad objects
     * that callers add via getParams. notifyLoss reads both kinds and then clears the map.
     */
    private final Map<String, Object> params = new HashMap<>();

    private BiddingTracker(String adKey) {
        this.adKey = adKey;
    }

    public static void putAd(GMNativeAd nativeAd, GMBaseAd ad) {
        if (nativeAd != null && ad != null) {
            ads.put(nativeAd.toString(), ad);
        }
    }

    public static GMBaseAd getBaseAd(GMNativeAd nativeAd) {
        if (nativeAd != null) {
            return ads.get(nativeAd.toString());
        }
        return null;
    }

    public static void removeAd(GMNativeAd nativeAd) {
        if (nativeAd != null) {
            ads.remove(nativeAd.toString());
        }
    }

    /**
     * Creates the tracker on first use. The ad must be non-null, since toString is called on it
     * directly.
     */
    public static BiddingTracker getInstance(GMBaseAd ad) {
        String key = ad.toString();
        BiddingTracker holder = instances.get(key);
        if (holder == null) {
            holder = new BiddingTracker(key);
            instances.put(key, holder);
        }
        return holder;
    }

    /**
     * Fields change only when transInfo is non-null, so a null transInfo keeps the earlier ecpm
     * and adnName. If the first list entry has the winner's rit id, it is the winner itself: its
     * price is merged in with max, and the runner-up becomes the second entry, or 0 and null when
     * the list has only one entry. For example, a winner "a" at 30 with list [a:35, b:20] gives an
     * ecpm of 35 and a competitor at 20 with b's network name.
     */
    public void updateEcpmInfo(GMAdEcpmInfo transInfo, List<GMAdEcpmInfo> adapterEcpmList) {
        String transKey = null;
        String moduleAdnName = null;
        if (transInfo != null) {
            transKey = transInfo.getAdNetworkRitId();
            ecpm = parseEcpm(transInfo.getPreEcpm());
            adnName = transInfo.getAdnName();

            reqBiddingType = transInfo.getReqBiddingType();
        }
        if (adapterEcpmList != null && !adapterEcpmList.isEmpty()) {
            GMAdEcpmInfo module = adapterEcpmList.get(0);
            if (module != null) {
                String moduleKey = module.getAdNetworkRitId();
                double moduleEcpm = parseEcpm(module.getPreEcpm());
                moduleAdnName = module.getAdnName();
                if (TextUtils.equals(transKey, moduleKey)) {
                    ecpm = Math.max(ecpm, moduleEcpm);
                    if (adapterEcpmList.size() > 1) {
                        module = adapterEcpmList.get(1);
                        moduleEcpm = parseEcpm(module.getPreEcpm());
                        moduleAdnName = module.getAdnName();
                    } else {
                        moduleEcpm = 0;
                        moduleAdnName = null;
                    }
                }
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(moduleEcpm));
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), moduleAdnName);
            }
        }
        // Written on every call, so a tracker given no input still records ecpm "0.0" and a null
        // adnName.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(ecpm));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adnName);
    }

    /**
     * Returns the live map itself; entries the caller puts here are what notifyLoss later reads.
     */
    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * 向不同渠道发送竞败通知，并从 bidding 池中删除
     *
     * @param winEcpm 竞胜广告的 ecpm 价格
     */
    public void notifyLoss(String winEcpm) {
        // A null or empty winEcpm keeps the price from updateEcpmInfo; unparsable text becomes 0.
        if (!TextUtils.isEmpty(winEcpm)) {
            ecpm = parseEcpm(winEcpm);
        }

        Object rawBid = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only an object implementing IBidding gets this notification; the price is truncated to
        // int, so 35.8 is sent as 35.
        if (rawBid instanceof IBidding) {
            Map<String, Object> args = new HashMap<>();
            args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) ecpm);
            // Two specific network names get a reason chosen by reqBiddingType; every other
            // network gets one fixed reason.
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), adnName)
                    || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), adnName)) {
                if (reqBiddingType != 1 && reqBiddingType != 2) {
                    args.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    args.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                args.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            ((IBidding) rawBid).sendLossNotification(args);
        }

        // Looked up reflectively by a decoded name taking an int and an AdExposureFailedReason.
        // Any failure, including a missing method, is swallowed so the later notification still
        // runs.
        Object nativeAd = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            if (nativeAd != null) {
                Method method = nativeAd.getClass()
                        .getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, AdExposureFailedReason.class);
                AdExposureFailedReason reason = createFailedReason();
                method.invoke(nativeAd, 2, reason);
            }
        } catch (Throwable e) {
            // ignore failures
        }

        Object ksNativeAd = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (ksNativeAd != null) {
            try {
                // findMethod can return null, in which case invoke throws and the catch block
                // below runs. That path does the same cleanup as the normal end.
                Method bindMethod = findMethod(ksNativeAd, StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, int.class);
                bindMethod.invoke(ksNativeAd, (int) ecpm, 1);
            } catch (Throwable e) {
                // ignore failures
                instances.remove(adKey);
                params.clear();
                return;
            }
        }

        // Releasing the tracker and its held ad objects means a later getInstance for the same ad
        // starts from empty state.
        instances.remove(adKey);
        params.clear();
    }

    /**
     * Carries the truncated winning price. Two network names map to adn type 1; every other name
     * maps to type 2 with a decoded network name. A null adnName leaves the type and name unset.
     */
    private AdExposureFailedReason createFailedReason() {
        AdExposureFailedReason reason = new AdExposureFailedReason();
        reason.setWinEcpm((int) ecpm);
        String from = adnName;
        if (from != null) {
            if (from.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || from.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                reason.setAdnType(1);
            } else if (from.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || from.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                reason.setAdnType(2);
                reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (from.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                reason.setAdnType(2);
                reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (from.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || from.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                reason.setAdnType(2);
                reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                reason.setAdnType(2);
                reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        return reason;
    }

    /**
     * Null or unparsable input makes parseDouble throw, and the result becomes 0.0.
     */
    private double parseEcpm(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Throwable t) {
            return 0.0;
        }
    }

    private double adjustByBarrel(double winEcpm) {
        AdConfig3.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            String barrel = config.getBarrel();
            try {
                int number = Integer.parseInt(barrel.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                if (number % 2 == 1 && ecpm > winEcpm) {
                    int percent = random.nextInt(50) + 50; // 50 - 99
                    winEcpm += (ecpm - winEcpm) * percent / 100;
                }
            } catch (Throwable t) {
                // ignore
            }
        }
        return winEcpm;
    }

    /**
     * Tries getMethod on the object's class and then on each superclass until one succeeds, making
     * the match accessible first. Returns null for a null object or when no class matches.
     */
    public static Method findMethod(Object object, String name, Class<?>... params) {
        if (object != null) {
            Class<?> clazz = object.getClass();
            while (clazz != null) {
                try {
                    Method method = clazz.getMethod(name, params);
                    method.setAccessible(true);
                    return method;
                } catch (Throwable e) {
                    clazz = clazz.getSuperclass();
                }
            }
        }
        return null;
    }
}
