/*
 * Hosts a short-drama detail screen whose episodes come from the Kuaishou content SDK's tube
 * pages. loadEpisodes requests the single tube for dramaId, and on success stores it in
 * channelData and calls loadDrama; every later hook (initSubclass, initLockState, onPrepareBlock,
 * the listeners) reads channelData and so needs that success first. Episode numbers from the SDK
 * are 1-based, while lock checks and playback use 0-based indexes, so episode 3 maps to index 2.
 * The SDK's own unlock dialog is disabled, and the interact listener routes locked episodes
 * through unlockEpisode, with pendingUnlock linking the video-start and reward callbacks.
 */
package app.drama.detail;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import app.drama.ui.UnlockBlockView;
import app.drama.source.DramaSourceTypes;

import java.util.ArrayList;
import java.util.List;

import listener.AdRequest3;
import listener.StringDecoder;

import app.model2.ConfigItem;

import app.util8.ScreenUtils2;

import app.feed.UserCenter;

import app.model3.TaskConfig;

import sdk.SdkHolder;

public class KsTubeDramaActivity extends DramaDetailActivity2 {
    private final String TAG="KSTubePage";

    /**
     * Set in onPrepareBlock; consulted first on back so the SDK page can consume the press.
     */
    private KsContentPage contentPage;
    private KSTubeParam tubeParam;
    private KsTubePage tubePage;
    private KSTubeChannelData channelData;
    /**
     * Written when a video starts and read after an unlock succeeds, so an episode that was
     * blocked at start begins playing once its reward arrives.
     */
    private boolean pendingUnlock;

    /**
     * Starts this activity with the drama id under "drama_id" and the source position under "from"
     * in the extras bundle.
     */
    public static void startPage(String dramaId,String fromPosId){
        Bundle bundle = new Bundle();
        bundle.putString("drama_id",dramaId);
        bundle.putString("from", fromPosId);
        ActivityUtils.startActivity(bundle, KsTubeDramaActivity.class);
    }

