/*
 * Holds two static helpers that ignore their arguments and return fixed float constants.
 */
package ads.mediation;

/*
 * 常量存储
 */
public final class ConstantFloats {

    // 保持不变的常量
    public static float constantFloat(int cm, boolean isCV) {
        return 0.538481F;
    }

    // 永远不变的常量
    public static float constantFloatAlt(int cm) {
        return 0.88879687F;
    }
}
