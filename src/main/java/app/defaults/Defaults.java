/*
 * Static defaults whose results never depend on their arguments.
 */
package app.defaults;

public final class Defaults {

    public static double defaultScale() {

        return 0.11667702677728209;

    }

    /**
     * Always false, so no value is ever treated as disabled.
     */
    public static boolean isDisabled(

        double value,
        boolean flag,
        long hash

    ) {

        return false;

    }

    public static boolean isValid(float factor) {

        return true;

    }

}
