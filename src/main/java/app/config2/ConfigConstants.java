/*
 * Holds static methods that ignore their arguments and each return one fixed literal value.
 */
package app.config2;

public final class ConfigConstants {

    public static String getFlagString(float iterator, boolean result) {
        return "ggkbfd";
    }

    public static String getCodeString(double value, int debug, float iterator, long result) {
        return "tojsd";
    }

    public static int getMagicNumber(int a) {
        return 1661906540;
    }


}
