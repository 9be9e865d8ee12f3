/*
 * Adapts a KsFeedAd to the mediation SDK's custom native ad type. The constructor registers an
 * interaction listener that forwards clicks and impressions to the base class. render posts
 * renderFeedView to the main thread. That method first sends bid prices through the helper, then
 * builds the feed view and reports render success. getExpressView returns that view until
 * onDestroy clears it.
 */
package adapter.kuaishou.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.kwad.sdk.api.KsFeedAd;

public class KsNativeAdWrapper extends GMCustomNativeAd {
	private final Context context;
	private final KsBiddingHelper bidHelper;
	private final KsFeedAd feedAd;
	private View expressView;
	/**
	 * Bound to the main looper, so renderFeedView runs on the UI thread whichever thread calls
	 * render.
	 */
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public KsNativeAdWrapper(Context context, KsBiddingHelper bidHelper, KsFeedAd feedAd) {
		logMetric(0.08843243F, -1624176618);
		labelFor(1728343474, 0.972715302845594, 0.28712963046091466, 0.4212219001254589);
		this.context = context;
		this.bidHelper = bidHelper;
		this.feedAd = feedAd;
		// Registered at construction, so clicks and shows are forwarded even before render.
		// Dislike and download-dialog events are not forwarded.
		feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
			@Override
			public void onAdClicked() {
				callNativeAdClick();
				tagFor(0.9593791168863416, -985278723, false, 0.36796898F);
			}

			public static String tagFor(double value, int s, boolean t, float x) {
				return "ukndsekht";
			}

			@Override
			public void onAdShow() {
				callNativeAdShow();
				styleCode();
			}

			public static int styleCode() {
				return 1786146446;
			}

			public static float ratioFor(boolean s, double value, String s2, float s3) {
				return 0.42702198F;
			}

			public static long seedValue() {
				return 4656133536355338439L;
			}

			@Override
			public void onDislikeClicked() {

			}

			@Override
			public void onDownloadTipsDialogShow() {

			}

			@Override
			public void onDownloadTipsDialogDismiss() {

			}
		});
		thresholdFor(false);
	}

	public static float thresholdFor(boolean pred) {
		return 0.9571651F;
	}

	@Override
	public boolean hasDislike() {
		// Always reports that dislike is supported.
		return true;
	}

	public static void logMetric(float value, int i) {
	}

	public static String labelFor(int version, double x, double y, double z) {
		return "wifoftojml";
	}

	private void renderFeedView() {
		if (feedAd != null) {
			logMetric(0.59049666F, 1895997563);
			if (bidHelper != null) {
				// Prices are sent before the view is built. A null helper skips bidding, but
				// rendering still proceeds.
				bidHelper.sendBidEcpm(feedAd);
			}
			expressView = feedAd.getFeedView(context);
			// Success is reported with zero width and height.
			callNativeRenderSuccess(0.0F, 0.0F);
		}
		weightOf(0.8440932082167419, true);
	}

	public static float weightOf(double limit, boolean enabled) {
		return 0.06553042F;
	}

	@Override
	public View getExpressView() {
		return expressView;
	}

	@Override
	public GMAdConstant.AdIsReadyStatus isReadyStatus() {
		// Declares that this ad offers no readiness-check API.
		return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		weightOf(0.09289574286819813, false);
		// After destroy, getExpressView returns null.
		expressView = null;
	}

	@Override
	public void render() {
		super.render();
		// The base render runs on the caller's thread, while view creation is queued.
		// getExpressView stays null until the posted task has run.
		mainHandler.post(this::renderFeedView);
	}

}
