// Stand-in for the ByteDance (Pangle) content SDK class of the same name; only the members the app calls.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPNewsListener {
    public void onDPRequestStart(Map<String, Object> map) {}
    public void onDPRequestSuccess(List<Map<String, Object>> list) {}
    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {}
    public void onDPRefreshFinish() {}
    public void onDPVideoPlay(Map<String, Object> map) {}
    public void onDPVideoPause(Map<String, Object> map) {}
    public void onDPVideoContinue(Map<String, Object> map) {}
    public void onDPVideoOver(Map<String, Object> map) {}
    public void onDPNewsDetailEnter(Map<String, Object> map) {}
    public void onDPNewsDetailExit(Map<String, Object> map) {}
    public void onDPNewsLike(Map<String, Object> map, IDPNativeData data) {}
    public void onDPNewsFavor(Map<String, Object> map, IDPNativeData data) {}
    public void onDPReportResult(boolean isSuccess, Map<String, Object> map) {}
    public void onDPNewsItemClick(Map<String, Object> map) {}
}
