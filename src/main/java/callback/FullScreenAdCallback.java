/*
 * Adds the loaded full-screen Pangle ad to AdCallback's shared error method.
 */
package callback;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public interface FullScreenAdCallback extends AdCallback {

    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
}
