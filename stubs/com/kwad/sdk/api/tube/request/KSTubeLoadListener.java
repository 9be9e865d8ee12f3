// Stand-in for the Kuaishou content SDK (tube / content page) class of the same name; only the members the app calls.
package com.kwad.sdk.api.tube.request;

public interface KSTubeLoadListener {
    void onSuccess(KSTubeResult result);

    void onError(int code, String msg);
}
