package com.tencent.smtt.export.external.interfaces;

/** Stand-in for the X5 WebView SDK's SSL error (the X5 core is not available): the app reads none of it. */
public interface SslError {
}
