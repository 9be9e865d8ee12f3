/*
 * Holds the state of one ad slot request: the host activity and slot id given to the constructor,
 * a channel and app key read from ChannelInfo, a fresh extras map from Tracker, and an optional
 * ResultCallback. notifyLoader passes a ServerConfig to that callback, so setLoader must run first
 * for any result to arrive.
 */
package ad.params;

import android.app.Activity;

import java.util.HashMap;

import app.listeners.Marker;
import app.listeners.ResultCallback;

import common.ChannelInfo;
import common.ServerConfig;
import common.Tracker;

public abstract class AbstractAdSlot {

    public Activity activity;
    public String name;
    public String channel;

    public ResultCallback loader;

    /**
     * Replaced in the constructor by Tracker.newExtras(), so this initial empty map never reaches
     * callers.
     */
    public HashMap<Integer, String> extras = new HashMap<>();


    public String slotId;

    public String appKey;


    public AbstractAdSlot(Activity activity, String slotId, Marker marker) {
        this.activity = activity;
        this.slotId = slotId;
        channel = ChannelInfo.getChannel();
        appKey = ChannelInfo.getAppKey();
        extras = Tracker.newExtras();

    }

    /**
     * Overwrites channel, not name, replacing the ChannelInfo value; setName2 is the setter that
     * writes name.
     */
    public void setName(String name) {
        this.channel = name;
    }


    public void setLoader(ResultCallback loader) {
        this.loader = loader;
    }

    public void setName2(String name) {
        this.name = name;
    }

    /**
     * Does nothing when no loader has been set, so a response sent before setLoader is dropped.
     */
    public void notifyLoader(ServerConfig resp) {
        if (loader != null) {
            loader.onResult(resp);
        }

    }


    public void setAppKey(String s) {
        appKey = s;
    }
}
