/*
 * Shows a check-in red-packet screen whose headline amount is picked from the current check-in
 * configuration, then claims it either when the open button is tapped or automatically after 1.5
 * seconds. A claim loads a rewarded video, and only if the video listener reports success does it
 * post the check-in request, passing the message it returned as the ad code. A non-null server
 * reply is reported to statistics and opens a reward dialog, and the screen finishes from the
 * request's onFinish callback. The static checkinInProgress flag is raised on creation and cleared
 * when the video responds. One Handler holds the delayed auto-claim, and claimPacket and onDestroy
 * both clear it.
 */
package app.reward3;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import app.util.AdCacheUtil;
import app.util.StatusBarUtils;
import app.util.ToastUtil;

import ad.reward.AdRequestBuilder;
import ad.reward.BoolUtils;
import ad.reward.RewardDialogInfo;
import ad.reward.VideoListener;

import app.feed.ApiUrls;
import app.feed.UserCenter;

import app.analytics2.AdSdkHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import ad.manager.AdLoaderManager;
import app.game.CheckinConfig;
import app.cache.loader.request.ApiRequest;
import com.drama.gatherforgood.R;

public class CheckInPacketActivity extends AppCompatActivity {

    /**
     * Public and static so code outside this screen can read it; it is set true in onCreate and
     * set false only in the video listener's onResponse.
     */
    public static boolean checkinInProgress;
    private Handler handler = new Handler();


    @Override
    public void finish() {
        super.finish();
        // Zero for both resources removes the exit transition, so the screen vanishes without
        // animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        checkinInProgress = true;
        // The live data value is expected to be a CheckinConfig; with no value there is nothing to
        // show, so the screen closes at once.
        CheckinConfig homeConfig = (CheckinConfig) UserCenter.getInstance().getEventLiveData().getValue();
        if (homeConfig == null) {
            finish();
            return;
        }

        SpannableStringBuilder moeny = new SpannableStringBuilder();
        // len is the end index of the enlarged span, which always starts at index 2, just after
        // the two-character prefix. For "最高15元", len 4 covers "15"; for "最高5元", len 3 covers "5".
        int checkinRemainTime = homeConfig.getCheckinKeepDays();
        int len;
        if (checkinRemainTime == 4) {
            moeny.append("最高5元");
            len = 3;
        } else if (checkinRemainTime == 7) {
            moeny.append("最高15元");
            len = 4;
        } else {
            // The keep-days value doubles as an index into a seven-entry coin list. An index
            // outside 0..6 throws and lands in the catch, which falls back to the 1-yuan text.
            // Coin value "300" gives "最高300金币" with len 5.
            if (homeConfig.getCheckinCoinList() == null || homeConfig.getCheckinCoinList().size() != 7) {
                moeny.append("最高1元");
                len = 3;
            } else {
                try {
                    String integer = homeConfig.getCheckinCoinList().get(checkinRemainTime).toString();
                    moeny.append("最高" + integer + "金币");
                    len = integer.length() + 2;
                } catch (Exception e) {
                    moeny.append("最高1元");
                    len = 3;
                }
            }
        }
        // Only the number between the prefix and the unit is drawn at 1.8 times the normal size.
        moeny.setSpan(new RelativeSizeSpan(1.8f), 2, len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.tv_content)).setText(moeny);
        findViewById(R.id.iv_open).setOnClickListener(v -> onOpenClick(v));
        // The auto-claim goes through the same throttle on the open button as a tap does.
        handler.postDelayed(() -> scheduleClaim(), 1500);

