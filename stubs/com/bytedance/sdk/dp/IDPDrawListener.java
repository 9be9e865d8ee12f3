// Stand-in for the ByteDance (Pangle) content SDK class of the same name; only the members the app calls.
package com.bytedance.sdk.dp;

import android.view.View;

import java.util.List;
import java.util.Map;

/** Draw (full-screen video) widget events, including the quiz mode hooks. */
public abstract class IDPDrawListener {
    public void onDPRequestStart(Map<String, Object> map) {}
    public void onDPRequestSuccess(List<Map<String, Object>> list) {}
    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {}
    public void onDPPageChange(int position, Map<String, Object> map) {}
    public void onPageSelected(int position, String extra) {}

    public int getQuizLayoutId() {
        return 0;
    }

    public void onQuizBindData(View view, List<String> options, int answer, int position, IDPQuizHandler handler, Map<String, Object> map) {}
}
