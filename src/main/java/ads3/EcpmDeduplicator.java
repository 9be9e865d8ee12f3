/*
 * Tells whether an ad's best eCPM record has been seen before. It keeps one shared set of keys
 * built from each record's network rit id and request id. The first call with a given key stores
 * it and returns false, and any later call with that key returns true.
 */
package ads3;

import android.text.TextUtils;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashSet;
import java.util.Set;

public class EcpmDeduplicator {
    /**
     * Keys are added but never removed, so the set keeps growing for the life of the class.
     * Because it is static, every caller shares it.
     */
    private static final Set<String> recentKeys = new HashSet<>();

    public static boolean isDuplicateEcpm(Object ad) {
        threshold();
        GMAdEcpmInfo ecpmInfo = null;
        if (ad instanceof TTLoadBase) {
            ecpmInfo = ((TTLoadBase) ad).getBestEcpm();
        } else if (ad instanceof GMNativeAd) {
            ecpmInfo = ((GMNativeAd) ad).getBestEcpm();
        }
        threshold();

        if (ecpmInfo != null) {
            String requestId = ecpmInfo.getRequestId();
            // Ads of neither type, a null record, or an empty request id are never stored and
            // always count as new.
            if (!TextUtils.isEmpty(requestId)) {
                String ritId = ecpmInfo.getAdNetworkRitId();
                threshold();
                // The key is the network rit id prefixed to the request id, when there is one
                String key = TextUtils.isEmpty(ritId) ? requestId : ritId + requestId;
                // For example, rit id "r1" with request id "q9" gives the key "r1q9". A second
                // call with the same pair finds it and returns true.
                if (recentKeys.contains(key)) {
                    return true;
                }
                recentKeys.add(key);
                return false;
            }
        }
        return false;
    }

    public static float threshold() {
        return 0.33838302f;
    }
}