        // Same title that claimPacket requests, so the video is cached before the user claims.
        if (!AdCacheUtil.isVideoCached(this, "checkin_RP_reward")) {
            AdCacheUtil.preloadVideo(this, "checkin_RP_reward");
        }
    }


    private void onOpenClick(View v) {
        scheduleClaim();
    }

    /**
     * Runs claimPacket() through the click throttle of the open button.
     */
    private void scheduleClaim() {
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), () -> claimPacket(), 2 * 1000);
    }

    private void claimPacket() {
        // Removes every pending callback, including the 1.5-second auto-claim, so a manual claim
        // is not followed by a second video request.
        handler.removeCallbacksAndMessages(null);
        AdLoaderManager.loadRewardedVideoInternal(this, new AdRequestBuilder().setTitle("checkin_RP_reward").setAutoPlay(false), new VideoListener() {
            @Override
            public void onResponse(boolean result, String msg) {
                // On success, msg is forwarded as the ad code for the check-in request; on failure
                // the screen closes without calling the server. The flag is cleared in both cases.
                if (result) {
                    startCheckin(CheckInPacketActivity.this, msg);
                } else {
                    CheckInPacketActivity.this.finish();
                }
                checkinInProgress = false;
            }

            @Override
            public void onVideoSkip() {
                BoolUtils.dispatchCallback(this);
            }

            @Override
            public void onVideoShow() {
                // Warms the feed ad under the same code that the reward dialog in requestCheckin
                // uses, while the video is still playing.
                if (!AdCacheUtil.isFeedCached(CheckInPacketActivity.this, "checkin_multiple_feed")) {
                    AdCacheUtil.preloadFeed(CheckInPacketActivity.this, "checkin_multiple_feed");
                }
            }
        });
    }

    /**
     * A zero coin count and an empty event label are left out of the "checkinWindows" event rather
     * than sent as empty values.
     */
    private void trackCheckin(int goldEarned, String eventType) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        if (goldEarned != 0) {
            statistics.params("checkin_goldearned_number", goldEarned);
        }
        if (!QfqStringUtil.isStringEmpty(eventType)) {
            statistics.params("checkin_event", eventType);
        }
        statistics.send();
    }

    private void requestCheckin(String adCode) {
        String codeStr = "codeId:" + adCode;
        ApiRequest apiRequest = ApiRequest.newPostRequestFor(ApiUrls.getV2BaseUrl(), "Home/Checkin")
                .addParam("checkinType", 1);
        // The three ad parameters are sent only when the video returned a non-empty code. Without
        // one, the request carries only checkinType 1.
        if (!TextUtils.isEmpty(adCode)) {
            apiRequest.addParam("adcode", adCode);
            apiRequest.addParam("adtype", 4);
            apiRequest.addParam("tadc", AdSdkHelper.getTadcCode(4));
        }
        apiRequest.send(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    // optInt gives 0 when "coin" is absent, and trackCheckin then omits the coin
                    // parameter.
                    int coin = response.optInt("coin");
                    reportCheckin(CheckInPacketActivity.this, coin, "签到成功");
                    // The description shows the user's totals, for example coin 12000 and cash 1.2
                    // format as "12000≈1.20元".
                    RewardDialogInfo build = new RewardDialogInfo()
                            .setTitle("获得奖励").setRewardCount(coin).setAdCode("checkin_multiple_feed")
                            .setCoinDesc(String.format("%d≈%.2f元", UserCenter.getInstance().getCoin(), UserCenter.getInstance().getCash()))
                            .setVisible(true);
                    AdLoaderManager.loadRewardWithCallback(CheckInPacketActivity.this, "", build.setNoCache(true), null);
                } else {
                    ToastUtil.showShortToast(CheckInPacketActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShortToast(CheckInPacketActivity.this.getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                // Closing from onFinish means neither onSuccess nor onError has to finish the
                // screen itself.
                CheckInPacketActivity.this.finish();
            }
        });
    }

    /**
     * Static forwarder so the anonymous video listener can start the request on this instance.
     */
    public static void startCheckin(CheckInPacketActivity checkInPacketActivity, String adCode) {
        checkInPacketActivity.requestCheckin(adCode);
    }

    @Override
    public void onDestroy() {
        // Drops the pending auto-claim so it cannot fire against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Static forwarder used by the request callback to log a check-in event.
     */
    public static void reportCheckin(CheckInPacketActivity checkInPacketActivity, int coin, String event) {
        checkInPacketActivity.trackCheckin(coin, event);
    }
}
