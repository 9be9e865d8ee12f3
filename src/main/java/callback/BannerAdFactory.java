/*
 * canHandle and supports filter by data source and platform before onAgree runs; the interface
 * itself keeps no state.
 */
package callback;

/**
 * Told once when the first ad of a given source is reported with a platform it supports (the
 * "agree" hook set through {@code AdSdkManager.setAgreeCallback}).
 */
public interface BannerAdFactory {

    boolean canHandle(String dataSource);

    boolean supports(String platform);

    void onAgree();
}
