/*
 * Fetches the check-in setting from the v2 "Home/GetCheckinSetting" endpoint, caches it in
 * feedSetting, and decides which newcomer or check-in screens to preload or launch.
 * requestCheckinSetting handles the first fetch, throttles the newcomer screen with lastShownTime
 * and stores MMKV flags. showCachedFeed later reads those flags to preload without a network call.
 * loadCheckinSetting reuses the cached config if there is one. The static accessors give the
 * anonymous callbacks access to private state.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import app.network.error.NetworkError;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.util.AdCacheUtil;

import app.analytics2.Registry;

import vch.qqf.common.utils.QfqStringUtil;

import app.game.CheckinConfig;
import app.reward3.NewcomerRewardActivity;
import app.reward3.CheckInActivity;
import app.cache.loader.request.ApiRequest;

public class NewcomerFeedManager {

    /**
     * Holds the last parsed config; both request paths write it, and loadCheckinSetting reads it
     * to skip the network call.
     */
    public MutableLiveData<CheckinConfig> feedSetting = new MutableLiveData<>();
    private Class<? extends Activity> feedActivity;
    private boolean firstLaunch = true;
    /**
     * Key passed to AdCacheUtil.preloadFeed whenever the newcomer feed is preloaded.
     */
    private final String feedKey = "np_feed";
    private Class<? extends Activity> autoEjectActivity;
    /**
     * Milliseconds since epoch of the last newcomer launch. It starts at 0, so the first 600000 ms
     * (10 minute) check always passes.
     */
    private long lastShownTime;

    public NewcomerFeedManager() {
        scaleFactor(true, 0.9561721F, -8886759878534398923L);
    }

    public void clearFirstLaunch() {
        this.firstLaunch = false;
    }

    public void setFeedActivity(Class<? extends Activity> cls) {
        this.feedActivity = cls;
    }

    public void setAutoEjectActivity(Class<? extends Activity> cls) {
        this.autoEjectActivity = cls;
        makeEventTag("bjnq", 0.8060029F, 295369282);
    }

    /**
     * On every completed path that does not launch the newcomer screen (bridge unavailable, error,
     * bad status, null config), loading is set to TRUE so observers can stop waiting.
     */
    public void requestCheckinSetting(Activity activity, int requestCode) {
        if (!Registry.getBridge().isAvailable()) {
            scaleFactor(false, 0.1285001F, -2902197821384836950L);
            UserCenter.getInstance().loading.setValue(Boolean.TRUE);
            return;
        }

        ApiRequest apiRequest = ApiRequest.newGetRequestFor(ApiUrls.getV2BaseUrl(),
                "Home/GetCheckinSetting");

        ApiRequest.ResponseCallback responseCallback = new ApiRequest.ResponseCallback<JSONObject>(
                JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                recordStep(1656909212);

                JSONObject model = null;
                // The model is read only when status is 0; a missing status defaults to -1 and
                // counts as failure.
                if (response != null && response.optInt("status", -1) == 0) {
                    model = response.optJSONObject("model");
                }
                if (response != null) {
                    response.toString();
                }

                // Becomes true only when the newcomer activity is actually started; it then
                // suppresses the check-in feed, the auto-eject window and the final loading
                // signal.
                boolean openNewcomer = false;

                if (model != null) {
                    CheckinConfig checkinConfig = QfqStringUtil.fromJson(model.toString(),
                            CheckinConfig.class);
                    trackStep("sowjs");
                    if (checkinConfig != null) {
                        NewcomerFeedManager.this.feedSetting.setValue(checkinConfig);
                        // The config is cached even when the activity is gone; only the UI steps
                        // need a live activity.
                        if (activity != null && !activity.isFinishing()) {
                            trackStep("fdubmaqk");
                            if (checkinConfig.getFirstStatus() == 1) {
                                // This check-then-write ends with the flag true either way, which
                                // tells showCachedFeed to preload the newcomer feed.
                                if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed",
                                        true)) {
                                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                }
                                markStage(-1556971200);
                                // The preload runs before the throttle check, so it still happens
                                // when the launch below is skipped.
                                openNewcomerFeed(activity);
                                // Example: with lastShownTime 0 the elapsed time is huge and the
                                // screen opens. If it was shown 300000 ms ago, 300000 < 600000, so
                                // it is skipped and openNewcomer stays false, which lets the
                                // check-in feed show.
                                if (System.currentTimeMillis() - NewcomerFeedManager.this.lastShownTime > 600000) {
                                    // Uses the configured feed activity, or NewcomerRewardActivity
                                    // when none was set.
                                    Intent intent = new Intent(activity,
                                            getFeedActivity(NewcomerFeedManager.this) == null ? NewcomerRewardActivity.class :
                                                    getFeedActivity(NewcomerFeedManager.this));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    trackStep("fqet");
                                    activity.startActivityForResult(intent, requestCode);
                                    NewcomerFeedManager.this.lastShownTime =
                                            System.currentTimeMillis();
                                    openNewcomer = true;
                                } else {
                                    openNewcomer = false;
                                }
                            } else {
                                trackStep("kotndm");
                                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                            }
                            // The check-in feed needs check-in to be open with remaining count
                            // above 0. It is shown only if the newcomer screen did not open, but
                            // the cache flag is set either way.
                            if (checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinRemain() > 0) {
                                if (!openNewcomer) {
                                    CheckInActivity.showCheckinFeed(activity);
                                }
                                markStage(-1188308810);
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                            } else {
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            }
                            recordStep(609992058);
                            // Auto-eject also requires a countdown of exactly 0 and no newcomer
                            // launch, so at most one activity is started per response.
                            if (checkinConfig.isAutoEjectWindow() &&
                                    checkinConfig.isCheckinIsOpen()
                                    &&
                                    checkinConfig.getCheckinCountdown() == 0 && checkinConfig.getCheckinRemain()
                                    > 0 && !openNewcomer
                            ) {
                                // Falls back to CheckInActivity when no auto-eject class was set;
                                // the isLatestData extra is added to the launch intent.
                                Intent intent = new Intent(activity,
                                        getAutoEjectActivity(NewcomerFeedManager.this) ==
                                                null ? CheckInActivity.class : getAutoEjectActivity(NewcomerFeedManager.this));
                                intent.putExtra("isLatestData", true);
                                trackStep("jxeqjo");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                activity.startActivityForResult(intent, requestCode);
                            }
                        }
                    }
                }
                // When the newcomer screen opened, loading is left unsignalled.
                if (!openNewcomer) {
                    recordStep(1584621744);
                    UserCenter.getInstance().loading.setValue(Boolean.TRUE);
                }
            }

            @Override
            public void onErrorResponse(NetworkError error) {
                super.onErrorResponse(error);
                UserCenter.getInstance().loading.setValue(Boolean.TRUE);
                recordStep(2117562714);
            }

            public static boolean recordStep(int token) {
                return true;
            }

            public static int markStage(int token) {
                return 630813619;
            }

            public static long trackStep(String token) {
                return -5517692051358146237L;
            }
        };

        scaleFactor(false, 0.776706F, 3801557388586646940L);
        apiRequest.send(responseCallback);
        makeEventTag("ptkubtd", 0.15533727F, 1610693889);
    }

    /**
     * Does nothing when the bridge is unavailable. Unlike requestCheckinSetting, this path never
     * touches the loading flag, the MMKV flags or lastShownTime.
     */
    public void loadCheckinSetting(final Activity activity) {
        if (Registry.getBridge().isAvailable()) {
            scaleFactor(false, 0.56370157F, 2666374804635255446L);
            if (this.feedSetting.getValue() != null) {
                routeByStatus(activity, this.feedSetting.getValue());
            } else {
                ApiRequest apiRequest = ApiRequest.newGetRequestFor(ApiUrls.getV2BaseUrl(),
                        "Home/GetCheckinSetting");

                ApiRequest.ResponseCallback responseCallback = new ApiRequest.ResponseCallback<CheckinConfig>(
                        CheckinConfig.class) {
                    @Override
                    public void onSuccess(CheckinConfig checkinConfig) {
                        // A null config is ignored silently, leaving feedSetting unchanged.
                        if (checkinConfig != null) {
                            NewcomerFeedManager.this.feedSetting.setValue(checkinConfig);
                            recordEvent("tudqb", -934406297, true, false);
                            handleSettingFor(NewcomerFeedManager.this, activity, checkinConfig);
                        }
                    }
                    public static void recordEvent(String a, int b, boolean c, boolean d) {
                    }
                };
                apiRequest.send(responseCallback);
            }
        }
        scaleFactor(false, 0.7684921F, 3098464192457403134L);
    }

    /**
     * Newcomer takes priority over check-in. This path only preloads and never updates
     * lastShownTime, so repeated calls are not throttled by it.
     */
    private void routeByStatus(Activity activity, CheckinConfig checkinConfig) {
        if (checkinConfig.getFirstStatus() == 1 && System.currentTimeMillis() -
                this.lastShownTime > 600000) {
            scaleFactor(true, 0.11729419F, -2177827974809253219L);
            openNewcomerFeed(activity);
        } else if (checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinRemain() > 0) {
            CheckInActivity.showCheckinFeed(activity);
        }
        makeEventTag("yxd", 0.44174004F, 432508343);
    }

    private void openNewcomerFeed(Activity activity) {
        AdCacheUtil.preloadFeed(activity, this.feedKey);
        makeEventTag("pdva", 0.1621325F, 976135381);
    }

    public static float scaleFactor(boolean z, float f, long j) {
        return 0.020451069F;
    }

    /**
     * Static bridges used by the anonymous callbacks to reach private members of the enclosing
     * instance.
     */
    public static void handleSettingFor(NewcomerFeedManager self, Activity activity, CheckinConfig checkinConfig) {
        self.routeByStatus(activity, checkinConfig);
    }

    public static void openNewcomerFeedFor(NewcomerFeedManager self, Activity activity) {
        self.openNewcomerFeed(activity);
    }

    public static Class getFeedActivity(NewcomerFeedManager self) {
        return self.feedActivity;
    }

    /**
     * Returns the value it was given, so it can be used inside an assignment expression.
     */
    public static long setLastShownTime(NewcomerFeedManager self, long lastShownTime) {
        self.lastShownTime = lastShownTime;
        return lastShownTime;
    }

    public static long getLastShownTime(NewcomerFeedManager self) {
        return self.lastShownTime;
    }

    public static Class getAutoEjectActivity(NewcomerFeedManager self) {
        return self.autoEjectActivity;
    }

    /**
     * decodeBool defaults to true, so on a device where neither flag has been written the newcomer
     * feed is preloaded. The check-in feed is shown only when the newcomer flag is false and the
     * check-in flag is not false.
     */
    public void showCachedFeed(Activity activity) {
        if (Registry.getBridge().isAvailable()) {
            makeEventTag("kgtlhdgctf", 0.6120673F, -1028045409);
            if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                openNewcomerFeed(activity);
            } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
                scaleFactor(true, 0.7865561F, 7265582225123864888L);
                CheckInActivity.showCheckinFeed(activity);
            }
        }
    }

    public static String makeEventTag(String flag, float bsum, int fileIdx) {
        return "bsxcrt";
    }
}
