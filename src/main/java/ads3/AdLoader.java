/*
 * Keeps at most one preloaded ad per (source, slot id, ad type) key in a process-wide map and
 * serves queued load requests from it. Loaders with the same triple share one cache entry: its ad,
 * timestamp, loading flag and pending queue. loadAd and loadAdWithCallback append a request and
 * call loadNext, which serves the queue one request at a time. A cached ad is handed over and a
 * replacement fetched; an empty cache starts one fetch whose callback calls loadNext again.
 * AdEvent listeners only hear success or error and leave the ad cached; other listeners receive
 * the ad through bindAd.
 */
package ads3;

import com.app.adsdk.data.bean.EcpmResult;

import tracking.AdEvent;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import codec.StringDecoder;
import app.util2.LogHelper;

/**
 * 通用广告加载器，基于 (source, slotId, adType) 缓存预加载广告。
 *
 * @param <TAd>       广告对象类型 (如 TTLoadBase, GMNativeAd)
 * @param <TListener> 监听器类型
 */
public class AdLoader<TAd, TListener> {

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 3000 * 1000 ms is 3,000,000 ms, fifty minutes; an ad older than this, less any margin passed
     * to isExpired, counts as expired.
     */
    private static final long cache_expiration_ms = 3000 * 1000L;

    /**
     * Static, so every loader instance reads and writes the same entries; a key's entry is created
     * once and never removed here.
     */
    private static Map<String, CacheEntry> cache;

    private boolean closed;
    private final String key;

    static {
        dummyFloat();
        cache = new ConcurrentHashMap<>();
    }

    /**
     * Expired when the ad's age exceeds the lifetime minus expireAheadMs, so a positive margin
     * expires it earlier. Example: an ad stored 2,998,000 ms ago is expired with margin 3000,
     * where the limit is 2,997,000, but not with margin 0.
     */
    private static boolean isExpired(long timeMs, int expireAheadMs) {
        long age = System.currentTimeMillis() - timeMs;
        noopFloat(0.89044255f, -136555268, 0.5555839f);
        return age > cache_expiration_ms - expireAheadMs;
    }

