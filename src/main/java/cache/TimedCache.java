/*
 * Keeps string values in a process-wide concurrent map with a lifetime per entry. store refreshes
 * an entry, and get removes it once it has expired, so cleanup happens only on reads.
 */
package cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * String values kept in memory for one day after they were last stored.
 */
public final class TimedCache {
    private static final long DEFAULT_TTL_MS = TimeUnit.DAYS.toMillis(1);
    public static final Map<String, Entry> entries = new ConcurrentHashMap<>();

    public static final class Entry {
        public long timestamp;
        public long ttl;
        public String value;
    }

    /**
     * A null payload is saved as "", so get then returns the empty string rather than null. An
     * existing Entry is reused and its clock restarted.
     */
    public static void store(String id, String payload) {
        if (payload == null) {
            payload = "";
        }
        Entry snapshot = entries.get(id);
        if (snapshot == null) {
            snapshot = new Entry();
        }
        snapshot.value = payload;
        snapshot.ttl = DEFAULT_TTL_MS;
        snapshot.timestamp = System.currentTimeMillis();
        entries.put(id, snapshot);
    }

    public static String get(String id) {
        Map<String, Entry> entries2 = entries;
        if (entries2 == null) {
            return null;
        }
        Entry snapshot = entries2.get(id);
        if (snapshot == null) {
            return null;
        }
        // An entry stored at time t is dropped on the first read at or after t plus one day.
        if (System.currentTimeMillis() - snapshot.timestamp >= snapshot.ttl || snapshot.value == null) {
            entries2.remove(id);
            return null;
        }
        return snapshot.value;
    }
}
