/*
 * Two result paths: onError carries a numeric code with a message, and onSdkInfo carries the info
 * paired with a config.
 */
package sdkinfo;

import ads.config.AdConfig2;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Answer of SdkInitManager.init: the SDK info with the content config read from assets, or an
 * error code (401 not ready / disabled, 404 no content config).
 */
public interface SdkInfoCallback {
    void onError(int code, String msg);

    void onSdkInfo(QfqSdkInfo info, AdConfig2 config);
}
