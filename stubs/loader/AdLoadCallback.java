// Stand-in for the phone maker's (vivo) media ad SDK, as the app imports it: only the members the app calls.
package loader;

import androidx.annotation.NonNull;

import result.AdFailure;

public interface AdLoadCallback {

    void onSuccess();

    void onError(@NonNull AdFailure error);
}
