/*
 * Adapts a VideoShowCallback to the legacy QfqVideoCallback through
 * AdLoaderImpl.notifyVideoFinish; skip and show events are ignored.
 */
package adapter;

import ad.reward.VideoShowCallback;
import app.ads.loader.AdLoaderImpl;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Hands the result of a video started by AdLoaderImpl to the loader's legacy callback.
 */
public class StringDecoder implements VideoShowCallback {
    private final QfqAdLoader.QfqVideoCallback callback;

    public StringDecoder(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean isSuccess, String msg) {
        // Only the success flag crosses over: the message is dropped and null is passed as the
        // third argument.
        AdLoaderImpl.notifyVideoFinish(callback, isSuccess, null);
    }

    @Override
    public void onVideoSkip() {
    }

    @Override
    public void onVideoShow(String msg) {
    }
}
