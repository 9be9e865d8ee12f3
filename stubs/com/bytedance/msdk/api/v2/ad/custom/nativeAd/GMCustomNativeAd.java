// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import java.util.List;

public abstract class GMCustomNativeAd {
    private String title, description, iconUrl, imageUrl, source, actionText;
    private List<String> imageList;
    private int adImageMode, interactionType, imageWidth, imageHeight;
    private double starRating;
    private GMNativeAdAppInfo appInfo;

    public void setTitle(String v) { title = v; }
    public void setDescription(String v) { description = v; }
    public void setIconUrl(String v) { iconUrl = v; }
    public void setImageUrl(String v) { imageUrl = v; }
    public void setSource(String v) { source = v; }
    public void setActionText(String v) { actionText = v; }
    public void setImageList(List<String> v) { imageList = v; }
    public void setAdImageMode(int v) { adImageMode = v; }
    public void setInteractionType(int v) { interactionType = v; }
    public void setImageWidth(int v) { imageWidth = v; }
    public void setImageHeight(int v) { imageHeight = v; }
    public void setStarRating(double v) { starRating = v; }
    public void setNativeAdAppInfo(GMNativeAdAppInfo v) { appInfo = v; }
    public void setExpressAd(boolean v) { }

    /**
     * The report methods are empty in this stub, so no show, click, render or video event leaves
     * the ad. In the GroMore SDK these calls pass the events on to the mediation layer.
     */
    public final void callNativeAdShow() { }
    public final void callNativeAdClick() { }
    public final void callNativeRenderSuccess(float width, float height) { }
    public final void callNativeRenderFail(View view, String msg, int code) { }
    public final void callNativeVideoStart() { }
    public final void callNativeVideoPause() { }
    public final void callNativeVideoResume() { }
    public final void callNativeVideoCompleted() { }
    public final void callNativeVideoProgressUpdate(long current, long duration) { }
    public final void callNativeVideoError(GMCustomAdError error) { }

    public int getAdImageMode() { return adImageMode; }

    /** The activity the mediation SDK loaded this ad for; the stand-in has none. */
    public Activity getActivity() { return null; }

    public GMAdConstant.AdIsReadyStatus isReadyStatus() { return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API; }
    public View getExpressView() { return null; }
    public boolean hasDislike() { return false; }
    public void render() { }
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder viewBinder) { }
    public void onPause() { }
    public void onResume() { }
    public void onDestroy() { }
}
