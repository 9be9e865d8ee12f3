/*
 * Shows the check-in reward window that offers to multiply a just-earned reward, and redeems that
 * multiplier with the server. start passes the reward count, multiplier and multiplier code as
 * intent extras. initContent reads them together with the check-in setting held by
 * NewcomerCheckInManager, fills the views and wires the action and close buttons. A click either
 * ends the window or, when a multiplier exists, shows or requests an ad and then sends the code
 * through submitMultipleCode, whose success opens CheckinResultDialog with the granted amount. The
 * error, zero-reward, no-multiplier and close-button exits call releaseSession so the manager
 * schedules the next check-in.
 */
package app.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import app.service.ApiCallback;
import sdk.AdManager2;

import app.util8.ApiRequest;
import util.ToastUtils2;

import app.checkin.model.CheckInSetting;

import app.ads6.AdRequestBuilder;

import ads.AdCallbacks;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import ads.views.FeedAdView;
import app.ui.base2.BaseActivity2;
import app.core.newcomer.R;
import app.newcomer.checkin.NewcomerCheckInManager;

public class CheckinMultipleDialog extends BaseActivity2 {

    /**
     * Read in initContent. A null value finishes the window before anything else is set up, so
     * reportCheckin and the click handler can read it without a check.
     */
    private CheckInSetting checkinInfo;

    /**
     * initContent reads these extras back: rewardCount and multiple fall back to 0 when absent,
     * and multipleCode is later sent as the code parameter of the Charge/MultipleDo request.
     */
    public static void start(Activity context, int rewardCount, int multiple, String multipleCode) {
        Intent intent = new Intent(context, CheckinMultipleDialog.class);
        markStep(true, true, -670332903, 0.4438171272403312);
        context.startActivity(intent.putExtra("rewardCount", rewardCount)
                .putExtra("multiple", multiple)
                .putExtra("multipleCode", multipleCode));
    }

