// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.base.TTLoadBase): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.base;

import android.os.Handler;
import android.os.Looper;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import java.util.ArrayList;
import java.util.List;

public class TTLoadBase {
    private static int requests;

    protected final String adUnitId;
    private final String requestId = "req" + (++requests);
    protected boolean loaded;
    protected boolean destroyed;

    public TTLoadBase(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Stand-in rule: an ad unit id that is empty or starts with "fail" gets no fill. */
    protected boolean noFill() {
        return adUnitId == null || adUnitId.isEmpty() || adUnitId.startsWith("fail");
    }

    /** Stand-in rule: the eCPM is what follows an "@" in the ad unit id, else 100. */
    private String ecpm() {
        int at = adUnitId == null ? -1 : adUnitId.lastIndexOf('@');
        return at < 0 ? "100" : adUnitId.substring(at + 1);
    }

    protected static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * The network name is fixed as pangle; the real SDK names the network that filled.
     */
    public GMAdEcpmInfo getBestEcpm() { return loaded ? new GMAdEcpmInfo("pangle", adUnitId, ecpm(), requestId) : null; }
    public GMAdEcpmInfo getShowEcpm() { return getBestEcpm(); }
    public List<GMAdEcpmInfo> getCacheList() {
        List<GMAdEcpmInfo> list = new ArrayList<>();
        if (loaded) list.add(getBestEcpm());
        return list;
    }
    public String getAdNetworkRitId() { return adUnitId; }
    public boolean isReady() { return loaded && !destroyed; }
    public void destroy() { destroyed = true; }
}
