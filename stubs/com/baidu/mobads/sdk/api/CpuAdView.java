// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api.CpuAdView): only the members the app calls; no real ad network.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.Map;

public class CpuAdView extends android.widget.FrameLayout {
    private final CpuAdViewInternalStatusListener listener;

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);
        void onAdClick();
        void onAdImpression(String impressionAdNums);
        void onContentClick();
        void onContentImpression(String impressionContentNums);
        void onExitLp();
        void onLpContentStatus(Map<String, Object> data);
    }

    /**
     * appId, channelId and param are dropped; no content is fetched or shown.
     */
    public CpuAdView(Context context, String appId, int channelId, CPUWebAdRequestParam param, CpuAdViewInternalStatusListener listener) {
        super(context);
        this.listener = listener;
    }

    /** The content page "loads" and reports one content impression. */
    public void requestData() {
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onContentImpression("1"); });
    }
}
