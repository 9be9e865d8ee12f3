/*
 * A single check deciding whether an Intent can be handled; implementations supply the rule.
 */
package app.nav;

import android.content.Intent;

/**
 * Intent能否被当前 APP处理
 */
public interface IntentMatcher {
    boolean canHandle(Intent intent);
}
