// Stand-in for the TopOn ad SDK (com.anythink.core.api.AdError): only the members the app calls; no real ad network.
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String msg;

    public AdError(String code, String msg) { this.code = code; this.msg = msg; }

    public String getCode() { return code; }
    /**
     * Message only; real one includes codes.
     */
    public String getFullErrorInfo() { return msg; }
}
