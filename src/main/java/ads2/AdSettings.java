/*
 * Callback pair reporting the outcome of the ad SDK start: onSuccess, or onError with a message.
 */
package ads2;

/** Told when the ad SDK start (device register and config) has finished or failed. */
public interface AdSettings {

    void onSuccess();

    void onError(String msg);
}
