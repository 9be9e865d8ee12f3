/*
 * A 10000 scale constant plus an applyRate method with no effect.
 */
package app.config;

public class RateConfig {

    public static void applyRate(boolean pureImage, float rate) {
    }

    public static final float SCALE_FACTOR = 10000.0f;

}
