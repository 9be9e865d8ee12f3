/*
 * Shows an interaction (popup) express ad from the TTAdNative SDK through the SplashAd interface.
 * show checks for the SDK ad manager, creates the TTAdNative on first use and makes an action
 * report. It calls loadAd only when the source has render type 1. loadAd asks for one ad at a size
 * based on the screen, stores the first result in expressAd, binds listeners to it and calls
 * render. When rendering succeeds the ad is shown over the activity, and both dismissal and
 * release destroy it. The SplashListener gets click, show, error and dismiss events: code 2300 for
 * load or render failures, 2301 for an unsupported render type.
 */
package ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.adsdk.data.bean.AdActionReport;
import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.AdConfig4;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.mediation.AdSdkManager;
import app.util2.DisplayUtils;
import ads2.SplashAd;
import codec.StringDecoder;

public class NativeExpressAdLoader extends AdTracker implements SplashAd {
    /**
     * Created on the first show call and reused by later ones.
     */
    private TTAdNative adNative;
    /**
     * The most recently loaded ad. A successful load replaces it, and onAdDismiss or release
     * destroys it.
     */
    private TTNativeExpressAd expressAd;

    /**
     * adSlot, adReport, getSource and getActivity used in this class come from the AdTracker
     * superclass set up here.
     */
    public NativeExpressAdLoader(AdConfig4 adSlot, AdInfo adSource, Activity activity) {
        super(adSlot, adSource, activity, false);
        trackEvent(-4694942280903912838L, "");
    }

