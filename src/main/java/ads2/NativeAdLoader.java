/*
 * Two-step contract: whenReady calls back once the mediation config is present, and load then
 * delivers the ad through the generic onAdShow, typed by the caller, or an error code and message.
 */
package ads2;

/** A native (self-rendered) ad: waits for the mediation config, then loads and hands the ad over. */
public interface NativeAdLoader {

    void whenReady(ConfigReadyCallback callback);

    void load(NativeAdListener listener);

    interface ConfigReadyCallback {
        void onReady();
    }

    interface NativeAdListener {
        <T> void onAdShow(T ad);

        void onAdClicked();

        void onError(int code, String msg);
    }
}
