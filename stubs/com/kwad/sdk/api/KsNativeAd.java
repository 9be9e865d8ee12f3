// Stand-in for the Kuaishou ad SDK: a self-rendered native ad. Registering views reports the show at once and a click
// when a registered view is clicked.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KsNativeAd implements BaseKSAd {
    public interface VideoPlayListener {
        void onVideoPlayReady();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayComplete();

        void onVideoPlayError(int errorCode, int errorType);
    }

    public interface AdInteractionListener {
        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    /**
     * The image list is always empty and the text getters give empty strings, whereas Kuaishou's
     * native ad carries the material of the ad it served.
     */
    private final List<KsImage> images = new ArrayList<>();

    public String getAppName() {
        return "";
    }

    public String getCorporationName() {
        return "";
    }

    public long getAppPackageSize() {
        return 0L;
    }

    public String getPermissionInfoUrl() {
        return "";
    }

    public String getAppPrivacyUrl() {
        return "";
    }

    public String getAppVersion() {
        return "";
    }

    public String getAdDescription() {
        return "";
    }

    public String getAdSourceLogoUrl(int type) {
        return "";
    }

    public float getAppScore() {
        return 0f;
    }

    public String getAdSource() {
        return "";
    }

    public List<KsImage> getImageList() {
        return images;
    }

    public int getMaterialType() {
        return 2;
    }

    public int getInteractionType() {
        return 2;
    }

    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        return new View(context);
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
    }

    /**
     * onAdShow fires at once, inside this call, before anything is on screen; Kuaishou's SDK
     * reports the show when the ad is actually exposed.
     */
    public void registerViewForInteraction(Activity activity, ViewGroup container, Map<View, Integer> clickViews,
                                           final AdInteractionListener listener) {
        for (View view : clickViews.keySet()) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        listener.onAdShow(this);
    }
}
