package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

/** Stand-in for the X5 WebView SDK's request type (the X5 core is not available): members the app calls. */
public interface WebResourceRequest {

    Uri getUrl();

    Map<String, String> getRequestHeaders();
}
