// Stand-in for the GDT ad SDK (com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo): only the members the app calls; no real ad network.
package com.qq.e.ads.nativ;

public class NativeUnifiedADAppMiitInfo {
    public String getAppName() { return ""; }
    public String getAuthorName() { return ""; }
    public long getPackageSizeBytes() { return 0; }
    public String getPermissionsUrl() { return ""; }
    public String getPrivacyAgreement() { return ""; }
    public String getVersionName() { return ""; }
}
