// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.AdError): only the members the app calls; no real ad network.
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
