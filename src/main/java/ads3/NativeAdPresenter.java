/*
 * Loads one native ad through the bytedance openadsdk and places it in a caller-supplied
 * container. The ad is either a self-rendered feed ad laid out from app layouts or a template
 * (express) ad that the SDK renders itself. showInto picks the path from the source's render type
 * and creates the TTAdNative loader on first use; both paths build their request with buildAdSlot.
 * Load, click, show, render, video and download events go to reportEvent, and the
 * AdCallbackListener is told of errors, shows and clicks. A template ad's display is postponed
 * when the container's tag holds a DelayConfig, and release destroys the held template ad.
 */
package ads3;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drama.gatherforgood.R;
import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.AdActionReport;
import com.app.adsdk.data.bean.AdConfig4;
import ads.popup.reward.DelayConfig;
import ads2.AdCallback;
import codec.StringDecoder;
import ads.mediation.AdSdkManager;
import app.ads.AdSession;
import app.util2.DisplayUtils;
import app.util2.ImageLoader;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers drive it through the AdCallback methods loadInto, showInto and release. Slot, source,
 * activity and the reporting helpers come from AdTracker. The fields hold the last loaded feed or
 * template ad, the cached SDK loader and the session that runs delayed shows, so one instance
 * serves one ad at a time.
 */
public class NativeAdPresenter extends AdTracker implements AdCallback {

    //图片组合的广告
    private static final int IMAGE_MODE_GROUP_PIC = 4;
    //大视频
    private static final int IMAGE_MODE_LARGE_VIDEO = 5;
    //大图
    private static final int IMAGE_MODE_LARGE_PIC = 3;
    //只有1张图片的广告
    private static final int IMAGE_MODE_PIC = 2;
    //feed广告
    private TTFeedAd feedAd;
    //模板渲染广告
    private TTNativeExpressAd expressAd;
    //ADSDK创建的Adnative, 用于加载广告
    private TTAdNative adNative;

    //用于延迟展示模板广告
    private AdSession adSession;

    /**
     * The AdSession is created once here and reused by every delayed template display this
     * instance schedules.
     */
    public NativeAdPresenter(AdConfig4 adSlot, AdInfo source, Activity activity){
        super(adSlot, source, activity, false);
        adSession = new AdSession();
    }

