/*
 * Exercises AdLoader's cache queue with a Requester that answers synchronously, counts its
 * requests and writes each bound ad or error into the listener list. loadAd hands a ready ad to
 * the listener and then requests another to refill the cache; isAdReady reports whether an
 * unexpired entry is cached for a network, type and code. The cache is a static map reached by
 * reflection, so each test uses its own code and the map is cleared after every test. Ages are
 * faked by rewriting entry timestamps rather than by waiting.
 */
package ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** A8: the ad cache queue hands a cached ad to the next request, loads the following one, and lets stale ads go. */
@RunWith(RobolectricTestRunner.class)
public class AdCacheQueueTest {

    /** Loads "ad1", "ad2", … (or fails when told) and records what each listener got. */
    static class Requester implements AdLoader.AdRequester<String, List<String>> {
        /**
         * Request count, also used to name ads: the nth request yields "ad" + n.
         */
        int requests;
        /**
         * When true, requestAd fails with code 20001 instead of loading.
         */
        boolean fail;

        @Override
        public void requestAd(AdLoader.LoadCallback<String> callback) {
            requests++;
            if (fail) {
                // Both outcomes call back inside requestAd, before it returns.
                callback.onAdFailed(20001, "no fill");
            } else {
                callback.onAdLoaded("stand-in", "ad" + requests);
            }
        }

        @Override
        public void bindAd(String ad, List<String> listener) {
            listener.add(ad);
        }

        @Override
        public void notifyError(int error, String message, List<String> listener) {
            listener.add("error " + error);
        }
    }

    @Test
    public void queueLoadsBindsAndRefills() {
        Requester requester = new Requester();
        // The network, type and code pick the cache slot; isAdReady below is asked with the same
        // three.
        AdLoader<String, List<String>> loader = new AdLoader<>("csj", 4, "code-a");

        // A failed load reaches the waiting listener.
        requester.fail = true;
        List<String> failed = new ArrayList<>();
        // Request 1 fails, and its error goes straight to this listener as "error 20001".
        loader.loadAd(requester, failed);
        assertEquals("error 20001", failed.get(0));

        requester.fail = false;
        List<String> first = new ArrayList<>();
        // Request 2 yields "ad2" for this listener; idling then runs the work posted on the main
        // looper.
        loader.loadAd(requester, first);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ad2", first.get(0));
        // After binding, the queue loads the next ad into the cache.
        assertEquals(3, requester.requests);
        // Request 3's ad now sits in the cache and counts as ready.
        assertTrue(AdLoader.isAdReady("csj", 4, "code-a"));

        List<String> second = new ArrayList<>();
        // The cached "ad3" is handed over at once, and the refill makes request 4.
        loader.loadAd(requester, second);
        assertEquals("ad3", second.get(0));
        assertEquals(4, requester.requests);
    }

    @Test
    public void cachedAdExpires() throws Exception {
        Requester requester = new Requester();
        AdLoader<String, List<String>> loader = new AdLoader<>("csj", 4, "code-b");
        // Request 1 binds to the listener; after idling, request 2's ad sits in the cache.
        loader.loadAd(requester, new ArrayList<>());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdLoader.isAdReady("csj", 4, "code-b"));

        // A cached ad is good for 3000 s; it no longer counts as ready 3 s before that.
        cachedSecondsAgo(2998);
        assertFalse(AdLoader.isAdReady("csj", 4, "code-b"));
        // Once the time is up, the next request gets a fresh ad, not the stale one.
        cachedSecondsAgo(3001);
        List<String> next = new ArrayList<>();
        loader.loadAd(requester, next);
        // The stale "ad2" is dropped and a fresh request, number 3, supplies this listener.
        assertEquals("ad3", next.get(0));
    }

    /**
     * Backdates every cached entry by the given seconds: 2998 s gives now minus 2,998,000 ms.
     */
    private static void cachedSecondsAgo(long seconds) throws Exception {
        for (Object entry : cache().values()) {
            AdLoader.CacheEntry.setTimestamp((AdLoader.CacheEntry) entry, System.currentTimeMillis() - seconds * 1000);
        }
    }

    /** The cache queue is static: leave it without this test's ads. */
    @After
    public void clearCache() throws Exception {
        cache().clear();
    }

    private static java.util.Map<?, ?> cache() throws Exception {
        // The field is static, so it is read with a null target.
        java.lang.reflect.Field cache = AdLoader.class.getDeclaredField("cache");
        cache.setAccessible(true);
        return (java.util.Map<?, ?>) cache.get(null);
    }
}
