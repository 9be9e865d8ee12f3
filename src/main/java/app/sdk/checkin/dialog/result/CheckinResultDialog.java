/*
 * Shows a check-in reward result screen as an activity, built from a JSON model that the launch
 * methods put into the intent as a string. initContent parses that model and renderContent fills
 * the title, reward amount, optional multiplier button, close controls and feed ad code. All close
 * paths go through handleClose: it either finishes at once or first requests a fullscreen close
 * ad. reportAndFinish then hands the close data to the callback registered under the launch's
 * "from" key. The countdown fields are filled by renderContent and read by the countdown runnable
 * and the close handlers.
 */
package app.sdk.checkin.dialog.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import callback.ReceiverCompat;

import adcore.AdDispatcher;
import adcore.AdManager2;

import callback.CallbackRegistry;

import ad.reward.StringCallback;

import app.ads6.AdRequestBuilder;
import app.ads6.RewardConfig;

import annotations.ActivityResultAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

import ads.views.FeedAdView;
import app.ui.base2.BaseActivity2;
import com.drama.gatherforgood.R;
import app.newcomer.checkin.NewcomerCheckInManager;

public class CheckinResultDialog extends BaseActivity2 {

    private JSONObject rewardConfig;

    private String closeButtonText;
    private String finalButtonText;
    private int closeCountdown = 3;
    private String closeData;

    private boolean closeButtonVisible;
    private int multipleCount;

    private boolean hasCloseAd;


    /**
     * The model crosses the intent as its toString() text; initContent parses it back with
     * JSONObject, so the text must be valid JSON or the screen closes at once.
     */
    public static void launchWithModel(Activity activity, RewardConfig model) {
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        recordMetric("wumybgi", 0.1337356F);
        intent.putExtra("ext_popwindow_model", model.toString());
        activity.startActivity(intent);
    }

