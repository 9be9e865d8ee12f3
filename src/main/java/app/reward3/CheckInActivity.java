/*
 * Shows a seven-day check-in window driven by the check-in config LiveData held by UserCenter, and
 * offers two ways to check in through the "Home/Checkin" endpoint. The red-packet path starts from
 * a button click or a 5 s auto trigger: it hides the layout, opens VideoRewardActivity with a
 * reward hint, then plays a rewarded video and posts checkinType 1 with the ad code. The normal
 * path posts checkinType 0 and shows a popup whose "double" action plays another video and calls
 * "Charge/MultipleDo". bindData redraws the days, buttons and countdown each time new config is
 * accepted or the countdown ends. One Handler carries the auto check-in, the delayed video and the
 * rolling broadcast text, and onDestroy clears it together with the timer.
 */
package app.reward3;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.webview.round.RoundFrameLayout;
import app.network.error.NetworkError;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.TimeFormatter;
import app.util.StatusBarUtils;
import app.util.AdCacheUtil;
import app.util.ToastUtil;
import app.util2.DisplayUtils;

import ad.reward.AdRequestBuilder;
import ad.reward.BoolUtils;
import ad.reward.RewardDialogInfo;
import ad.reward.VideoListener;

import app.feed.ApiUrls;
import app.feed.UserCenter;

import app.analytics2.AdSdkHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import ad.manager.AdLoaderManager;
import app.ui.dialog.RewardPopupActivity;
import app.game.CheckinConfig;
import app.cache.loader.request.ApiRequest;
import com.drama.gatherforgood.R;

public class CheckInActivity extends AppCompatActivity {

    /**
     * Set in onCreate and cleared in onDestroy; startForResult returns early while it is true, so
     * that entry point does not open a second window on top of a live one.
     */
    private static boolean sIsShowing;

    private TextView broadcastText;
    private ImageButton closeBtn;
    /**
     * Each of the three day arrays has seven entries built in initViews from the day1..day7 ids,
     * so index i is day i+1.
     */
    private ImageView[] dayBgViews;
    private LottieAnimationView[] dayLottieViews;
    private TextView[] dayStateViews;
    private TextView checkinInfoTv;
    private ImageButton redPacketBtn;
    private Button normalBtn;
    private RoundFrameLayout adContainer;
    private LinearLayout parentLayout;
    private WeakReference<Activity> activityRef;
    private boolean showRedPacketBtn;
    /**
     * Latest accepted config, null until onCheckinInfoChanged takes an emission; bindData,
     * updateDays and isCheckinAvailable check for null, and the helpers bindData calls rely on
     * that check.
     */
    private CheckinConfig checkinInfo;
    private CountDownTimer countdownTimer;
    /**
     * Delay before the next broadcast line, drawn from 2 to 5 seconds in startRandomTextRoll.
     */
    private int textIntervalSec = 0;
    /**
     * Created with the activity on the main thread; holds the auto check-in, the delayed
     * showRpRewardAd and the broadcast loop, all of which onCloseClick and onDestroy drop at once.
     */
    private Handler handler = new Handler();
    private Runnable randomTextRunnable;
    /**
     * True when the launcher says the config is already fresh; if it starts false,
     * onCheckinInfoChanged skips one emission and then sets it.
     */
    private boolean isLatestData = false;

    /**
     * Feed key preloaded ahead of time and set as the ad code of the check-in reward popups.
     */
    private final String multipleFeedKey = "checkin_multiple_feed";
    /**
     * Ad title used both to preload and to play the reward-doubling video.
     */
    private final String multipleRewardKey = "checkin_multiple_reward";
    /**
     * Kept so a re-bind, a manual click or the close button can remove the pending auto check-in
     * before it fires.
     */
    private Runnable autoCheckinRunnable;

    public CheckInActivity() {
        noOpDoubleBool(0.9660226701953352, false, -268810995);
    }

    /**
     * Makes a view pulse: scale 1.0 to 1.1 around its centre and alpha 1.0 to 0.9, each over 500
     * ms, reversing forever; a null view gets no animation.
     */
    public static void animScaleIn(View redPacketBtn) {
        ScaleAnimation scaleAnimation =
            new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        noOpLong(5194135467817761273L);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        noOpDoubleBool(0.4649727429249072, false, -861897011);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        noOpLong(6426123961829020323L);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        // Passing true makes both child animations share the set's interpolator, so the scale and
        // fade stay in step.
        AnimationSet animationSet = new AnimationSet(true);
        noOpLong(-6266996775439474118L);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        if (redPacketBtn != null) {
            redPacketBtn.startAnimation(animationSet);
        }
        noOpDoubleBool(0.21891798702203902, true, -767370837);
    }

    public static boolean noOpLong(long argL0) {
        return false;
    }

    public static void noOpDoubleBool(double argD0, boolean argB1, int argI2) {
    }

