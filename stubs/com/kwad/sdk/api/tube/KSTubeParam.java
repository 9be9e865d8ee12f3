// Stand-in for the Kuaishou content SDK (tube / content page) class of the same name; only the members the app calls.
package com.kwad.sdk.api.tube;

public class KSTubeParam {
    public int freeEpisodeCount;
    public int unlockEpisodeCount;
    public boolean showTitleBar;
    public String userId;
    public String userName;
    public boolean disableUnLockTipDialog;
    public boolean disableAutoOpenPlayPage;
    public boolean disableShowTubePanelEntry;

    public static KSTubeParam obtain() {
        return new KSTubeParam();
    }

    public KSTubeParam setFreeEpisodeCount(int count) { freeEpisodeCount = count; return this; }
    public KSTubeParam setUnlockEpisodeCount(int count) { unlockEpisodeCount = count; return this; }
    public KSTubeParam setShowTitleBar(boolean show) { showTitleBar = show; return this; }
    public KSTubeParam setUserId(String id) { userId = id; return this; }
    public KSTubeParam setUserId(long id) { userId = String.valueOf(id); return this; }
    public KSTubeParam setUserName(String name) { userName = name; return this; }
    public KSTubeParam setDisableUnLockTipDialog(boolean disable) { disableUnLockTipDialog = disable; return this; }
    public KSTubeParam setDisableAutoOpenPlayPage(boolean disable) { disableAutoOpenPlayPage = disable; return this; }
    public KSTubeParam setDisableShowTubePanelEntry(boolean disable) { disableShowTubePanelEntry = disable; return this; }
}
