// Stand-in for the ByteDance (Pangle) content SDK class of the same name; only the members the app calls.
package com.bytedance.sdk.dp;

import android.app.Activity;

public class DPWidgetVideoCardParams {

    public interface DislikeListener {
        void onSelected(String msg);
    }

    boolean hideTitle;
    IDPVideoCardListener listener;
    DislikeListener dislikeListener;

    public static DPWidgetVideoCardParams obtain() {
        return new DPWidgetVideoCardParams();
    }

    public DPWidgetVideoCardParams hideTitle(boolean hide) { hideTitle = hide; return this; }

    public DPWidgetVideoCardParams listener(IDPVideoCardListener listener) { this.listener = listener; return this; }

    /**
     * activity is ignored, and the loaded card never uses listener or dislikeListener.
     */
    public DPWidgetVideoCardParams dislikeListener(Activity activity, DislikeListener listener) { dislikeListener = listener; return this; }
}