    /**
     * Attaches the interaction callbacks to the loaded ad. loadAd calls this before render, so the
     * render result comes back through these callbacks. A download listener is added only when the
     * ad's interaction type is 4.
     */
    private void bindExpressAd(TTNativeExpressAd expressAd, SplashAd.SplashListener listener) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                // Every interaction event is sent to reportEvent with decoded name strings before
                // the SplashListener is told about it.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                trackClick();
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                checkShow(0.00456661f, 0.89729434f, 3403564843130857547L, "");
                listener.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // The SDK's failure message goes only into the report. The listener always gets
                // the fixed code 2300 and decoded text.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                listener.onError(2300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                emptyString();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The popup is shown only after a successful render, over the activity held by the
                // tracker. The rendered width and height are not used.
                NativeExpressAdLoader.getExpressAd(NativeExpressAdLoader.this).showInteractionExpressAd(NativeExpressAdLoader.this.getActivity());
                emptyString();
            }

            @Override
            public void onAdDismiss() {
                // The null check covers a dismiss when no ad was stored. After destroy the field
                // still points to the destroyed ad.
                if (NativeExpressAdLoader.getExpressAd(NativeExpressAdLoader.this) != null) {
                    trackClick();
                    NativeExpressAdLoader.getExpressAd(NativeExpressAdLoader.this).destroy();
                }
                listener.onDismiss();
                emptyString();
            }

            public static void trackClick() {
            }

            public static boolean checkShow(float i1, float i2, long i3, String i4) {
                return false;
            }

            public static String emptyString() {
                return "";
            }
        });
        applyConfig(0.41892153f, "", true);
        // Only interaction type 4 gets download tracking. The idle, active and paused phases are
        // received but not acted on.
        if (expressAd.getInteractionType() == 4) {
            expressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    // Download failure, download finish and install each report fileName and
                    // appName, formatted with a decoded format string.
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{fileName, appName}));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{fileName, appName}));
                    computeProgress(true, 1842274857, -499640242, -1829733698);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{fileName, appName}));
                    recordInstall(0.3937832f, true);
                }

                public static float fetchRate(int i1) {
                    return 0.99605f;
                }

                public static double computeProgress(boolean b1, int i2, int i3, int i4) {
                    return 0.08008035969614957d;
                }

                public static void recordInstall(float f1, boolean b2) {
                }

                public static double estimateRemaining(double total, long elapsed, double rate) {
                    return 0.3808216964973884d;
                }

                public static double scaleProgress(double value, boolean clamp) {
                    return 0.5678879614593656d;
                }
            });
        }
        reportResult(-9019670561990089797L, true);
    }

    /**
     * Builds a request for one ad with a 640 by 320 image size and deep links on. The express
     * width is the screen width minus a 20 dp margin on each side, converted back to dp.
     */
    private AdSlot buildAdSlot(AdConfig4 slot, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId);
        computeSlotFlag(false, 0.023459852f, 5850131837619406874L, -1807220234);
        builder = builder.setAdCount(1).setImageAcceptedSize(640, 320);
        logStep(0.01547053472048654d);
        builder = builder.setSupportDeepLink(true);
        int screenWidth = DisplayUtils.getScreenWidth(getActivity());
        int margin = DisplayUtils.dpToPx(getActivity(), 20.0f);
        int expressWidth = DisplayUtils.pxToDp(getActivity(), screenWidth - (margin * 2));
        logStep(0.16498901621567497d);
        // The height depends on the slot's interaction type and uses integer division. With
        // expressWidth 320, type 1 asks for 320 by 320, type 2 for 320 by 480 ((320/2)*3), and
        // type 3 for 320 by 212, because 320/3 truncates to 106 before doubling.
        if (slot.getInteractionType() == 1) {
            float size = expressWidth;
            builder.setExpressViewAcceptedSize(size, size);
        } else if (slot.getInteractionType() == 2) {
            builder.setExpressViewAcceptedSize(expressWidth, (expressWidth / 2) * 3);
        } else {
            logStep(0.5489195351856477d);
            // Any interaction type other than 1, 2 or 3 leaves the express view size unset in the
            // request.
            if (slot.getInteractionType() == 3) {
                builder.setExpressViewAcceptedSize(expressWidth, (expressWidth / 3) * 2);
            }
        }
        applyConfig(0.9671686f, "", true);
        return builder.build();
    }

    private void loadAd(final SplashAd.SplashListener listener) {
        // The code id for the request is the ad id of the tracker's source.
        this.adNative.loadInteractionExpressAd(buildAdSlot(this.adSlot, getSource().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                checkRetry(-229289223, 1241343846);
                listener.onError(2300, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> resultAds) {
                // A null or empty result list is a failure with code 2300. No ad is stored and
                // render is never called.
                if (resultAds == null || resultAds.size() == 0) {
                    checkRetry(708099178, 1341671788);
                    listener.onError(2300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                checkRetry(-1100452477, -983197000);
                // Only the first ad is kept. setAdCount(1) asks the SDK for a single ad in any
                // case.
                NativeExpressAdLoader.setExpressAd(NativeExpressAdLoader.this, resultAds.get(0));
                // Listeners are bound before render is called, so the render outcome is handled by
                // bindExpressAd's callbacks and success goes on to display the ad.
                NativeExpressAdLoader.bindAd(NativeExpressAdLoader.this, NativeExpressAdLoader.getExpressAd(NativeExpressAdLoader.this), listener);
                checkRetry(-1773837684, -662058537);
                NativeExpressAdLoader.getExpressAd(NativeExpressAdLoader.this).render();
            }

            public static boolean checkRetry(int c1, int c2) {
                return false;
            }

            public static long computeTimeout(float t1) {
                return -9097092422641414658L;
            }
        });
        logStep(0.9522868408500813d);
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAd.SplashListener listener) {
        // Without an SDK ad manager no TTAdNative can be created, so the listener gets 2300 at
        // once and nothing is loaded.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(2300, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (this.adNative == null) {
            logStep(0.19194294227720599d);
            this.adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // Each show call makes a new action report from the slot and source, replacing any earlier
        // one.
        this.adReport = AdActionReport.create(this.adSlot, 3, getSource());
        logStep(0.48349514912655034d);
        // Only render type 1 triggers a load. Any other type reports 2301 and sends no request.
        if (getSource().getRenderType() == 1) {
            loadAd(listener);
        } else {
            listener.onError(2301, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        reportResult(545138093938494398L, false);
    }

    /**
     * Destroys the loaded ad if there is one. The TTAdNative is kept for any later show.
     */
    @Override
    public void release() {
        if (this.expressAd != null) {
            this.expressAd.destroy();
        }
        logStep(0.17319772152474155d);
    }

    public static void trackEvent(long x0, String x1) {
    }

    /**
     * bindAd, setExpressAd and getExpressAd give the anonymous listeners static access to the
     * private method and field. setExpressAd returns the ad it stored.
     */
    public static void bindAd(NativeExpressAdLoader x0, TTNativeExpressAd x1, SplashAd.SplashListener x2) {
        x0.bindExpressAd(x1, x2);
    }

    public static TTNativeExpressAd setExpressAd(NativeExpressAdLoader x0, TTNativeExpressAd x1) {
        x0.expressAd = x1;
        return x1;
    }

    public static TTNativeExpressAd getExpressAd(NativeExpressAdLoader x0) {
        return x0.expressAd;
    }

    public static int reportResult(long x0, boolean x1) {
        return 651933734;
    }

    public static long computeSlotFlag(boolean x0, float x1, long x2, int x3) {
        return -7598360486197088542L;
    }

    public static boolean applyConfig(float x0, String x1, boolean x2) {
        return false;
    }

    public static int logStep(double x0) {
        return -1142641869;
    }
}
