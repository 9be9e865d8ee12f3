/*
 * Declares a setup call taking the application and a config string, five boolean checks (two of
 * which take a strict flag) and a void load.
 */
package app.risk.check;

/**
 * The device risk check the ad factory asks before each ad and the account runs after login:
 * {@code encode(true)} flags a risky device, {@code isReady()} and {@code getFeedAd()} flag a
 * blocked user, {@code isCached()} a blocked pop-up; {@code init} sets it up at the
 * device register, {@code show(true)} and {@code load()} run it.
 */
public interface InterstitialAdUnit {

    void init(android.app.Application application, String config);

    boolean encode(boolean strict);

    boolean isReady();

    boolean getFeedAd();

    boolean isCached();

    boolean show(boolean strict);

    void load();
}
