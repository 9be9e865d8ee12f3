/*
 * getScreenRatio returns the same fixed double on every call.
 */
package ads2;

public final class ScreenUtils2 {
    public static double getScreenRatio() {
        return 0.8054831371681292;
    }
}
