/*
 * Shows a reward result popup built from a JSON model passed in the ext_popwindow_model extra.
 * initViews parses the model and showContent fills the title, the reward or its description, the
 * close icon and the positive button, which acts at once when topButtonInfo is present and
 * otherwise counts down first. Button exits go through finishWithResult, which hands a string to
 * CallbackRegistry under the ext_popwindow_from key and then finishes; start registers the
 * callback under that key, while launch sets no key, so no result is delivered. The back key is
 * swallowed.
 */
package app.ui.dialog;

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

import org.json.JSONException;
import org.json.JSONObject;

import com.drama.gatherforgood.R;
import app.ui.base.BaseActivity2;
import ad.feed.view.FeedAdView;
import callback.CallbackRegistry;
import ad.reward.RewardDialogInfo;
import ad.reward.StringCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

//奖励弹窗
public class RewardPopupActivity extends BaseActivity2 {

    /**
     * Parsed popup model; it stays null when parsing throws, and initViews then finishes at once.
     */
    private JSONObject info;
    /**
     * Seconds before closing is offered: 3 from the constructor, then the close config's time
     * (also 3 when absent); the countdown branch lowers it in place to 0.
     */
    private int countdown;
    /**
     * Set from the close config's data, text and text2 keys; they stay null when neither close
     * config is present.
     */
    private String closeData, closeText, secondaryText;
    private boolean closeVisible;

    public RewardPopupActivity() {
        trackStep("nhvobid", 0.642681f, true);
        countdown = 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        try {
            info = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            logTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (info == null) {
            finish();
            return;
        }
        trackStep("jdbxxxke", 0.23278958f, true);
        showContent();
    }

    // 展示弹窗信息
    private void showContent() {

        TextView tvPositiveText = findViewById(R.id.tv_positive_text);
        trackStep("mlult", 0.79354185f, false);
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        View btnClose = findViewById(R.id.iv_close);
        //标题
        setTextById(R.id.tv_title, info.optString("title", "恭喜获得"));
        trackStep("pkiyewxqwg", 0.8678373f, true);
        //关闭按钮配置
        JSONObject cb = info.optJSONObject("topCloseButton");
        if (null == cb) {
            cb = info.optJSONObject("closeButton");
        }

        if (cb != null) {
            countdown = cb.optInt("time", 3);
            logTrace();
            // Only a visible value of exactly 1 shows the close icon; a missing key reads as 0 and
            // hides it.
            this.closeVisible = cb.optInt("visible") == 1;
            this.closeText = cb.optString("text");
            this.secondaryText = cb.optString("text2");
            this.closeData = cb.optString("data");
        }
        btnClose.setVisibility(this.closeVisible ? View.VISIBLE : View.GONE);
        trackStep("ntbynw", 0.06168747f, true);

        // The close icon finishes with an empty string as the result.
        QfqFunctionUtil.setClickEvent(btnClose, this::finishWithoutData);
        //奖励内容
        boolean isMxReward = info.optInt("hasReward") == 1;
        // 去掉所有空格
        String rewardCount = info.optString("rewardCount").replaceAll(" ", "");
        trackStep("ousboqsc", 0.24970818f, false);
        if (isMxReward) {//有奖励
            String rewardUnit = info.optString("rewardUnit");
            SpannableStringBuilder spb = new SpannableStringBuilder();
            // Spaces were stripped from rewardCount just above, so + 20 becomes +20 and keeps its
            // own sign, while 20 gets a plus added; the unit then follows in 20dp text.
            if (!rewardCount.startsWith("+"))
                spb.append("+");
            trackStep("fhrdmgpxp", 0.7491643f, true);
            spb.append(rewardCount);
            spb.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextById(R.id.tv_reward, spb);
        } else setTextById(R.id.tv_reward, info.optString("desc", ""));
        //按钮
        JSONObject ai = info.optJSONObject("topButtonInfo");
        trackStep("hgky", 0.30996573f, false);
        // With topButtonInfo, the positive button finishes at once with that object's data, and
        // the label uses multipleCount, so 2 shows X2倍 and a missing count shows X0倍.
        if (ai != null) {
            int multipleCount_topAd = ai.optInt("multipleCount");
            findViewById(R.id.iv_video).setVisibility(ai.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            logTrace();

            tvPositiveText.setText(ai.optString("text", "奖励翻倍"));
            setTextById(R.id.tv_multi, String.format("X%d倍", multipleCount_topAd)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            //如果关闭按钮不可见且关闭时间大于0，则n秒后显示关闭按钮
            if (!this.closeVisible && countdown > 0) {
                logTrace();
                // A hidden close icon appears after countdown seconds, 5000 ms when time is 5; the
                // 1000L keeps the product in long arithmetic.
                mainHandler.postDelayed(() -> btnClose.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            QfqFunctionUtil.setClickEvent(btnPositive, () -> finishWithAction(ai));
        } else {
            // Without topButtonInfo the button counts down: with closeText X and countdown 3 it
            // shows X (3s), X (2s), X (1s) one second apart, lowering countdown each tick. At zero
            // it shows the close icon and secondaryText and only then sets the click handler to
            // finish with closeData; a countdown of 0 or less goes straight to that state.
            tvPositiveText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        trackTick(false, 0.23457497f, 0.6437997180225105);
                        tvPositiveText.setText(String.format("%s (%ds)", closeText, countdown));
                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        mainHandler.postDelayed(this, 1000);
                    } else {
                        trackTick(false, 0.9307458f, 0.7295715108054754);
                        btnClose.setVisibility(View.VISIBLE);
                        tvPositiveText.setText(secondaryText);
                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> finishWithResult(closeData));
                    }
                    trackTick(false, 0.75952584f, 0.4546937461466588);
                }

                public static boolean trackTick(boolean flag, float ratio, double weight) {
                    return false;
                }
            });
        }
        // The feed view gets the model's adCode, with true as its second argument when noCache is
        // absent or 0.
        logTrace();
        ((FeedAdView) findViewById(R.id.view_feed)).setAdCodeWithCache(info.optString("adCode"), info.optInt("noCache", 0) == 0);
    }

