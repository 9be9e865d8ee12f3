package com.alicom.fusion.auth;

/** Stand-in for the alicom fusion-auth SDK's auth token (the SDK can't be had): members the app calls. */
public class AlicomFusionAuthToken {

    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}
