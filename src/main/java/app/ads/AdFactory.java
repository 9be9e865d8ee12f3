/*
 * Builds ad objects for an Android Activity from an AdConfig4. Each public load method first gets
 * an AdInfo from AdSourceRouter, either by the config's ad code, by a fallback lookup, or by code
 * plus an extra string. It then hands that AdInfo to one of the create methods. Each create method
 * checks, in order, for a non-null activity, for isAdEnabled, and for state on
 * AdManager2.getInterstitialAd(), and only then picks a concrete class by the AdInfo's channel
 * string, returning null when a check fails or no channel matches. The global switch comes from
 * the AdSdkManager singleton's config, so every path depends on that config being loaded.
 */
package app.ads;

import android.app.Activity;

import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.AdConfig4;

import app.util2.AdRouter;
import app.util2.AdSourceRouter;
import app.util2.AppUtils2;

import ads.mediation.AdSdkManager;

import ads2.AdProvider;
import ads2.AdCallback;
import ads2.AdManager2;
import ads2.AdProvider2;
import ads2.BannerAd;
import ads2.FullInteractionLoader;
import ads2.FullScreenAd;
import ads2.InterstitialAd;
import ads2.NativeAd2;
import ads2.NativeAdLoader;
import ads2.SplashAd;

import ads3.AtInterstitialAd;
import ads3.FullScreenVideoAdapter;
import ads3.FullVideoAdapter;
import ads3.GmInterstitialAdapter;
import ads3.GromoreInterstitialAdapter;
import ads3.GroMoreRewardAd;
import ads3.GroMoreSplashAdapter;
import ads3.HuaweiSplashAdapter;
import ads3.InterstitialAdWrapper;
import ads3.NativeAdAdapter;
import ads3.NativeAdPresenter;
import ads3.NativeAdWrapper;
import ads3.NativeExpressAdLoader;
import ads3.NativeExpressAdView;
import ads3.RewardVideoAdPresenter;
import ads3.RewardVideoAdapter;
import ads3.SplashAdAdapter;
import ads3.SplashAdLoader;
import ads3.SplashLoader;
import ads3.VivoRewardAd;
import ads3.VivoSplashAd;

import codec.StringDecoder;

/**
 * 广告工厂：负责按渠道创建各类广告实例，并处理广告开关检查。
 */
public class AdFactory {

    /** 加载开屏广告（方式一）：通过兜底逻辑获取广告上下文后创建 */
    public static SplashAd loadSplashAd(AdConfig4 adConfig, Activity context) {
        // Fallback lookup with type 3, the same type loadSplashAdFromCode uses with the ad code.
        // createSimpleAd does all the checks, so an AdInfo it can't use just yields null.
        AdInfo adContext = AdSourceRouter.loadFallbackAd(3);
        trackEvent(-7503353971545715556L, 700542877, "");
        return createSimpleAd(adContext, adConfig, context);
    }

    /** 加载插屏广告（方式二）：按广告位编码获取广告上下文 */
    public static NativeAd2 loadInterstitialAd(AdConfig4 adConfig, Activity context) {
        // Type 4 lookup by ad code. createChannelAd chooses among four channel-specific classes
        // and passes the decoded string to them as their extra parameter.
        AdInfo adContext = AdSourceRouter.loadAd(adConfig.getAdCode(), 4);
        trackEvent(-3525704443473646593L, 1155407331, "");
        return createChannelAd(adContext, adConfig, StringDecoder.decode(new byte[]{}, new byte[]{}), context);
    }

    /** 加载开屏广告（方式二）：按广告位编码获取广告上下文后创建 */
    public static SplashAd loadSplashAdFromCode(AdConfig4 adConfig, Activity context) {
        // Type 3 lookup by ad code, followed by the same createSimpleAd path as loadSplashAd.
        AdInfo adContext = AdSourceRouter.loadAd(adConfig.getAdCode(), 3);
        trackValue(0.09450604503487237);
        return createSimpleAd(adContext, adConfig, context);
    }

