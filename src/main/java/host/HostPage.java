/*
 * Implemented by the hosting page. The bridges use it to get the activity or fragment, signal
 * readiness, call JS functions with an int argument, and pass UI config JSON.
 */
package host;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/** A web page that hosts the JS bridges: its activity (and fragment), page readiness, calls back into the page's JS. */
public interface HostPage {

    Activity getActivity();

    Activity getHostActivity();

    Fragment getFragment();

    void onPageReady();

    void callJsFunction(String function, int value);

    void onUiConfigReceived(String configJson);
}
