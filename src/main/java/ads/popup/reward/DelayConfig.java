/*
 * Mutable holder; delay is an int field that stays zero until assigned.
 */
package ads.popup.reward;

/** Set as a feed container's tag: show the rendered ad only after this many seconds. */
public class DelayConfig {

    public int delay;
}
