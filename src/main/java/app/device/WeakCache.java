/*
 * A process-wide, string-keyed cache that holds values through weak references, so an entry can
 * vanish once nothing else holds its value. The holder class creates the instance on first use.
 */
package app.device;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakCache {
    private Map<String, WeakReference<Object>> cache;

    private WeakCache() {
        cache = new HashMap<>();
    }

    public static class SingletonHolder {
        public static WeakCache INSTANCE = new WeakCache();
    }

    public static WeakCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void put(String url, Object object) {
        cache.put(url, new WeakReference<Object>(object));
    }

    public void remove(String url) {
        if (cache != null && cache.containsKey(url)) {
            cache.remove(url);
        }
    }
    
    /**
     * Returns null both for a missing key and for a value already collected. The stale entry stays
     * in the map until it is removed or overwritten.
     */
    public Object get(String url) {
        WeakReference<Object> reference = cache.get(url);
        if (reference != null) {
            return reference.get();
        }
        return null;
    }
}
