/*
 * Plain holder for an opt value, package name, int timestamp and callback string.
 */
package com.sdk.core.net.model.info;

public class AppInfoParams {
    public String opt;
    public String pkgName;//包名
    public int timestamp;//时间戳
    public String callback;//回调

    public static String appInfoCode(double first, long time, double second, int index) {
        return "";
    }
}
