/*
 * A contract only: plain getters for identity, token, device and switches, plus three lookups that
 * map a given key, pid or type to a value.
 */
package service;

/**
 * Ids, keys and switches of the app and its ad SDK.
 */
public interface SdkInfo {

    String getName();

    String getVersion();

    String encodeValue(String value);

    boolean isLogEnabled();

    String getSdkVersion();

    int getSdkCode();

    String getToken();

    String getAppKey();

    String getDomain(String key);

    String getPlatformId(String pid);

    String getDeviceId();

    long getRegisterTime();

    int getAdType(int type);

    String getChannelName();

    boolean isAdEnabled();

    boolean isAdReady();
}
