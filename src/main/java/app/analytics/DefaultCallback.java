/*
 * Shared ResultCallback instance that forwards each result flag to AppConfigManager.applyResult
 * and passes error messages to CallbackHelper.dispatchError, whose body is empty.
 */
package app.analytics;

import app.config.AppConfigManager;

/**
 * 默认的结果回调实现。
 */
public final class DefaultCallback implements ResultCallback {

    /** 单例实例 */
    public static final DefaultCallback instance = new DefaultCallback();

    @Override
    public final void onResult(final boolean result) {
        AppConfigManager.applyResult(result);
    }

    @Override
    public void onError(final String message) {
        CallbackHelper.dispatchError(this, message);
    }
}
