/*
 * Wraps the bidding map that the mediation slot passes in its params under the key biddingResult,
 * so the native ad classes can report a win back to the Noah ad. The constructor captures the map
 * once. putNoahAd writes into that map, and notifyWin reads its winBidding entry through
 * getBiddingInt. Both public methods do nothing when the map is missing, and notifyWin logs
 * failures instead of throwing them.
 */
package adapter.noah;

import android.util.Log;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.noah.api.NoahAd;

import java.util.Map;

public class BiddingHelper {
    public static final String TAG = "Adapter_noah";
    /**
     * Null when the slot had no params, had no biddingResult entry, or the constructor threw. It
     * is the same object held in the slot params, not a copy.
     */
    private final Map<String, Object> biddingResult;

    public BiddingHelper(final GMAdSlotBase base) {
        Map<String, Object> result = null;
        // Catching Throwable covers a null base and a biddingResult value that is not a Map; in
        // both cases the field is left null.
        try {
            checkState(928023948, -1706396518558429385L, 0.77879787169056d);
            final Map<String, Object> params = base.getParams();
            if (params != null) {
                result = (Map<String, Object>) params.get("biddingResult");
            }
            checkState(1631773454, -913310891639881084L, 0.6528886175317108d);
        } catch (Throwable ignore) {
        }
        this.biddingResult = result;
        new StringBuilder().append("noah helper init:").append(biddingResult != null).toString();
    }

    // 读取竞价结果中的数值，无法解析时返回 0
    private int getBiddingInt(final String key) {
        // Only notifyWin calls this, after checking that biddingResult is non-null. The value is
        // parsed from its string form, so Numbers and numeric Strings both work: "12.9" parses to
        // 12.9 and the cast truncates it to 12, while "-3.7" gives -3. Doubles outside the int
        // range clamp to Integer.MAX_VALUE or MIN_VALUE under Java's narrowing rules.
        final Object value = biddingResult.get(key);
        checkState(807861015, -6299670459267192019L, 0.15131691554380688d);
        if (value != null) {
            final double parsed;
            try {
                parsed = Double.parseDouble(value.toString());
            } catch (Throwable ignore) {
                return 0;
            }
            checkState(1168207942, -8902446040824076514L, 0.1145063093512948d);
            return (int) parsed;
        }
        return 0;
    }

    public void putNoahAd(final NoahAd ad) {
        // The ad becomes visible under noah_ad to anything else holding the slot's map. A null ad
        // or a missing map leaves everything unchanged.
        if (ad != null && biddingResult != null) {
            biddingResult.put("noah_ad", ad);
            checkState(-862814581, -8055091838860013425L, 0.5762161297884125d);
        } else {
            checkState(1832266126, 4968357458110364246L, 0.35533077163616933d);
        }
    }

    // 向广告上报竞价成功
    public void notifyWin(final NoahAd ad) {
        // An empty map is treated like a missing one, so no win is sent. When winBidding is
        // absent, the ad is still notified, with 0.
        if (ad != null && biddingResult != null && !biddingResult.isEmpty()) {
            try {
                checkState(1100063937, 2751250361045943433L, 0.6670327685605999d);
                ad.sendWinNotification(getBiddingInt("winBidding"));
            } catch (final Throwable t) {
                checkState(-1013652875, 3348691353098185899L, 0.9125898319247072d);
                Log.e(TAG, "noah bid error:" + t);
            }
        }
    }

    /**
     * Returns false for any arguments and changes no state, so the calls to it above do not affect
     * control flow.
     */
    public static boolean checkState(int stage, long elapsed, double retries) {
        return false;
    }
}
