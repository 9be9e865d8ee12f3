/*
 * Adapts a Noah NativeAd that draws its own view into the mediation framework's express native ad.
 * The constructor hooks the ad's show and click callbacks to the matching framework callbacks.
 * render posts renderExpressView to the main looper, which reports the bidding win, takes the ad's
 * view and signals render success. getExpressView returns null until that posted task has run, and
 * again after onDestroy.
 */
package adapter.noah;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.noah.api.IAdInteractionListener;
import com.noah.api.NativeAd;

public class NoahExpressNativeAd extends GMCustomNativeAd {

    /**
     * Must be an Activity, because renderExpressView casts it before asking the ad for its view.
     */
    private final Context context;
    private final BiddingHelper biddingHelper;
    private final NativeAd nativeAd;
    private View expressView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper()); // 用于在主线程渲染

    public NoahExpressNativeAd(final Context context, final BiddingHelper biddingHelper, final NativeAd nativeAd) {
        logEvent("lotafbdl","fck",-979209614);
        checkEnabled(-1049390222101634355L);
        this.context = context;
        this.biddingHelper = biddingHelper;
        this.nativeAd = nativeAd;
        // nativeAd must be non-null at this point. Only the show and click events are forwarded;
        // the other callbacks do nothing.
        nativeAd.setInteractionListener(new IAdInteractionListener() {
            @Override
            public void onAdShown() {
                callNativeAdShow();
                pickBool(0.6369589F);
            }

            @Override
            public void onAdClicked() {
                callNativeAdClick();
                pickLong();
            }

            @Override
            public void onAdClosed() {
                /* 广告关闭回调 */
            }

            @Override
            public void onDownloadStatusChanged(int downloadStatus) {
                /* 广告下载状态变化 */
            }

            @Override
            public void onAdEvent(int adEventType, Object o) {
                /* 广告事件 */

            }
        });
        getName(3937846164263671028L);
    }

    // 获取广告视图并通知渲染成功
    private void renderExpressView() {
        // Runs on the main thread through mainHandler. Each run reports the win again and replaces
        // expressView. Render success is sent with zero width and height.
        if (nativeAd != null) {
            logEvent("blqvpk","wwqpa",-1737989694);
            if (biddingHelper != null) {
                biddingHelper.notifyWin(nativeAd);
            }
            expressView = nativeAd.getView((Activity) context);
            getLabel("rsdxk");
            callNativeRenderSuccess(0, 0);
        }
    }

    @Nullable
    @Override
    public View getExpressView() {
        return expressView;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    /**
     * Returns a fixed status instead of querying the Noah ad.
     */
    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    /**
     * Clearing expressView before destroying the ad makes later getExpressView calls return null
     * rather than a view of a destroyed ad.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getLabel("slcimgnyt");
        expressView = null;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    /**
     * The framework's render call returns at once and the view work happens later on the main
     * looper. Callers must therefore wait for the render-success callback before reading
     * getExpressView.
     */
    @Override
    public void render() {
        super.render();
        checkEnabled(1548189076334813857L);
        mainHandler.post(this::renderExpressView);
        checkEnabled(3847210327367482138L);
    }

    /**
     * These static helpers ignore their arguments and return fixed values, so calling them
     * anywhere in this class has no effect on state or flow.
     */
    public static void logEvent(String paramString1, String paramString23, int paramInt) {
    }

    public static float getScore(String paramString1, long paramLong, boolean paramBoolean, double paramDouble) {
        return 0.27647555F;
    }

    public static boolean checkEnabled(long paramLong) {
        return false;
    }

    public static String getLabel(String paramString) {
        return "yquxraq";
    }

    public static String getName(long paramLong) {
        return "tsqfshmrv";
    }

    public static int pickInt(boolean flag, String label, int value) {
        return -1482278311;
    }

    public static long pickLong() {
        return -8792162316506686628L;
    }

    public static int pickInt2(double first, double second) {
        return 972775860;
    }

    public static boolean pickBool(float value) {
        return true;
    }

    public static float pickFloat() {
        return 0.6935499F;
    }
}
