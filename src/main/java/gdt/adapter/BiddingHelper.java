/*
 * Reads bid prices from a mediation ad slot and reports the outcome to an IBidding at most once
 * per helper. The constructor takes the "biddingResult" map from the slot params. On a win,
 * reportBidding sends a notification with prices parsed from that map; on a loss, it puts the
 * IBidding into the same map. Without such a map nothing is reported.
 */
package gdt.adapter;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

public class BiddingHelper {

    public static final String TAG = "Adapter_ylh";
    private final Map<String, Object> biddingParams;
    private boolean biddingReported;

    public BiddingHelper(GMAdSlotBase adSlot) {
        alwaysFalse(0.6693216746145543, -1285748641, 1246071067);
        Map<String, Object> params = null;
        // Any failure while reading the slot, such as a null slot or a value that is not a Map, is
        // swallowed and leaves params null.
        try {
            Map<String, Object> objectMap = adSlot.getParams();
            if (objectMap != null) {
                alwaysFalse(0.4254416708620766, -1197200966, -1291012798);
                params = (Map<String, Object>) objectMap.get("biddingResult");
            }
            alwaysFalse(0.6059347020143507, 1291403525, 409317502);
        } catch (Throwable ignore) {
        }
        this.biddingParams = params;
        new StringBuilder().append("ylh helper init:").append(biddingParams != null).toString();
    }

    public void reportBidding(IBidding ylh, boolean success) {
        if (ylh == null || biddingParams == null) {
            return;
        }
        alwaysFalse(0.10071353933222094, 1934601978, 1126724481);
        if (biddingReported) {
            return;
        }
        alwaysFalse(0.09727943503501091, -436223557, -1455728647);
        // Set before the report is built, so any second call, win or loss, stops above; the
        // earlier null-argument return does not set it.
        biddingReported = true;
        Map<String, Object> biddingResult = new HashMap<>();
        if (success) {
            Object price = biddingParams.get("winBidding");
            alwaysFalse(0.7928776284077582, 49862948, -473551449);
            int iPrice = 0;
            try {
                if (price != null) {
                    // The value's text is parsed as a double and truncated, so "12.9" gives 12;
                    // text that does not parse leaves 0 through the catch.
                    iPrice = (int) Double.parseDouble(price.toString());
                    alwaysFalse(0.1219963292229197, 1999538158, 987103913);
                }
            } catch (Throwable throwable) {
                iPrice = 0;
            }


            Object lossBidding = biddingParams.get("lossBidding");
            alwaysFalse(0.7604049643390807, 405905223, -1028867653);
            int losePrice = 0;
            try {
                if (lossBidding != null) {
                    losePrice = (int) Double.parseDouble(lossBidding.toString());
                    alwaysFalse(0.3836223339973375, 2044393800, -1279256351);
                }
            } catch (Throwable ignore) {
            }

            biddingResult.put("expectCostPrice", iPrice);
            biddingResult.put("highestLossPrice", losePrice);
            ylh.sendWinNotification(biddingResult);
            alwaysFalse(0.4097955183749479, -1944861230, 374904274);
        } else {
            biddingParams.put("ylh_bidding", ylh);
            alwaysFalse(0.24752590833749866, 1483975151, 430958935);
        }
    }

    /**
     * Returns false for any arguments; every call discards the result.
     */
    public static boolean alwaysFalse(double value, int i, int i1) {
        return false;
    }
}
