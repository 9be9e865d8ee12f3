/*
 * A container interface only. Both nested callbacks report a success flag through onResponse; the
 * video one also passes a message and reports show, skip and bar-click events.
 */
package vch.qqf.common.ad.listen;

/**
 * Callbacks of the AdConfig-based ad loads.
 */
public interface IAdCallback {

    interface IVideoCallback {
        void onResponse(boolean success, String msg);

        void onVideoShow(String adKey);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback {
        void onResponse(boolean success);

        void onAdShow();
    }
}
