/*
 * Hosts a KsAdSDK tube page for the content id passed in the launch intent and gates locked
 * episodes behind an unlock dialog. initContent first fetches a reward config and copies the free
 * count, unlock count and ad format into fields. Only then does it build the tube page, whose
 * parameters read those fields, and attach it to the layout. When the page asks to unlock an
 * episode, the dialog's confirm or cancel choice, made directly or through an ad, ends in
 * onRewardResult, which reports success or failure to the page's callback. An application-wide
 * lifecycle callback adds a floating red packet view to episode detail activities.
 */
package app.drama.unlock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.drama.gatherforgood.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;

import org.json.JSONObject;

import app.reward.RewardManager;

import core.AdManager2;

import adcallback.UnlockAdCallback;

import app.lifecycle2.LifecycleDelegate;

import util.ToastUtils2;

import app.analytics2.Registry;

import app.ads6.AdRequestBuilder;

import app.ui.base2.BaseActivity2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFragmentUtil;

/**
 * Drama list / tube player activity (Kuaishou KsTubePage).
 */
public class DramaListActivity extends BaseActivity2 {
    private KsTubePage tubePage;
    private KSTubeParam tubeParam;
    private UnlockDialogFragment unlockDialog;
    private RoundRedPacketView redPacketView;
    private RoundRedPacketView floatingRedPacketView;
    private LifecycleDelegate lifecycleCallback;
    // Free episode count, set by applyConfig().
    private int freeCnt;
    // Unlock episode count, set by applyConfig().
    private int lockCnt;
    /**
     * Ad format used to unlock episodes:
     * -1 = unlock without an ad, 2 = fullscreen video, otherwise reward video.
     * Set by applyConfig().
     */
    private int adType;
    /**
     * Puts the content id in the "ksContentId" extra; initContent finishes at once unless the
     * value is above zero.
     */
    public static void start(Context context, long ksContentId) {
        Intent intent = new Intent(context, DramaListActivity.class);
        intent.putExtra("ksContentId", ksContentId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ks_drama_list;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // A null intent or a missing extra yields 0, which the check below treats as invalid.
        long ksContentId = getIntent() == null ? 0 : getIntent().getLongExtra("ksContentId", 0);
        if (ksContentId <= 0) {
            finish();
            return;
        }
        // loadDrama reads freeCnt and lockCnt through buildTubeParam, so it runs once applyConfig
        // has set them.
        RewardManager.getInstance().fetchFreeVideoControl(data -> {
            applyConfig(data);
            loadDrama(ksContentId);
        });

        // Runs right away without waiting for the config fetch; only the tube page load is
        // deferred.
        initRedPacketView();

        registerLifecycleCallback();
    }

    /**
     * A null config, or any missing key, falls back to 5 free episodes, 2 episodes per unlock and
     * adType 1, which the ad checks treat as a reward video. For example {"freeVideo":3} gives
     * freeCnt 3, lockCnt 2 and adType 1.
     */
    private void applyConfig(@Nullable JSONObject object) {
        if (object != null) {
            this.freeCnt = object.optInt("freeVideo", 5);
            this.lockCnt = object.optInt("lockVideo", 2);
            this.adType = object.optInt("unlockvideo_adtype", 1);
        } else {
            this.freeCnt = 5;
            this.lockCnt = 2;
            this.adType = 1;
        }
    }

    private void loadDrama(long ksContentId) {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // If the SDK returns no load manager, tubePage stays null, no fragment is attached and
        // onDestroy skips destroying it.
        tubePage = loadManager == null ? null : loadManager.loadTubePage(new KsScene.Builder(ksContentId).build(), buildTubeParam());
        if (tubePage != null) {
            tubePage.setPageListener(new listener.AdRequest3());
            tubePage.setVideoListener(new listener.StringDecoder(ksContentId));
            tubePage.setPageInteractListener(new KsTubePage.InteractListener() {
                @Override
                public void onTubeChannelClick(KSTubeChannelData channelData) {
                }

                @Override
                public boolean isNeedBlock(KsContentPage.ContentItem contentItem) {
                    // Returns the item's locked flag, so only locked episodes are reported as
                    // needing a block.
                    return contentItem.tubeData.isLocked();
                }

                // Shows the unlock dialog; the callback is resolved once the user confirms or cancels.
                @Override
                public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem item, KsTubePage.RewardCallback callback) {
                    showUnlockDialog(activity, item, callback);
                }
            });
            // Attaches the page's fragment to ks_tube_page_container in this activity's layout.
            QfqFragmentUtil.add(activityRef.get(), R.id.ks_tube_page_container, tubePage.getFragment(), "sxlghg7");
        }
    }

    /**
     * Reads freeCnt and lockCnt at call time, so it must run after applyConfig. It also keeps the
     * built param in tubeParam and takes the user id and name from the current account.
     */
    public KSTubeParam buildTubeParam() {
        tubeParam = KSTubeParam.obtain().setFreeEpisodeCount(freeCnt)
                .setUnlockEpisodeCount(lockCnt).setShowTitleBar(true)
                .setUserId(AdManager2.getAccount().getUserInfo().userId)
                .setUserName(AdManager2.getAccount().getUserInfo().userName);
        return tubeParam;
    }

