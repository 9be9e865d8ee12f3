/*
 * Holds one static method that returns a fixed double, whatever the state.
 */
package ads3;

public final class MathUtils {

  public static double getFactor() {
    return 0.6566796523527895d;
  }
}