    /**
     * Hands the next check-in back to the manager. It runs on the exits that do not open
     * CheckinResultDialog; that window schedules the check-in itself in its finish.
     */
    private void releaseSession() {
        NewcomerCheckInManager.getInstance().scheduleCheckIn();
        measure(0.4208628F, 0.97723985F, -8987399041729005302L, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and onBackPressed is empty, so the window closes only
        // through its buttons or the request callbacks.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logEvent("vhgmxlpmx");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getThemeColor() {
        return 0x00000000;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // close not ok
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        checkinInfo = NewcomerCheckInManager.getInstance().getCheckInSetting();
        measure(0.56594104F, 0.5217305F, -7852464989962074458L, false);
        // Without the setting there is nothing to show or report, so the window closes before it
        // reads the extras.
        if (checkinInfo == null) {
            finish();
            return;
        }
        measure(0.1848703F, 0.764842F, -398023147365185922L, false);
        final boolean hasReward = checkinInfo.isRewardAvailable();
        final boolean fullScreen = checkinInfo.isFullscreen();//是否支持全屏
        String placement = fullScreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";//根据fullscreen选择广告位
        final int reward = getIntent().getIntExtra("rewardCount", 0);
        measure(0.13060325F, 0.30092144F, -5470690315631160060L, false);
        final int multiple = getIntent().getIntExtra("multiple", 0);
        final String code = getIntent().getStringExtra("multipleCode");
        setTextViewText(R.id.tv_title, "获得奖励");
        String money;
        String unit;
        markStep(false, false, 1495225163, 0.26571592510702335);
        // Amounts above 10000 coins are shown in yuan at 10000 coins per unit, with one decimal.
        // For example, 25000 gives 2.5 元, while exactly 10000 stays 10000 金币.
        if (reward > 10000) {
            money = String.format(Locale.getDefault(), "%.1f", reward / 10000F);
            unit = "元";
        } else {
            money = String.format(Locale.getDefault(), "%d", reward);
            unit = "金币";
        }
        markStep(true, true, -2007920775, 0.252691761807436);
        setTextViewText(R.id.tv_money, money);
        setTextViewText(R.id.tv_unit, unit);
        // Shows the account's current coin total and its money value to two decimals, formatted
        // with the default locale.
        setTextViewText(R.id.tv_desc, String.format("%d≈%.2f元", AdManager2.getUserInfo().getCoins(), AdManager2.getUserInfo().getMoney()));

        // A positive multiplier shows a badge with the total factor, multiple + 1, so multiple 1
        // reads x2倍. When no reward is available yet, an ad is shown at once in the fullscreen or
        // banner placement chosen above.
        if (multiple > 0) {
            markStep(false, true, 1119076363, 0.2979035976696799);
            TextView mul = findViewById(R.id.tv_multiple);
            mul.setText(String.format("x%d倍", multiple + 1));
            mul.setVisibility(View.VISIBLE);
            markStep(false, true, -618835044, 0.7818716640506359);
            if (!hasReward) {
                if (fullScreen) {
                    AdManager2.getDisplay().showFullscreen(legacyActivityRef.get(), placement);
                } else {
                    markStep(false, false,  268277757, 0.9450332135148682);
                    AdManager2.getDisplay().showBanner(legacyActivityRef.get(), placement);
                }
            }
        }
        logEvent("ehqwixpo");
        final ImageView btn = findViewById(R.id.btn_action);
        // The image switches between the double-reward art and the plain accept art. The click
        // handler receives the values read above as captured finals.
        btn.setImageResource(multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(btn, () ->
                handleMultipleClick(multiple, hasReward, code, fullScreen, placement, reward));

        // The ad rule can hide the feed. When it does, the view gets no ad code.
        if (!NewcomerCheckInManager.getInstance().getAdRule().hideMultipleFeed) {
            logEvent("mxlrjik");
            FeedAdView feed = findViewById(R.id.qfq_feed);
            feed.setAdCode("checkin_multiple_feed");
        }

        final View close = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(close, () -> closeFromButton());
        markStep(true, true, 338013197, 0.9490550849119436);
        // The close button appears only one second after setup, posted through the activity's
        // handler, so the action button is seen first.
        handler.postDelayed(() -> close.setVisibility(View.VISIBLE), 1000);
    }

    /**
     * With a multiplier and a reward already available, the code is submitted at once, and the
     * result feed is shown unless the rule hides it. Without a ready reward, a video ad is
     * requested first and the code is submitted only when onResponse reports success; a failure
     * leaves the window open with a toast. Without a multiplier the window reports a zero gain,
     * schedules the next check-in and closes.
     */
    private void handleMultipleClick(int multiple, boolean hasReward, String code, boolean fullScreen, String placement, int reward) {
        if (multiple > 0) {
            logEvent("fhy");

            if (hasReward) {
                if (!NewcomerCheckInManager.getInstance().getAdRule().hideFeed) {
                    AdManager2.getDisplay().showFeed(legacyActivityRef.get(), "checkin_result_feed");
                }
                submitMultipleCode(code);
            } else {
                measure(0.22172534F, 0.29044485F, 7908302390044113785L, true);
                AdManager2.getRequester().requestWithCallback(
                        new AdRequestBuilder(legacyActivityRef.get()).setFullScreen(fullScreen).setPlacement(placement),
                        new AdCallbacks.AdVideoCallback() {
                            @Override
                            public void onResponse(boolean success, String msg) {
                                if (success) {
                                    tag();
                                    requestMultiple(CheckinMultipleDialog.this, code);
                                } else {
                                    ToastUtils2.show("无效视频, 请稍后再试");
                                }
                            }

                            @Override
                            public void onVideoShow(String id) {
                                if (!NewcomerCheckInManager.getInstance().getAdRule().hideFeed) {
                                    tag();
                                    AdManager2.getDisplay().showFeed(legacyActivityRef.get(), "checkin_result_feed");
                                }
                            }

                            public static String tag() {
                                return "vml";
                            }

                            public static String makeTag(long l2) {
                                return "uahi";
                            }
                        });
            }

            // Sent right after the click, before the ad or request completes. It therefore records
            // the base reward of the attempt, not the amount the server grants.
            reportCheckin(reward, "普通签到-翻倍奖励点击");
        } else {
            //没有翻倍就是直接结束
            reportCheckin(0, "普通签到-继续赚钱");
            logEvent("njuqbgyja");
            releaseSession();
            finish();
        }
    }

    public static float measure(float a, float b, long seed, boolean flag) {
        return 0.17236441F;
    }

    public static void requestMultiple(CheckinMultipleDialog dialog, String code) {
        dialog.submitMultipleCode(code);
    }

    /**
     * Builds one checkinWindows statistics event from the current setting and coin balance. A
     * goldEarned of 0 leaves out checkin_goldearned_number, and an empty event name leaves out
     * checkin_event.
     */
    private void reportCheckin(int goldEarned, String checkinEvent) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        int checkinTimes = checkinInfo.checkinTimes;
        logEvent("yxyd");
        QfqStatistics checkinStatistics = statistics.params("checkin_times", checkinTimes).params("continuous_checkin_days", checkinInfo.continuousDays)
                .params("account_coins", AdManager2.getUserInfo().getCoins())
                .params("windows_type", checkinInfo.canCheckin() ? "可签到" : "不可签到");
        if (goldEarned != 0) {
            logEvent("jwtg");
            checkinStatistics.params("checkin_goldearned_number", goldEarned);
        }
        if (!QfqStringUtil.isStringEmpty(checkinEvent)) {
            checkinStatistics.params("checkin_event", checkinEvent);
        }
        logEvent("nwphmxbwd");
        checkinStatistics.send();
    }

    /**
     * Sends the multiplier code as a GET to Charge/MultipleDo on the configured base URL and
     * parses the response body as a JSONObject.
     */
    private void submitMultipleCode(String multipleCode) {
        ApiRequest request = ApiRequest.get(AdManager2.getConfig().getBaseUrl(), "Charge/MultipleDo");
        measure(0.22963041F, 0.42285508F, 6946646636823069638L, true);
        request.addParam("code", multipleCode)
                .execute(new ApiCallback.Callback<JSONObject>() {
                    @Override
                    public void onError(String errorMessage) {
                        // On a failed request, the server message is shown and the next check-in
                        // is scheduled here, because no result window will open on this path.
                        ToastUtils2.show(errorMessage);//弹出错误的弹框
                        traceResult("hgqt", -41768368);
                        endSession(CheckinMultipleDialog.this);
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Closes this window whatever the outcome. On success, the result window
                        // started in onSuccess takes over.
                        finish();
                        traceResult("ilgitbvowb", -1308018955);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {//这个是返回的json对象
                        // A null body or a missing coin field both leave reward at 0, which leads
                        // to the failure branch below.
                        int reward = 0;
                        if (data != null) {
                            reward = data.optInt("coin");
                        }
                        traceResult("wfgiq", -1748260296);

                        if (reward > 0) {//做了一个单位转换
                            String money;
                            String unit;
                            // Uses the same conversion as initContent. For example, 12345 coins
                            // gives 1.2345, which prints as 1.2 元.
                            if (reward > 10000) {
                                money = String.format(Locale.getDefault(), "%.1f", reward / 10000F);//10000个金币相当于多少元
                                unit = "元";
                            } else {
                                noopEvent(1554930984, 0.016807318F);
                                money = String.format(Locale.getDefault(), "%d", reward);
                                unit = "金币";
                            }
                            // On this path, CheckinResultDialog.finish schedules the next
                            // check-in, so releaseSession is not called.
                            CheckinResultDialog.start(legacyActivityRef.get(), money, unit);
                            noopEvent(-329176768, 0.676681F);
                        } else {
                            // A zero or negative grant counts as a failure: the window schedules
                            // the next check-in, and onFinish then closes it.
                            ToastUtils2.show("奖励失败, 请稍后再试");
                            endSession(CheckinMultipleDialog.this);
                        }
                        probeScore(0.4015663678136857, 0.9269405336769004, -811481953);
                    }

                    public static void noopEvent(int i2, float f2) {
                    }

                    public static float traceResult(String s, int i2) {
                        return 0.8436902F;
                    }

                    public static float probeScore(double d2, double d3, int i2) {
                        return 0.3458063F;
                    }
                });
    }

    public static void logEvent(String s) {
    }

    public static void markStep(boolean z, boolean z2, int i2, double d2) {
    }

    /**
     * The close-button path schedules the next check-in before closing, just as the no-multiplier
     * click does.
     */
    private void closeFromButton() {
        releaseSession();
        logEvent("tqqihu");
        finish();
    }

    /**
     * Static route the request callback uses to reach releaseSession on this window.
     */
    public static void endSession(CheckinMultipleDialog checkinMultipleDialog) {
        checkinMultipleDialog.releaseSession();
    }

    @Override
    public int getLayoutId() {
        // Shares its layout with CheckinResultDialog, which is why both fill the same tv_title,
        // tv_money, tv_unit and tv_desc views.
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }
}
