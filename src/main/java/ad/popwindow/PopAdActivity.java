/*
 * Shows one ad in a popup window whose close control stays hidden or disabled for a few seconds.
 * onCreate reads an ad code and a translucent flag from the launch intent and sizes the container
 * for the current orientation. It then loads AdInfo through AdSourceRouter and asks
 * AdChannelFactory for an AdCallback that renders into the container. The handler's listener sets
 * adShown and adClicked through the static accessors and restarts the countdown. The close tap
 * reads those flags, along with originalityStyle and closeRequested. A missing ad code, ad info or
 * handler finishes the activity.
 */
package ad.popwindow;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.adsdk.core.R;
import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.AdConfig4;

import app.util2.DisplayUtils;
import app.util2.AdSourceRouter;
import app.util2.AdChannelFactory;
import app.util2.AppUtils2;

import codec.StringDecoder;

import ads2.AdCallback;

public class PopAdActivity extends AppCompatActivity {
    public PopAdActivity() {
        adShown = false;
        adClicked = false;
        // Vertical is only a default; updateContainerSize overwrites it before the ad config is
        // built.
        orientation = AdConfig4.VIDEO_ORIENTATION_VERTICAL;
    }


    private RelativeLayout rootRl;
    private RelativeLayout containerRl, closeRl;
    private ImageView closeIv;
    private TextView countTv;
    private String adCode;
    private AdConfig4 adConfig;
    private AdInfo adInfo;
    private AdCallback adCallback;
    private int containerWidth;
    private boolean adShown, adClicked;
    private CountDownTimer countDownTimer;
    private int orientation;
    private boolean closeRequested;
    private boolean translucent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The transition is set before super.onCreate so the popup fades in rather than sliding.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        isPort();
        // Order matters: loading sets containerWidth and translucent, which initViews and showAd
        // read. A finish() inside loading does not return from onCreate, so the later steps still
        // run.
        loadAdFromIntent();
        initViews();
        showAd();
    }

    private void showAd() {
        showAdInto(containerRl);
        adjustContainerWidth();
    }

    /**
     * Only the width is forced to the value computed in updateContainerSize; the layout's height
     * is left as is.
     */
    private void adjustContainerWidth() {
        ViewGroup.LayoutParams lp = containerRl.getLayoutParams();
        lp.width = containerWidth;
        containerRl.setLayoutParams(lp);
    }

    private void initViews() {
        rootRl = findViewById(R.id.qfq_pop_ad_root_rl);
        containerRl = findViewById(R.id.qfq_pop_ad_container);
        closeRl = findViewById(R.id.qfq_pop_ad_close_rl);
        closeRl.setEnabled(false);
        closeIv = findViewById(R.id.qfq_pop_ad_close_iv);
        countTv = findViewById(R.id.qfq_pop_ad_count_tv);
        closeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // originalityStyle is 0 unless the loaded ad carried a non-empty channel, so
                // channel-less ads close on the first enabled tap.
                if (getOriginalityStyle(PopAdActivity.this) == 0) {
                    finish();
                } else {
                    if (isAdClicked(PopAdActivity.this)) {
                        finish();
                        return;
                    }
                    // the first tap only records the close request; a shown ad stays open until the next tap
                    if (!isCloseRequested(PopAdActivity.this)) {
                        setCloseRequested(PopAdActivity.this, true);
                        handleClose(PopAdActivity.this);
                    } else {
                        finish();
                        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                    }
                }
            }
        });
        applyTranslucent(translucent);
    }

    /**
     * Translucent mode swaps the root background to a colour parsed from a StringDecoder result
     * and gives the close area the black countdown-close image.
     */
    private void applyTranslucent(boolean flag) {
        if (flag) {
            rootRl.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeRl.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void loadAdFromIntent() {
        adCode = getIntent().getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        translucent = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // An empty or null code finishes early, and nothing else from the ad config is built.
        if (AppUtils2.isNullOrEmpty(adCode)) {
            finish();
            return;
        }
        // The width must be computed first, because the config requests an ad view of that width
        // with height 0.
        updateContainerSize();
        AdConfig4.Builder builder = new AdConfig4.Builder().adCode(adCode);
        adConfig = builder.adViewAcceptedSize(containerWidth, 0)
                .orientation(orientation)
                .build();
        adInfo = AdSourceRouter.loadAd(adConfig.getAdCode(), 0);
        if (adInfo != null && !AppUtils2.isNullOrEmpty(adInfo.getAdId())) {
            if (!AppUtils2.isNullOrEmpty(adInfo.getChannel())) {
                // Only here does originalityStyle become non-zero; it picks the two-tap close path
                // in initViews.
                originalityStyle = AdSourceRouter.getOriginalityStyle(adCode, adInfo.getChannel());
            }
            return;
        }
        finish();
    }

    private void updateContainerSize() {
        if (isPort()) {
            // Portrait example: on a 1080px-wide screen where 76dp comes to 228px, the container
            // is 852px wide.
            containerWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76);
            orientation = AdConfig4.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // Landscape uses half the screen: on a 2340px-wide screen with 47dp at 141px, the
            // result is 1170 - 141 = 1029px.
            containerWidth = DisplayUtils.getScreenWidth(this) / 2 - DisplayUtils.dpToPx(this, 47);
            orientation = AdConfig4.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private boolean isPort() {
        int orientation = getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * The handler is chosen from adInfo and adConfig. Its listener ties ad events to this
     * activity's state.
     */
    public void showAdInto(final RelativeLayout container) {
        adCallback = AdChannelFactory.createAdHandler(adInfo, adConfig, this);
        if (adCallback == null) {
            finish();
            return;
        }

        adCallback.showInto(container, new AdCallback.AdCallbackListener() {

            @Override
            public void onAdShow() {
                // Marking the ad as shown makes a later first close tap keep the activity open
                // (see checkAdAndFinish). The countdown restarts so the close control waits
                // another full period after the ad appears.
                PopAdActivity.setAdShown(PopAdActivity.this, true);
                restartCountDown();
            }

            @Override
            public void onAdClicked() {
                setAdClicked(PopAdActivity.this, true);
            }

            @Override
            public void onError(int code, String msg) {
                // The close area becomes visible on error but stays disabled until the running
                // countdown enables it.
                closeRl.setVisibility(View.VISIBLE);
            }
        });

        // This runs right after showInto returns, whether or not any listener callback has fired
        // yet, so a countdown is always started.
        hideCloseAndCount();
    }

    private void hideCloseAndCount() {
        closeRl.setVisibility(View.INVISIBLE);
        startCountDown(DELAY_HIDE).start();
    }

    final static int DELAY_HIDE = 3;


    /**
     * Duration is (n + 1) seconds, so DELAY_HIDE of 3 gives 4000 ms; n of zero or less falls back
     * to 4000 ms. Each call replaces countDownTimer, and every call disables the close area first.
     */
    private CountDownTimer startCountDown(final int n) {
        closeRl.setEnabled(false);
        long l = n > 0 ? (n + 1) * 1000L : 4000L;
        countDownTimer = new CountDownTimer(l, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, so 2999 ms left shows "2". Only a tick
                // reaching 0 reveals the icon and enables closing.
                int time = (int) millisUntilFinished / 1000;
                if (time > 0) {
                    countTv.setText("" + time);
                    closeIv.setVisibility(View.GONE);
                } else {
                    countTv.setText("");
                    closeIv.setVisibility(View.VISIBLE);
                    closeRl.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // onFinish repeats the enable-and-show steps in case no tick reported 0, and it
                // also makes the close area visible.
                PopAdActivity.getCountTv(PopAdActivity.this).setText("");
                closeIv.setVisibility(View.VISIBLE);
                closeRl.setEnabled(true);
                closeRl.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    /**
     * Cancelling first keeps only one timer writing to the countdown views.
     */
    public void restartCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        closeRl.setVisibility(View.VISIBLE);
        startCountDown(DELAY_HIDE).start();
    }

    /**
     * These static accessors give the anonymous listeners access to the activity's private fields.
     */
    public static TextView getCountTv(PopAdActivity popAdActivity) {
        return popAdActivity.countTv;
    }

    public static ImageView getCloseIv(PopAdActivity popAdActivity) {
        return popAdActivity.closeIv;
    }

    public static RelativeLayout getCloseRl(PopAdActivity popAdActivity) {
        return popAdActivity.closeRl;
    }

    /**
     * An ad that was never shown lets the first close tap finish. Once shown, this path leaves the
     * activity open, and the listener's second tap finishes it.
     */
    private void checkAdAndFinish() {
        if (!adShown) {
            finish();
        } else {
            try {
                int[] posInScreen = new int[2];
                containerRl.getLocationOnScreen(posInScreen);
            } catch (Exception e) {
            }
        }
    }

    public static void handleClose(PopAdActivity popAdActivity) {
        popAdActivity.checkAdAndFinish();
    }

    /**
     * Each static setter stores the flag and returns the value it was given.
     */
    public static boolean setAdShown(PopAdActivity popAdActivity, boolean adShown) {
        popAdActivity.adShown = adShown;
        return adShown;
    }

    public static boolean setCloseRequested(PopAdActivity popAdActivity, boolean closeRequested) {
        popAdActivity.closeRequested = closeRequested;
        return closeRequested;
    }

    public static int getOriginalityStyle(PopAdActivity popAdActivity) {
        return popAdActivity.originalityStyle;
    }

    public static boolean isCloseRequested(PopAdActivity popAdActivity) {
        return popAdActivity.closeRequested;
    }

    public static boolean isAdClicked(PopAdActivity popAdActivity) {
        return popAdActivity.adClicked;
    }

    private int originalityStyle;

    public static boolean setAdClicked(PopAdActivity popAdActivity, boolean adClicked) {
        popAdActivity.adClicked = adClicked;
        return adClicked;
    }


}
