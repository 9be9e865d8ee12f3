// Stand-in for the status-view (loading overlay) library the ad view SDK uses: only the members the app calls.
package loading;

import android.content.Context;
import android.view.View;

public final class StatusLoader {

    /** Builds the view shown for a loading status. */
    public interface ViewFactory {
        View createView(AdEventListener holder, View convertView, int status);
    }

    /** What a factory gets to build its view: the context and the retry task. */
    public static class AdEventListener {
        private final Context context;
        private final Runnable callback;

        public AdEventListener(Context context, Runnable callback) {
            this.context = context;
            this.callback = callback;
        }

        public Context getContext() { return context; }
        public Runnable getCallback() { return callback; }
    }
}
