/*
 * Two empty hooks, onEventStart and onEventEnd, which subclasses may override.
 */
package ad.callbacks;

public class AdCallback {

    public void onEventStart() {
    }

    public void onEventEnd() {
    }
}
