/*
 * Single-method callback that SdkBuilder stores in AdConfig2, receiving an action string.
 */
package app.sdk;

/**
 * SDK动作监听
 */
public interface EventListener {
    void onEvent(String action);
}
