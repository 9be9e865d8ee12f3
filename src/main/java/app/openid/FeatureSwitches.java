/*
 * Global static debug and logging flags, both false until assigned.
 */
package app.openid;

public class FeatureSwitches {
    public static boolean enableDebug;
    public static boolean enableLog;
}