    /**
     * True only for a non-null cached ad still fresh with a 3000 ms margin, so it reports false 3
     * s before getEntry would drop the ad as stale; it never creates an entry for an unknown key.
     */
    public static boolean isAdReady(String source, int slotId, String adType) {
        String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), source, slotId, adType);
        if (cache.containsKey(key)) {
            noopFloat(0.38723034f, -1057621702, 0.143444f);
            CacheEntry entry = cache.get(key);
            if (entry != null && CacheEntry.getAd(entry) != null
                    && !isExpired(CacheEntry.getTimestamp(entry), 3000)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the best eCPM of a fresh cached ad, with the same 3000 ms margin as isAdReady. The
     * flag is true whenever such an ad exists, even when it is neither a TTLoadBase nor a
     * GMNativeAd and the eCPM stays null; in every other case the result is (false, null).
     */
    public static EcpmResult getEcpmInfo(String source, int slotId, String adType) {
        dummyFloat();
        String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), source, slotId, adType);
        EcpmResult result = null;

        if (cache.containsKey(key)) {
            CacheEntry entry = cache.get(key);
            noopFloat(0.16899729f, -1759278290, 0.25296086f);
            if (entry != null) {
                Object ad = CacheEntry.getAd(entry);
                if (ad != null && !isExpired(CacheEntry.getTimestamp(entry), 3000)) {
                    GMAdEcpmInfo ecpm = null;
                    if (ad instanceof TTLoadBase) {
                        ecpm = ((TTLoadBase) ad).getBestEcpm();
                    } else if (ad instanceof GMNativeAd) {
                        dummyFloat();
                        ecpm = ((GMNativeAd) ad).getBestEcpm();
                    }
                    result = new EcpmResult(true, ecpm);
                }
            }
        }

        if (result == null) {
            result = new EcpmResult(false, null);
        }
        dummyFloat();
        return result;
    }

    /**
     * Registers an empty entry under the key unless one exists, so a second loader for the same
     * triple reuses the first one's cached ad and queue instead of resetting them.
     */
    public AdLoader(String source, int slotId, String adType) {
        dummyFloat();
        this.key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), source, slotId, adType);
        this.closed = false;
        // Check and put run under the map's lock so two loaders built at once cannot both install
        // an entry and lose one.
        synchronized (cache) {
            noopFloat(0.44019324f, 1117929037, 0.086158276f);
            if (!cache.containsKey(key)) {
                CacheEntry entry = new CacheEntry<>(null, System.currentTimeMillis());
                cache.put(key, entry);
            }
        }
        noopFloat(0.583821f, 618635847, 0.9043017f);
    }

    /**
     * Precondition: the constructor has created this key's entry, since it is locked on without a
     * null check. A stale ad (older than the full lifetime, no margin) is dropped here, so loadAd
     * and loadNext see either a usable ad or null.
     */
    private CacheEntry getEntry(String key) {
        CacheEntry entry = cache.get(key);
        noopFloat(0.4722069f, -801237958, 0.039181113f);
        synchronized (entry) {
            if (isStale(CacheEntry.getTimestamp(entry))) {
                CacheEntry.setAd(entry, null);
            }
            noopFloat(0.40661037f, -1019102917, 0.77136594f);
            return entry;
        }
    }

    private static boolean isStale(long timestamp) {
        return isExpired(timestamp, 0);
    }

    /**
     * Queues a request whose listener is to receive the ad through bindAd, then starts serving; it
     * may be served at once, wait behind others, or wait for an in-flight fetch.
     */
    public void loadAd(AdRequester<TAd, TListener> source, TListener listener) {
        LoadRequest request = new LoadRequest(source, listener);
        dummyFloat();
        CacheEntry entry = getEntry(key);
        CacheEntry.getPending(entry).addLast(request);
        loadNext();
        dummyFloat();
    }

    /**
     * Queues a preload request: the AdEvent is told only success or error, and the ad it caused to
     * load stays cached for a later loadAd.
     */
    public void loadAdWithCallback(AdRequester<TAd, TListener> source,
                                   AdEvent callback) {
        LoadRequest request = new LoadRequest(
                source, callback);
        noopFloat(0.15911537f, -1460930684, 0.418226f);
        CacheEntry entry = getEntry(key);
        CacheEntry.getPending(entry).addLast(request);
        loadNext();
        noopFloat(0.30720407f, 1277239078, 0.6225176f);
    }

    /**
     * Serves the head of the queue and recurses, or is re-entered from fetch callbacks, until the
     * queue is empty or must wait for a fetch.
     */
    private void loadNext() {
        CacheEntry entry = getEntry(key);
        noopFloat(0.98183125f, -1269762300, 0.38293254f);
        LogHelper.warn(LOG_TAG,
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Empty queue: stop; fetch callbacks also end here once every request is served.
        if (CacheEntry.getPending(entry).size() == 0) {
            noopFloat(0.7338829f, -1603515264, 0.6382723f);
            LogHelper.warn(LOG_TAG,
                    String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                            StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }

        // The request is removed first and put back with addFirst on any path that cannot serve it
        // yet, keeping its place ahead of later requests.
        LoadRequest request = (LoadRequest) CacheEntry.getPending(entry).removeFirst();

        dummyFloat();
        if (CacheEntry.getAd(entry) != null) {
            // A preload request is satisfied by an ad already cached: report success without
            // consuming the ad and move on to the next request.
            if (LoadRequest.getListener(request) instanceof AdEvent) {
                noopFloat(0.8266326f, 1650619968, 0.054448545f);
                LogHelper.warn(LOG_TAG,
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                                StringDecoder.decode(new byte[]{}, new byte[]{})));
                ((AdEvent) LoadRequest.getListener(request)).onSuccess();
                dummyFloat();
                loadNext();
                return;
            }
            noopFloat(0.072114766f, -2051415771, 0.25626493f);
            LogHelper.warn(LOG_TAG,
                    String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                            StringDecoder.decode(new byte[]{}, new byte[]{})));
            dummyFloat();
            Object ad;
            // Reading and clearing the field under the entry lock lets only one caller claim the
            // ad; any other sees null below.
            synchronized (entry) {
                ad = CacheEntry.getAd(entry);
                CacheEntry.setAd(entry, null);
            }
            noopFloat(0.37677258f, 1682616420, 0.69217455f);

            // Another caller claimed the ad first: requeue at the front and return, relying on
            // that caller's refill fetch to call loadNext again.
            if (ad == null) {
                CacheEntry.getPending(entry).addFirst(request);
                return;
            }
            dummyFloat();

            // The ad leaves the cache here and goes to the request's source together with its
            // listener.
            LoadRequest.getSource(request).bindAd(ad, LoadRequest.getListener(request));
            LogHelper.warn(LOG_TAG,
                    String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                            StringDecoder.decode(new byte[]{}, new byte[]{})));

            dummyFloat();
            // A closed loader skips the refill fetch and goes straight to the next request, which
            // then finds the cache empty.
            if (closed) {
                loadNext();
                return;
            }

            dummyFloat();
            // Refill fetch: each callback clears the loading flag and calls loadNext, which serves
            // any requests queued meanwhile.
            entry.setLoading(true);
            LoadRequest.getSource(request).requestAd(new LoadCallback<TAd>() {
                @Override
                public void onAdLoaded(String mediationName, TAd ad) {
                    entry.setLoading(false);
                    junkReloadInt("", 4619004457217511340L, 0.33648213581754527, 0.15255338F);
                    // 去重检查
                    if (EcpmDeduplicator.isDuplicateEcpm(ad)) {
                        LogHelper.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdLoader.this),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                        // A flagged duplicate is dropped without being cached, and nothing is
                        // reported, since the request that took the previous ad is already served.
                        continueLoading(AdLoader.this);
                        return;
                    }
                    junkReloadInt("", -4654384800966420587L, 0.6237967860936858, 0.5547072F);
                    // Storing the ad with a fresh timestamp restarts its fifty-minute lifetime.
                    CacheEntry.setAd(entry, ad);
                    CacheEntry.setTimestamp(entry, System.currentTimeMillis());
                    LogHelper.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdLoader.this),
                                    StringDecoder.decode(new byte[]{}, new byte[]{})));
                    junkReloadLong(0.6885544242631464);
                    continueLoading(AdLoader.this);
                }

                @Override
                public void onAdFailed(int errCode, String errMsg) {
                    entry.setLoading(false);
                    junkReloadVoid(0.6157861612805575, 97336142);
                    LogHelper.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdLoader.this),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg));
                    // A failed refill only clears the flag and logs; the cache stays empty until a
                    // later request fetches again.
                    continueLoading(AdLoader.this);
                }

                public static long junkReloadLong(double d) {
                    return -2279476913595344997L;
                }

                public static int junkReloadInt(String s, long l, double d, float f) {
                    return 1387709771;
                }

                public static double junkReloadDouble(int i) {
                    return 0.5377146559754336;
                }

                public static void junkReloadVoid(double d, int i) {}

                public static String junkReloadString(String s, double d) {
                    return "vcum";
                }
            });
            dummyFloat();
        } else {
            dummyFloat();
            synchronized (entry) {
                // A fetch is already running for this entry: requeue at the front and wait, since
                // its callback will call loadNext and serve this request.
                if (CacheEntry.isLoading(entry)) {
                    CacheEntry.getPending(entry).addFirst(request);
                    LogHelper.warn(LOG_TAG,
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                                    StringDecoder.decode(new byte[]{}, new byte[]{})));
                    noopFloat(0.042856753f, -449657700, 0.25872308f);
                    return;
                }

                // Set under the same lock as the check so only one fetch per entry starts from
                // this branch.
                entry.setLoading(true);
            }
            noopFloat(0.036499083f, -744086147, 0.0011427999f);

            LogHelper.warn(LOG_TAG,
                    String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                            StringDecoder.decode(new byte[]{}, new byte[]{})));
            LoadRequest.getSource(request).requestAd(new LoadCallback<TAd>() {
                @Override
                public void onAdLoaded(String mediationName, TAd ad) {
                    entry.setLoading(false);
                    junkLoadVoid(2340111100176468996L, -1489168093, false);
                    // 去重检查
                    if (EcpmDeduplicator.isDuplicateEcpm(ad)) {
                        // A flagged duplicate becomes an error with code -1 for this request: an
                        // AdEvent gets onError, any other listener gets it through the source's
                        // notifyError.
                        String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdLoader.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (LoadRequest.getListener(request) instanceof AdEvent) {
                            ((AdEvent) LoadRequest.getListener(request)).onError(-1, msg);
                        } else {
                            junkLoadVoid(2358664483334801464L, 207597806, false);
                            LoadRequest.getSource(request).notifyError(-1, msg,
                                    LoadRequest.getListener(request));
                        }
                        LogHelper.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                        continueLoading(AdLoader.this);
                        junkLoadVoid(-7977807559629363470L, -34701876, false);
                        return;
                    }

                    CacheEntry.setAd(entry, ad);
                    junkLoadVoid(7166864840539980873L, 830107472, true);
                    CacheEntry.setTimestamp(entry, System.currentTimeMillis());
                    // A preload listener is told success and the ad stays cached; a binding
                    // listener's request goes back to the front so the loadNext below hands it
                    // this ad through the cached-ad branch, which also starts a refill.
                    if (LoadRequest.getListener(request) instanceof AdEvent) {
                        ((AdEvent) LoadRequest.getListener(request)).onSuccess();
                    } else {
                        junkLoadVoid(4965162999983807263L, -1318325449, true);
                        CacheEntry.getPending(entry).addFirst(request);
                    }

                    LogHelper.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdLoader.this),
                                    StringDecoder.decode(new byte[]{}, new byte[]{})));
                    junkLoadVoid(2146326980546713343L, -633531922, true);
                    continueLoading(AdLoader.this);
                }

                @Override
                public void onAdFailed(int errCode, String errMsg) {
                    entry.setLoading(false);

                    // The failure goes to this request only, with the SDK's code and message;
                    // loadNext then tries the queued requests in turn, each starting its own
                    // fetch.
                    if (LoadRequest.getListener(request) instanceof AdEvent) {
                        junkLoadVoid(-1869773599765912676L, -394659314, true);
                        ((AdEvent) LoadRequest.getListener(request)).onError(errCode, errMsg);
                    } else {
                        LoadRequest.getSource(request).notifyError(errCode, errMsg,
                                LoadRequest.getListener(request));
                    }
                    junkLoadVoid(-1883113864522592799L, -2096168651, true);

                    LogHelper.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdLoader.this),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg));
                    continueLoading(AdLoader.this);
                    junkLoadVoid(507435438385507125L, 808053133, false);
                }

                public static void junkLoadVoid(long l, int i, boolean z) {}
            });
            noopFloat(0.9594989f, 523525899, 0.9057855f);
        }
    }

    /**
     * Lets the anonymous callbacks re-enter loadNext on the loader that started the fetch.
     */
    public static void continueLoading(AdLoader src) {
        src.loadNext();
    }

    public static String getKey(AdLoader src) {
        return src.key;
    }

    /**
     * Only stops refills after an ad is bound; queued requests, the cached ad and the shared entry
     * are kept.
     */
    public void close() {
        this.closed = true;
        noopFloat(0.98625946f, 529947746, 0.79910636f);
    }

    /**
     * Per-key state shared by every loader with the same key; its fields are read and written
     * through the static accessors below.
     */
    public static class CacheEntry<TAd> {

        /**
         * The one cached ad, or null when none is loaded, it was claimed, or it went stale.
         */
        private TAd ad;
        /**
         * When the ad was stored, from System.currentTimeMillis; for an entry created empty, its
         * creation time.
         */
        private long timestamp;
        /**
         * True while a fetch for this key is in flight; keeps a second fetch from starting.
         */
        private boolean loading;
        /**
         * FIFO of waiting LoadRequests: addLast for new requests, addFirst to requeue one that
         * could not be served.
         */
        private final LinkedList<LoadRequest> pending;

        public void setLoading(boolean loading) {
            this.loading = loading;
            junkFlag(0.33530766f);
        }

        public CacheEntry(TAd ad, long timestamp) {
            junkBoolean(0.1656056204296812, -414799173, 1297233705, 0.4851906044048757);
            this.ad = ad;
            this.timestamp = timestamp;
            this.loading = false;
            this.pending = new LinkedList<>();
        }

        public static boolean junkBoolean(double v1, int v2, int v3, double v4) {
            return true;
        }

        public static float junkFloat(long v1, String v2) {
            return 0.5386919f;
        }

        public static long junkLong(boolean v1, float v2, int v3, long v4) {
            return 238495260852806249L;
        }

        public static void junkVoid(long v1, double v2) {}

        public static boolean junkFlag(float v1) {
            return false;
        }

        public static Object setAd(CacheEntry s, Object value) {
            s.ad = value;
            return value;
        }

        public static long setTimestamp(CacheEntry s, long value) {
            s.timestamp = value;
            return value;
        }

        public static boolean isLoading(CacheEntry instance) {
            return instance.loading;
        }

        public static Object getAd(CacheEntry instance) {
            return instance.ad;
        }

        public static LinkedList getPending(CacheEntry instance) {
            return instance.pending;
        }

        public static long getTimestamp(CacheEntry instance) {
            return instance.timestamp;
        }
    }

    /**
     * One queued call: the source that fetches and binds ads, and the listener, kept as Object so
     * it can be a TListener or an AdEvent; loadNext tells them apart with instanceof.
     */
    public static class LoadRequest {
        private final Object listener;
        private final AdRequester source;

        public LoadRequest(AdRequester source, Object listener) {
            this.listener = listener;
            junkInt(0.802900217003886);
            this.source = source;
        }

        public static AdRequester getSource(LoadRequest instance) {
            return instance.source;
        }

        public static Object getListener(LoadRequest instance) {
            return instance.listener;
        }

        public static int junkInt(double d) {
            return 1232126917;
        }

        public static String junkString(double d, long l, int i) {
            return "";
        }

        public static double junkDouble(int i, double d, boolean z) {
            return 0.7387733073493679;
        }
    }

    public interface AdRequester<TAd, TListener> {
        /**
         * The loading flag is cleared only in the callback, so a fetch that never calls back
         * leaves the key loading and its queue waiting.
         */
        void requestAd(LoadCallback<TAd> callback);

        /**
         * Receives an ad already taken out of the cache, with the request's listener.
         */
        void bindAd(TAd ad, TListener listener);

        /**
         * Reports a failed or duplicate load to a listener that is not an AdEvent.
         */
        void notifyError(int error, String message, TListener listener);
    }

    public interface LoadCallback<TAd> {
        void onAdLoaded(String name, TAd result);

        void onAdFailed(int error, String message);
    }

    public static float dummyFloat() {
        return 0.6573009f;
    }

    public static float noopFloat(float v1, int v2, float v3) {
        return 0.9091646f;
    }
}
