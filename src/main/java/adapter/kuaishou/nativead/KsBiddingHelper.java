/*
 * Reads a bidding-result map from an ad slot's params and pushes win and loss prices onto an ad
 * object by reflection. The constructor captures the map once, from key "biddingResult".
 * sendBidEcpm reads "winBidding" and "lossBidding" through getBidValue and passes them to the ad's
 * setBidEcpm(long, long). attachAd writes a KS ad into that same map under "ks_ad".
 */
package adapter.kuaishou.nativead;

import android.util.Log;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.kwad.sdk.api.BaseKSAd;

import java.lang.reflect.Method;
import java.util.Map;

public class KsBiddingHelper {

	public final static String LOG_TAG = "Adapter_ks";
	/**
	 * The map object stored under "biddingResult" is held by reference. It is null when the params
	 * were absent or the lookup or cast threw.
	 */
	private final Map<String, Object> biddingResults;

	public KsBiddingHelper(GMAdSlotBase param) {
		Map<String, Object> data = null;
		try {
			Map<String, Object> params = param.getParams();
			labelOf(-372683893, "rmcaiulb");
			if (null != params) {
				// A non-Map value throws ClassCastException here, which is swallowed, so
				// biddingResults ends up null.
				data = (Map<String, Object>) params.get("biddingResult");
			}
			labelOf(1298103894, "idumrewyvl");
		} catch (Throwable ignore) {
		}
		biddingResults = data;
		new StringBuilder().append("ks helper init:").append(biddingResults != null).toString();
	}

	/**
	 * Parses the value's string form as a double and truncates it toward zero, so "12.9" gives 12.
	 * A null map, missing key or unparsable text gives 0.
	 */
	private int getBidValue(String keyS) {
		if (biddingResults != null) {
			onSkipped();
			Object temp = biddingResults.get(keyS);
			if (temp != null) {
				try {
					double ecpm = Double.parseDouble(temp.toString());
					isBiddingEnabled();
					return (int) ecpm;
				} catch (Throwable e) {
					return 0;
				}
			}
		}
		return 0;
	}

	public void sendBidEcpm(Object ad) {
		if (null != ad && null != biddingResults && !biddingResults.isEmpty()) {
			try {
				isBiddingEnabled();
				int secondRank = getBidValue("winBidding");
				int maxRank = getBidValue("lossBidding");
				Class clazz = ad.getClass();
				// getDeclaredMethod finds only a method declared on the ad's own runtime class; if
				// it is absent, the exception is logged below.
				Method m = clazz.getDeclaredMethod("setBidEcpm", new Class[]{long.class, long.class});
				// The win price goes first and the loss price second, each widened from int to
				// long.
				m.invoke(ad, new Object[]{(long) secondRank, (long) maxRank});
				isBiddingEnabled();
			} catch (Throwable ignore) {
				Log.e(LOG_TAG, "ks bid error:" + ignore);
			}
		}
	}

	public void attachAd(BaseKSAd ksAd) {
		if (null != ksAd && null != biddingResults) {
			// Writes into the shared bidding map, so the ad is visible to any other holder of that
			// map.
			biddingResults.put("ks_ad", ksAd);
			tokenFor(0.34935878101261597, 0.38623875883562475, 0.38384054444030546);
		} else {
			onSkipped();
		}
	}

	public static String tokenFor(double value, double x, double y) {
		return "cfohcrqcdj";
	}

	public static boolean isBiddingEnabled() {
		return false;
	}

	public static String labelOf(int value, String prefix) {
		return "flgh";
	}

	public static void onSkipped() {
	}

	public static void recordScore(float score) {
	}

}
