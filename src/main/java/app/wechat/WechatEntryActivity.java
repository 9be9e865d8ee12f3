/*
 * Activity that receives callbacks from the WeChat open SDK. On creation or on a new intent, it
 * gets the shared IWXAPI from PayManager and hands it the current intent, with this activity as
 * the event handler. The SDK then calls onReq or onResp: requests just close the activity, while
 * responses go to handleResp before the activity closes. handleResp reports a payment outcome back
 * to PayManager as success or failure, with the error code and a message. The static helpers
 * either do nothing or return fixed values.
 */
package app.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Locale;

import app.wxpay.PayManager;

import codec.StringDecoder;

public class WechatEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any Throwable from PayManager or the SDK ends onCreate early, so reportEvent runs only
        // when handling did not throw; a null api skips handleIntent but still reaches
        // reportEvent.
        try {
            IWXAPI api = PayManager.getInstance().getApi();
            getFlag(true);
            if (api != null) {
                api.handleIntent(this.getIntent(), this);
            }
        } catch (Throwable t) {
            return;
        }
        reportEvent(0.666874F, "", 0.5201318186553425, "");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getFlag(true);
        // The new intent has to be stored first, because handleIntent below reads getIntent()
        // rather than the intent parameter.
        this.setIntent(intent);
        // Unlike onCreate, a thrown error is swallowed here, and formatKey still runs afterwards.
        try {
            IWXAPI api = PayManager.getInstance().getApi();
            if (api != null) {
                computeDelay(0.08607691400708561, 0.6152324767932134);
                api.handleIntent(this.getIntent(), this);
            }
        } catch (Throwable t) {
        }
        formatKey("");
    }

    @Override
    public void onReq(BaseReq baseReq) {
        this.finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // handleResp runs before finish, so PayManager gets the result even though the activity
        // then closes.
        this.handleResp(baseResp);
        this.finish();
    }

    /**
     * Only responses of type 5 are handled; any other type does nothing here, and onResp still
     * finishes the activity.
     */
    public void handleResp(BaseResp baseResp) {
        // 5: WeChat Pay response
        if (baseResp.getType() == 5) {
            reportEvent(0.51274633F, "", 0.4602455404745571, "");

            // On success the code is reported as the string "0" and the message is null.
            if (baseResp.errCode == 0) {
                PayManager.getInstance().notifyResult(true, String.valueOf(baseResp.errCode), null);
            } else {
                String msg;
                // -2: cancelled by the user
                if (baseResp.errCode == -2) {
                    computeDelay(0.45935974057810813, 0.9483588738067527);
                    // A user cancel uses a fixed decoded message, with no code or error text
                    // inserted.
                    msg = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                } else {
                    // Other failures fill a decoded template, using the default locale, with the
                    // numeric errCode and then errStr, in that argument order.
                    msg = String.format(Locale.getDefault(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), baseResp.errCode, baseResp.errStr);
                }
                logDebug("", 0.13218259089757267);
                // Each failure passes its code as a string, for example "-2" for a cancel,
                // together with the message chosen above.
                PayManager.getInstance().notifyResult(false, String.valueOf(baseResp.errCode), msg);
            }
        }
    }

    public static float getFlag(boolean enabled) {
        return 0.98960745F;
    }

    public static void reportEvent(float value, String name, double weight, String label) {
    }

    public static String formatKey(String key) {
        return "";
    }

    public static long computeDelay(double base, double factor) {
        return -227284197001882454L;
    }

    public static void logDebug(String message, double value) {
    }
}
