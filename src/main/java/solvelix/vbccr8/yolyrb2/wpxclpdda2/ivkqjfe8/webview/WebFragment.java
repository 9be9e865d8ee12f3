/*
 * Fragment counterpart of the same page bridge, built on CommonWebFragment and the WebView from
 * com.tencent.smtt.sdk. Battery readings reach the page through a callback name reported via the
 * QFQ_SYSTEM object. They are buffered while the inherited visible flag is false and flushed when
 * onFragmentVisible reports true. startBind and onBindResult report a NetworkClient bind result to
 * the page, and updateAdView places feed and banner ad views inside the view returned by the base
 * onCreateView. closing is a plain flag, set by setClosing and cleared by exitPage before back
 * handling passes to the host activity.
 */
package solvelix.vbccr8.yolyrb2.wpxclpdda2.ivkqjfe8.webview;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdCallbacks;

import annotation.NonNullHint;
import annotation.NullableHint;

import app.ads.banner.BannerAdView;
import app.ads.banner.ExpressAdView;

import auth.NetworkClient;

import app.battery.BatteryStatus;

import bridge.DensityUtil;

import ad.util.TextCallback;

import app.battery.BatteryListener;
import app.battery.BatteryMonitor;

import app.web.CommonWebFragment;

import model.AdRequest3;

import app.util.ToastUtil;

/**
 * Web交互(拉取接口)<br/>
 * Web交互(广告回调)
 */
public class WebFragment extends CommonWebFragment {

    /**
     * Same identifier-chain check as the activity: only names such as a.b or _cb are spliced into
     * javascript: calls.
     */
    private static final Pattern CALLBACK_NAME =
            Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");

    /**
     * Kept from onCreateView. updateAdView adds ad views directly to it when it is a ViewGroup,
     * and otherwise ignores the request.
     */
    private View rootView;
    /**
     * Serialises updateAdView, so removal and re-adding of an ad view cannot interleave.
     */
    public Object lock = new Object();
    public BannerAdView feedAd;
    public ExpressAdView bannerAd;

    /**
     * Set by setClosing and cleared by exitPage; this class reads it only through isClosing.
     */
    public boolean closing;