    public static void launchWithFrom(Activity activity, RewardConfig model, String from, StringCallback onActiveCallback) {
        // Registers the callback under "from" before launching; reportAndFinish completes it with
        // the close data only when the same non-empty "from" is in the intent.
        CallbackRegistry.register(from, onActiveCallback);
        recordTrace(1709620087, "wmhfrxqvf", "hflqddenv");
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        intent.putExtra("ext_popwindow_model", model.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
        recordTrace(-2021358605, "kxlgp", "ewmsaqq");
    }


    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * The back key is consumed here and onBackPressed is empty, so the user can leave only through
     * the on-screen controls.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        recordTrace(-1149487300, "rtcfl", "lpyokfw");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        try {
            rewardConfig = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            recordMetric("ctisbskd", 0.41149104F);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached when the extra is missing or not valid JSON, since the assignment on failure
        // never happens and the field keeps null.
        if (rewardConfig == null) {
            finish();
            return;
        }
        traceStep(0.3613040946441123, "iigbxkrflb");
        renderContent();
    }

    /**
     * Post-decrement: returns the value before subtracting, e.g. 3 is returned and the field
     * becomes 2.
     */
    public static int decrementCountdown(CheckinResultDialog checkinResultDialog) {
        return checkinResultDialog.closeCountdown--;
    }

    public void renderContent() {
        if (NewcomerCheckInManager.getInstance() != null && NewcomerCheckInManager.getInstance().getCheckInSetting() != null) {
            hasCloseAd = NewcomerCheckInManager.getInstance().getCheckInSetting().closeAdEnabled;
        }

        TextView tvPositiveText = findViewById(R.id.tv_positive_text);
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        View close = findViewById(R.id.iv_close);
        recordMetric("qymaaxm", 0.0015425086F);
        String title = rewardConfig.optString("title", "恭喜获得");
        setTextViewText(R.id.tv_title, title);

        // A "topCloseButton" object takes precedence and "closeButton" is only a fallback; with
        // neither, the countdown stays at 3 and the close icon stays hidden.
        JSONObject closeButton = rewardConfig.optJSONObject("topCloseButton");
        if (closeButton == null) {
            closeButton = rewardConfig.optJSONObject("closeButton");
        }
        recordMetric("wfaxuyf", 0.16498595F);

        if (closeButton != null) {
            closeCountdown = closeButton.optInt("time", 3);
            closeButtonVisible = closeButton.optInt("visible") == 1;
            closeButtonText = closeButton.optString("text");
            recordMetric("mfh", 0.27532214F);
            finalButtonText = closeButton.optString("text2");
            closeData = closeButton.optString("data");
        }

        close.setVisibility(closeButtonVisible ? View.VISIBLE : View.GONE);
        recordTrace(1120589288, "kkixin", "ristykw");
        QfqFunctionUtil.setClickEvent(close, () -> onCloseClicked());

        boolean hasReward = rewardConfig.optInt("hasReward") == 1;
        // Spaces are stripped and a "+" is prefixed only if missing, so "1 000" with unit "coins"
        // renders as "+1000coins", with the unit span covering just the appended unit.
        String rewardCount = rewardConfig.optString("rewardCount").replaceAll(" ", "");
        recordMetric("ufpbd", 0.3486085F);

        if (hasReward) {
            String rewardUnit = rewardConfig.optString("rewardUnit");
            SpannableStringBuilder builder = new SpannableStringBuilder(); //构建
            if (!rewardCount.startsWith("+")) {
                builder.append("+");
            }
            builder.append(rewardCount);
            recordTrace(-882066776, "rkjl", "utjg");
            // The unit is drawn at 20dp.
            builder.append(rewardUnit, new AbsoluteSizeSpan(20, true /*是否按dip值设置字体大小*/), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextViewText(R.id.tv_reward, builder);
        } else {
            setTextViewText(R.id.tv_reward, rewardConfig.optString("desc", ""));
        }

        JSONObject topButton = rewardConfig.optJSONObject("topButtonInfo");
        traceStep(0.9430512876694879, "nsgoa");


        if (topButton != null) {
            multipleCount = topButton.optInt("multipleCount");
        } else {
            multipleCount = 0;
        }

        // A positive multiplier implies topButton was non-null, because the null case forces
        // multipleCount to 0 above.
        if (multipleCount > 0) {
            int visible = topButton.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE;
            findViewById(R.id.iv_video).setVisibility(visible);
            recordMetric("fuxusdeal", 0.71718305F);
            String text = topButton.optString("text", "奖励翻倍");
            tvPositiveText.setText(text);
            setTextViewText(R.id.tv_multiple, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);

            btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);

            // A hidden close icon is revealed after the configured seconds, e.g. time 3 posts the
            // reveal 3000 ms later; with time 0 or below it stays hidden.
            if (!closeButtonVisible && closeCountdown > 0) {
                handler.postDelayed(() -> close.setVisibility(View.VISIBLE), closeCountdown * 1000L);
            }
            recordMetric("imedjfbxxw", 0.6001964F);

            QfqFunctionUtil.setClickEvent(btnPositive, () -> handleTopButtonClick(topButton));
        } else {
            // Without a multiplier the button counts down once per second; with a countdown of 3
            // it shows "text (3s)", "(2s)", "(1s)", then the final text. Only then does it get a
            // click handler and the close icon appear.
            tvPositiveText.post(new Runnable() {
                @Override
                public void run() {
                    if (getCountdown(CheckinResultDialog.this) > 0) {
                        formatTag(0.805117129047118, -976250011, "tvf", -5984076367204161573L);
                        tvPositiveText.setText(String.format("%s (%ds)", getCloseButtonText(CheckinResultDialog.this), getCountdown(CheckinResultDialog.this)));
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);

                        decrementCountdown(CheckinResultDialog.this);
                        // Reposts the same runnable, so each tick decrements once and the loop
                        // stops only when the count reaches 0.
                        handler.postDelayed(this::run, 1000);
                    } else {
                        logTick(0.8351449579454234, 8606080126824999942L, false, 0.886939865744167);
                        close.setVisibility(View.VISIBLE);
                        tvPositiveText.setText(getFinalButtonText(CheckinResultDialog.this));
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);

                        // Tapping the final button closes with the "data" from the close-button
                        // config, not an empty string.
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> closeWithData());
                    }
                }

                private void closeWithData() {
                    requestClose(CheckinResultDialog.this, getCloseData(CheckinResultDialog.this));
                }

                public static int tickOffset(boolean flag, float value) {
                    return -1955520813;
                }

                public static void logTick(double d, long l, boolean flag, double d1) {
                }

                public static String formatTag(double d, int i, String tag, long l) {
                    return "oesg";
                }

                public static String describeTick(double d, boolean flag) {
                    return "kocyfnqret";
                }
            });
        }
        recordTrace(-1198150158, "ibgrxredw", "cxgayn");
        String adCode = rewardConfig.optString("adCode");

        boolean isMultipleFeed = "checkin_multiple_feed".equals(adCode);
        boolean openFeedBySettings = NewcomerCheckInManager.getInstance().getAdRule().feedEnabled;

        // Evaluates as (feed disabled and multiple-feed code) or not multiple-feed. The ad code is
        // therefore set in every case except "checkin_multiple_feed" with feed enabled by the ad
        // rule.
        if (!openFeedBySettings && isMultipleFeed || !isMultipleFeed) {
            ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCode(adCode);
        }
        traceStep(0.8819655228778907, "xgxwgbic");

        // When the setting enables the close ad, it is shown here on open and is requested again
        // in handleClose.
        if (hasCloseAd) {
            AdManager2.getInstance().showAd(activityRef.get(), "checkin_close_fullscreen");
        }
    }

    public static String getCloseButtonText(CheckinResultDialog checkinResultDialog) {
        return checkinResultDialog.closeButtonText;
    }

    public static String getFinalButtonText(CheckinResultDialog checkinResultDialog) {
        return checkinResultDialog.finalButtonText;
    }

    public static int getCountdown(CheckinResultDialog checkinResultDialog) {
        return checkinResultDialog.closeCountdown;
    }

    public static String getCloseData(CheckinResultDialog checkinResultDialog) {
        return checkinResultDialog.closeData;
    }

    /**
     * Routes the countdown runnable's close through the same decision as the other close paths.
     */
    public static void requestClose(CheckinResultDialog checkinResultDialog, String data) {
        checkinResultDialog.handleClose(data);
    }

    /**
     * The top-right close passes empty data, which skips the multiplier shortcut in handleClose.
     */
    private void onCloseClicked() {
        handleClose("");
    }

    private void handleTopButtonClick(JSONObject object) {
        String data = object.optString("data");
        handleClose(data);
    }

    private void handleClose(String data) {
        // Precedence is (data non-empty and multiplier active) or no close ad. For example, a
        // multiplier tap with data "x2" finishes directly even when the close ad is enabled.
        if (!TextUtils.isEmpty(data) && multipleCount > 0 || !hasCloseAd) {
            recordTrace(-636609385, "sriaqkwnby", "idea");
            reportAndFinish(data);
        } else {
            // show the close fullscreen ad first, the callback finishes the dialog
            AdDispatcher dispatcher = AdManager2.getManager();
            AdRequestBuilder requestBuilder = new AdRequestBuilder(activityRef.get());
            recordTrace(-1791425916, "vnbgoovam", "nwvdycsumx");
            dispatcher.requestAd(
                    requestBuilder
                            .withAdCode("checkin_close_fullscreen")
                            .setIntercept(false),
                    new ReceiverCompat(this, data)
            );
        }
        recordMetric("signqgsnu", 0.2960325F);
    }

    /**
     * Ignores success and msg; the data is reported the same way whether the ad succeeded or not.
     */
    private void finishWithCallback(String data, boolean success, String msg) {
        reportAndFinish(data);
    }

    public void onAdClosed(String data, boolean success, String msg) {
        finishWithCallback(data, success, msg);
    }

    private void reportAndFinish(String data) {
        String from = "";
        if (getIntent() != null) {
            // The extra may be absent; TextUtils.isEmpty treats null and "" alike, so no callback
            // is completed then.
            from = getIntent().getStringExtra("ext_popwindow_from");
        }
        recordMetric("wvmigq", 0.8778793F);

        if (!TextUtils.isEmpty(from)) {
            CallbackRegistry.complete(from, data);
        }
        finish();
    }

    /**
     * Returns a constant and ignores its arguments, as do the next two helpers.
     */
    public static int recordTrace(int traceId, String tag, String callerTag) { return 1910638537; }

    public static String traceStep(double stepValue, String tag) { return "njcmwle"; }

    public static float recordMetric(String key, float defaultValue) { return 0.7837158F; }

}