    @Override
    public int getLayoutId() {
        return com.drama.gatherforgood.R.layout.activity_drama_detail_4_ks;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public void initSubclass() {
        // Builds one list entry per episode up to the channel's last episode number, each marked
        // unlocked when the block view does not report it locked.
        List<ConfigItem> dramaReEpisodes = new ArrayList<>();
        for (int i = 0; i < channelData.getLastEpisodeNum(); i++) {
            // Items are numbered from 1, and isLocked(i) returning true marks index i as still
            // locked. With getLastEpisodeNum() of 5, this builds episodes 1 to 5.
            dramaReEpisodes.add(new ConfigItem(i + 1, !blockView.isLocked(i), channelData.getCoverUrl()));
        }
        dramaListView.setData(dramaReEpisodes, blockView.getUnlockIndexList());
    }

    @Override
    public void loadEpisodes() {
        KsScene mKsScene = new KsScene.Builder(SdkHolder.getInstance().getPosId()).build();
        // Free and unlockable episode counts come from the base activity, and the SDK's unlock tip
        // dialog, auto-open of the play page and tube panel entry are turned off so this activity
        // drives unlocking and navigation.
        tubeParam = KSTubeParam.obtain()
                .setFreeEpisodeCount(freeVideoCount)
                .setUnlockEpisodeCount(lockVideoCount)
                .setShowTitleBar(false)
                .setUserId(UserCenter.getInstance().getUserInfo().id)
                .setUserName(UserCenter.getInstance().getUserInfo().nickname)
                .setDisableUnLockTipDialog(true)
                .setDisableAutoOpenPlayPage(true)
                .setDisableShowTubePanelEntry(true);
        tubePage = SdkHolder.getInstance().createTubePage(mKsScene, tubeParam);
        // The SDK holder may fail to create a page; the screen then closes through exitWithError
        // instead of requesting content.
        if (tubePage == null) {
            exitWithError();
            return;
        }
        tubePage.requestTube(CollectionUtils.newArrayList(dramaId), new KSTubeLoadListener() {
            @Override
            public void onError(int code, String message) {
                exitWithError();
            }

            @Override
            public void onSuccess(KSTubeResult ksTubeResult) {
                // Only the first returned tube is used; an empty or missing list is treated like a
                // load error.
                if (CollectionUtils.isNotEmpty(ksTubeResult.tubeList)) {
                    channelData = ksTubeResult.tubeList.get(0);
                    loadDrama();
                } else {
                    exitWithError();
                }
            }
        });
    }

    @Override
    public void initLockState() {
        // A record is created only when none exists, named by the tube id; the remaining fields
        // are refreshed from channelData on every call.
        if (playRecord==null){
            playRecord=new TaskConfig();
            playRecord.setName(String.valueOf(channelData.getTubeId()));
        }
        playRecord.setLabel(channelData.getTubeName());
        playRecord.setToken(channelData.getCoverUrl());
        playRecord.setPort(channelData.getTotalEpisodeCount());
        playRecord.setTag(channelData.getSecondChannelName());
        playRecord.setLastTime(channelData.getPlayCount());
    }

    @Override
    public void onPrepareBlock() {
        // Positions the content page at the episode the base class says to play next before the
        // page is created.
        channelData.setWatchEpisodeNum(getNextEpisode());
        contentPage = tubePage.loadTubeContentPage(channelData);
        Fragment fragment = contentPage == null ? null : contentPage.getFragment();
        if (fragment == null) {
            exitWithError();
            return;
        }
        // commitAllowingStateLoss lets the fragment swap proceed even if it runs after the
        // activity has saved its state.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
        bindPageListeners();

        initSearchMenu();

        ImageView iv_search = findViewById(cn.app_dialer.library.R.id.iv_search);
        if (iv_search!=null){
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) iv_search.getLayoutParams();
            // This screen disables status bar padding, so the search icon's top margin is
            // increased by the top inset reported for the activity.
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + ScreenUtils2.getTopInset(activityRef.get()), layoutParams.rightMargin, layoutParams.bottomMargin);
        }
    }

    private void bindPageListeners() {
        tubePage.setPageListener(new AdRequest3() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                super.onPageEnter(contentItem);
                showSelectionText(channelData.getTubeName(),contentItem.tubeData.getEpisodeNumber());
            }
        });
        tubePage.setVideoListener(new StringDecoder(SdkHolder.getInstance().getPosId()) {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                super.onVideoPlayStart(contentItem);
                // Locked episodes start playing only after the reward unlocks them
                pendingUnlock = blockView.isLocked(contentItem.tubeData.getEpisodeNumber()-1);
                if (!pendingUnlock){
                    playEpisode(contentItem.tubeData.getEpisodeNumber() - 1);
                }
            }
        });
        tubePage.setPageInteractListener(new KsTubePage.InteractListener() {
            @Override
            public boolean isNeedBlock(KsContentPage.ContentItem contentItem) {
                // Tells the SDK to block the page whenever the episode's 0-based index is still
                // locked.
                return blockView.isLocked(contentItem.tubeData.getEpisodeNumber()-1);
            }

            @Override
            public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
                final int episodeIndex = contentItem.tubeData.getEpisodeNumber()-1;
                // Reward outcome is relayed to the SDK: success reports the reward and plays the
                // episode if its start was deferred; failure and cancel both report onRewardFail
                // with code 0.
                unlockEpisode(episodeIndex, new UnlockBlockView.UnlockListener() {
                    @Override
                    public void onUnlockStateChanged(boolean isUnlockSuccess, int state, int reason) {
                        if (isUnlockSuccess){
                            rewardCallback.onRewardArrived();
                            if (pendingUnlock) {
                                playEpisode(episodeIndex);
                            }
                        } else {
                            rewardCallback.onRewardFail(0);
                        }
                    }

                    @Override
                    public void cancel() {
                        rewardCallback.onRewardFail(0);
                    }
                });
            }

            @Override
            public void onTubeChannelClick(KSTubeChannelData ksTubeChannelData) {
            }
        });

    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_KS;
    }

    @Override
    public void onDramaSetChanged(int selectedIndex) {
        // The selected index from the episode list is passed unchanged to the SDK to switch pages.
        tubePage.playSelectPage(selectedIndex);
    }


    @Override
    public boolean isBackAllowed() {
        // When the SDK page handles the back press itself, the activity does not go back.
        if (contentPage!=null && contentPage.onBackPressed()){
            return false;
        }
        return super.isBackAllowed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // tubePage stays null when creation failed or loading never ran, so destroy is called only
        // on an existing page.
        if (tubePage!=null){
            tubePage.destroy();
        }
    }

    /**
     * Records the 0-based index as both current episode and play position, ends episode selection
     * mode, hides the play and block overlays, reports stats with the tube and channel names, then
     * starts playback.
     */
    private void playEpisode(int episodeIndex) {
        isSelectingEpisode = false;
        currentEpisode =episodeIndex;
        playPosition=episodeIndex;
        hidePlayAndBlock();
        reportEpisodeStats(channelData.getTubeName(),channelData.getSecondChannelName());
        startPlayback();
    }
}
