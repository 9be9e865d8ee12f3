package app.nav;

import android.content.Context;

import com.aliwx.android.nav.c;

/**
 * A TransitionHandler is responsible for the {@link #applyTransition(Context, c.d)} method.
 */
public interface TransitionHandler {

    /**
     * Called by {@link NavigationUtils} after an Activity has been started, to apply the transition.
     */
    void applyTransition(Context context, c.d mode);
}
