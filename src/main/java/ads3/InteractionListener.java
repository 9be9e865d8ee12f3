/*
 * Handles the click, show, skip and countdown-end events of a displayed splash ad. Each handler
 * first reports an event through the shared loader, then calls the caller's BannerListener. The
 * shown flag stored on SplashLoader limits the onAdLoadFailed(null, null) call to the first
 * onAdShow for that loader. Every show, first or not, also reports status 1 for the source's
 * channel.
 */
package ads3;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import codec.StringDecoder;

public class InteractionListener implements TTSplashAd.AdInteractionListener {

    public final SplashLoadListener splashListener;

    public InteractionListener(SplashLoadListener splashListener) {
        this.splashListener = splashListener;
    }

    @Override
    public void onAdClicked(View view, int i) {
        // The SDK's interaction type is sent as decimal text, so 2 becomes "2".
        splashListener.loader.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), i + "");
        InteractionListener.trackEvent();
        splashListener.listener.onAdClicked();
    }

    @Override
    public void onAdShow(View view, int i) {
        splashListener.loader.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), i + "");
        InteractionListener.getPercent();
        // The flag starts false in SplashLoader's constructor, and setting it to true below means
        // a second onAdShow on the same loader skips this listener call.
        if (!SplashLoader.isShown(splashListener.loader)) {
            splashListener.listener.onAdLoadFailed(null, null);
            SplashLoader.setShown(splashListener.loader, true);
        }
        InteractionListener.getCode(0.6634301844372891d, "", 0.97368824f);
        // This runs on every show, repeats included, unlike the guarded listener call above.
        splashListener.loader.reportStatus(splashListener.loader.getSource().getChannel(), 1);
    }

    @Override
    public void onAdSkip() {
        splashListener.loader.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // A skip ends the splash through the listener's onAdLoaded callback.
        splashListener.listener.onAdLoaded();
        InteractionListener.getPercent();
    }

    @Override
    public void onAdTimeOver() {
        splashListener.loader.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // When the countdown runs out, the listener gets onTimeout after the event is reported.
        splashListener.listener.onTimeout();
        InteractionListener.isClickable(0.5181485960462795d, 0.6609897413112099d);
    }

    public static int getCode(double scale, String str, float speed) {
        return -1207408300;
    }

    public static boolean isClickable(double ratio, double value) {
        return true;
    }

    public static double getPercent() {
        return 0.13481283281413314d;
    }

    public static void trackEvent() {
    }
}
