/*
 * Delivers a splash load error to the caller's BannerListener as code 2100, with the SDK's message
 * and the loader's page name. SplashLoadListener.onError posts it onto the ad container, so the
 * listener is called from that view's message queue instead of inside the SDK callback.
 */
package ads3;

public class ErrorPostRunnable implements Runnable {

    public final SplashLoadListener splashListener;

    public final String message;

    public ErrorPostRunnable(SplashLoadListener splashListener, String message) {
        this.splashListener = splashListener;
        this.message = message;
    }

    @Override
    public void run() {
        // Uses the same code 2100 as the loader's other failure paths, so callers see one error
        // code whatever the cause.
        splashListener.listener.onAdError(2100, message, splashListener.loader.getPageName());
        ErrorPostRunnable.sendStat(0.6283257491711703d, -6949726765538715676L, 0.89043623f);
    }

    public static void logError(float percent, String errMsg, long errCode, double duration) {
    }

    public static int getIndex(int index, double total) {
        return -285624528;
    }

    public static int getSeed(long seed) {
        return -1412431227;
    }

    public static void sendStat(double duration, long delay, float ratio) {
    }

    public static int getLevel(int level, boolean enabled, String name) {
        return -879710373;
    }
}
