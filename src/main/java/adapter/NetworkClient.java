/*
 * Adapts a VideoShowCallback to the legacy QfqVideoCallback through
 * AdLoaderImpl.dispatchVideoFinish; skip and show events are ignored.
 */
package adapter;

import ad.reward.VideoShowCallback;
import app.ads.loader.AdLoaderImpl;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Hands the result of a video started by AdLoaderImpl to the loader's legacy callback.
 */
public class NetworkClient implements VideoShowCallback {
    private final QfqAdLoader.QfqVideoCallback callback;

    public NetworkClient(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean isSuccess, String msg) {
        // Only the success flag crosses over: the message is dropped and null is passed as the
        // third argument.
        AdLoaderImpl.dispatchVideoFinish(callback, isSuccess, null);
    }

    @Override
    public void onVideoSkip() {
    }

    @Override
    public void onVideoShow(String msg) {
    }
}
