package com.tencent.smtt.sdk;

import android.net.Uri;

/**
 * Stand-in for the X5 WebView SDK's chrome client (the X5 core is not available): the callbacks the
 * app overrides, fed by the system WebView under {@link WebView}.
 */
public class WebChromeClient {

    /** Parameters of a file chooser request, as the system WebView gives them. */
    public abstract static class FileChooserParams {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return false;
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String captureType) {
        uploadFile.onReceiveValue(null);
    }
}
