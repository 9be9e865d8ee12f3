package com.tencent.smtt.export.external.interfaces;

/** Stand-in for the X5 WebView SDK's load error (the X5 core is not available): members the app calls. */
public abstract class WebResourceError {

    public abstract int getErrorCode();

    public abstract CharSequence getDescription();
}
