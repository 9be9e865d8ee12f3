/*
 * Shows a reward dialog that the back key cannot close and that closes itself after a delay. It
 * reads a ConfigInfo from the launching Intent, fills a coin text with enlarged digits, shows a
 * total-coin line and an icon, and spins a ring image without end. onCreate sets the order:
 * readIntentData runs first because bindViews and showContent read rewardInfo, and the activity
 * finishes at once when no ConfigInfo arrives. The countdown is scheduled on an AdSession whose
 * callback calls the static dismiss, and onDestroy cancels it and clears the animation.
 */
package ad.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdSession;
import app.util2.AppUtils2;
import app.util2.ImageLoader;
import ads2.AdManager2;
import com.sdk.core.net.model.info.ConfigInfo;
import com.sdk.core.R;
import codec.StringDecoder;

public class VideoRewardDialogActivity extends AppCompatActivity {
    private ConfigInfo rewardInfo;
    private ImageView circleIv;
    private ImageView coinIv;
    private TextView coinTv;
    private TextView totalCoinTv;
    private TextView videoTipTv;
    /**
     * Holds the pending auto-close; it stays null until onCreate schedules it and is reset to null
     * in onDestroy.
     */
    private AdSession timer;//倒计时

    private void bindViews() {
        circleIv = findViewById(R.id.qfq_pull_dialog_circle_iv);
        coinIv = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinTv = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinTv = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        videoTipTv = findViewById(R.id.qfq_pull_dialog_video_tip_tv);

        // The tip is hidden with INVISIBLE rather than GONE, so it keeps its space in the layout
        // in both cases.
        if (AppUtils2.isAdTurnOn()) {
            videoTipTv.setVisibility(View.VISIBLE);
        } else {
            videoTipTv.setVisibility(View.INVISIBLE);
        }
    }
    
    private void finishWithAnimation() {
        finish();
        // This is called after finish() so that the fade resources apply to the closing
        // transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    private void showContent() {
        formatCoinText();

        //转盘动画
        Animation pullAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        pullAnim.setInterpolator(lin);
        // One full turn takes 3500 ms, and with a repeat count of -1 the rotation never stops by
        // itself; onDestroy clears it.
        pullAnim.setDuration(3500);
        pullAnim.setRepeatCount(-1);//Animation.INFINITE
        circleIv.startAnimation(pullAnim);

        //累计金币提示
        if (rewardInfo.accountInfo != null) {
            if (!AppUtils2.isNullOrEmpty(rewardInfo.accountInfo.accountDesc)) {
                String lj = StringDecoder.decode(new byte[]{}, new byte[]{});
                totalCoinTv.setText(lj + rewardInfo.accountInfo.accountDesc);
            } else {//显示原来的数据
                if ((AdManager2.getNativeAd() != null) && (AdManager2.getNativeAd().getUserInfo() != null)) {
                    String lj = StringDecoder.decode(new byte[]{}, new byte[]{});
                    totalCoinTv.setText(lj + AdManager2.getNativeAd().getUserInfo().getCoin());
                } else {
                    totalCoinTv.setVisibility(View.GONE);
                }
            }
        } else {
            totalCoinTv.setVisibility(View.GONE);
        }

        //图标
        if (rewardInfo.icon != null && !AppUtils2.isNullOrEmpty(rewardInfo.icon.iconUrl)) {
            // Image loading failures are printed and ignored, which leaves whatever icon the
            // layout already shows.
            try {
                ImageLoader.loadImage(this, coinIv, rewardInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //格式化美术字
    private void formatCoinText() {
        // The three parts are joined into one string, and the loop below styles each digit in that
        // whole string, including any digits in the prefix or the unit.
        String str = rewardInfo.textInfo.preDesc + rewardInfo.textInfo.number + rewardInfo.textInfo.unit;
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        for (int i = 0; i < str.length(); i++) {
            char s = str.charAt(i);
            // Each digit from 0 to 9 gets its own span at 1.4 times the view's current text size;
            // for example, a 20 px size makes digits 28 px.
            if (s >= '0' && s <= '9') {
                float size = coinTv.getTextSize() * 1.4f;//自己根据需求设置数字大小，这里1.4f
                AbsoluteSizeSpan span = new AbsoluteSizeSpan((int) size);//字号大小
                style.setSpan(span, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // The prefix span covers indexes 0 to preDesc.length() at 0.8 times the size, so 20 px
        // becomes 16 px; any digit inside the prefix then carries both spans.
        if (!AppUtils2.isNullOrEmpty(rewardInfo.textInfo.preDesc)) {
            //设置前缀文字的样式  0.8对应 自定义
            float size = coinTv.getTextSize() * 0.8f;
            AbsoluteSizeSpan noticeTvSpan = new AbsoluteSizeSpan((int) size);
            int end = rewardInfo.textInfo.preDesc.length();
            style.setSpan(noticeTvSpan, 0, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinTv.setText(style);
    }

    private void readIntentData() {
        try {
            Intent it = getIntent();
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Any failure to read or cast the extra is swallowed, which leaves rewardInfo null so
            // that onCreate finishes the activity.
            rewardInfo = (ConfigInfo) it.getSerializableExtra(key);
        } catch (Exception ignored) {
            return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.qfq_activity_video_dialog1);
        readIntentData();
        if (rewardInfo != null) {
            bindViews();
            showContent();

            // The auto-close delay is in seconds. It defaults to 3 and is replaced by
            // adConfig.time only when that value is positive: a time of 5 schedules dismiss after
            // 5000 ms, while 0 keeps 3000 ms.
            int s = 3;
            if (rewardInfo.adConfig.time > 0) {
                s = rewardInfo.adConfig.time;
            }
            timer = new AdSession();
            timer.schedule(new Runnable() {
                @Override
                public void run() {
                    dismiss(VideoRewardDialogActivity.this);
                }
            }, s * 1000L);
        } else {
            finishWithAnimation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The animation and the timer are only set up when rewardInfo was present, so both are
        // checked for null here.
        if (circleIv != null) {
            circleIv.clearAnimation();
        }
        if (timer != null) {
            timer.cancel(null);
            timer = null;
        }
    }

    //不允许返回键关闭
    @Override
    public void onBackPressed() {
    }

    /**
     * The timer callback uses this entry point, which goes through finishWithAnimation so the
     * auto-close uses the same fade as the other exit.
     */
    public static void dismiss(VideoRewardDialogActivity activity) {
        activity.finishWithAnimation();
    }
}
