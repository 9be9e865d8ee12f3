/*
 * A single shared instance that reads TipConfig on every call, so a newly set amount shows without
 * any caching.
 */
package settings;

import android.text.TextUtils;

import tips.TipConfig;

/** The withdraw amount offered after a call show is set; "100" (as in WithdrawDialog) until the tip config has one. */
public class AppSwitchManager {
    private static final AppSwitchManager INSTANCE = new AppSwitchManager();

    public static AppSwitchManager getInstance() {
        return INSTANCE;
    }

    public String getAmount() {
        String amount = TipConfig.getInstance().getWithdrawContent();
        // TextUtils.isEmpty is true for both null and "", so either case falls back to "100".
        return TextUtils.isEmpty(amount) ? "100" : amount;
    }
}
