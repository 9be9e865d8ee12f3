/*
 * Immutable event: all three fields are final and set once in the constructor, and followed is
 * true for a follow and false for an unfollow.
 */
package event;

/**
 * Posted on the event bus when a drama is followed or unfollowed (追剧), so lists showing it can
 * update their follow state.
 */
public class BingeChangedEvent {
    public final int source;
    public final String dramaId;
    public final boolean followed;

    public BingeChangedEvent(int source, String dramaId, boolean followed) {
        this.source = source;
        this.dramaId = dramaId;
        this.followed = followed;
    }
}