    /**
     * 播放红包签到激励视频，播放成功后签到
     */
    private void showRpRewardAd() {
        // Plays the "checkin_RP_reward" video that showKeepDaysHint preloaded two seconds earlier;
        // this runs from the handler after that delay.
        AdLoaderManager.loadRewardedVideoInternal(activityRef.get(), new AdRequestBuilder()
                .setTitle("checkin_RP_reward")
                .setAutoPlay(false), new VideoListener() {
            @Override
            public void onResponse(boolean success, String errMsg) {
                // The string passed back on success is used as the ad code that doCheckin sends; a
                // failed video closes the window without checking in.
                if (success) {
                    noOpVoidFlags(3203060622102580657L, 261211353883287868L, true, false);
                    doCheckin(errMsg);
                } else {
                    finish();
                }
                noOpVoidFlags(-1030988471135690147L, -4389288011967506756L, false, true);
            }

            @Override
            public void onVideoSkip() {
                BoolUtils.dispatchCallback(this);
            }

            @Override
            public void onVideoShow() {
                // Starts loading the multipleFeedKey feed while the video plays, because the popup
                // doCheckin builds uses that key as its ad code.
                AdCacheUtil.preloadFeed(activityRef.get(), multipleFeedKey);
                noOpVoidFlags(-3712779007971769523L, -3897643456199560466L, false, true);
            }

            public static void noOpVoidFlags(long argL0, long argL1, boolean argB2, boolean argB3) {
            }
        });
    }
    /**
     * Shows the wait text only while check-in is unavailable; a remain count of 0 shows the
     * come-back-tomorrow text, any other unavailable state shows a live countdown.
     */
    private void updateCheckinCountdown() {
        if (!isCheckinAvailable()) {
            checkinInfoTv.setVisibility(View.VISIBLE);
            noOpDoubleBool(0.683485747764138, true, 1632211441);
            if (checkinInfo.getCheckinRemain() == 0) {
                checkinInfoTv.setText("明日再来吧");
            } else {
                checkinInfoTv.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration(checkinInfo.getCheckinCountdown()));
                noOpLong(-5139717802978140321L);
                // Cancels an earlier timer first, since bindData can run again and two timers
                // would both write to the same TextView.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                // The countdown is in seconds, so a value of 90 gives a 90000 ms timer that ticks
                // every 1000 ms.
                countdownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        checkinInfoTv.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext())
                                .formatDuration((int) millisUntilFinished / 1000));
                        fixedIntForFlags(-1517148737, true, 0.8132972F);
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the countdown lets isCheckinAvailable return true when remain is
                        // above zero, so the re-bind switches the buttons to their available state
                        // and hides this text.
                        checkinInfo.setCheckinCountdown(0);
                        fixedIntForFlags(-2082194247, true, 0.38753366F);
                        bindData();
                    }

                    public static int fixedIntForDouble(double v) {
                        return -790744665;
                    }

                    public static long fixedLongForLongInt(long v, int i) {
                        return 8604163849360448116L;
                    }

                    public static double fixedDoubleValue() {
                        return 0.7768470473598053;
                    }

                    public static boolean fixedBoolForDouble(double v) {
                        return true;
                    }

                    public static int fixedIntForFlags(int v, boolean flag, float f) {
                        return 1547818064;
                    }
                };
                noOpLong(-464629769230576965L);
                countdownTimer.start();
            }
        } else {
            checkinInfoTv.setVisibility(View.GONE);
        }
        noOpLong(2862623993426055973L);
    }
    /**
     * Redraws the whole window from checkinInfo; it runs on every accepted config emission and
     * again when the countdown finishes, so each step it calls has to tolerate being repeated.
     */
    private void bindData() {
        if (checkinInfo == null) {
            noOpLong(8250980799075980256L);
            return;
        }
        // Loads the "checkin_feed" ad group into the rounded container; showCheckinFeed preloads
        // that same group.
        AdLoaderManager.loadFeedWithGroup(activityRef.get(), adContainer, "checkin_feed", null);
        // The close button is shown only when getCheckinCloseAble returns exactly 1.
        closeBtn.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        noOpLong(-7759639699146000937L);
        closeBtn.setOnClickListener(this::onCloseClick);
        noOpLong(6245441364198831978L);
        updateDays(checkinInfo.getCheckinKeepDays());
        setupRedPacketButton();
        updateCheckinCountdown();
        updateNormalButton();
        noOpLong(-631190816406202346L);
        // 自动签到：5秒后触发
        if (checkinInfo.isIsautocheckin()) {
            // Removing the previous runnable before posting keeps at most one auto check-in
            // pending across repeated binds.
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            autoCheckinRunnable = this::autoCheckin;
            // After 5000 ms autoCheckin runs unless a click or the close button removed it first.
            handler.postDelayed(autoCheckinRunnable, 5000);
        }
        noOpLong(-7807568624536976585L);
        reportStatistics(0, "签到弹窗展示");
        // Preloads the feed that the normal check-in popup will use as its ad code.
        AdCacheUtil.preloadFeed(activityRef.get(), multipleFeedKey);
    }

    /**
     * Coins are filled before states; nothing is drawn when no config has arrived.
     */
    private void updateDays(int keepDays) {
        if (checkinInfo == null) {
            noOpDoubleBool(0.31421935236632403, true, -611561947);
            return;
        }
        updateDayCoins();
        updateDayStates(keepDays);
    }

    /**
     * Coin labels are written only when the list has exactly seven entries; any other size leaves
     * the layout text unchanged.
     */
    private void updateDayCoins() {
        if (checkinInfo.getCheckinCoinList() != null && checkinInfo.getCheckinCoinList().size() == 7) {
            noOpLong(-7692718706111869437L);
            setDayCoinText(R.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
            setDayCoinText(R.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
            setDayCoinText(R.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
            setDayCoinText(R.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
            noOpLong(3987065632154730274L);
            setDayCoinText(R.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
        }
    }

    /**
     * Goes the red-packet route only when check-in is available. Otherwise only a statistic is
     * sent.
     */
    private void autoCheckin() {
        // Runs from the handler 5 s after bindData and reports the same event names that a
        // red-packet click reports.
        if (isCheckinAvailable()) {
            noOpDoubleBool(0.09781212748143153, true, 913571768);
            reportStatistics(0, "红包签到点击");
            noOpLong(3946010579744679837L);
            onRedPacketCheckin();
        } else {
            reportStatistics(0, "赚取更多金币点击");
        }
        noOpDoubleBool(0.4450096163754276, false, -934364215);
    }

    /**
     * While check-in is unavailable the red-packet button shows the "more" drawable, otherwise it
     * pulses with the red-packet background; the click listener is attached even when the button
     * is hidden.
     */
    private void setupRedPacketButton() {
        if (!showRedPacketBtn) {
            redPacketBtn.setVisibility(View.GONE);
        } else {
            noOpLong(-3204397826366653074L);
            if (!isCheckinAvailable()) {
                redPacketBtn.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                CheckInActivity.animScaleIn(redPacketBtn);
                noOpLong(-2183348782092076032L);
                redPacketBtn.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        }
        redPacketBtn.setOnClickListener(this::onRedPacketClick);
        noOpLong(5891647372632068526L);
    }

    private void updateNormalButton() {
        // The normal button is hidden entirely when isIscheckin is false, and on that path no
        // click listener is set.
        if (!checkinInfo.isIscheckin()) {
            noOpDoubleBool(0.6349161065371621, false, -1532009715);
            normalBtn.setVisibility(View.GONE);
            return;
        }
        // With no red-packet button this becomes the main button: a drawable background, an 18 dp
        // top margin and no text.
        if (!showRedPacketBtn) {
            noOpDoubleBool(0.8943426145543906, false, -414384762);
            if (!isCheckinAvailable()) {
                normalBtn.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                CheckInActivity.animScaleIn(normalBtn);

                normalBtn.setBackgroundResource(R.drawable.normal_btn);
            }
            noOpDoubleBool(0.9746421873508653, true, 351630328);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
            lp.topMargin = (DisplayUtils.dpToPx(this, 18.0F));
            normalBtn.setLayoutParams(lp);
            normalBtn.setVisibility(View.VISIBLE);

            normalBtn.setText(null);
        } else {
            noOpLong(-5452635605814353102L);
            // With the red-packet button present this becomes a text-only option 2 dp below it,
            // hidden when unavailable; a general reward of 50 reads "普通签到(50金币)".
            if (!isCheckinAvailable()) {
                normalBtn.setVisibility(View.GONE);
            } else {
                normalBtn.setBackground(null);
                noOpLong(-8226799148418234633L);
                if (checkinInfo.getCheckinFromGeneral() > 0) {
                    normalBtn.setText("普通签到(" + checkinInfo.getCheckinFromGeneral() + "金币)");
                } else {
                    normalBtn.setText("普通签到");
                }
                noOpDoubleBool(0.7615066857495022, false, 1357690899);
                normalBtn.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
                lp.topMargin = (DisplayUtils.dpToPx(this, 2.0F));
                noOpLong(-8971080097343916066L);
                normalBtn.setLayoutParams(lp);
            }
        }
        noOpDoubleBool(0.6452971034035013, false, -1844329225);
        QfqFunctionUtil.setClickEvent(normalBtn, this::onNormalClick);
        noOpLong(5507191845987707367L);
    }

    private void onNormalClick() {
        // When this is the only button and check-in is unavailable it carries the "more" drawable,
        // so a tap just closes the window.
        if (!showRedPacketBtn) {
            if (!isCheckinAvailable()) {
                noOpLong(1996293919763542927L);
                finish();
                return;
            }
        }
        // Cancels the auto check-in so the red-packet path cannot also start after a normal
        // check-in.
        if (autoCheckinRunnable != null) {
            noOpDoubleBool(0.15778758830416562, false, -532933580);
            handler.removeCallbacks(autoCheckinRunnable);
        }
        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);
        reportStatistics(0, "普通签到点击");
        // Preloads the doubling video so it is ready if the user picks doubling in the reward
        // popup.
        AdCacheUtil.preloadVideo(activityRef.get(), multipleRewardKey);
        noOpLong(8571146659746575048L);
        // checkinType 0 marks a normal check-in; doCheckin sends 1 for the red-packet route.
        ApiRequest.newPostRequestFor(ApiUrls.getV2BaseUrl(), "Home/Checkin")
                .addParam("checkinType", 0)
                .send(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {

                    // Handles the popup's button: "double" plays the doubling video and then
                    // charges the multiple with key, and any other action closes the window.
                    private void onPopupAction(String key, int coin, String action) {
                        if ("double".equals(action)) {
                            fixedStringValue(-1033766133, -2986808954055948688L, -1159057406, 0.6981347475283138);
                            requestRewardVideo(key, multipleRewardKey, multipleFeedKey);
                            reportStatistics(coin, "普通签到-翻倍奖励点击");
                        } else {
                            finish();
                        }
                        fixedDoubleForArgs(false, 0.9990429148110619, false, 4297229147166142612L);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null body counts as a failure: toast, then close.
                        if (data != null) {
                            fixedBoolForArgs("afdlddbwa", 595407206, 0.052734682927079723, "hmt");
                            int coin = data.optInt("coin");
                            // The "mutiple" object is optional; when it is missing the count is 0
                            // and the key is "", and the popup still offers the double button.
                            JSONObject mutiple = data.optJSONObject("mutiple");
                            int multipleCount = mutiple != null ? mutiple.optInt("mutiple") : 0;
                            String key = mutiple != null ? mutiple.optString("key") : "";
                            fixedDoubleForArgs(false, 0.3762781640064147, false, -3461379146002295002L);
                            reportStatistics(coin, "签到成功");
                            Activity activity = activityRef.get();
                            RewardDialogInfo dialogInfo = new RewardDialogInfo();
                            fixedDoubleForArgs(true, 0.904812526503826, false, 208916773428367690L);
                            RewardDialogInfo coinInfo = dialogInfo
                                    .setTitle("获得奖励")
                                    .setRewardCount(coin)
                                    .setAdCode(multipleFeedKey)
                                    .setCoinDesc(String.format("%d≈%.2f元", UserCenter.getInstance().getCoin(), UserCenter.getInstance().getCash()));
                            fixedDoubleForArgs(true, 0.28940817481704884, true, -768450202379057866L);
                            RewardDialogInfo info = coinInfo
                                    .setMultipleText("奖励翻倍")
                                    .setMultipleCount(multipleCount)
                                    .setTopButtonData("double")
                                    .setTopCloseFlag(true);
                            fixedBoolForArgs("hjapdv", -1255963639, 0.8122778528480511, "nnnafwxyv");
                            // The window is not finished here, because the popup's callback may
                            // still need it to start the doubling video.
                            RewardPopupActivity.start(activity, info.setNoCache(true), getClassName(), s1 -> onPopupAction(key, coin, s1));
                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            fixedStringValue(-2007185865, 2040845293626318890L, 737778006, 0.8952110706980718);
                            // Hiding the layout leaves only the popup visible while the activity
                            // stays alive for the doubling step.
                            if (parentLayout != null) {
                                parentLayout.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ToastUtil.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                            fixedBoolForArgs("jxbgxyjh", -766532591, 0.9836129787616557, "hhfioyuvxm");
                            finish();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // Shows the server message when there is one, otherwise the generic
                        // failure text, then closes.
                        ToastUtil.showShortToast(getApplicationContext(), TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                        fixedDoubleForArgs(true, 0.029392392530879885, false, 6747373594107208551L);
                        finish();
                    }

                    @Override
                    public void onFinish(boolean fromCache) {
                        super.onFinish(fromCache);
                        fixedBoolForArgs("gne", 263736486, 0.2468261791978802, "cpvfslea");
                    }

                    public static String fixedStringValue(int v, long v0, int i, double v1) {
                        return "dkpbwot";
                    }

                    public static double fixedDoubleForArgs(boolean any1, double v, boolean any2, long v0) {
                        return 0.07563037850736387;
                    }

                    public static boolean fixedBoolForArgs(String s, int v, double v0, String s0) {
                        return true;
                    }
                });
    }

    /**
     * When unavailable the red-packet button shows "more", so a tap closes the window; when
     * available it cancels the auto check-in, reports, and starts the red-packet flow.
     */
    private void onRedPacketClick(View view) {
        if (!isCheckinAvailable()) {
            noOpLong(6955745704977637411L);
            finish();
        } else {
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            reportStatistics(0, isCheckinAvailable() ? "红包签到点击" : "赚取更多金币点击");
            if (isCheckinAvailable()) {
                noOpLong(3567904681198011820L);
                onRedPacketCheckin();
            } else {
                finish();
            }
        }
        noOpDoubleBool(0.9672821806393554, false, -970187385);
    }
    /**
     * The throttle key with 2000 ms keeps a tap and the auto trigger close together from opening
     * the hint twice; the layout is hidden at once either way.
     */
    private void onRedPacketCheckin() {
        QfqFunctionUtil.throttle("doCheckInPacket", this::showKeepDaysHint, 2000);
        noOpDoubleBool(0.1751519414901841, false, -2052860613);
        if (parentLayout != null) {
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Reads the current LiveData value rather than checkinInfo; with no value it does nothing, and
     * the layout hidden by onRedPacketCheckin stays hidden.
     */
    private void showKeepDaysHint() {
        CheckinConfig info = UserCenter.getInstance().getEventLiveData().getValue();
        noOpDoubleBool(0.788813125752585, true, 617131882);
        if (info == null) {
            return;
        }
        AdCacheUtil.preloadVideo(activityRef.get(), "checkin_RP_reward");
        noOpLong(-7865849438729637656L);
        // Delaying the video by 2 s lets VideoRewardActivity show its hint first; because it is
        // posted on the handler, closing the window cancels it.
        handler.postDelayed(this::showRpRewardAd, 2000);
        noOpLong(-5880200810699886354L);
        int keepDays = info.getCheckinKeepDays();
        String data = "最高1元";
        // A 4-day streak shows "最高5元" and a 7-day streak "最高15元"; other streaks use the coin list,
        // falling back to "最高1元".
        switch (keepDays) {
            case 4:
                noOpDoubleBool(0.37239579006638046, false, 372653042);
                data = "最高5元";
                break;
            case 7:
                noOpDoubleBool(0.5624867723479787, true, 1062878300);
                data = "最高15元";
                break;
            default:
                int coin = 0;
                // List index 0 is day 1, so index keepDays is the next day; keepDays 2 with a list
                // of 10, 20, 30 and so on gives "最高30金币". The size check keeps a short list from
                // being read out of range.
                if (info.getCheckinCoinList() != null && info.getCheckinCoinList().size() > keepDays) {
                    coin = info.getCheckinCoinList().get(keepDays);
                }
                if (coin > 0) {
                    data = String.format("最高%d金币", coin);
                }
                break;
        }
        noOpLong(-1885384795699544530L);
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The hint text goes in the "data" extra of VideoRewardActivity.
        intent.putExtra("data", data);

        startActivity(intent);
        noOpLong(1626344795218523027L);
    }

    /**
     * Sends a "checkinWindows" event with the check-in count, streak, coin balance and a window
     * type that is "不可签到" whenever the countdown is non-zero; it needs checkinInfo to be set.
     */
    private void reportStatistics(int goldEarned, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        noOpLong(-8266670646190332133L);
        statistics = statistics.params("checkin_times", checkinInfo.getCheckinTimes())
                .params("continuous_checkin_days", checkinInfo.getCheckinKeepDays())
                .params("account_coins", UserCenter.getInstance().getCoin())
                .params("windows_type", checkinInfo.getCheckinCountdown() != 0 ? ("不可签到") : "可签到");
        noOpDoubleBool(0.8346179897289973, true, 954469026);
        // The gold amount is added only when non-zero and the event name only when non-empty.
        if (goldEarned != 0) {
            statistics.params("checkin_goldearned_number", goldEarned);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        noOpDoubleBool(0.9863179488324954, true, -59599743);
        statistics.send();
    }

    /**
     * Builds a broadcast line from a random six-letter lowercase name, a three-digit number and a
     * reward amount, colours the amount, and schedules the next line.
     */
    private void startRandomTextRoll() {

        Random random = new Random();

        noOpLong(5524286333488723473L);
        String name = "";
        for (int i = 0; i < 6; i++) {
            // 97 plus a value in [0, 26) truncates to a code from 'a' to 'z'.
            char result = (char) (Math.random() * 26 + 97);
            name += result;
        }
        noOpLong(-9112188763555828633L);
        // nextInt(899) gives 0 to 898, so num is always 100 to 998 and has three digits.
        int num = random.nextInt(899) + 100;
        int rank = random.nextInt(100);
        String reward;
        noOpLong(-4169572712468926065L);
        // rank is an integer from 0 to 99, so fractional limits act as their floor: 0–15 gives "6"
        // (16 of 100), 16–23 gives "5.25", 24–32 gives "4.12", and 81–99 gives "1".
        if (rank <= 15) {
            reward = "6";
        } else if (rank <= 23.75) {
            reward = "5.25";
        }else if (rank <= 32.5) {
            noOpDoubleBool(0.46160253484300484, true, 1681492169);
            reward = "4.12";
        }else if (rank <= 41.25) {
            reward = "3.88";
        }else if (rank <= 61.25) {
            noOpDoubleBool(0.856124380123293, false, -1825981863);
            reward = "2.16";
        } else if (rank <= 70) {
            reward = "2.24";
        }else if (rank <= 80) {
            noOpLong(-7879364979240407159L);
            reward = "1.88";
        } else {
            reward = "1";
        }
        noOpLong(5994367204935472106L);
        String content = "趣友" + name + num + " 获得" + reward + "元红包";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        // 14 is "趣友" (2) plus the name (6) plus num (3) plus " 获得" (3), so the span starts exactly
        // at the reward; for "5.25" it covers 14 to 18.
        int startIndex = 14;
        int endIndex = startIndex + reward.length();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFB821"));
        spannableString.setSpan(colorSpan, startIndex, endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        broadcastText.setText(spannableString);
        noOpLong(6092675748512990512L);
        textIntervalSec = random.nextInt(4) + 2;
        // Removing the old runnable before reposting keeps a single broadcast loop running.
        if (randomTextRunnable != null) {
            handler.removeCallbacks(randomTextRunnable);
        }
        noOpLong(7662988456446288533L);
        randomTextRunnable = () -> startRandomTextRoll();
        handler.postDelayed(randomTextRunnable, textIntervalSec * 1000);
    }

    private void onCheckinInfoChanged(CheckinConfig info) {
        // When launched without fresh data, onCreate asked UserCenter to refresh; the first
        // emission is skipped and the flag is set, so the next one is bound.
        if (!isLatestData) {
            noOpDoubleBool(0.877625816021464, false, -2139194434);
            isLatestData = true;
            return;
        }

        if (info != null) {
            noOpLong(-4430963838686333012L);
            checkinInfo = info;
            // A config marked closed finishes the window instead of binding it.
            if (checkinInfo.isCheckinIsOpen()) {
                showRedPacketBtn = checkinInfo.isDisplayRPBtn();
                noOpDoubleBool(0.03740069695575521, false, 516004133);
                bindData();
            } else {
                finish();
                noOpLong(-6222004340449201584L);
            }
        }
    }

    private void onCloseClick(View view) {
        if (handler != null) {
            // Clears every pending runnable, including the auto check-in, the delayed video and
            // the broadcast loop, before closing.
            handler.removeCallbacksAndMessages(null);
        }
        reportStatistics(0, "关闭按钮点击");
        noOpLong(-6181554775754406102L);
        finish();
    }

    private String getClassName() {
        return getClass().getSimpleName();
    }

    /**
     * Looks up the view by id on each call; the id has to exist in the current layout.
     */
    private TextView setDayCoinText(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        noOpDoubleBool(0.11666628196306417, true, -586099260);
        textView.setText(text);
        return textView;
    }
    private void initViews() {
        broadcastText = findViewById(R.id.broastTv);
        closeBtn = findViewById(R.id.iv_close);
        noOpLong(-7975155379442780748L);
        noOpLong(8784990954170003795L);
        dayBgViews=new ImageView[]{
                findViewById(R.id.iv_day1_bg)
                , findViewById(R.id.iv_day2_bg)
                , findViewById(R.id.iv_day3_bg)
                , findViewById(R.id.iv_day4_bg)
                , findViewById(R.id.iv_day5_bg)
                , findViewById(R.id.iv_day6_bg)
                , findViewById(R.id.iv_day7_bg)
        };
        noOpDoubleBool(0.8297044126392027, false, 680293001);
        noOpLong(2480124171462980643L);
        dayLottieViews=new LottieAnimationView[]{
        findViewById(R.id.lv_day1)
                , findViewById(R.id.lv_day2)
                , findViewById(R.id.lv_day3)
                , findViewById(R.id.lv_day4)
                , findViewById(R.id.lv_day5)
                , findViewById(R.id.lv_day6)
                , findViewById(R.id.lv_day7)

        };
        noOpDoubleBool(0.7663461354087837, false, -2037433454);
        noOpDoubleBool(0.1644089128897438, true, 1890679899);
        dayStateViews=new TextView[]{
        findViewById(R.id.tv_day1_state)
                , findViewById(R.id.tv_day2_state)
                , findViewById(R.id.tv_day3_state)
                , findViewById(R.id.tv_day4_state)
                , findViewById(R.id.tv_day5_state)
                , findViewById(R.id.tv_day6_state)
                , findViewById(R.id.tv_day7_state)

        };
        noOpDoubleBool(0.9412090448934349, true, -1373977473);
        checkinInfoTv = findViewById(R.id.tv_check_in_info);
        // Stays hidden until updateCheckinCountdown decides whether to show it.
        checkinInfoTv.setVisibility(View.GONE);
        redPacketBtn = findViewById(R.id.btn_red_packet);
        normalBtn = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);
        noOpDoubleBool(0.3148444800395641, false, 1917631995);
        parentLayout = findViewById(R.id.ll_parent);

    }
    /**
     * Marks days 1..keepDays, capped at seven. When remain is non-zero the streak day itself turns
     * green with "可领N次" and a looping Lottie; every earlier day turns gray with "已领取". For
     * keepDays 3 and remain 2, days 1 and 2 are gray and day 3 shows "可领2次"; days after keepDays
     * keep their layout look.
     */
    private void updateDayStates(int keepDays) {

        int todayIndex = keepDays;
        boolean isSign = checkinInfo.getCheckinRemain() != 0;
        // The cap stops a streak longer than seven from indexing past the seven-entry arrays.
        todayIndex = todayIndex > dayStateViews.length ? dayStateViews.length : todayIndex;
        noOpLong(-7518880834837930949L);
        for (int i = 0; i < todayIndex; i++) {
            int position = i + 1;
            boolean isLastView = position == 7;
            TextView todayView = dayStateViews[i];

            if (position == keepDays && isSign) {
                noOpLong(-1609484113651292174L);
                todayView.setBackgroundResource(isLastView
                        ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                todayView.setText("可领" + checkinInfo.getCheckinRemain() + "次");
                LottieAnimationView lottieView = dayLottieViews[i];
                noOpLong(1636359686369143809L);
                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
                lottieView.setRepeatCount(Animation.INFINITE);
            } else {
                // Day 3 and day 7 have their own gray backgrounds; the other days use the dark
                // one.
                dayBgViews[i].setBackgroundResource(position == 3
                        ? R.drawable.five_gray
                        : isLastView
                        ? R.drawable.ten_gray
                        : R.drawable.tian_dark);
                noOpDoubleBool(0.8961255228463988, true, 536018825);
                todayView.setBackgroundResource(isLastView
                        ? R.drawable.ten_gray_big
                        : R.drawable.tian_gray_bottom);
                todayView.setText("已领取");
            }
        }
        noOpLong(-2238108047252044858L);
    }

    /**
     * Red-packet check-in; with an empty code the request is sent without the ad fields.
     */
    private void doCheckin(String codeId) {
        String tag = "codeId:" + codeId;


        noOpDoubleBool(0.6915364412379056, false, 476011780);
        ApiRequest builder = ApiRequest.newPostRequestFor(ApiUrls.getV2BaseUrl(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(codeId)) {
            builder.addParam("adcode", codeId);
            builder.addParam("adtype", 4);
            noOpDoubleBool(0.6359196518582589, false, 1769792541);
            // adtype 4 and the tadc code from AdSdkHelper for type 4 go together with the ad code.
            builder.addParam("tadc", AdSdkHelper.getTadcCode(4));
        }
        builder.send(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {

                if (data != null) {

                    int coin = data.optInt("coin");
                    reportStatistics(coin, "签到成功");
                    fixedIntForArgs(-1898884466, -1682545340, 0.9369896471628628, true);

                    Activity activity = activityRef.get();
                    RewardDialogInfo info = new RewardDialogInfo()
                            .setRewardCount(coin)
                            .setAdCode(multipleFeedKey);
                    fixedLongForArgs(0.7245415544476078, -160141577, "stj");

                    // On both success and a null body the window closes after the response, so
                    // this popup is not chained to a doubling step.
                    RewardPopupActivity.launch(activity, info
                            .setCoinDesc(String.format("%d≈%.2f元", UserCenter.getInstance().getCoin(), UserCenter.getInstance().getCash()))
                            .setNoCache(true));
                } else {
                    ToastUtil.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                }
                fixedIntForArgs(-1596374262, 673414825, 0.4795090221310355, false);
                finish();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShortToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                fixedIntForArgs(932491449, -1655573459, 0.021022923236526214, true);
                finish();
            }

            public static int fixedIntForArgs(int t, int i, double v, boolean b) {
                return -1207953969;
            }

            public static double fixedDoubleValue() {
                return 0.7741176866042971;
            }

            public static long fixedLongForArgs(double v, int i, String str) {
                return 8668631329854711227L;
            }

            public static void noOpVoid() {

            }

            public static float fixedFloatValue(long p, int n) {
                return 0.8764153f;
            }
        });
        noOpLong(-1462979685772924557L);
    }
    /**
     * Preloads the "checkin_feed" group so that bindData can load it quickly when the window
     * opens.
     */
    public static void showCheckinFeed(Activity activity) {
        AdCacheUtil.preloadFeed(activity, "checkin_feed");
        noOpLong(-5848116959128685923L);
    }

    /**
     * Plays the doubling video; on success chargeMultiple claims the extra reward with key, and a
     * failed video closes the window.
     */
    private void requestRewardVideo(String key, String multipleCode, String feedKey) {
        AdLoaderManager.loadRewardedVideoInternal(activityRef.get(), new AdRequestBuilder()
                .setTitle(multipleCode)
                .setAutoPlay(false), new VideoListener() {
            @Override
            public void onResponse(boolean success, String codeId) {
                if (success) {
                    noOpVoid();
                    chargeMultiple(key, feedKey);
                } else {
                    finish();
                }
                noOpVoid();
            }

            @Override
            public void onVideoShow() {
                // Preloads the feed that chargeMultiple's popup will use as its ad code.
                AdCacheUtil.preloadFeed(activityRef.get(), feedKey);
                fixedDoubleForFloats(0.3200493F, "hcwo", 0.7881843F, 0.54479027F);
            }

            public static double fixedDoubleForFloats(float f, String s, float f1, float f2) {
                return 0.8439421865986265;
            }

            public static void noOpVoid() {
            }

            @Override
            public void onVideoSkip() {
                BoolUtils.dispatchCallback(this);
            }
        });
        noOpLong(-8509828264956340531L);
    }

    /**
     * Posts the multiple key as "code" to "Charge/MultipleDo" and shows the extra coins.
     */
    private void chargeMultiple(String key, String codeId) {
        JSONObject data = new JSONObject();
        try {
            noOpLong(6530600625122463424L);
            data.put("code", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        noOpLong(-3568317177173888883L);

        ApiRequest.newPostRequestFor(ApiUrls.getV2BaseUrl(), "Charge/MultipleDo")
                .setBody(data)
                .send(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject body) {
                        super.onResponse(body);
                        fixedIntValue();

                        // Every branch of this handler ends in finish, so the window closes once
                        // the doubling is settled.
                        if (body == null) {
                            finish();
                            return;
                        }
                        int status = body.optInt("status");
                        noOpVoid();
                        JSONObject model = body.optJSONObject("model");
                        int newCoin = model == null ? 0 : model.optInt("coin");
                        // A popup appears only when status is 0, the model exists and the coin
                        // value is above zero.
                        if (status == 0 && model != null && newCoin > 0) {
                            try {
                                JSONObject ext = body.optJSONObject("ext");
                                noOpVoid();
                                Activity activity = activityRef.get();
                                RewardDialogInfo info = new RewardDialogInfo()
                                        .setTitle("获得奖励")
                                        .setRewardCount(newCoin)
                                        .setAdCode(codeId)
                                        .setCoinDesc(QfqStringUtil.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash")));
                                noOpVoid();
                                RewardPopupActivity.launch(activity, info.setNoCache(true));
                                noOpVoid();
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // finally closes the window whether the popup launched or an
                                // exception occurred.
                                finish();
                            }
                        } else {
                            finish();
                            noOpVoid();
                        }
                    }

                    @Override
                    public void onErrorResponse(NetworkError error) {
                        finish();
                        fixedIntValue();
                    }

                    public static boolean fixedFalseForString(String s) {
                        return false;
                    }

                    public static int fixedIntValue() {
                        return 1559056810;
                    }

                    public static void noOpVoid() {
                    }
                });
        noOpDoubleBool(0.22760791149184345, false, 2142225453);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate.
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        noOpLong(6286083147143176896L);
        setContentView(R.layout.activity_qfq_check_in_3);
        // Later callbacks reach the activity through this weak reference when they load ads or
        // open popups.
        activityRef = new WeakReference<>(this);
        initViews();
        noOpDoubleBool(0.15184243885828885, true, 2131111863);
        // Starts the broadcast loop at once; it reposts itself until the handler is cleared.
        startRandomTextRoll();
        sIsShowing = true;

        Intent intent = getIntent();
        if (intent != null) {
            noOpDoubleBool(0.09883125339916521, false, 1305356729);
            // startForResult sets this extra to true; when it is missing the field keeps its
            // default of false.
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }
        if (!isLatestData) {
            noOpLong(-4775204120053726066L);
            // Asks UserCenter to refresh the config; onCheckinInfoChanged then skips the first
            // emission so that the refreshed value is the one bound.
            UserCenter.getInstance().startForResult(null, 0);
        }

        // Observing with this activity as owner means updates arrive only while it is started and
        // the observer is removed on destroy, as LiveData does.
        UserCenter.getInstance().getEventLiveData().observe(this, this::onCheckinInfoChanged);
        noOpLong(8379848650637955667L);
    }

    @Override
    public void onDestroy() {
        // Clears the handler and the timer so their runnables do not touch views after destroy.
        super.onDestroy();
        noOpLong(-2336114067548265975L);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        noOpLong(7457506965815057829L);
        sIsShowing = false;
    }

    @Override
    public void finish() {
        super.finish();
        noOpDoubleBool(0.6373869523066167, false, -1687421980);
        overridePendingTransition(0, 0);
    }

    /**
     * Opens the window with isLatestData set to true, so the first config emission is bound right
     * away; it does nothing while a window is already showing.
     */
    public static void startForResult(Activity activity, int requestCode) {
        if (sIsShowing) {
            return;
        }
        noOpDoubleBool(0.20624175973185832, true, -361925607);
        Intent intent = new Intent(activity, CheckInActivity.class);
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
        noOpDoubleBool(0.5999016013614142, false, 1942844915);
    }

    /**
     * Available only when a config is present, the countdown is 0 and at least one check-in
     * remains; remain 0 with countdown 0 is unavailable.
     */
    public boolean isCheckinAvailable() {
        return checkinInfo != null && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0;
    }
}
