package app.listeners;

import independent.ServerConfig;

/**
 * Single-method callback that delivers one ServerConfig result.
 */
public interface ResultCallback {
    /**
     * 结果回调
     *
     * @param config 获取到的 ServerConfig 对象
     */
    void onResult(ServerConfig config);
}
