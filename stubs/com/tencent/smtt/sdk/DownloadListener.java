package com.tencent.smtt.sdk;

/** Stand-in for the X5 WebView SDK's download listener (the X5 core is not available). */
public interface DownloadListener {

    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength);
}
