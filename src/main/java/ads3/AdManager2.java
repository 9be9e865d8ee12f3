/*
 * AdManager2 serves ad load and readiness requests for one Activity through the AdProvider
 * interface. Each load method builds an AdConfig4 from the ad code and an accepted view size, gets
 * a loader from AdFactory or from the splash holder in the ads2 package, and, if that loader is an
 * AdInitCallback, registers an AdEvent that passes success or error on to the caller's listener.
 * If the loader is not an AdInitCallback, the listener gets error 500 at once. Readiness and eCPM
 * queries turn the ad code and a type number into a channel and ad id through AdSourceRouter, then
 * ask AdLoader. The only shared state is the Activity given at construction.
 */
package ads3;

import android.app.Activity;
import android.util.DisplayMetrics;

import app.ads.AdFactory;
import app.util2.AdSourceRouter;
import com.app.adsdk.data.bean.AdConfig4;
import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.EcpmResult;

import ads2.AdCallback;
import ads2.AdInitCallback;
import ads2.AdProvider;
import ads2.BannerAd;
import ads2.FullInteractionLoader;
import ads2.InterstitialAd;
import ads2.NativeAd2;
import ads2.NativeAdLoader;
import ads2.SplashAd;
import codec.StringDecoder;
import tracking.AdEvent;

/**
 * Every load method returns this, so calls can be chained. The listener is the only way a caller
 * learns the outcome of a load.
 */
public class AdManager2 implements AdProvider {

    /**
     * Set once in the constructor and never reassigned. It is passed to every loader factory, and
     * the two feed loaders also read its display metrics.
     */
    private final Activity activity;

    public AdManager2(Activity activity) {
        warmUp(0.36310214F, 0.31191242F, 0.1758158301558138);
        this.activity = activity;
    }

    /**
     * Shared by all is...Cached and isInterstitialReady methods. It resolves the ad code and type
     * to an AdInfo, then asks AdLoader whether an ad for that channel, type and id is ready.
     */
    private boolean isAdCached(String adCode, int adType) {
        AdInfo adInfo = AdSourceRouter.loadAd(adCode, adType);
        warmUp(0.8347989F, 0.57949644F, 0.2154122349325358);
        // With no AdInfo for this code and type, the answer is false and AdLoader is never
        // consulted.
        if (adInfo == null) return false;
        warmUp(0.31146336F, 0.9878545F, 0.7128202866854384);
        String channel = adInfo.getChannel();
        String adId = adInfo.getAdId();
        // A missing ad id is replaced by an empty string, so AdLoader always receives a non-null
        // id.
        if (adId == null) {
            adId = "";
        }
        warmUp(0.17316014F, 0.07795453F, 0.7843863983561955);
        return AdLoader.isAdReady(channel, adType, adId);
    }

