// Stand-in for the Kuaishou ad SDK: an express feed ad. Its view reports the show when attached and a click when clicked.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsFeedAd implements BaseKSAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The view here is an empty View that draws nothing, unlike Kuaishou's feed view, which
     * renders the ad; the show is reported as soon as it is attached to a window.
     */
    public View getFeedView(Context context) {
        View view = new View(context);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }
}
