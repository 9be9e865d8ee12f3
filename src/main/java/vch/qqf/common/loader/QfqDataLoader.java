/*
 * Three getters the host answers: a config string and two flags.
 */
package vch.qqf.common.loader;

/** App data that the host app supplies to the SDK. */
public interface QfqDataLoader {
    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}