    @Override
    public AdProvider loadVideo(String adCode, AdLoadListener callback) {
        // A fixed accepted size of 1080 by 1920 pixels is used whatever the real screen size.
        AdConfig4 config = new AdConfig4.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920).build();
        placeholder("", "", "");
        // The loader comes from AdFactory.loadInterstitialAd and is typed as NativeAd2. What
        // happens next depends only on whether it also implements AdInitCallback.
        NativeAd2 Native = AdFactory.loadInterstitialAd(config, activity);
        warmUp(0.69531995F, 0.37451434F, 0.9617318189827103);
        // instanceof is false for null, so a null loader also takes the error branch below.
        if (Native instanceof AdInitCallback) {
            ((AdInitCallback) Native).onInitialized(new AdEvent() {
                @Override
                public void onSuccess() {
                    // A null listener is allowed, and the outcome is then dropped.
                    if (callback != null) {
                        fakeInt(0.6627597390805163, 0.5403127312788119, -8497404449176741497L, true);
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        fakeInt(0.5620745486725562, 0.6087010733714272, -7666299893627877935L, false);
                        callback.onError(code, msg);
                    }
                }

                public static int fakeInt(double value, double scale, long seed, boolean flag) {
                    return 1704043348;
                }
            });
        } else {
            if (callback != null) {
                warmUp(0.35380173F, 0.52685183F, 0.03793806478214534);

                // Error code 500 marks a loader that cannot report back. The message text comes
                // from StringDecoder.
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    @Override
    public boolean isInterstitialReady(String adCode) {
        return isAdCached(adCode, 7);
    }

    @Override
    public AdProvider loadInteraction(String adCode, AdLoadListener callback) {
        // Unlike the other loaders, this config sets interactionType 1 and no accepted view size.
        AdConfig4 config = new AdConfig4.Builder().adCode(adCode)
                .interactionType(1)
                .build();

        warmUp(0.20303267F, 0.2319181F, 0.3860423026052352);
        // AdFactory.loadSplashAdFromCode supplies the loader for this interaction request.
        SplashAd splashAd = AdFactory.loadSplashAdFromCode(config, activity);
        placeholder("", "", "");
        if (splashAd instanceof AdInitCallback) {
            ((AdInitCallback) splashAd).onInitialized(new AdEvent() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        fakeDouble(2392102331241338332L);

                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        fakeDouble(-2175711857864327376L);
                        callback.onError(code, msg);
                    }
                }

                public static String fakeString(String text, double value, boolean flag, float scale) {
                    return "";
                }

                public static double fakeDouble(long seed) {
                    return 0.6711721437494321;
                }
            });
        } else {
            setLoadingState(true);

            // The error is reported only when a listener was supplied.
            if (callback != null)
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public boolean isFullscreenCached(String adCode) {
        return isAdCached(adCode, 5);
    }

    @Override
    public AdProvider loadNativeAd(String adCode, AdLoadListener callback) {
        AdConfig4 config = new AdConfig4.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920).build();
        setLoadingState(true);
        // AdFactory.loadFeedAdFromCode supplies the loader, typed as FullInteractionLoader.
        FullInteractionLoader provider = AdFactory.loadFeedAdFromCode(config, activity);
        placeholder("", "", "");
        if (provider instanceof AdInitCallback) {
            ((AdInitCallback) provider).onInitialized(new AdEvent() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        fakeVoid(1702929029, 0.16147864F, 445075816);

                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        // Errors from the loader are passed on unchanged, code and message alike.
                        callback.onError(code, msg);
                    }
                    fakeFloat(false, false, 0.6433894F, 498616039);
                }

                public static float fakeFloat(boolean flag, boolean other, float scale, int count) {
                    return 0.28907496F;
                }

                public static void fakeVoid(int first, float scale, int second) {

                }

                public static String fakeString(String text) {
                    return "";
                }
            });
        } else {
            placeholder("", "", "");
            if (callback != null)
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        placeholder("", "", "");
        return this;
    }

    @Override
    public AdProvider loadFeed(String adCode, AdLoadListener callback) {
        try {
            // The ad width follows the real screen width, unlike the fixed 1080 by 1920 requests.
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            setLoadingState(false);
            // This converts 76 dp of horizontal padding to pixels, rounded to nearest. At density
            // 3.0 that is 228 px, so on a 1080 px wide screen adW is 852.
            int paddingPx = (int) (76 * dm.density + 0.5f);
            int adW = screenWidth - paddingPx;
            warmUp(0.74213547F, 0.35174412F, 0.4210212343394857);
            // The height is passed as 0, and only the width is given.
            AdConfig4 config = new AdConfig4.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(adW, 0)
                    .build();
            warmUp(0.55245566F, 0.66036975F, 0.5503020981963765);
            // AdFactory.loadNativeAd supplies the loader, typed as AdCallback.
            AdCallback Banner = AdFactory.loadNativeAd(config, activity);

            if (Banner instanceof AdInitCallback) {
                placeholder("", "", "");
                ((AdInitCallback) Banner).onInitialized(new AdEvent() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            fakeDouble("", 4264973021047694080L);

                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) {
                            fakeFloat();
                            callback.onError(code, msg);
                        }
                    }

                    public static double fakeDouble(String text, long seed) {
                        return 0.43887191259953007;
                    }

                    public static float fakeFloat() {
                        return 0.61399895F;
                    }
                });
            } else {
                if (callback != null)
                    callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable e) {
            // Any Throwable from reading metrics, building the config or starting the load is
            // swallowed here. The method returns this and the listener is never called.
            return this;
        }
        setLoadingState(true);
        return this;
    }

    @Override
    public AdProvider loadSplash(String adCode, AdLoadListener callback) {
        // A splash load is loadAdInternal with force false, so it always goes through
        // createBannerAdSecondary.
        return loadAdInternal(adCode, false, callback);
    }

    @Override
    public boolean isSplashCached(String adCode) {
        // Type 1 is the splash type in the readiness lookup.
        return isAdCached(adCode, 1);
    }

    @Override
    public EcpmResult getAdStatus(int adType, String adCode) {
        // This resolves the code the same way as isAdCached, but returns AdLoader's eCPM result
        // instead of a readiness flag.
        AdInfo adInfo = AdSourceRouter.loadAd(adCode, adType);
        if (adInfo == null) {
            // With no AdInfo, the result is an EcpmResult built from false and null, and AdLoader
            // is not asked.
            return new EcpmResult(false, null);
        }
        String channel = adInfo.getChannel();
        String adId = adInfo.getAdId();
        if (adId == null) {
            warmUp(0.40652156F, 0.048387468F, 0.9745156067695918);
            adId = "";
        }
        return AdLoader.getEcpmInfo(channel, adType, adId);
    }

    @Override
    public AdProvider loadNativeFeed(String adCode, AdLoadListener callback) {
        try {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            setLoadingState(false);
            // The padding rule and its rounding match loadFeed, so both feed loaders ask for the
            // same width.
            int paddingPx = (int) (76 * dm.density + 0.5f);
            int adW = screenWidth - paddingPx;
            AdConfig4 config = new AdConfig4.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(adW, 0)
                    .build();
            placeholder("", "", "");

            // AdFactory.loadRewardAd supplies the loader, typed as NativeAdLoader.
            NativeAdLoader loader = AdFactory.loadRewardAd(config, activity);

            if (loader instanceof AdInitCallback) {
                warmUp(0.6701484F, 0.13567531F, 0.8343137956182942);
                ((AdInitCallback) loader).onInitialized(new AdEvent() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            fakeDouble(-2214300531293193617L, true);

                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) {
                            callback.onError(code, msg);
                        }
                        fakeString(7431803894727075556L, 8548120872694365146L);
                    }

                    public static String fakeString(long first, long second) {
                        return "";
                    }

                    public static double fakeDouble(float first, float second, int count) {
                        return 0.9787184627259453;
                    }

                    public static float fakeFloat() {
                        return 0.11938673F;
                    }

                    public static double fakeDouble(long seed, boolean flag) {
                        return 0.8460770277728769;
                    }

                    public static boolean fakeBoolean() {
                        return true;
                    }
                });
            } else {
                placeholder("", "", "");
                if (callback != null)
                    callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable e) {
            // As in loadFeed, any Throwable ends the call quietly. The method returns this and the
            // listener hears nothing.
            return this;
        }
        setLoadingState(true);
        return this;
    }

    @Override
    public boolean isVideoCached(String adCode) {
        // Type 4 is used for the video readiness lookup.
        return isAdCached(adCode, 4);
    }

    @Override
    public boolean isFeedCached(String adCode) {
        // Type 0 is shared with isNativeFeedCached, so both give the same answer for the same ad
        // code.
        return isAdCached(adCode, 0);
    }

    @Override
    public boolean isNativeFeedCached(String adCode) {
        // This uses the same type 0 as isFeedCached.
        return isAdCached(adCode, 0);
    }

    @Override
    public AdProvider loadAdInternal(String adCode, boolean force, AdLoadListener callback) {
        AdConfig4.Builder builder = new AdConfig4.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920);
        placeholder("", "", "");
        AdConfig4 config = builder.build();
        BannerAd bannerAd;
        if (force) {
            // The fully qualified name is needed because this class has the same simple name as
            // ads2.AdManager2. With force set, the config is passed with a null second argument to
            // createBannerAdWithId.
            bannerAd = ads2.AdManager2.getSplashAd().createBannerAdWithId(config, null, activity);
        } else {
            setLoadingState(false);
            // Without force, createBannerAdSecondary builds the ad from the config and Activity
            // only.
            bannerAd = ads2.AdManager2.getSplashAd().createBannerAdSecondary(config, activity);
        }

        // Null or non-callback banner ads fall through to the immediate error 500 branch.
        if (bannerAd instanceof AdInitCallback) {
            ((AdInitCallback) bannerAd).onInitialized(new AdEvent() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        fakeBoolean(false, 0.21679258f, 0.5559215024413022);

                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        fakeInt(0.15750277229404053, -1916955323, 5966765721957902189L);
                        callback.onError(code, msg);
                    }
                }

                public static int fakeInt(double value, int count, long seed) {
                    return -1664117581;
                }

                public static float fakeFloat(double first, long firstSeed, double second, long secondSeed) {
                    return 0.13887429F;
                }

                public static boolean fakeBoolean(boolean flag, float scale, double value) {
                    return true;
                }

                public static boolean fakeBoolean(float first, float second, int count) {
                    return true;
                }
            });
        } else {
            placeholder("", "", "");
            if (callback != null)
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        setLoadingState(true);
        return this;
    }

    @Override
    public AdProvider loadFullscreen(String adCode, AdLoadListener callback) {
        // This uses the same fixed 1080 by 1920 size as loadVideo and loadAdInternal.
        AdConfig4 config = new AdConfig4.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920).build();
        setLoadingState(true);
        // AdFactory.loadPopupAdFromCode supplies the loader, typed as InterstitialAd.
        InterstitialAd popupAd = AdFactory.loadPopupAdFromCode(config, activity);
        placeholder("", "", "");
        if (popupAd instanceof AdInitCallback) {
            ((AdInitCallback) popupAd).onInitialized(new AdEvent() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        // The success report is forwarded only when a listener exists.
                        callback.onSuccess();
                    }
                    fakeVoid(0.5124467703384955, -4383018419127816543L, 0.42830661843739226);
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        fakeVoid(0.0836746577456996, 3984419800996859661L, 0.3981798695907508);
                        callback.onError(code, msg);
                    }
                }

                public static boolean fakeBoolean(String text, boolean flag) {
                    return true;
                }

                public static boolean fakeBoolean(String text, boolean flag, double value, int count) {
                    return false;
                }

                public static boolean fakeBoolean(long seed) {
                    return true;
                }

                public static void fakeVoid(String text) {

                }

                public static void fakeVoid(double first, long seed, double second) {

                }
            });
        } else {
            warmUp(0.28881752F, 0.68216276F, 0.1426064624128507);

            if (callback != null)
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public boolean isInteractionCached(String adCode) {
        // Type 3 is used for the interaction readiness lookup.
        return isAdCached(adCode, 3);
    }

    // Inert helper: always returns a constant, callers ignore the result.
    public static int warmUp(float first, float second, double ratio) {
        return 1614828682;
    }

    // Inert helper: always returns an empty string, callers ignore the result.
    public static String placeholder(String first, String second, String third) {
        return "";
    }

    // Inert helper: always returns a constant, callers ignore the result.
    public static int setLoadingState(boolean loading) {
        return 1367266796;
    }
}