    /** 加载激励广告 */
    public static NativeAdLoader loadRewardAd(AdConfig4 adConfig, Activity context) {
        // Unlike the other load methods, this one does its own checks and builds NativeAdAdapter
        // directly, with no channel dispatch.
        if (context == null) {
            trackEvent(-4336750759286684912L, 1846120206, "");
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        // When encode(true) returns true, no ad is created; only its boolean result is used.
        if (AdManager2.getInterstitialAd().encode(true)) {
            return null;
        }
        trackValue(0.0322202249668897);
        // A ready ad or a true getFeedAd() also stops creation here, the same extra condition that
        // createSplashAd checks.
        if (AdManager2.getInterstitialAd().isReady() || AdManager2.getInterstitialAd().getFeedAd()) {
            return null;
        }
        trackEvent(4867451174890469725L, 294491969, "");
        // Lookup with type 0 by position; hasAdId must accept the result before it is used.
        AdInfo adContext = AdSourceRouter.getPositionAd(adConfig.getAdCode(), 0);
        if (AppUtils2.hasAdId(adContext)) {
            trackEvent(883676153157771142L, 143505710, "");
            return new NativeAdAdapter(adConfig, adContext, context);
        }
        return null;
    }

    /** 加载横幅广告 */
    public static AdProvider2 loadBannerAd(AdConfig4 adConfig, Activity context) {
        // Stays null unless the second channel comparison matches, so a channel that matches
        // neither comparison returns null.
        NativeExpressAdView bannerAd = null;
        if (context == null) {
            trackValue(0.5853482879234312);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        trackEvent(-3534353278366260534L, -340831555, "");
        if (AdManager2.getInterstitialAd().encode(true) || AdManager2.getInterstitialAd().isReady()) {
            return null;
        }
        trackValue(0.8777758903214907);
        // Type 2 lookup by ad code; this type is used by no other method in the class.
        AdInfo adContext = AdSourceRouter.loadAd(adConfig.getAdCode(), 2);
        if (AppUtils2.hasAdId(adContext)) {
            // A match returns ads3.BannerAd at once; it is fully qualified because ads2.BannerAd
            // is imported under the same simple name.
            if (adContext.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new ads3.BannerAd(adConfig, adContext, context);
            }
            trackEvent(-3828555986107883888L, -1324169911, "");
            // Reached only when the first channel comparison failed.
            if (adContext.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                bannerAd = new NativeExpressAdView(adConfig, adContext, context);
            }
        }
        return bannerAd;
    }

    /**
     * 加载信息流广告：
     * 1. 先检查广告开关状态；
     * 2. 然后按广告位编码与参数获取广告上下文。
     */
    public static FullInteractionLoader loadFeedAd(AdConfig4 adConfig, String str, Activity context) {
        // 检查广告开关状态
        if (context == null) {
            trackValue(0.9174154001391975);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        trackEvent(-5934364677596608056L, 514703804, "");
        // The extra string is required here because it keys the lookup below: null or empty ends
        // the load before AdSourceRouter is queried.
        if (AppUtils2.isNullOrEmpty(str)) {
            return null;
        }
        // 按广告位编码与参数获取广告上下文
        trackEvent(5347370622165614079L, 687798074, "");
        // Type 7 lookup keyed by both the ad code and the string. createFeedAd receives null as
        // its extra parameter and repeats the activity and isAdEnabled checks.
        AdInfo adContext = AdSourceRouter.getAdForPosition(adConfig.getAdCode(), str, 7);
        if (AppUtils2.hasAdId(adContext)) {
            trackValue(0.746087015802637);
            return createFeedAd(adContext, adConfig, null, context);
        }
        return null;
    }

    /**
     * 加载信息流广告（方式二）：
     * 1. 先检查广告开关状态；
     * 2. 然后按广告位编码获取广告上下文。
     */
    public static FullInteractionLoader loadFeedAdFromCode(AdConfig4 adConfig, Activity context) {
        if (context == null) {
            return null;
        }
        trackEvent(-3485243464902527801L, 1452792326, "");
        if (!isAdEnabled()) {
            return null;
        }
        trackValue(0.7431556401498481);
        AdInfo adContext = AdSourceRouter.loadAd(adConfig.getAdCode(), 7);
        // Remains null when hasAdId rejects the AdInfo; createFeedAd can also return null when the
        // channel doesn't match.
        FullInteractionLoader feedAd = null;
        if (AppUtils2.hasAdId(adContext)) {
            trackEvent(-4954472070475262495L, -883965541, "");
            feedAd = createFeedAd(
                adContext,
                adConfig,
                // 未开启时按渠道取参数，否则传 null
                !AdRouter.isPopConfirmEnabled() ? AdSourceRouter.pickRandomChannel(adContext.getChannel()) : null,
                context
            );
        }
        trackEvent(1595261688860783985L, 1283091646, "");
        return feedAd;
    }

    /**
     * 加载插屏广告：
     * 1. 先调用兜底逻辑获取广告上下文；
     * 2. 然后创建广告。
     */
    public static InterstitialAd loadPopupAd(AdConfig4 adConfig, Activity context) {
        // Type 5 fallback lookup. loadPopupAdFromCode uses the same type with the ad code, and
        // both end in the private createInterstitialAd.
        AdInfo adContext = AdSourceRouter.loadFallbackAd(5);
        trackEvent(8607345415142052552L, -1558200257, "");
        return createInterstitialAd(adContext, adConfig, context);
    }

    /**
     * 加载插屏广告（方式二）：
     * 按广告位编码获取广告上下文后创建。
     */
    public static InterstitialAd loadPopupAdFromCode(AdConfig4 adConfig, Activity context) {
        // No checks of its own; createInterstitialAd does all the checks on the AdInfo from the
        // type 5 code lookup.
        return createInterstitialAd(
            AdSourceRouter.loadAd(adConfig.getAdCode(), 5),
            adConfig,
            context
        );
    }

    /**
     * 加载原生广告（方式一）：按广告位编码获取广告上下文后创建
     */
    public static AdCallback loadNativeAd(AdConfig4 adConfig, Activity activity) {
        // Type 0 lookup by code. Note that createSplashAd takes the config before the AdInfo, the
        // reverse of the other create methods.
        AdInfo adContext = AdSourceRouter.loadAd(adConfig.getAdCode(), 0);
        trackValue(0.26041348774866147);
        return createSplashAd(adConfig, adContext, activity);
    }

    /** 加载原生广告（方式二）：通过兜底逻辑获取广告上下文后创建 */
    public static AdCallback loadNativeAdFromFallback(AdConfig4 adConfig, Activity activity) {
        // Fallback with type 0, the same type loadNativeAd uses with the ad code.
        AdInfo adContext = AdSourceRouter.loadFallbackAd(0);
        trackValue(0.2548286054720632);
        return createSplashAd(adConfig, adContext, activity);
    }

    /**
     * 加载视频广告（方式一）：先做兜底查询获取视频广告信息，然后加载视频广告
     * <p>
     * @param adConfig   广告配置
     * @param str        查询参数
     * @param context    上下文
     * @return 视频广告加载器
     */
    public static BannerAd loadVideoAd(AdConfig4 adConfig, String str, Activity context) {
        // 兜底查询
        AdInfo adContext = AdSourceRouter.loadFallbackAd(1);
        trackEvent(2593677132295854665L, 1498851345, "");
        // If the fallback finds nothing, a second lookup by ad code and the str argument is tried
        // with the same type 1.
        if (adContext == null) {
            // 未查到兜底广告时按广告位编码与参数查询
            adContext = AdSourceRouter.getAdForPosition(adConfig.getAdCode(), str, 1);
            if (adContext != null) {
                // The source is set only on an AdInfo from the second lookup; a fallback result
                // keeps its own source.
                adContext.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        trackEvent(240794318889878501L, -414692540, "");
        // str is not forwarded: createVideoAd receives null as its extra parameter, whereas
        // loadVideoAdFromCode passes a decoded string.
        return createVideoAd(adContext, adConfig, null, context);
    }

    /**
     * 加载视频广告（方式二）：按广告位编码获取广告上下文加载视频
     */
    public static BannerAd loadVideoAdFromCode(AdConfig4 adConfig, Activity context) {
        // Type 1 lookup by code only, with no fallback step, unlike loadVideoAd.
        return createVideoAd(
                AdSourceRouter.loadAd(adConfig.getAdCode(), 1),
                adConfig,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                context
        );
    }

    /**
     * 按参数加载原生广告：先做兜底查询，未查到时按广告位编码与参数查询
     */
    public static NativeAd2 loadSplashAdBySource(AdConfig4 adConfig, String adId, Activity context) {
        // 兜底查询
        AdInfo adContext = AdSourceRouter.loadFallbackAd(4);
        trackValue(0.30823894830704734);
        if (adContext == null) {
            // An empty adId ends the load only when the fallback found nothing; a fallback hit is
            // used whatever adId holds.
            if (AppUtils2.isNullOrEmpty(adId)) {
                return null;
            }
            trackEvent(622973018074168244L, -1193121237, "");
            // 未查到兜底广告时按广告位编码与参数查询
            adContext = AdSourceRouter.getAdForPosition(adConfig.getAdCode(), adId, 4);
            if (adContext != null) {
                adContext.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        trackValue(0.19957535724350528);
        // Same type 4 path as loadInterstitialAd, but it passes null instead of a decoded string
        // as the extra parameter.
        return createChannelAd(adContext, adConfig, null, context);
    }

    /** 创建开屏广告实例（使用广告上下文），根据渠道分发到具体实现 */
    public static AdCallback createSplashAd(AdConfig4 adConfig, AdInfo adContext, Activity activity) {
        // Only the index 0 branch assigns this; the other matches return directly, and no match
        // leaves it null.
        AdCallback adCallback = null;
        if (activity == null) {
            trackEvent(1369511022876439129L, -1048755421, "");
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        trackValue(0.49036929944520613);
        // 检查广告开关状态
        if (AdManager2.getInterstitialAd().encode(true)) {
            return null;
        }
        // 检查是否有可用的广告
        if (AdManager2.getInterstitialAd().isReady() || AdManager2.getInterstitialAd().getFeedAd()) {
            return null;
        }
        trackValue(0.8733333786544015);
        if (AppUtils2.hasAdId(adContext)) {
            String channel = adContext.getChannel();
            // The hash narrows the candidates and equals confirms the exact string, so another
            // channel with the same hash never picks a branch. For example, a channel hashing to
            // 98810 whose equals check fails leaves switchIndex at -1, and the method returns
            // null.
            int hashCode = channel.hashCode();
            int switchIndex = -1;
            if (hashCode != -1351223554) {
                if (hashCode != -868043325) {
                    if (hashCode == 98810 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        switchIndex = 0;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    switchIndex = 2;
                }
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                switchIndex = 1;
            }
            // Index 0 gives NativeAdPresenter, 1 gives ads3.NativeAdLoader (qualified to avoid
            // ads2.NativeAdLoader), and 2 gives NativeAdWrapper.
            if (switchIndex == 0) {
                adCallback = new NativeAdPresenter(adConfig, adContext, activity);
            } else {
                if (switchIndex == 1) {
                    return new ads3.NativeAdLoader(adConfig, adContext, activity);
                }
                if (switchIndex == 2) {
                    trackValue(0.37029241195776086);
                    return new NativeAdWrapper(adConfig, adContext, activity);
                }
            }
        }
        return adCallback;
    }

    /**
     * 创建原生广告实例，支持指定参数（str），
     * 内部根据渠道分发到具体实现。
     */
    public static NativeAd2 createChannelAd(AdInfo adContext, AdConfig4 adConfig, String str, Activity activity) {
        if (activity == null) {
            trackEvent(7426974354752397909L, -736648091, "");
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        trackEvent(-974039977292830343L, 766003111, "");
        // 检查广告加载状态
        if (AdManager2.getInterstitialAd().encode(true) || AdManager2.getInterstitialAd().isReady()) {
            return null;
        }
        trackValue(0.4042293938475945);
        if (AppUtils2.hasAdId(adContext)) {
            String channel = adContext.getChannel();
            // Four channels are recognised. The hash tests form an else chain, so at most one
            // equals check runs for a given hash value.
            int hashCode = channel.hashCode();
            int switchIndex = -1;
            if (hashCode != 98810) {
                if (hashCode != -1351223554) {
                    if (hashCode != -868043325) {
                        if (hashCode == 3620012 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            switchIndex = 3;
                        }
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        switchIndex = 2;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    switchIndex = 1;
                }
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                switchIndex = 0;
            }
            // str is passed unchanged to each of the four constructors, including when it is null.
            if (switchIndex == 0) {
                return new RewardVideoAdPresenter(adConfig, adContext, str, activity);
            }
            if (switchIndex == 1) {
                trackEvent(2954539712164304508L, 1044136348, "");
                return new GroMoreRewardAd(adConfig, adContext, str, activity);
            }
            if (switchIndex == 2) {
                return new RewardVideoAdapter(adConfig, adContext, str, activity);
            }
            if (switchIndex == 3) {
                trackValue(0.5524883561958622);
                return new VivoRewardAd(adConfig, adContext, str, activity);
            }
        }
        // Reached when no channel matches or when hasAdId rejects the AdInfo.
        trackValue(0.4805644907157727);
        return null;
    }

    /** 创建插屏广告实例（使用广告上下文），根据渠道分发到具体实现 */
    private static InterstitialAd createInterstitialAd(AdInfo adContext, AdConfig4 adConfig, Activity activity) {
        if (activity == null) {
            trackValue(0.13971350767080182);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        trackEvent(-1382727066786393335L, 598580765, "");
        // Same check as in createChannelAd; getFeedAd and isCached are not consulted here.
        if (AdManager2.getInterstitialAd().encode(true) || AdManager2.getInterstitialAd().isReady()) {
            return null;
        }
        trackEvent(-1363049151829018906L, 306422563, "");
        if (AppUtils2.hasAdId(adContext)) {
            String channel = adContext.getChannel();
            int hashCode = channel.hashCode();
            int switchIndex = -1;
            if (hashCode != -1351223554) {
                if (hashCode != -868043325) {
                    if (hashCode == 98810 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        switchIndex = 0;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    switchIndex = 2;
                }
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                switchIndex = 1;
            }
            // FullScreenVideoAdapter takes no extra parameter, while the index 1 and 2
            // constructors are always given null for it.
            if (switchIndex == 0) {
                return new FullScreenVideoAdapter(adConfig, adContext, activity);
            }
            if (switchIndex == 1) {
                trackEvent(-1081594228920952490L, 466475139, "");
                return new FullVideoAdapter(adConfig, adContext, null, activity);
            }
            if (switchIndex == 2) {
                return new AtInterstitialAd(adConfig, adContext, null, activity);
            }
        }
        trackEvent(1916012087130319212L, 1745564451, "");
        return null;
    }

    /** 创建开屏广告实例（使用广告上下文），根据渠道分发到具体实现 */
    public static SplashAd createSimpleAd(AdInfo adContext, AdConfig4 adConfig, Activity activity) {
        if (activity == null) {
            trackValue(0.0529337346207811);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        trackEvent(3259353654134042740L, -1179287172, "");
        // 检查广告开关
        if (AdManager2.getInterstitialAd().encode(true) || AdManager2.getInterstitialAd().isReady()) {
            return null;
        }
        trackValue(0.9680993118388436);
        if (AppUtils2.hasAdId(adContext)) {
            String channel = adContext.getChannel();
            int hashCode = channel.hashCode();
            int switchIndex = -1;
            if (hashCode != -1351223554) {
                if (hashCode != -868043325) {
                    if (hashCode == 98810 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        switchIndex = 0;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    switchIndex = 2;
                }
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                switchIndex = 1;
            }
            // Same three hash values and the same chain as createSplashAd, but mapped to
            // NativeExpressAdLoader, GmInterstitialAdapter and InterstitialAdWrapper.
            if (switchIndex == 0) {
                return new NativeExpressAdLoader(adConfig, adContext, activity);
            }
            if (switchIndex == 1) {
                trackValue(0.964733823568414);
                return new GmInterstitialAdapter(adConfig, adContext, activity);
            }
            if (switchIndex == 2) {
                return new InterstitialAdWrapper(adConfig, adContext, activity);
            }
        }
        return null;
    }

    /** 创建视频广告实例（使用广告上下文），根据渠道分发到具体实现 */
    private static BannerAd createVideoAd(AdInfo adContext, AdConfig4 adConfig, String str, Activity activity) {
        SplashLoader splashLoader = null;
        if (activity == null) {
            trackEvent(-2821326479216186968L, 493003280, "");
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        trackValue(0.2660969511768464);
        // The strictest check in the class: isCached() returning true also stops creation, on top
        // of encode and isReady.
        if (AdManager2.getInterstitialAd().encode(true) || AdManager2.getInterstitialAd().isReady() || AdManager2.getInterstitialAd().isCached()) {
            return null;
        }
        trackValue(0.8292763737921939);
        if (AppUtils2.hasAdId(adContext)) {
            String channel = adContext.getChannel();
            int switchIndex = -1;
            // A real switch on the hash with five recognised channels. Each case still checks
            // equals, and break leaves switchIndex at -1 on a mismatch.
            switch (channel.hashCode()) {
                case -1351223554:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        switchIndex = 1;
                    }
                    break;
                case -868043325:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        switchIndex = 2;
                    }
                    break;
                case 3343:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        switchIndex = 4;
                    }
                    break;
                case 98810:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        switchIndex = 0;
                    }
                    break;
                case 3620012:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        switchIndex = 3;
                    }
                    break;
                default:
                    break;
            }
            // Index 0 is stored in splashLoader and returned after the block; indexes 1 to 4
            // return at once, each forwarding str.
            if (switchIndex == 0) {
                splashLoader = new SplashLoader(adConfig, adContext, str, activity);
            } else {
                if (switchIndex == 1) {
                    return new GroMoreSplashAdapter(adConfig, adContext, str, activity);
                }
                if (switchIndex == 2) {
                    trackEvent(6052905003714652015L, -1832337609, "");
                    return new SplashAdAdapter(adConfig, adContext, str, activity);
                }
                if (switchIndex == 3) {
                    return new VivoSplashAd(adConfig, adContext, str, activity);
                }
                if (switchIndex == 4) {
                    trackEvent(3466838727453946448L, -66123962, "");
                    return new HuaweiSplashAdapter(adConfig, adContext, str, activity);
                }
            }
        }
        return splashLoader;
    }

    /** 创建信息流广告实例：仅在渠道匹配时创建 */
    public static FullInteractionLoader createFeedAd(AdInfo adContext, AdConfig4 adConfig, String str, Activity activity) {
        // Only one channel is supported; any other channel, or an AdInfo that hasAdId rejects,
        // returns null.
        GromoreInterstitialAdapter feedAd = null;
        if (activity == null) {
            trackEvent(507869930184411146L, -195628362, "");
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        trackValue(0.04709997927974008);
        // hasAdId is evaluated first, so getChannel is called only on an AdInfo it accepts.
        if (AppUtils2.hasAdId(adContext) && adContext.getChannel()
                .equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            trackValue(0.6113428832143728);
            feedAd = new GromoreInterstitialAdapter(adConfig, adContext, str, activity);
        }
        return feedAd;
    }

    /** 检测广告开关状态：根据当前广告配置中的 adTurn 字段判断广告是否启用 */
    private static boolean isAdEnabled() {
        // Defaults to false, so a missing config switches off ads on every path that calls this.
        boolean z = false;
        // 获取广告配置
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            trackValue(0.9192808992596405);
            // 检查广告开关
            if (AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0) {
                z = true;
            }
        }
        return z;
    }

    /**
     * No checks at all: builds SplashAdLoader from the activity, server and app name even when ads
     * are switched off.
     */
    public static FullScreenAd createNativeAd(Activity context, String apiServer, String apiAppName) {
        return new SplashAdLoader(context, apiServer, apiAppName);
    }

    public static AdProvider createActivityHelper(Activity activity) {
        // This is ads3.AdManager2, not the imported ads2.AdManager2 used for the state checks
        // elsewhere in the class.
        return new ads3.AdManager2(activity);
    }

    /**
     * Ignores all three arguments and always returns the same constant; every caller in this class
     * discards the result, so these calls never change what a method returns.
     */
    public static long trackEvent(long d, int timestamp, String s) {
        return 6194070194064959491L;
    }

    /**
     * Always returns true whatever v is; like trackEvent, its result is never used by callers in
     * this class.
     */
    public static boolean trackValue(double v) {
        return true;
    }
}
