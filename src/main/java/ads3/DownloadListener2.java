/*
 * Receives app-download callbacks from a loaded splash ad and forwards the paused, failed,
 * finished and installed events to the owning loader's reportEvent. Each report carries a message
 * formatted from that callback's arguments. It reaches the loader through the SplashLoadListener
 * it was built with, so it shares that listener's loader and never touches the ad container. Idle
 * and active-progress callbacks do nothing, and the static helpers at the end return fixed values
 * that no report depends on.
 */
package ads3;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import codec.StringDecoder;

public class DownloadListener2 implements TTAppDownloadListener {

    /**
     * Owner whose loader field receives every report; a new instance is attached for each splash
     * ad that SplashLoadListener.onSplashAdLoad receives.
     */
    public final SplashLoadListener splashListener;

    public DownloadListener2(SplashLoadListener splashListener) {
        this.splashListener = splashListener;
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // The format arguments go in this order: total bytes, current bytes, file name, app name.
        splashListener.loader.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), totalBytes, currBytes, fileName, appName));
        DownloadListener2.notifyDone(false);
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        splashListener.loader.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), totalBytes, currBytes, fileName, appName));
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // Only the file name and app name go into this message; totalBytes is not included.
        splashListener.loader.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
        DownloadListener2.notifyDone(false);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        // Install events, like finished downloads, format just the file name and app name, since
        // the callback gives no byte counts.
        splashListener.loader.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
        DownloadListener2.getProgress(0.9866797905732686d);
    }

    public static long getDownloadId(boolean z, double scale, boolean active) {
        return -4898818662845721912L;
    }

    public static float getProgress(double progress) {
        return 0.43616062f;
    }

    public static void notifyDone(boolean done) {
    }
}
