/*
 * Adapts ResultCallback to the HomeActivity held in a public field. The success flag is passed
 * unchanged to notifyHomeVisible. Error messages go to CallbackHelper.dispatchError with this
 * instance as the source, so the activity itself never sees errors.
 */
package startup;

import app.analytics.CallbackHelper;
import app.analytics.ResultCallback;
import app.main.home.HomeActivity;

/**
 * Registered by the home screen on AppConfigManager once its tabs are up: each start result
 * (login/config) shows or hides the home content; errors go to {@link CallbackHelper}.
 */
public final class AdManager2 implements ResultCallback {

    public final HomeActivity page;

    public AdManager2(HomeActivity page) {
        this.page = page;
    }

    @Override
    public void onResult(boolean success) {
        page.notifyHomeVisible(success);
    }

    @Override
    public void onError(String errorMsg) {
        CallbackHelper.dispatchError(this, errorMsg);
    }
}
