package com.alicom.fusion.auth;

/** Stand-in for the alicom fusion-auth SDK's page config handed to a scene (the SDK can't be had): the app reads none of it. */
public interface AlicomFusionAuthUICallBack {
}
