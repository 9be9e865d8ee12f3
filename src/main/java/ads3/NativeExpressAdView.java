/*
 * Loads one banner-style express ad through the TTAdNative SDK and shows it inside a caller's
 * ViewGroup. loadInto checks that the SDK ad manager exists, creates the TTAdNative on first use
 * and builds the action report. It calls loadExpressAd only for render type 1 and fails other
 * types with code 2201. loadExpressAd requests one ad through the slot from buildAdSlot, keeps the
 * first result in expressAd, and attaches interaction, dislike and, for download ads, download
 * listeners before calling render(). A successful render places the view in the container; a
 * failed render destroys the ad through release, and errors reach the AdCallback with code 2200.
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
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads2.AdProvider2;

import ads.mediation.AdSdkManager;

import app.util2.DisplayUtils;

import codec.StringDecoder;

public class NativeExpressAdView extends AdTracker implements AdProvider2 {

    /**
     * Created on the first loadInto that finds an ad manager and reused by later loads.
     */
    private TTAdNative adNative;
    /**
     * Holds the most recently loaded ad; each successful load replaces it, and release destroys
     * it.
     */
    private TTNativeExpressAd expressAd;

    public NativeExpressAdView(AdConfig4 config, AdInfo source, Activity activity){
        super(config, source, activity, false);
        initAdConfig();
    }

    /**
     * With no activity, no dislike callback is registered, so a dislike choice cannot clear the
     * container or close the ad.
     */
    private void bindDislike(Activity act, TTNativeExpressAd expressAd, final ViewGroup container, final AdCallback callback){
        if(act == null){
            traceStub(0.2276111535930171, 628231718, 0.6182747F, 0.9614892088170043);
            return;
        }
        expressAd.setDislikeCallback(act, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String s, boolean b) {
                // Choosing a dislike reason empties the container before the caller is told
                // onAdClose.
                container.removeAllViews();
                noopDouble(false, 0.6636346F, -722918859);
                if (callback != null) {
                    callback.onAdClose();
                }
                noopInt();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        });
        logMetric(0.18967548263172207);
    }

    private void bindExpressListener(TTNativeExpressAd expressAd, final ViewGroup container, final AdCallback callback){
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                callback.onAdClicked();
                reportClick("", 0.017827332F, "");
            }

            @Override
            public void onAdShow(View view, int type) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                callback.onAdShow();
                reportStatus(getSource().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), s);
                // The outer instance is named explicitly because this listener declares its own
                // static release(). The failed ad is destroyed before the caller gets onError.
                NativeExpressAdView.this.release();
                callback.onError(2200,StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                // The container is emptied first, so repeated loads into the same parent never
                // stack ad views.
                container.removeAllViews();
                reportRender(0.8970889F, "", 0.47260028F, false);
                container.addView(view);
            }

            public static int release(){
                return 78759822;
            }

            public static double reportClick(String s, float f, String s1){
                return 0.67458966265065;
            }

            public static int reportRender(float f, String s, float f1, boolean z){
                return -1595805197;
            }
        });
        probe(false, 0.8461688432630451, 0.7886929F);
        // The activity comes from the tracker; when it is null, bindDislike returns without
        // binding anything.
        bindDislike(getActivity(), expressAd, container, callback);
        // download-type ad
        if(expressAd.getInteractionType() == 4){
            probe(true, 0.6463879075388858, 0.67110103F);
            // The failure, finish and install handlers each report s and s1 filled into a decoded
            // format pattern; the idle, active and paused handlers do nothing.
            expressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long l, long l1, String s, String s1) {

                }

                @Override
                public void onDownloadPaused(long l, long l1, String s, String s1) {

                }

                @Override
                public void onDownloadFailed(long l, long l1, String s, String s1) {
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
                }

                @Override
                public void onDownloadFinished(long l, String s, String s1) {
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
                    stubLong(-2058704417, 154257464, 8888770915476463010L);
                }

                @Override
                public void onInstalled(String s, String s1) {
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
                    stubLong(-1060378512, 51044095, 8428629121310628456L);
                }
                public static long stubLong(int in, int in2, long s){
                    return 8506216575876068668L;
                }
            });
        }
    }

    private void loadExpressAd(final ViewGroup parent, final AdCallback callback)  {
        // The slot asks for a single ad, so at most one is expected in the list.
        adNative.loadBannerExpressAd(buildAdSlot(adSlot,getSource().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), s);
                callback.onError(2200, s);
                stubInt3("", false, -7898371138001864152L);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list is reported as a load error with code 2200 instead of
                // indexing into it.
                if(list == null || list.size() == 0){
                    callback.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    stubInt3("", true, 8970870473390006513L);
                    return ;
                }
                expressAd = list.get(0);
                stubInt3("", true, -7235927722020411600L);
                // Listeners are bound before render(), so the render success or failure callbacks
                // have somewhere to go.
                bindExpressAd(NativeExpressAdView.this, expressAd, parent, callback);
                expressAd.render();
            }
            public static int stubInt3(String name, boolean bool, long s){
                return -98617795;
            }
        });
        probe(false, 0.273756608291433, 0.4593091F);
    }

    @Override
    public void loadInto(ViewGroup container, @NonNull final AdCallback callback){
        // Without the SDK ad manager no TTAdNative can be created, so the load fails at once with
        // code 2200.
        if(AdSdkManager.getInstance().getAdManager() == null){
            probe(true, 0.577661487563518, 0.6467243F);
            callback.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        logMetric(0.8398066523104575);
        if(adNative == null){
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // A new report is created on every load call from the slot config, the value 2 and the
        // current source.
        adReport = AdActionReport.create(adSlot, 2, getSource());
        traceStub(0.8425090673094632, -1315153011, 0.7438511F, 0.8507706071787879);
        // Any render type other than 1 is turned down with code 2201 and never reaches the
        // network.
        if(getSource().getRenderType() == 1){
            loadExpressAd(container, callback);
        }else{
            logMetric(0.8331417202590918);
            callback.onError(2201, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void release() {
        // When no ad has loaded yet, only the trace call runs.
        if(expressAd != null){
            expressAd.destroy();
        }
        traceStub(0.324342080034112, 1647841516, 0.78140056F, 0.6767879620061239);
    }
    public static String traceStub(double a, int in, float s, double b){
        return "";
    }
    public static int probe(boolean a, double b, float s){
        return -938734289;
    }
    public static long logMetric(double s){
        return 3461422208086625970L;
    }
    public static int noopInt(){
        return -1570668531;
    }
    public static double noopDouble(boolean s, float x, int in){
        return 0.6485661699316869;
    }
    /**
     * Builds a slot for one ad with deep links allowed. The accepted express size is set only for
     * render type 1, using the config's width and height converted from pixels to dp.
     */
    private AdSlot buildAdSlot(AdConfig4 config, String codeId){
        probe(true, 0.3770716435788335, 0.41716558F);
        AdSlot.Builder builder = new AdSlot.Builder();
        traceStub(0.12365073467567211, -2074135648, 0.79382294F, 0.40206651815785743);
        builder.setCodeId(codeId).setAdCount(1).setSupportDeepLink(true);
        if(getSource().getRenderType() == 1) {
            int width = DisplayUtils.pxToDp(getActivity(), config.getAdWidth());
            probe(true, 0.5599838430057517, 0.60961026F);
            builder.setExpressViewAcceptedSize(width, DisplayUtils.pxToDp(getActivity(), config.getAdHeight()));
        }
        initAdConfig();
        return builder.build();
    }
    public static void initAdConfig(){
    }

    /**
     * Static bridge to the private listener binding, so the anonymous load listener can pass in
     * the outer instance.
     */
    public static void bindExpressAd(NativeExpressAdView thiz, TTNativeExpressAd expressAd, final ViewGroup container, final AdCallback callback){
        thiz.bindExpressListener(expressAd, container,callback);
    }
    /**
     * Static setter and getter for the expressAd field of a given instance.
     */
    public static TTNativeExpressAd setExpressAd(NativeExpressAdView thiz, TTNativeExpressAd expressAd){
        thiz.expressAd = expressAd;
        return expressAd;
    }
    public static TTNativeExpressAd getExpressAd(NativeExpressAdView thiz){
        return thiz.expressAd;
    }
}
