// Stand-in for the GDT ad SDK (com.qq.e.comm.managers.setting.GlobalSetting): only the members the app calls; no real ad network.
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {
    /**
     * Ignored here, unlike the GDT SDK, where this switch governs collecting the install status.
     */
    public static void setEnableCollectAppInstallStatus(boolean enable) { }
}