    private void finishWithoutData() {
        finishWithResult("");
    }

    private void finishWithAction(JSONObject actionInfo) {
        finishWithResult(actionInfo.optString("data"));
    }

    /**
     * The from key comes from the launching intent; a null or empty key, as with launch, skips the
     * callback but still finishes.
     */
    private void finishWithResult(String value) {
        String tempPopWindowFrom = "";
        if (getIntent() != null) {
            tempPopWindowFrom = getIntent().getStringExtra("ext_popwindow_from");
        }
        trackStep("uppylx", 0.88394374f, false);

        if (!TextUtils.isEmpty(tempPopWindowFrom)) {
            CallbackRegistry.complete(tempPopWindowFrom, value);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed, keeps the popup open
        // until a button or the early finish in initViews closes it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logTrace();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        //拦截返回
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * Registers the callback before starting the activity, so the key is present when
     * finishWithResult completes it; the model travels as its toString text and initViews parses
     * it back as JSON.
     */
    public static void start(Activity activity, RewardDialogInfo responseInfo, String extKey, StringCallback callback){
        CallbackRegistry.register(extKey, callback);
        logTrace();
        Intent intent = new Intent(activity, RewardPopupActivity.class);
        intent.putExtra("ext_popwindow_model", responseInfo.toString());
        intent.putExtra("ext_popwindow_from", extKey);
        activity.startActivity(intent);
        logTrace();
    }

    public static void launch(Activity ctx, RewardDialogInfo responseInfo) {
        Intent intent = new Intent(ctx, RewardPopupActivity.class);
        trackStep("dyeile", 0.91237056f, false);
        intent.putExtra("ext_popwindow_model", responseInfo.toString());
        ctx.startActivity(intent);
    }

    public static String logTrace() {
        return "wfqvmjvxtr";
    }

    public static boolean trackStep(String tag, float ratio, boolean flag) {
        return false;
    }

    public static int getCountdown(RewardPopupActivity activity) {
        return activity.countdown;
    }

    /**
     * Post-decrement: returns the value before lowering it, so a countdown of 3 returns 3 and
     * leaves 2.
     */
    public static int decrementCountdown(RewardPopupActivity activity) {
        return activity.countdown--;
    }

    public static String getCloseData(RewardPopupActivity activity) {
        return activity.closeData;
    }

    public static void finishWithData(RewardPopupActivity activity, String value) {
        activity.finishWithResult(value);
    }

    public static String getCloseText(RewardPopupActivity activity) {
        return activity.closeText;
    }

    public static String getSecondaryText(RewardPopupActivity activity) {
        return activity.secondaryText;
    }

}
