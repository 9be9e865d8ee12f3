// Stand-in for the vivo ad SDK, as the app imports it: only the members the app calls; no real ad network.
package splash;

import android.view.View;

import androidx.annotation.NonNull;

import vivorequest.AdFailure;

public interface SplashViewListener {
    void onAdShow();
    void onAdSkip();
    void onAdTimeOver();
    void onAdFailed(@NonNull AdFailure failure);
    void onAdClick();
    void onViewReady(@NonNull View view);
}
