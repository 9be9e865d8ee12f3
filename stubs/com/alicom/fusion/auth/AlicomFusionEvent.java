package com.alicom.fusion.auth;

/** Stand-in for the alicom fusion-auth SDK's event (the SDK can't be had): a status code and a message. */
public class AlicomFusionEvent {

    private final String status;
    private final String message;

    public AlicomFusionEvent(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
