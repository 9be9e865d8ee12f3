/*
 * onSuccess takes nothing, while onError carries a numeric code and a message.
 */
package tracking;

/**
 * Result of an ad SDK's readiness (config loaded): passed to {@link ads2.AdInitCallback#onInitialized}
 * and queued by the ad cache {@code ads3.AdLoader}.
 */
public interface AdEvent {

    void onSuccess();

    void onError(int code, String msg);
}
