/*
 * Holds the Direction enum, whose only values are FORWARD and REVERSE.
 */
package ad.views;

/** The two directions a swipe or slide can take; DirectionSwitchMap indexes them. */
public interface Directional {

    enum Direction {
        FORWARD,
        REVERSE
    }
}
