// Stand-in for the phone maker's (vivo) media ad SDK, as the app imports it: only the members the app calls.
package loader;

import android.content.Context;

import media.AdRequest3;
import result.AdFailure;

public class AdLoader {

    private static final AdLoader INSTANCE = new AdLoader();

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    /** Starts the media SDK: succeeds when a media id is given, fails otherwise. */
    public void load(Context context, AdRequest3 request, AdLoadCallback callback) {
        if (request.getMediaId() == null || request.getMediaId().isEmpty()) {
            callback.onError(new AdFailure(-1, "no media id"));
        } else {
            callback.onSuccess();
        }
    }
}
