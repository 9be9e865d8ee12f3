package com.alicom.fusion.auth;

/** Stand-in for the alicom fusion-auth SDK's callback (the SDK can't be had): the events the app handles. */
public interface AlicomFusionAuthCallBack {

    AlicomFusionAuthToken onSDKTokenUpdate();

    void onSDKTokenAuthSuccess();

    void onSDKTokenAuthFailure(AlicomFusionAuthToken token, AlicomFusionEvent event);

    String onGetPhoneNumberForVerification(String nodeName, AlicomFusionEvent event);

    void onVerifySuccess(String token, String nodeName, AlicomFusionEvent event);

    void onHalfWayVerifySuccess(String nodeName, String token, AlicomFusionEvent event, HalfWayVerifyResult result);

    void onVerifyFailed(AlicomFusionEvent event, String nodeName);

    void onTemplateFinish(AlicomFusionEvent event);

    void onVerifyInterrupt(AlicomFusionEvent event);

    void onAuthEvent(AlicomFusionEvent event);
}
