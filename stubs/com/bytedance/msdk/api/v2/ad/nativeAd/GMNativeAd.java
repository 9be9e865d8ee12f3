// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import java.util.ArrayList;
import java.util.List;

public class GMNativeAd extends com.bytedance.msdk.api.v2.ad.GMBaseAd {
    private GMNativeAdListener listener;
    private View expressView;

    public GMNativeAd(String adUnitId) {
        super(adUnitId);
        loaded = true;
    }

    public void setNativeAdListener(GMNativeAdListener listener) { this.listener = listener; }
    public boolean isExpressAd() { return false; }
    public int getAdImageMode() { return 3; }
    public int getInteractionType() { return 3; }
    /**
     * Fixed text here, where the real ad gives its own creative's title, description and source.
     */
    public String getTitle() { return "ad"; }
    public String getDescription() { return "ad"; }
    public String getSource() { return "stand-in"; }
    public String getActionText() { return null; }
    public String getIconUrl() { return null; }
    public String getImageUrl() { return null; }
    public List<String> getImageList() { return new ArrayList<>(); }
    public boolean hasDislike() { return false; }
    public GMAdDislike getDislikeDialog(Activity activity) { return new GMAdDislike(); }
    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) { }
    public View getExpressView() { return expressView; }

    /** Express render: the stand-in renders an empty view and reports it shown. */
    public void render() {
        // getExpressView stays null here because render never sets expressView, while the real
        // SDK's render yields a view to show.
        post(() -> {
            if (listener instanceof GMNativeExpressAdListener) {
                ((GMNativeExpressAdListener) listener).onRenderSuccess(-1, -2);
            }
        });
    }

    /** Binding the views counts as an impression; a click on any click view is reported. */
    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        View.OnClickListener click = v -> { if (listener != null) listener.onAdClick(); };
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(click);
        if (creativeViews != null) for (View v : creativeViews) v.setOnClickListener(click);
        post(() -> { if (listener != null) listener.onAdShow(); });
    }
}
