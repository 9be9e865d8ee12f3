// Stand-in for the ByteDance (Pangle) content SDK class of the same name; only the members the app calls.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

/** Drama detail widget events. Maps carry "index" (1-based episode, Integer) and "title". */
public abstract class IDPDramaListener {

    public interface Callback {
        void onDramaRewardArrived();
    }

    public void onDPClose() {}

    /** The user swiped to another drama; the map carries its "drama_id" (Long). */
    public void onDramaSwitch(Map<String, Object> map) {}

    public void onDPPageChange(int position, Map<String, Object> map) {}

    public void onDPRequestStart(Map<String, Object> map) {}

    public void onDPRequestSuccess(List<Map<String, Object>> list) {}

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {}

    public void onDPSeekTo(int position, long time) {}

    public void onDPVideoPlay(Map<String, Object> map) {}

    public void onDPVideoPause(Map<String, Object> map) {}

    public void onDPVideoContinue(Map<String, Object> map) {}

    public void onDPVideoCompletion(Map<String, Object> map) {}

    public void onDPVideoOver(Map<String, Object> map) {}

    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> map) {
        return false;
    }

    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> map) {}
}
