/*
 * Shows a native ad inside a red-packet card sized from the screen width, reading the ad code from
 * the launch intent. An ad is rendered only when the loaded AdInfo's channel equals one
 * StringDecoder result, in which case a NativeAdPresenter fills adIvLayout. A 4-second countdown
 * built in the constructor starts once the ad shows or fails, and it enables the close button when
 * it ends. Back presses are ignored. Closing happens through the close button or the get button,
 * which finishes after a one-second delay.
 */
package ad.popwindow;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.adsdk.core.R;
import app.ui.ad.OrientationBaseActivity;
import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.AdConfig4;

import app.util2.DisplayUtils;
import app.util2.AdSourceRouter;

import codec.StringDecoder;

import ads2.AdCallback;

import ads3.NativeAdPresenter;

public class RedpackAdActivity extends OrientationBaseActivity implements View.OnClickListener {
    public RedpackAdActivity() {
        context = this;
        // The timer is created before any view exists; its callbacks use views assigned in
        // initViews, so it must not start before onCreate has run initViews.
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long l) {
                // A tick with 1999 ms left shows "1"; a tick reaching 0 swaps the text for the
                // icon and enables closing.
                int countTime = (int) l / 1000;
                if (countTime > 0) {
                    countDownTv.setText("" + countTime);
                    countdownIv.setVisibility(View.GONE);
                } else {
                    countDownTv.setText("");
                    countdownIv.setVisibility(View.VISIBLE);
                    closeBtn.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // onFinish enables the close button even if no tick reported 0.
                countDownTv.setText("");
                countdownIv.setVisibility(View.VISIBLE);
                closeBtn.setEnabled(true);
            }
        };
    }

    private CountDownTimer countDownTimer;
    private RelativeLayout redpackRl;
    private ImageView adIv, getIv, defaultIv;
    private FrameLayout adIvLayout;
    private TextView contentTv, downTv;
    private Context context;
    private RelativeLayout closeBtn;
    private ImageView countdownIv;
    private TextView countDownTv;

    public AdConfig4 adConfig;
    public AdInfo adInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        initViews();
        // The ad code comes only from the intent extra and is passed on without an emptiness
        // check.
        String adCode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadAdInfo(adCode);
        showAd(adIvLayout);
    }

    private void loadAdInfo(String adCode) {
        // The requested ad width is the screen width less 110dp, and the height is left at 0.
        int width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 110);
        AdConfig4.Builder builder = new AdConfig4.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, 0);
        adConfig = builder.build();
        adInfo = AdSourceRouter.loadAd(adConfig.getAdCode(), 0);
        // finish() does not stop onCreate; showAd still runs and finishes again when no presenter
        // can be made.
        if (adInfo == null)
            finish();
    }

    private void startGetAnimation() {
        // The cast requires the drawable resource to be an animation list; start() begins its
        // frame loop on the get button.
        AnimationDrawable anim = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        getIv.setImageDrawable(anim);
        anim.start();
    }

    private void showAd(ViewGroup parentView) {
        AdCallback adCallback = createAdPresenter(adConfig);
        if (adCallback == null) {
            finish();
            return;
        }
        adCallback.showInto(parentView, new AdCallback.AdCallbackListener() {
            @Override
            public void onAdShow() {
                // The countdown starts on both show and error, so the close button becomes usable
                // either way.
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onError(int code, String msg) {
                countDownTimer.start();
            }
        });
    }

    private AdCallback createAdPresenter(AdConfig4 adConfig) {
        if (adInfo != null) {
            // Only the channel matching this decoded name gets a presenter; every other channel,
            // or null adInfo, yields null and the activity finishes.
            if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new NativeAdPresenter(adConfig, adInfo, this);
            }
        }
        return null;
    }

    /**
     * Not calling super keeps the back key from closing the activity.
     */
    @Override
    public void onBackPressed() {

    }

    private void closeWithAnimation() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    private void initViews() {
        redpackRl = findViewById(R.id.redpackRl);
        downTv = findViewById(R.id.adDownTv);
        adIv = findViewById(R.id.adIv);
        adIvLayout = findViewById(R.id.adIvLayout);
        contentTv = findViewById(R.id.adContent);
        getIv = findViewById(R.id.adGet);
        defaultIv = findViewById(R.id.adDefaultIv);
        closeBtn = findViewById(R.id.closeBtnRl);
        countdownIv = findViewById(R.id.countdownIv);
        countDownTv = findViewById(R.id.countDownTv);
        getIv.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
        closeBtn.setEnabled(false);
        ViewGroup.LayoutParams layoutParams = redpackRl.getLayoutParams();
        // On a 1080px-wide screen the card is 878px wide and 1108px tall (878 × 1.2623).
        layoutParams.width = (int) (DisplayUtils.getScreenWidth(this) * 0.8133333333333334);
        layoutParams.height = (int) (layoutParams.width * 1.2622950819672132);
        redpackRl.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams adIvParams = adIv.getLayoutParams();
        // At 1080px the image is 774px wide; by the width of the card, its height is 473px.
        adIvParams.width = (int) (DisplayUtils.getScreenWidth(this) * 0.7173333333333334);
        // height follows the red packet width, not the image width
        adIvParams.height = (int) (layoutParams.width * 0.5390334572490706);
        adIv.setLayoutParams(adIvParams);
        startGetAnimation();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.closeBtnRl) {
            closeWithAnimation();
        } else if (view.getId() == R.id.adGet) {
            measureAndFinish();
        }
    }

    private void measureAndFinish() {
        try {
            adIvLayout.getMeasuredWidth();
            adIvLayout.getMeasuredHeight();
            int[] posInScreen = new int[2];
            adIvLayout.getLocationOnScreen(posInScreen);
        } catch (Exception e) {
            // ignored; the activity still closes below
        } catch (Throwable e) {
            // On a non-Exception throwable, finishing is still scheduled before the throwable is
            // rethrown.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
            throw e;
        }
        // The Handler is created on the click's thread, so finish runs there one second after the
        // tap.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating views of a destroyed activity.
        countDownTimer.cancel();
    }
}
