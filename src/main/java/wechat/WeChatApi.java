/*
 * Wraps the WeChat OpenSDK, building a new IWXAPI for the app id on every call. getApi's install
 * check gates register and launch, and both return false when WeChat is not installed.
 */
package wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat sign-in entry of the splash and of WXEntryActivity: the API for the app id, null
 * when WeChat is not installed.
 */
public final class WeChatApi {

    private WeChatApi() {
    }

    /**
     * Makes no install check, unlike getApi.
     */
    public static IWXAPI createApi(Context context, String appId) {
        return WXAPIFactory.createWXAPI(context, appId);
    }

    public static IWXAPI getApi(Context context, String appId) {
        IWXAPI api = createApi(context, appId);
        return api.isWXAppInstalled() ? api : null;
    }

    /** Registers the app id with WeChat, which starts the sign-in; false when WeChat refuses. */
    public static boolean register(Context context, String appId) {
        IWXAPI api = getApi(context, appId);
        // registerApp is reached only when WeChat is installed.
        return api != null && api.registerApp(appId);
    }

    /** Opens the mini program userName at path through WeChat; false without WeChat. */
    public static boolean launch(Context context, String appId, String userName, String path) {
        IWXAPI api = getApi(context, appId);
        if (api == null) {
            return false;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // true means WeChat took the request; the mini program's own result is not returned here.
        return api.sendReq(req);
    }
}
