/*
 * Adapts DramaListCallback to the recommend guide, which gets a single method for both outcomes.
 */
package callback;

import drama.app.main.home.ui.guide.RecommendDramaGuideActivity;

import listener.DramaListCallback;
import model.DramaListResponse;

/**
 * Hands the recommend guide's compilation list to the guide; an error hands it nothing.
 */
public final class RecommendDramaLoadCallback implements DramaListCallback {

    public final RecommendDramaGuideActivity target;

    public RecommendDramaLoadCallback(RecommendDramaGuideActivity target) {
        this.target = target;
    }

    @Override
    public void onSuccess(DramaListResponse response) {
        target.onDramasLoaded(response);
    }

    @Override
    public void onError(int code, String message) {
        // The error code and message are dropped, so onDramasLoaded must treat a null response as
        // a failed load.
        target.onDramasLoaded(null);
    }
}
