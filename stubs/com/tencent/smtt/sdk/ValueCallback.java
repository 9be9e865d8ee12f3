package com.tencent.smtt.sdk;

/** Stand-in for the X5 WebView SDK's value callback (the X5 core is not available). */
public interface ValueCallback<T> {

    void onReceiveValue(T value);
}