    /**
     * Both callers pass the source's ad id as codeId. Every request asks for exactly one ad with a
     * 640x320 accepted image size and deep links enabled.
     */
    private AdSlot buildAdSlot(AdConfig4 adSlot, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);
        // Only render type 1 gets an express view size, with the slot width converted from pixels
        // to dp. The feed path (type 0) requests with the image size alone.
        if(getSource().getRenderType() == 1) {
            //模板广告按广告位宽度设置，高度传0自适应
            builder.setExpressViewAcceptedSize(DisplayUtils.pxToDp(getActivity(), adSlot.getAdWidth()), 0);
        }
        return builder.build();
    }

    //宽度取广告位宽度，高度按1.78的宽高比计算
    private void adjustHeight(View layout) {
        // The view must already have layout params, which a view inflated from a layout file
        // carries. The width comes from the inherited slot, not from the view's current size.
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.width = adSlot.getAdWidth();
        // The cast truncates the result. For example, a slot width of 1080 px gives 1080 / 1.78 =
        // 606.7, stored as 606.
        layoutParams.height = (int) (layoutParams.width / 1.78d);
        layout.setLayoutParams(layoutParams);
    }

    private void loadExpressAd(final ViewGroup container, final AdCallbackListener listener) {
        // The result comes back through this listener: onError on failure, otherwise
        // onNativeExpressAdLoad, whose ad then needs render() before it can be shown.
        adNative.loadNativeExpressAd(buildAdSlot(adSlot, getSource().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK message is reported, but the listener receives the fixed code 2000
                // rather than the SDK's code. The feed path, by contrast, forwards the SDK code
                // unchanged.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeExpressAdLoad(final List<TTNativeExpressAd> ads) {
                // A null or empty list is handled in the else branch as a load error.
                if (ads != null && !ads.isEmpty()) {
                    // The ad is kept in a field so that release can destroy it later.
                    expressAd = ads.get(0);
                    Context cxt = container.getContext();
                    // The dislike callback needs an Activity, so it is attached only when the
                    // container's context is one; otherwise the ad runs without it.
                    if (cxt instanceof  Activity)
                        expressAd.setDislikeCallback((Activity) cxt, new TTAdDislike.DislikeInteractionCallback(){
                            @Override
                            public void onSelected(int i, String s, boolean b) {
                                // Picking a dislike reason clears the whole container, taking down
                                // the rendered ad view along with anything else in it.
                                container.removeAllViews();
                            }

                            @Override
                            public void onShow() {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });

                    // This listener has to be set before render() further down, because render
                    // reports its outcome only through onRenderSuccess or onRenderFail here.
                    expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            // A click is reported first and then forwarded to the caller's
                            // listener.
                            reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            listener.onAdClicked();
                        }

                        // Left empty on purpose in effect: the show is reported from
                        // onRenderSuccess, where the view is actually added to the container.
                        @Override
                        public void onAdShow(View view, int type) {
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            // A render failure is reported and surfaced to the caller with the
                            // same fixed code 2000 used for load errors.
                            reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onRenderSuccess(final View view, float width, float height) {
                            //view为资源加载成功之后的结果，可以展示
                            DelayConfig holder = (DelayConfig) container.getTag();
                            // A container tag is cast to DelayConfig; when one is present, adding
                            // the view is postponed by its delay, otherwise the view is added at
                            // once in the else branch.
                            if (holder != null) {
                                // The delay is in seconds and converted to milliseconds, so a
                                // delay of 3 waits 3000 ms before showing.
                                adSession.postDelayed(new Runnable(){
                                    @Override
                                    public void run() {
                                        // The container is only changed on the UI thread,
                                        // whichever thread the session runs the delayed task on.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Existing children are cleared first so the
                                                // container holds only the rendered ad. The show is
                                                // then reported, passed to the listener, and the
                                                // channel status recorded with 0.
                                                container.removeAllViews();
                                                container.addView(view);
                                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                                listener.onAdShow();
                                                reportStatus(getSource().getChannel(), 0);
                                            }
                                        });
                                    }
                                }, holder.delay * 1000L);
                            } else{
                                // This immediate path runs the same steps in the same order as the
                                // delayed one, on the callback's own thread.
                                container.removeAllViews();
                                container.addView(view);
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                listener.onAdShow();
                                reportStatus(getSource().getChannel(), 0);
                            }
                        }
                    });

                    // A download listener is attached only when the ad's interaction type is 4.
                    // Its failure, completion and install events are reported; idle, active and
                    // paused are ignored.
                    if (expressAd.getInteractionType() == 4) {
                        expressAd.setDownloadListener(new TTAppDownloadListener() {
                            @Override
                            public void onIdle() {
                            }

                            @Override
                            public void onDownloadActive(long l, long l1, String s, String s1) {
                            }

                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onDownloadFailed(long l, long l1, String s, String s1) {
                                // The file name and app name from the callback are formatted into
                                // the report's detail text.
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
                            }

                            @Override
                            public void onDownloadFinished(long l, String s, String s1) {
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
                            }

                            @Override
                            public void onInstalled(String s, String s1) {
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
                            }
                        });
                    }

                    // Starts rendering. The result arrives asynchronously in onRenderSuccess or
                    // onRenderFail above.
                    expressAd.render();
                }else{
                    // When the SDK returns no ads, this counts as an error: it is reported and the
                    // listener gets code 2000.
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });
    }

    /**
     * Loads one feed ad and builds its view by hand from one of three layouts chosen by the ad's
     * image mode. Every built layout is then handed to registerNativeAd for click and show
     * tracking.
     */
    private void loadFeed(final ViewGroup container, final AdCallbackListener listener) {
        adNative.loadFeedAd(buildAdSlot(adSlot, getSource().getAdId()), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                // Unlike the template path, the SDK's code and message reach the listener
                // unchanged.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                listener.onError(code, msg);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // With no ads the event is reported and the method returns without notifying the
                // listener, so the caller gets neither onError nor onAdShow in this case.
                if (ads == null || ads.isEmpty()) {
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                // Only the first ad is used; buildAdSlot asks for one.
                feedAd = ads.get(0);
                //广告类型
                int mode = feedAd.getImageMode();
                // Modes 2 and 3 share the single-picture layout, 5 uses the video layout and 4 the
                // group layout. Any other mode falls through the switch, so nothing is added to
                // the container and the listener is not called.
                switch (mode) {
                    case IMAGE_MODE_PIC:
                    case IMAGE_MODE_LARGE_PIC:{
                        // Inflated without a parent; the view joins the container a few lines
                        // below.
                        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                        TextView titleText = (TextView)layout.findViewById(R.id.tv_listitem_ad_title);
                        TextView desc = (TextView)layout.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView icon = (ImageView)layout.findViewById(R.id.adDefaultIcon);
                        ImageView imageView = (ImageView) layout.findViewById(R.id.iv_listitem_image);
                        // The picture is sized to the slot width at a 1.78 ratio before any image
                        // loads into it.
                        adjustHeight(imageView);

                        container.addView(layout);
                        titleText.setText(feedAd.getTitle());
                        desc.setText(feedAd.getDescription());

                        // The logo is set as a bitmap taken straight from the ad object.
                        icon.setImageBitmap(feedAd.getAdLogo());

                        // Only the first image in the list is shown, and only if it exists and
                        // reports itself valid; otherwise the view stays empty.
                        if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                            TTImage image = feedAd.getImageList().get(0);
                            if (image != null && image.isValid()) {
                                ImageLoader.loadImage(getActivity(), imageView, image.getImageUrl());
                            }
                        }

                        // Registration must follow the view setup so that the whole inflated
                        // layout becomes the clickable area.
                        registerNativeAd(layout, feedAd, listener);
                    }
                        break;
                    // Video mode sizes a frame container instead of an image and fills it with the
                    // SDK's own video view.
                    case IMAGE_MODE_LARGE_VIDEO:{
                        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                        TextView mTitleText = (TextView) layout.findViewById(R.id.tv_listitem_ad_title);
                        TextView mDescText = (TextView) layout.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView icon = (ImageView) layout.findViewById(R.id.adDefaultIcon);
                        FrameLayout videoContainer = (FrameLayout) layout.findViewById(R.id.iv_listitem_video);
                        adjustHeight(videoContainer);

                        container.addView(layout);

                        mTitleText.setText(feedAd.getTitle());
                        mDescText.setText(feedAd.getDescription());

                        icon.setImageBitmap(feedAd.getAdLogo());

                        // Each video lifecycle event except progress is reported. None of them
                        // reaches the caller's listener.
                        feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                            @Override
                            public void onVideoLoad(TTFeedAd ttFeedAd) {
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            }

                            @Override
                            public void onVideoError(int i, int i1) {
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            }

                            @Override
                            public void onVideoAdPaused(TTFeedAd ttFeedAd) {
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            }

                            @Override
                            public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            }

                            @Override
                            public void onProgressUpdate(long current, long duration) {

                            }

                            @Override
                            public void onVideoAdComplete(TTFeedAd ttFeedAd) {
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            }
                        });
                        // An Android view can have only one parent, so the SDK view is added only
                        // while it is detached; otherwise the frame stays empty.
                        View adView = feedAd.getAdView();
                        if (adView != null) {
                            if (adView.getParent() == null) {
                                videoContainer.removeAllViews();
                                videoContainer.addView(adView);
                            }
                        }
                        registerNativeAd(layout, feedAd, listener);
                    }
                        break;
                    // Group mode adds the layout to the container first and then fills the title,
                    // description, logo and three picture slots.
                    case IMAGE_MODE_GROUP_PIC:{//组图
                        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                        container.addView(layout);
                        TextView mTitleText = (TextView) layout.findViewById(R.id.tv_listitem_ad_title);
                        TextView mDescText = (TextView) layout.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView image1 = (ImageView) layout.findViewById(R.id.iv_listitem_image1);
                        ImageView image2 = (ImageView) layout.findViewById(R.id.iv_listitem_image2);
                        ImageView image3 = (ImageView) layout.findViewById(R.id.iv_listitem_image3);
                        ImageView icon = (ImageView) layout.findViewById(R.id.adDefaultIcon);
                        LinearLayout imageGroup = (LinearLayout) layout.findViewById(R.id.layout_image_group);
                        mTitleText.setText(feedAd.getTitle());
                        mDescText.setText(feedAd.getDescription());
                        icon.setImageBitmap(feedAd.getAdLogo());


                        //图片组加载
                        if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                            // The list has at least three entries here, so indexes 0 to 2 are in
                            // range; each image still loads only if it is non-null and valid.
                            TTImage image1Ad = feedAd.getImageList().get(0);
                            TTImage image2Ad = feedAd.getImageList().get(1);
                            TTImage image3Ad = feedAd.getImageList().get(2);
                            if (image1Ad != null && image1Ad.isValid()) {
                                ImageLoader.loadImage(getActivity(), image1, image1Ad.getImageUrl());
                            }

                            if (image2Ad != null && image2Ad.isValid()) {
                                ImageLoader.loadImage(getActivity(), image2, image2Ad.getImageUrl());
                            }

                            if (image3Ad != null && image3Ad.isValid()) {
                                ImageLoader.loadImage(getActivity(), image3, image3Ad.getImageUrl());
                            }
                        }

                        // Only the image row is resized, to the slot width and a height at the
                        // 1.78 ratio.
                        adjustHeight(imageGroup);

                        registerNativeAd(layout, feedAd, listener);
                    }
                        break;
                }
            }
        });
    }


    /**
     * Wires the SDK's interaction tracking to a built layout, using the same one-element list for
     * both normal clicks and creative clicks.
     */
    private void registerNativeAd(View view, TTNativeAd feedAd, final AdCallbackListener listener) {
        //可以被点击的view, 同时也作为触发创意广告的view
        List<View> clickViewList = new ArrayList<>();

        clickViewList.add(view);

        // The view is cast to ViewGroup, so the root of every layout passed in must be a
        // ViewGroup.
        feedAd.registerViewForInteraction((ViewGroup) view, clickViewList, clickViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A click with a null ad is ignored entirely; otherwise it is reported and
                // forwarded to the listener.
                if (ad != null) {
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // Creative clicks are only reported; the caller's listener is not told about them.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // For feed ads this is the one place the caller hears onAdShow, after which the
                // channel status is recorded with 0.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdShow();
                reportStatus(getSource().getChannel(), 0);
            }
        });

        // Ads with interaction type 4 are given the activity so the SDK can start their download.
        if (feedAd.getInteractionType() == 4) {
            feedAd.setActivityForDownloadApp(getActivity());
        }
    }

    /**
     * The reload flag is ignored; loading and showing are one step that delegates to showInto.
     */
    @Override
    public void loadInto(ViewGroup container, @NonNull AdCallbackListener listener, boolean reload) {
        showInto(container, listener);
    }

    @Override
    public void showInto(ViewGroup container, @NonNull AdCallbackListener listener) {
        // Without an initialised ad manager nothing loads, and the listener receives code 2000.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The loader is created on first use and reused by later calls on this instance.
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // A new action report is created on each call, before the load starts, so events of this
        // load are logged under it.
        adReport = AdActionReport.create(adSlot, 0, getSource());
        // Only render types 0 and 1 are handled. Any other value starts no load and calls no
        // listener.
        if(getSource().getRenderType() == 0) { //自渲染方式
            loadFeed(container, listener);
        }else if(getSource().getRenderType() == 1) { //模板渲染方式
            loadExpressAd(container, listener);
        }
    }

    @Override
    public void release() {
        // Only the template ad is destroyed here; the feed ad and the loader are left as they are.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
