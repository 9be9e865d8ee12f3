package state;

/**
 * The state handed to {@link ad.util.AdEventListener#onStateChanged}. The tree reads nothing of it.
 */
public class AdState {
}
