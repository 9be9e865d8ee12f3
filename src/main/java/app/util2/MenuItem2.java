/*
 * Loads reward and full-screen video ads through the TTAdNative SDK from a single shared instance.
 * Every load goes through loadAdByType, which queues it on a SerialExecutor that feeds a
 * one-thread pool, so requests are started one after another off the caller's thread. When a
 * caller passes a callback the loaded ad goes straight to it. Without one, as in preloadAd, the ad
 * is kept in a map keyed by ad id until takeRewardAd or takeFullScreenAd removes it. getInstance
 * must run before any load because it creates the executor, and setContext must come before the
 * first load because the SDK object is built from that context.
 */
package app.util2;

import android.content.Context;
import android.os.Handler;

import com.app.adsdk.data.bean.AdConfig4;
import com.app.adsdk.data.bean.AdInfo;

import ads.mediation.AdSdkManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import codec.StringDecoder;
import callback.AdCallback;
import callback.FullScreenAdCallback;
import callback.RewardAdCallback;

public class MenuItem2 {
    /**
     * Config key sent with the preload lookup to AdSourceRouter.
     */
    private final static String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static volatile MenuItem2 instance = null;
    /**
     * Holds at most 128 waiting tasks, but SerialExecutor submits only one task at a time, so it
     * never fills from that path.
     */
    private static final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>(128);
    private Context context;
    /**
     * Names each worker thread by adding a counter that starts at 1 to the prefix from
     * StringDecoder.
     */
    private static final ThreadFactory threadFactory = (new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);
        public Thread newThread(Runnable runnable) {

            return new Thread(runnable, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.counter.getAndIncrement());
        }
    });

    /**
     * One core thread and one maximum thread; core threads do not time out by default, so the
     * one-second keep-alive does not stop the single worker.
     */
    public static final Executor poolExecutor = new ThreadPoolExecutor(1, 1, 1L,
            TimeUnit.SECONDS, taskQueue, threadFactory);

    // Hands queued tasks to poolExecutor one at a time, in order.
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
        public Runnable active;

        private SerialExecutor() {
        }

        /**
         * Wraps the command so the next queued task is scheduled in a finally block, whether the
         * command returns or throws. Example: submitting A then B while idle starts A at once, and
         * B only after A's finally block runs.
         */
        public synchronized void execute(final Runnable command) {
            tasks.offer(new Runnable() {
                public void run() {
                    try {
                        command.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            if (active == null) {
                scheduleNext();
            }
        }

        /**
         * Puts the next wrapper in active. An empty deque sets active to null, which tells execute
         * to restart the chain on the next submission.
         */
        public synchronized void scheduleNext() {
            if ((active = tasks.poll()) != null) {
                poolExecutor.execute(active);
            }
        }
    }

    /**
     * Set only inside getInstance; loadAdByType submits through it, so it stays null until
     * getInstance has run.
     */
    public static Executor executor;

    public MenuItem2() {
        rewardAds = new ConcurrentHashMap<>();
        fullScreenAds = new ConcurrentHashMap<>();
    }

    /**
     * Double-checked locking on the volatile instance. The executor is created in the same locked
     * block, so one SerialExecutor exists for the singleton.
     */
    public static MenuItem2 getInstance() {
        if (instance == null) {
            synchronized (MenuItem2.class) {
                if (instance == null) {
                    instance = new MenuItem2();
                    executor = new SerialExecutor();
                }
            }
        }
        return instance;
    }

    private TTAdNative adNative;

    /**
     * Created once from the current context and reused afterwards, even if setContext is later
     * given a different context.
     */
    private TTAdNative getAdNative() {
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(context);
        }
        return adNative;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private Map<String, TTRewardVideoAd> rewardAds;
    private Map<String, TTFullScreenVideoAd> fullScreenAds;

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must be called on a
     * thread that has one, such as the main thread.
     */
    public void preloadDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                preloadAd();
            }
        }, 1000);
    }

    private void preloadAd() {
        String adCode = StringDecoder.decode(new byte[]{}, new byte[]{});

        // Type 4 is the reward-video branch in loadAdByType; a missing entry or an empty ad id
        // ends the preload silently.
        AdInfo adInfo = AdSourceRouter.getAdForPosition(adCode, configKey, 4);
        if (adInfo == null || AppUtils2.isNullOrEmpty(adInfo.getAdId())) return;


        // The default user id is used only when the OAID is null or empty.
        String userId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String oaid = AdSdkManager.getInstance().getOaid();
        if (!AppUtils2.isNullOrEmpty(oaid)) {
            userId = oaid;
        }

        AdConfig4 settings = new AdConfig4.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();

        // The null callback makes the load store the ad in rewardAds for takeRewardAd instead of
        // delivering it.
        loadAdByType(settings, adInfo, 4, null);
    }

    /**
     * A null adInfo is dropped with no callback at all.
     */
    public void loadAd(final AdConfig4 config, final AdInfo adInfo, int type, final AdCallback callback) {
        if (adInfo != null) {
            loadAdByType(config, adInfo, type, callback);
        }
    }

    /**
     * Only the start of each SDK request is serialized, since the SDK reports results later
     * through its listener. Types other than 4 and 5 do nothing and never call the callback.
     */
    private void loadAdByType(final AdConfig4 config, final AdInfo adInfo, final int type, final AdCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (type == 4) { // 激励视频
                    loadRewardAd(config, adInfo, callback);
                } else if (type == 5) { // 全屏视频
                    loadFullScreenAd(config, adInfo, callback);
                }
            }
        });
    }

    /**
     * The callback is cast to RewardAdCallback without a check, so a callback of another type
     * fails with a ClassCastException. Every failure is reported with code 2400.
     */
    private void loadRewardAd(final AdConfig4 config, final AdInfo adInfo, final AdCallback callback) {
        final TTAdNative detailedAdManager = getAdNative();
        if (detailedAdManager == null) {
            if (callback != null) {
                ((RewardAdCallback)callback).onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        detailedAdManager.loadRewardVideoAd(buildAdSlot(config, adInfo.getAdId(), 7), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (callback != null) {
                    // The SDK's own code and message are folded into the formatted text, while the
                    // reported code stays 2400.
                    String errorMessage2 = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode, errorMessage);
                    ((RewardAdCallback)callback).onError(2400, errorMessage2);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                if (ad != null) {
                    if (callback != null) {
                        ((RewardAdCallback)callback).onRewardVideoAdLoad(ad);
                    } else {
                        // Cached by ad id; a later preload for the same id replaces the earlier
                        // ad.
                        rewardAds.put(adInfo.getAdId(), ad);
                    }
                } else if (callback != null){
                    ((RewardAdCallback)callback).onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
            }
        });
    }

    /**
     * Same flow as loadRewardAd, but it casts to FullScreenAdCallback, uses 5200 for local
     * failures and passes SDK errors through with their own code.
     */
    private void loadFullScreenAd(final AdConfig4 config, final AdInfo adInfo, final AdCallback callback) {
        TTAdNative detailedAdManager = getAdNative();
        if (detailedAdManager == null) {
            if (callback != null) {
                ((FullScreenAdCallback)callback).onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }


        detailedAdManager.loadFullScreenVideoAd(buildAdSlot(config, adInfo.getAdId(), 8), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (callback != null) {
                    ((FullScreenAdCallback)callback).onError(errorCode, errorMessage);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (ad != null) {
                    if (callback != null) {
                        ((FullScreenAdCallback)callback).onFullScreenVideoAdLoad(ad);
                    } else {
                        fullScreenAds.put(adInfo.getAdId(), ad);
                    }

                } else if (callback != null) {
                    ((FullScreenAdCallback)callback).onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }

            @Override
            public void onFullScreenVideoCached() {

            }
        });
    }

    /**
     * The adCode parameter receives the ad id, and adType is 7 for reward and 8 for full-screen
     * loads. Config orientation 0 becomes 1 and any other value becomes 2. The slot's user id is
     * the current OAID, not the userId stored in the config.
     */
    private AdSlot buildAdSlot(AdConfig4 config, String adCode, int adType) {
        String oaid = AdSdkManager.getInstance().getOaid();

        return new AdSlot.Builder()
                .setCodeId(adCode).setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(adType)
                .setOrientation(config.getOrientation() == 0 ? 1 : 2)
                .setMediaExtra(Integer.toString(15))
                .setUserID(oaid)
                .build();
    }

    /**
     * Returns each cached ad at most once, because the entry is removed as it is returned. Null
     * info, an empty id or no cached ad gives null.
     */
    public TTRewardVideoAd takeRewardAd(AdInfo adInfo) {

        if (adInfo != null) {
            final String adId = adInfo.getAdId();
            if (!AppUtils2.isNullOrEmpty(adId) && rewardAds.containsKey(adId)) {
                final TTRewardVideoAd ad = rewardAds.get(adId);

                rewardAds.remove(adId);
                return ad;
            }
        }

        return null;
    }

    public TTFullScreenVideoAd takeFullScreenAd(AdInfo adInfo) {

        TTFullScreenVideoAd ad = null;
        if (adInfo != null) {
            final String adId = adInfo.getAdId();

            // Null or empty ids, or ids with no cached ad, leave ad null; a match is removed so it
            // cannot be taken twice.
            if (adId != null && !adId.equals("") && fullScreenAds.containsKey(adId)) {

                ad = fullScreenAds.get(adId);

                fullScreenAds.remove(adId);
            }
        }


        return ad;
    }
}
