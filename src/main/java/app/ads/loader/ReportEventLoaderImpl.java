/*
 * Forwards analytics events to the helper's sendEvent, filling a missing ad type or extension with
 * null, so all three overloads end in the same six-argument call.
 */
package app.ads.loader;

import app.analytics2.AdSdkHelper;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {
    @Override
    public void reportEvent(String category, String action, String label, String value) {
        // The ad type defaults to null here.
        reportEvent(null, category, action, label, value);
    }

    @Override
    public void reportEvent(String adType, String category, String action, String label, String value) {
        AdSdkHelper.sendEvent(adType, category, action, label, value, null);
    }

    @Override
    public void reportEvent(String adType, String category, String action, String label, String value, String ext) {
        AdSdkHelper.sendEvent(adType, category, action, label, value, ext);
    }
}
