// Stand-in for the ByteDance (Pangle) content SDK class of the same name; only the members the app calls.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPVideoCardListener {
    public void onDPRequestStart(Map<String, Object> map) {}
    public void onDPRequestSuccess(List<Map<String, Object>> list) {}
    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {}
    public void onDPVideoPlay(Map<String, Object> map) {}
    public void onDPVideoPause(Map<String, Object> map) {}
    public void onDPVideoContinue(Map<String, Object> map) {}
    public void onDPVideoCompletion(Map<String, Object> map) {}
    public void onDPVideoOver(Map<String, Object> map) {}
    public void onDPItemClick(Map<String, Object> map) {}
    public void onDPClickAvatar(Map<String, Object> map) {}
    public void onDPClickAuthorName(Map<String, Object> map) {}
    public void onDPClickLike(boolean isLike, Map<String, Object> map) {}
    public void onDPClickComment(Map<String, Object> map) {}
    public void onDPLSwipeEnter() {}
    public void onDPClientShow(Map<String, Object> map) {}
}
