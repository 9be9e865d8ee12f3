package com.tencent.smtt.export.external.interfaces;

/** Stand-in for the X5 WebView SDK's SSL error handler (the X5 core is not available). */
public interface SslErrorHandler {

    void proceed();

    void cancel();
}
