/*
 * Called with the failed Intent and its exception; returns a boolean result.
 */
package app.nav;

import android.content.Intent;

/**
 * 启动Activity失败处理器
 */

public interface StartErrorHandler {

    boolean handleStartError(Intent intent, Exception e);
}
