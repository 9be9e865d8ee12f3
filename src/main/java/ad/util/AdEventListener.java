/*
 * Callback contract with five hooks: start, finish, failure with an id, state change and message.
 */
package ad.util;

public interface AdEventListener {

    void onStart();

    void onFinish();

    void onFailure(String eventId);

    void onStateChanged(state.AdState suggestion);

    void onMessage(String eventType);
}
