// Stand-in for the Noah ad SDK (com.noah.api.delegate.IVideoLifeCallback): only the members the app calls; no real ad network.
package com.noah.api.delegate;

public interface IVideoLifeCallback {
    void onVideoStart();
    void onVideoPause();
    void onVideoResume();
    void onVideoEnd();
    void onVideoError();
    void onProgress(long current, long all);
}
