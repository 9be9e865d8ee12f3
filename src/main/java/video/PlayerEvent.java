/*
 * An immutable event carrying one of the three state constants; the error state is negative, the
 * others positive.
 */
package video;

/**
 * Posted on the event bus by MyVideoView when its playback state changes (prepared, completed,
 * error), so a list can pick the next item to preview.
 */
public class PlayerEvent {
    public static final int STATE_PREPARED = 1;
    public static final int STATE_COMPLETED = 2;
    public static final int STATE_ERROR = -1;

    public final int state;

    public PlayerEvent(int state) {
        this.state = state;
    }
}
