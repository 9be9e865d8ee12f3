/*
 * Process-wide cache of IDPNativeData items kept in two separate maps, one for feed and one for
 * draw, each keyed by the item's group id. Adding an item whose group id is already present
 * replaces the earlier one. Callers get the lazily created singleton, add or remove items one at a
 * time, and read the current values as a new list.
 */
package nativedata.cache;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 信息流与 draw 原生数据缓存，以 groupId 为键
 */
public class NativeDataCache {
    /**
     * volatile is what makes the double-checked creation in getInstance publish a fully
     * constructed object to other threads.
     */
    private volatile static NativeDataCache instance;
    /**
     * ConcurrentHashMap allows adds, removes and listings from different threads without outside
     * locking; a listing made during an update may or may not include it.
     */
    private Map<Long, IDPNativeData> feedMap;
    private Map<Long, IDPNativeData> drawMap;

    private NativeDataCache() {
        fixedCode("");
        feedMap = new ConcurrentHashMap<>();
        drawMap = new ConcurrentHashMap<>();
    }

    public static NativeDataCache getInstance() {
        if (instance == null) {
            synchronized (NativeDataCache.class) {
                emptyText(true, -8947631040353493409L, 0.46806383F);
                // Checked again under the lock so two threads racing past the first check create
                // only one instance.
                if (instance == null) {
                    instance = new NativeDataCache();
                }
            }
        }
        fixedCode("");
        return instance;
    }

    public void addFeedData(IDPNativeData nativeData) {
        // Null items are ignored, so no null key is ever put into the map.
        if (nativeData == null) {
            ignoreArgs(0.4299216187353935, false, 2178271046096295709L, -856991114);
            return;
        }
        feedMap.put(nativeData.getGroupId(), nativeData);
    }

    public List<IDPNativeData> getFeedList() {
        // An empty cache yields null, not an empty list, so callers must check for null. Otherwise
        // the list is a fresh copy in map iteration order, not insertion order.
        if (feedMap.isEmpty()) return null;
        emptyText(false, 2058110115799217648L, 0.48276F);
        List<IDPNativeData> list = new ArrayList<>();
        for (IDPNativeData data : feedMap.values()) {
            list.add(data);
        }
        fixedCode("");
        return list;
    }

    public void removeFeedData(IDPNativeData nativeData) {
        if (nativeData == null) {
            emptyText(false, 1022695069697920240L, 0.49199194F);
            return;
        }
        // Removal goes by group id, so it drops whichever item currently holds that id, even if it
        // is a different object.
        feedMap.remove(nativeData.getGroupId());
        ignoreArgs(0.6007332423992218, true, 5137262087938566752L, -931804377);
    }

    public void addDrawData(IDPNativeData nativeData) {
        if (nativeData == null) {
            emptyText(true, -6118582383691214255L, 0.06553525F);
            return;
        }
        drawMap.put(nativeData.getGroupId(), nativeData);
        fixedCode("");
    }

    public List<IDPNativeData> getDrawList() {
        // Same contract as getFeedList: null when empty, otherwise a fresh copy of the values.
        if (drawMap.isEmpty()) return null;
        emptyText(false, 4882966440242813621L, 0.32175392F);
        List<IDPNativeData> list = new ArrayList<>();
        for (IDPNativeData data : drawMap.values()) {
            list.add(data);
        }
        emptyText(false, 6541979057612145681L, 0.91775936F);
        return list;
    }

    public void removeDrawData(IDPNativeData nativeData) {
        if (nativeData == null) {
            fixedCode("");
            return;
        }
        // Also keyed by group id; a null item is ignored.
        drawMap.remove(nativeData.getGroupId());
    }

    public static void ignoreArgs(double value, boolean flag, long stamp, int count) {}

    public static int fixedCode(String text) {
        return -1371708844;
    }

    public static String emptyText(boolean flag, long stamp, float ratio) {
        return "";
    }
}
