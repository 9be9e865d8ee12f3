/*
 * A public static that any code can set; it is false at start.
 */
package state;

/** App-wide state flag that gates the dialer tab's withdraw guide. */
public class AppState {
    public static boolean enabled;
}
