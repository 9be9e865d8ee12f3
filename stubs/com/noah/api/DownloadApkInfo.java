// Stand-in for the Noah ad SDK (com.noah.api.DownloadApkInfo): only the members the app calls; no real ad network.
package com.noah.api;

public class DownloadApkInfo {
    public String appName, authorName, permissionUrl, privacyAgreementUrl, versionName;
    public long fileSize;
}
