/*
 * A static pass-through: every argument goes unchanged to AdSdkHelper.sendEvent, with no checks or
 * defaults added here.
 */
package vch.qqf.common.report;

import app.analytics2.AdSdkHelper;

/**
 * Reports an ad event (ad type, category, action, label, value, extra) to the app's event channel.
 */
public class QfqReportEvent {

    public static void reportEvent(String adType, String category, String action, String label, String value, String ext) {
        AdSdkHelper.sendEvent(adType, category, action, label, value, ext);
    }
}
