/*
 * Read-only request data: the host activity and container, the slot (a type and two codes), load
 * switches (mix or full-screen video, auto cache, auto backup, vertical) and dialog texts. Unset
 * ints are 0, booleans false and strings null.
 */
package vch.qqf.common.ad;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * One ad request as the SDK hands it to QfqAdLoader.
 */
public class AdConfig {

    private Activity activity;
    private ViewGroup container;
    private int adType;
    private String adCode;
    private String adCode2;
    private boolean loadMixVideo;
    private boolean loadFullScreenVideo;
    private boolean autoCache;
    private boolean autoBackup;
    private boolean vertical;
    private int dialogType;
    private String preDesc;
    private int number;
    private String unit;
    private String text1;
    private String text2;

    /** A request without a live activity or ad code cannot be loaded. */
    public boolean isInvalid() {
        // The null check comes first so that isFinishing is never called on null. An empty adCode
        // counts as missing, and adCode2 is not checked, so a request that has only adCode2 is
        // still invalid.
        return activity == null || activity.isFinishing() || adCode == null || adCode.isEmpty();
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAdCode2() {
        return adCode2;
    }

    public boolean isLoadMixVideo() {
        return loadMixVideo;
    }

    public boolean isLoadFullScreenVideo() {
        return loadFullScreenVideo;
    }

    public boolean isAutoCache() {
        return autoCache;
    }

    public boolean isAutoBackup() {
        return autoBackup;
    }

    public boolean isVertical() {
        return vertical;
    }

    public int getDialogType() {
        return dialogType;
    }

    public String getPreDesc() {
        return preDesc;
    }

    public int getNumber() {
        return number;
    }

    public String getUnit() {
        return unit;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }
}
