/*
 * An immutable pair of page position and video url, created fresh for each event.
 */
package playerevents;

/**
 * What ListPlayerView hands with an item event: the page and the video it plays.
 */
public class NetworkClient {
    public final int position;
    public final String url;

    public NetworkClient(int position, String url) {
        this.position = position;
        this.url = url;
    }
}
