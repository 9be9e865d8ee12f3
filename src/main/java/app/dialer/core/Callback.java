package app.dialer.core;

/**
 * 回调
 */
public interface Callback {
    /**
     * 当组件准备好时的回调
     *
     * @param component 组件
     */
    void onComponentReady(Component2 component);
}