    /**
     * Assigned in onCreate and dereferenced in addJsInterfaces, so onCreate must run first.
     */
    public WeakReference<WebFragment> selfRef;
    public Handler mainHandler;
    /** 已获取但还未发送给页面的电池信息 */
    private BatteryStatus pendingInfo;
    /** 是否正要绑定微信*/
    private boolean bindInProgress;
    /**
     * True between registration and the first NetworkClient callback, which onBindResult swallows
     * without reporting.
     */
    private boolean waitingBind;
    /** 调用时所携带的回调名称*/
    private String callbackName;
    /** Added once to the battery monitor, whatever number of times the page reports a name */
    private final BatteryListener batteryListener = this::sendAdInfo;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainHandler = new Handler(Looper.getMainLooper());
        // The handler is kept only so onDestroy can clear anything posted to it.
        selfRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull @NonNullHint LayoutInflater inflater, @Nullable @NullableHint ViewGroup container, @Nullable @NullableHint Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // File access is enabled on each view creation, after super has built the WebView.
        getWebView().getSettings().setAllowFileAccess(true);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Both singletons are released before super.onDestroy, so neither keeps calling into this
        // fragment.
        NetworkClient.getInstance().unregister(this);
        BatteryMonitor.getInstance().removeListener(batteryListener);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Only becoming visible flushes the buffered reading; being hidden does nothing here.
        if (visible) {
            if (pendingInfo != null){
                sendAdInfo(pendingInfo);
            }
        }
    }

    /**
     * 将需要暴露给JS使用的方法添加到JavaScript运行环境中
     */
    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        getWebView().addJavascriptInterface(new DensityUtil(selfRef.get(), new TextCallback() {
            @Override
            public void onText(String text) {
                // Each delivered text becomes the battery callback name.
                callbackName = text;
                // Removing before adding keeps a single registration however many times a name is
                // reported.
                BatteryMonitor.getInstance().removeListener(batteryListener);
                BatteryMonitor.getInstance().addListener(batteryListener);
            }
        }), "QFQ_SYSTEM");
    }

    public void exitPage(){
        // Clears closing, then passes back handling to the host activity, which must still be
        // attached for getActivity() to return it.
        closing = false;
        getActivity().onBackPressed();
    }

    /**
     * 发送电池信息到JavaScript回调函数，界面不可见时先保存，可见后再发送
     * @param info 电池信息
     */
    private void sendAdInfo(BatteryStatus info) {
        // visible is inherited from CommonWebFragment. While it is false, the newest reading
        // replaces any buffered one.
        if (!visible) {
            pendingInfo = info;
            return;
        }
        // Cleared before the name check, so a reading with no valid name is dropped rather than
        // kept.
        pendingInfo = null;
        if (!isCallbackName(callbackName)) {
            return;
        }
        // Example: name "cb" with health 2, temperature 305, voltage 4200, level 0.5, status 3,
        // technology Li-ion, capacity 4000 and power 2.06 gives
        // javascript:cb(2,305,4200,0.500000,3,"Li-ion",4000,2.1).
        String jsCall = String.format(Locale.ENGLISH,
                "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                callbackName,
                info.getHealth(), info.getTemperature(), info.getVoltage(), info.getLevel(),
                info.getStatus(), info.getTechnology(),
                info.getCapacityMah(), info.getPower()
        );
        loadJavascript(jsCall);
    }

    private static boolean isCallbackName(String name) {
        return name != null && CALLBACK_NAME.matcher(name).matches();
    }

    public void loadJavascript(String javascript) {
        // Only javascript: strings are loaded; posting to the view lets callers on any thread use
        // this.
        if (!TextUtils.isEmpty(javascript) && javascript.startsWith("javascript:")) {
            WebView view = getWebView();
            if (view != null) {
                view.post(() -> view.loadUrl(javascript));
            }
        }
    }

    public boolean isPageGone(){
        // True if the fragment is detached, being removed or not added, or if its activity is
        // missing, destroyed or finishing.
        boolean gone = isDetached() || isRemoving() || !isAdded()
                || getActivity() == null ||
                getActivity().isDestroyed() || getActivity().isFinishing();
        return gone;
    }

    public void updateAdView(AdRequest3 ad) {
        synchronized (lock) {
            // Null before onCreateView has run, in which case the request is ignored.
            ViewGroup rootView = this.rootView instanceof ViewGroup ?
                    (ViewGroup) this.rootView : null;

            if (rootView == null) {
                return;
            }
            switch (ad.type){
                case "feed":
                    // The old feed view is removed first, so a disabled request only takes it
                    // away.
                    if (feedAd != null) {
                        rootView.removeView(feedAd);
                        feedAd = null;
                    }
                    if (!ad.disabled) {
                        feedAd = new BannerAdView(getActivity(), ad);
                        feedAd.setListen(new AdCallbacks.AdErrorCallback() {
                            @Override
                            public void onAdShow() {
                                // feedAd is read when the ad shows, so a view that has been
                                // cleared in the meantime skips the post.
                                if (feedAd != null){
                                    feedAd.post(() -> sendPosition(ad));
                                }
                            }

                            private void sendPosition(AdRequest3 ad) {
                                // Runs after the post, so it reads the size of whichever feedAd is
                                // current at that moment.
                                ad.setSize(feedAd.getWidth(), feedAd.getHeight());
                                // ad.toString() is evaluated as the JavaScript argument of
                                // loadAdvertViewInPosOnBack.
                                loadJavascript(
                                        String.format("javascript:loadAdvertViewInPosOnBack(%s)", ad.toString()));
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int code, String message) {

                            }
                        });
                        // Added as the last child, so it is drawn above the fragment's other
                        // children.
                        rootView.addView(feedAd);
                    }
                    break;
                case "banner":
                    // Same replace-or-remove sequence as the feed case, using ExpressAdView.
                    if (bannerAd != null) {
                        rootView.removeView(bannerAd);
                        bannerAd = null;
                    }
                    if (!ad.disabled) {
                        bannerAd = new ExpressAdView(getActivity(), ad);
                        bannerAd.setListen(new AdCallbacks.AdFullScreenCallback() {
                            @Override
                            public void onAdShow() {
                                // Posting defers the size read until after layout work queued
                                // ahead of it.
                                bannerAd.post(() -> sendPosition(ad));
                            }

                            private void sendPosition(AdRequest3 ad) {
                                ad.setSize(bannerAd.getWidth(), bannerAd.getHeight());
                                loadJavascript(
                                        String.format("javascript:loadAdvertViewInPosOnBack(%s)", ad.toString()));
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdComplete() {

                            }

                            @Override
                            public void onAdClose() {

                            }

                            @Override
                            public void onError(int code, String message) {

                            }
                        });
                        // Added last, so it is drawn above the earlier children.
                        rootView.addView(bannerAd);
                    }
                    break;

            }
        }
    }

    public boolean isClosing() {
        return closing;
    }

    public void setClosing() {
        closing = true;
    }

    public void startBind(String callbackName) {
        // A call made while a bind is running is dropped, together with its callbackName.
        if (bindInProgress){
            return;
        }
        bindInProgress = true;
        //忽略注册后的第一次回调
        waitingBind = true;
        //监听微信授权回调
        if (!NetworkClient.getInstance().isRegistered()) {
            // Unregister first so this fragment holds at most one listener. If the client is
            // already registered, no listener is added, callbackName is not captured here and the
            // flags are cleared so a later startBind() can proceed.
            NetworkClient.getInstance().unregister(this);
            NetworkClient.getInstance().register(this, success -> onBindResult(callbackName, success));
        } else {
            waitingBind = false;
            bindInProgress = false;
        }
    }

    private void onBindResult(String callbackName, Boolean success) {
        // The first callback only clears waitingBind. Later callbacks report the result and
        // release the registration.
        if (waitingBind) {
            waitingBind = false;
        } else {
            if(Boolean.TRUE.equals(success)) {
                ToastUtil.showShortToast(getContext(), "微信绑定成功");
            }

            // A null or empty name, or "bindWechatResult", calls bindWechatResult(1) on success
            // and bindWechatResult(0) otherwise. A null success counts as failure.
            if(TextUtils.isEmpty(callbackName) || "bindWechatResult".equals(callbackName)) {
                loadJavascript(String.format(Locale.ENGLISH, "javascript:%s(%d)",
                        "bindWechatResult", success != null && success ? 1 : 0));
            } else if("afterBindAuthPlatform".equals(callbackName)) {
                // Produces afterBindAuthPlatform("1","") on success and
                // afterBindAuthPlatform("0","") otherwise.
                loadJavascript(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                        (success == null || !success ? "0" : "1"), ""));
            } else if (isCallbackName(callbackName)) {
                // Any other valid identifier receives the JSON quoted as a string, e.g.
                // cb("{\"result\":\"0\"}"). An invalid name gets no call.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("result",  success == null || !success ? "0" : "1");
                } catch (JSONException e) {
                    // put with a non-null key and a string value does not throw in org.json.
                    e.printStackTrace();
                }
                loadJavascript(String.format(Locale.ENGLISH, "javascript:%s(%s)", callbackName, JSONObject.quote(jsonObject.toString())));
            }

            // Releasing the registration and the flag lets startBind run again.
            NetworkClient.getInstance().unregister(this);
            bindInProgress = false;
        }
    }
}
