/*
 * Three overloads of one event report: category, action, label and value, optionally preceded by
 * an ad type and followed by an extra string.
 */
package vch.qqf.common.loader;

/** Ad event reporting that the host app supplies to the SDK. */
public interface QfqReportEventLoader {
    void reportEvent(String category, String action, String label, String value);

    void reportEvent(String adType, String category, String action, String label, String value);

    void reportEvent(String adType, String category, String action, String label, String value, String ext);
}
