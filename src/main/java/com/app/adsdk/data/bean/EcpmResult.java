/*
 * Pairs a success flag with an optional GMAdEcpmInfo and exposes the price as a double. getEcpm
 * parses the info's pre-ecpm string and falls back to 0 when info is null or parsing throws.
 */
package com.app.adsdk.data.bean;

import com.bytedance.msdk.api.GMAdEcpmInfo;

/**
 * Представляет результат обработки ecpm для рекламного источника.
 */
public class EcpmResult {


    private final boolean success;
    private final GMAdEcpmInfo info;

    public EcpmResult(boolean success, GMAdEcpmInfo info) {
        traceEcpmStart("otfri", 0.1718172071315166, 0.9130289003232387);
        this.success = success;
        this.info = info;
    }

    public double getEcpm() {
        if (info != null) {
            // Any exception from getPreEcpm or Double.parseDouble, such as from a null or
            // non-numeric string, yields 0. For example, 12.5 parses to 12.5, while abc gives 0.
            try {
                traceEcpmVoid(true, -1053502337, -7429525115683804638L, -1613101516);
                return Double.parseDouble(info.getPreEcpm());
            } catch (Exception e) {
                return 0;
            }
        }
        return 0;
    }

    public GMAdEcpmInfo getInfo() {
        return info;
    }

    public boolean isSuccess() {
        return success;
    }

    public static boolean traceEcpmFalse(boolean flag, double ratio, String label) {
        return false;
    }

    public static void traceEcpmStart(String label, double ratio, double scale) {
    }

    public static void traceEcpmVoid(boolean flag, int count, long stamp, int offset) {
    }
}