    /**
     * Each call replaces unlockDialog, so onRewardResult dismisses only the most recent dialog.
     * The activity passed in is cast to FragmentActivity to reach its fragment manager.
     */
    private void showUnlockDialog(Activity activity, final KsContentPage.ContentItem item, final KsTubePage.RewardCallback callback) {
        unlockDialog = new UnlockDialogFragment();
        unlockDialog.setChoiceListener(new UnlockDialogFragment.ChoiceListener() {
            public void onChoice(KsContentPage.ContentItem item, KsTubePage.RewardCallback callback, boolean awardRewards, String tips) {
                onRewardResult(awardRewards, item, callback);
            }

            @Override
            public void confirm() {
                if (isAdTypeNone()) {
                    // Ad type -1: unlock directly without showing an ad
                    onRewardResult(true, item, callback);
                } else {
                    // adType 2 requests a fullscreen ad with the fullscreen title. Any other
                    // value, including the default 1, requests a non-fullscreen ad with the reward
                    // title. The ad callback receives this listener, the item and the page's
                    // callback.
                    AdManager2.getAdManager().showAd(new AdRequestBuilder(activity)
                            .setFullScreen(isAdTypeTwo())
                            .setTitle(isAdTypeTwo()
                                    ? "unlockvideo_fullscreen"
                                    : "unlockvideo_reward"), new UnlockAdCallback(this, item, callback));
                }
            }

            @Override
            public void cancel() {
                // The dialog has already dismissed itself before calling cancel, so only the
                // failure is reported here.
                onRewardResult(false, item, callback);
            }
        });
        unlockDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "TestDialogFragment");
    }

    private boolean isAdTypeNone() {
        return adType == -1;
    }

    private boolean isAdTypeTwo() {
        return adType == 2;
    }

    /**
     * On success the dialog is dismissed with state loss allowed, the page is told the reward
     * arrived, and a toast shows how many episodes the item unlocks. On failure the page gets
     * onRewardFail with code 2 and the dialog is left as it is.
     */
    private void onRewardResult(boolean awardRewards, KsContentPage.ContentItem item, KsTubePage.RewardCallback callback) {
        if (awardRewards) {
            if (unlockDialog != null) {
                unlockDialog.dismissAllowingStateLoss();
            }
            callback.onRewardArrived();

            ToastUtils2.showToast("恭喜解锁" + item.tubeData.getUnlockEpisodeCount() + "集剧集");
        } else {
            callback.onRewardFail(2);
        }
    }

    private void initRedPacketView() {
        // When the bridge is disabled, redPacketView stays null and the layout's view is never
        // bound.
        if (!Registry.getBridge().isEnabled()) {return;}

        redPacketView = findViewById(R.id.view_round_red_packet);
        redPacketView.bindLifecycle(activityRef.get());
    }

    private void registerLifecycleCallback() {
        // Registered on the application, so it sees every activity's lifecycle and not just this
        // one's. The reference is kept so that onDestroy can unregister it.
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallback = new LifecycleDelegate() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                super.onActivityStarted(activity);

                // Only episode detail activities get the floating view, and any failure while
                // adding it is swallowed.
                if (!(BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(activity.getLocalClassName()))) {return;}

                try {
                    addRedPacketView((FragmentActivity) activity);
                } catch (Exception e) {
                    // Ignored
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                super.onActivityDestroyed(activity);

                // Clearing the field lets the next detail activity that starts receive a new view,
                // since addRedPacketView returns early while the field is set.
                if (!(BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(activity.getLocalClassName()))) {return;}

                // The view belonged to the destroyed activity
                floatingRedPacketView = null;
            }
        });
    }

    private void addRedPacketView(@NonNull FragmentActivity activity) {
        try {
            // Keeps the same detail activity from getting a second view each time it is restarted.
            if (floatingRedPacketView != null) {
                return;
            }

            ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);

            // Prefers the content frame's first child when that child is a ViewGroup, so the view
            // goes inside the page's own root layout; otherwise it is added to the content frame
            // itself.
            View topView = contentView.getChildCount() > 0 ? contentView.getChildAt(0) : null;
            ViewGroup rootView = topView instanceof ViewGroup ? (ViewGroup) topView : contentView;

            if (rootView == null) {return;}

            ViewGroup.LayoutParams flp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            floatingRedPacketView = new RoundRedPacketView(activity);
            floatingRedPacketView.setLayoutParams(flp);
            // Elevation 1 draws it above siblings left at the default elevation.
            floatingRedPacketView.setElevation(1);

            rootView.addView(floatingRedPacketView, flp);

            floatingRedPacketView.bindLifecycle(activity);
            // Deferred with post, so the offset is applied after the add has been processed.
            floatingRedPacketView.post(() -> positionRedPacket(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void positionRedPacket(@NonNull FragmentActivity activity) {
        // Places the view 80dp below its parent's top, converted to pixels for the activity's
        // density.
        floatingRedPacketView.setY(QfqDensityUtil.dip2px(activity, 80f));
    }

    @Override
    public void onDestroy() {
        // Sends the statistics event on every destroy, including when the activity finished early
        // because of a bad id.
        QfqStatistics.create("ksdramas_funciton").params("backBtn", "").send();

        // Unregisters the callback so it stops receiving other activities' events and no longer
        // holds this activity after it is gone.
        if (lifecycleCallback != null && getApplication() != null) {
            getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallback);
        }

        super.onDestroy();
        // tubePage is null if the id was invalid, the SDK had no load manager, or the config fetch
        // never returned.
        if (tubePage != null) {
            tubePage.destroy();
        }
    }
}
