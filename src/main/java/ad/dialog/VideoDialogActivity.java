/*
 * Shows a dialog-style activity with a title, tip, spinning circle and gift icon from an
 * AdBannerInfo passed in the intent, then closes itself after a configured number of seconds.
 * onCreate reads the extra and finishes at once if it is missing. Otherwise initViews must run
 * before bindData, which uses the views it finds. An AdSession schedules the automatic close, and
 * onDestroy cancels it and stops the animation. Back presses are ignored, so the timer is the only
 * way this code closes the dialog.
 */
package ad.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.sdk.R;
import com.sdk.core.net.model.info.AdBannerInfo;

import app.util2.AppUtils2;
import app.util2.ImageLoader;

import app.ads.AdSession;

import codec.StringDecoder;

/**
 * 视频弹窗
 */
public class VideoDialogActivity extends AppCompatActivity {
    private TextView titleView;
    private TextView tipView;
    private AdBannerInfo videoConfig;
    private ImageView circleView;
    private ImageView giftView;

    private AdSession countdownTimer;

    private void initViews() {
        this.circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);
        this.giftView = findViewById(R.id.qfq_pull_dialog_gift_Iv);
        this.titleView = findViewById(R.id.qfq_pull_dialog_title_tv);
        this.tipView = findViewById(R.id.qfq_pull_dialog_tip_tv);
        // INVISIBLE keeps the tip's space in the layout when ads are off, so the dialog keeps the
        // same size.
        if (AppUtils2.isAdTurnOn()) {
            this.tipView.setVisibility(View.VISIBLE);
        } else {
            this.tipView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 加载数据
     */
    private void bindData() {
        this.titleView.setText(this.videoConfig.text1);
        this.tipView.setText(this.videoConfig.text2);
        // One full turn every 3500 ms at constant speed, repeating until onDestroy clears it.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator lirInterpolator = new LinearInterpolator();
        animation.setInterpolator(lirInterpolator);
        animation.setDuration(3500);
        animation.setRepeatCount(Animation.INFINITE);
        this.circleView.startAnimation(animation);

        // The gift image loads only when both the icon and its URL are present; loader exceptions
        // are printed, leaving the layout's default image.
        if (this.videoConfig.icon != null && !AppUtils2.isNullOrEmpty(this.videoConfig.icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, this.giftView, this.videoConfig.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取参数
     */
    private void readIntent() {
        try {
            // A failed read or cast leaves videoConfig null, which onCreate handles by closing.
            this.videoConfig = (AdBannerInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets the fade transition used when this activity enters.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);

        readIntent();

        if (this.videoConfig != null) {
            initViews();

            bindData();
            // 按配置时长自动消失，默认3秒
            int autoDismissSeconds = this.videoConfig.adConfig.time;

            // Seconds from the config; for example, 5 schedules the close at 5000 ms, and 0 or a
            // negative value falls back to 3 s.
            if (autoDismissSeconds <= 0) autoDismissSeconds = 3;

            (this.countdownTimer = new AdSession()).schedule(new Runnable() {
                @Override
                public void run() {
                    close(VideoDialogActivity.this);
                }
            }, (long) autoDismissSeconds * 1000);
        } else {
            closeDialog();
        }
    }

    private void closeDialog() {
        finish();
        // Called after finish so the fade applies to the closing transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    public static void close(VideoDialogActivity activity) {
        activity.closeDialog();
    }

    /**
     * 拦截返回事件
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.circleView != null) {
            this.circleView.clearAnimation();
        }

        if (this.countdownTimer != null) {
            // 清除带延时的任务
            this.countdownTimer.cancel(null);
            this.countdownTimer = null;
        }
    }
}
