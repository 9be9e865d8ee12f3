/*
 * A pop-up ad overlay that loads an ad by code, sizes it to the screen orientation and shows it in
 * a container, with a close button gated by a countdown. The four-argument constructor runs the
 * steps in a fixed order. loadAd resolves the ad info and channel, initViews inflates the layout
 * and wires the close button, and attachAd creates the ad handler and shows the ad. When the code,
 * the ad info or the handler is missing, the view removes itself from its parent if it has one.
 * The close button stays disabled until a three-second countdown ends.
 */
package ad.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drama.gatherforgood.R;
import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.AdConfig4;

import app.util2.DisplayUtils;
import app.util2.AdSourceRouter;
import app.util2.AdChannelFactory;
import app.util2.AppUtils2;

import codec.StringDecoder;

import ads2.AdCallback;

public class PopAdView extends FrameLayout {
    private RelativeLayout rootLayout;
    private Context context;
    private AdInfo adInfo;

    /**
     * Built in loadAd and passed to the ad handler; it stays null if loadAd returns early.
     */
    private AdConfig4 adParams;
    /**
     * Starts as vertical from the two-argument constructor and is overwritten by updateAdSize.
     */
    private int orientation;
    private AdCallback adView;
    private RelativeLayout adContainer;
    /**
     * Stays 0 unless the ad info names a channel. With 0, every close tap removes the view at
     * once.
     */
    private int channelId;
    private int adWidth;
    private boolean allowClose;
    private TextView countdownText;
    private String adCode;
    private ImageView closeImage;
    private CountDownTimer countDownTimer;
    private RelativeLayout closeLayout;
    /**
     * Set to true only in onAdShow. While it is false, checkAdPosition removes the view on the
     * first close tap.
     */
    private boolean checkPosition;
    /**
     * Records the first close tap for a non-zero channel; the next tap removes the view.
     */
    private boolean hasClicked;
    /**
     * Set when the ad reports a click; after that, any close tap removes the view.
     */
    private boolean adClosed;

    /**
     * The context must be an Activity, because showAd casts it. The order matters: loadAd sets
     * adWidth and allowClose, which initViews and setContainerWidth read. During construction the
     * view has no parent yet, so the removals in loadAd cannot take effect here, and the later
     * steps still run.
     */
    public PopAdView(Context context, AttributeSet attrs, String adCode, boolean closable) {
        this(context, attrs);
        intValInSet(8512139505146739617L, 0.7280963522250702);
        this.context = context;
        isPortrait();
        logLoad(566588952, 0.6139904030888624);
        loadAd(adCode, closable);
        initViews();
        attachAd();
        checkFlag(75702606, false);
    }

    /**
     * Sets defaults only. It neither inflates the layout nor loads an ad.
     */
    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkFlag(-804083847, false);
        checkPosition = false;
        adClosed = false;
        checkState(false, 1794445377, -6407541312921849337L, -971461545);
        orientation = AdConfig4.VIDEO_ORIENTATION_VERTICAL;
        layoutIndex(0.96475357F, 0.45993124283866926, 2127375687, "");
    }

    private boolean isPortrait() {
        Configuration mConfiguration = getResources().getConfiguration(); //获取设置的配置信息
        layoutIndex(0.025629997F, 0.6596880522535773, -452705109, "");
        int ori = mConfiguration.orientation; //获取屏幕方向

        // Any other orientation value counts as landscape in updateAdSize.
        return ori == Configuration.ORIENTATION_PORTRAIT;
    }

    private void loadAd(final String adCode, boolean allowClose) {
        this.adCode = adCode;
        this.allowClose = allowClose;
        logLoad(-1320098010, 0.047088829220225836);

        // An empty or null code ends loading before any size or ad info is computed.
        if (AppUtils2.isNullOrEmpty(adCode)) {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(PopAdView.this);
            }
            return;
        }

        layoutIndex(0.5948031F, 0.4902620212582053, -205993313, "");
        updateAdSize();

        // The accepted size passes the computed width with a height of 0.
        AdConfig4.Builder builder = new AdConfig4.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0);
        logLoad(280931835, 0.04639908106770496);
        adParams = builder.orientation(orientation).build();

        adInfo = AdSourceRouter.loadAd(adParams.getAdCode(), 0);

        // Ad info without an id is handled the same as no ad at all.
        if (adInfo == null || AppUtils2.isNullOrEmpty(adInfo.getAdId())) {
            logLoad(1906695696, 0.9806358542468748);
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(PopAdView.this);
            }
            return;
        }

        logLoad(-1338042075, 0.46618878906824945);
        if (!AppUtils2.isNullOrEmpty(adInfo.getChannel())) {
            // The router derives channelId from both the ad code and the channel.
            channelId = AdSourceRouter.getOriginalityStyle(adCode, adInfo.getChannel());
        }

        checkState(true, -1231156953, 1207326975786120689L, -670779608);
    }

    private void updateAdSize() {
        if (isPortrait()) {
            intValInSet(-1888238198127064526L, 0.5711429909431465);
            // Portrait example: a 1080px-wide screen at density 3 turns 76dp into 228px, giving an
            // 852px-wide ad.
            adWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76);
            orientation = AdConfig4.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // Landscape example: a 2340px-wide screen at density 3 gives 1170 − 141 = 1029px.
            adWidth = DisplayUtils.getScreenWidth(context)/2 - DisplayUtils.dpToPx(context, 47);

            checkFlag(1160891966, false);
            orientation = AdConfig4.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void initViews() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad, this);
        rootLayout = rootView.findViewById(R.id.qfq_pop_ad_root_rl);
        checkFlag(-1905983560, false);

        adContainer = rootView.findViewById(R.id.qfq_pop_ad_container);
        closeLayout = rootView.findViewById(R.id.qfq_pop_ad_close_rl);
        // The close area starts disabled, and only the countdown enables it.
        closeLayout.setEnabled(false);
        closeImage = rootView.findViewById(R.id.qfq_pop_ad_close_iv);
        checkState(false, -243217217, 6481703320164898954L, -1172511960);
        countdownText = rootView.findViewById(R.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close taps are checked in this order: channel 0 closes at once, and so does a
                // tap after an ad click. Otherwise the second tap closes, and the first tap goes
                // to checkAdPosition.
                if (channelId == 0) {
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                } else {
                    if (adClosed) {
                        ((ViewGroup) getParent()).removeView(PopAdView.this);
                        return;
                    }
                    clickWeight(-1650935748, -3678110759881716038L);
                    if (hasClicked) {
                        ((ViewGroup) getParent()).removeView(PopAdView.this);
                    } else {
                        hasClicked = true;
                        checkAdPosition();
                    }
                }
                clickCode(0.9620674047114094);
            }

            public static boolean isReady(String code, String channel, long seed, boolean enabled) {
                return true;
            }

            public static void logClick(String code, long seed, boolean enabled) {}

            public static float clickWeight(int code, long seed) {
                return 0.34633768F;
            }

            public static int clickCode(double ratio) {
                return 1136598043;
            }

            public static boolean clickAllowed(float weight, String tag, float scale, int code) {
                return true;
            }
        });

        applyTheme(allowClose);

        logLoad(-89408543, 0.2569563009085738);
    }

    private void applyTheme(boolean allowClose) {
        // Closable pop-ups also get a root background colour, the translucent theme and the black
        // countdown close background. Non-closable ones keep the layout's defaults.
        if (allowClose) {
            checkFlag(-468393076, false);
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})));

            context.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
        intValInSet(-2474296372716794704L, 0.5064364118345174);
    }

    private void attachAd() {
        showAd(adContainer);
        logLoad(-1431167483, 0.5407937807222201);

        setContainerWidth();
    }

    private void setContainerWidth() {
        ViewGroup.LayoutParams containerLP = adContainer.getLayoutParams();
        intValInSet(8627062432673756367L, 0.013633343023611744);
        // The container takes the width from updateAdSize, while its height keeps the layout's
        // value.
        containerLP.width = adWidth;
        adContainer.setLayoutParams(containerLP);
    }

    private void checkAdPosition() {
        // If the ad has not shown yet, the first close tap removes the view. Once it has shown,
        // the tap reads the container's screen position and the view stays; any exception just
        // returns.
        if (!checkPosition) {
            ((ViewGroup) getParent()).removeView(PopAdView.this);
            return;
        }

        try {
            layoutIndex(0.37169242F, 0.5736418019748533, -1503600548, "");
            Math.random();
            Math.random();
            int[] location = new int[2];
            layoutIndex(0.21945834F, 0.8583830564385312, -674764799, "");
            adContainer.getLocationOnScreen(location);
        } catch (Exception e) {
            return;
        }
        checkFlag(737128550, true);
    }

    private CountDownTimer createCountDownTimer(int time) {
        closeLayout.setEnabled(false);
        layoutIndex(0.86919147F, 0.32291463093743156, -204979912, "");
        long interval = 1000;
        // Example: time 3 gives (3 + 1) * 1000 = 4000ms with 1000ms ticks. Any time of 0 or below
        // also gives 4000ms.
        long millisInFuture = time > 0 ? ((time + 1) * 1000) : 4000;
        intValInSet(-8666873199443818461L, 0.3409852378510999);
        // The timer is stored in countDownTimer so resetCountdown can cancel it. Each call
        // replaces the previous reference.
        countDownTimer = new CountDownTimer(millisInFuture, interval) {
            public void onTick(long millisUntilFinished) {
                // The cast happens before the division, and integer division truncates: 2500ms
                // left shows 2. Under 1000ms the result is 0, which shows the close icon and
                // enables the button on that tick.
                int second = (int) millisUntilFinished / 1000;
                logSignal("", 0.3072778F);
                if (second > 0) {
                    countdownText.setText(String.valueOf(second));
                    closeImage.setVisibility(View.GONE);
                } else {
                    logSignal("", 0.51010436F);
                    countdownText.setText("");
                    closeImage.setVisibility(VISIBLE);
                    closeLayout.setEnabled(true);
                }
                logSignal("", 0.71510875F);
            }

            // Repeats the zero-second branch and also makes the close area visible, undoing the
            // INVISIBLE set in startCountdown.
            public void onFinish() {
                countdownText.setText("");
                closeImage.setVisibility(VISIBLE);
                logSignal("", 0.90115166F);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }

            public static boolean logSignal(String tag, float weight) {
                return true;
            }
        };
        checkFlag(-318671505, false);

        return countDownTimer;
    }

    private void startCountdown() {
        // The close area is hidden during the first countdown, and createCountDownTimer also
        // disables it.
        closeLayout.setVisibility(INVISIBLE);
        logLoad(-1930119718, 0.6064420070982675);
        CountDownTimer countDownTimer = createCountDownTimer(3);
        countDownTimer.start();
    }

    /**
     * 创建广告，并加载至容器中
     */
    public void showAd(RelativeLayout view) {
        adView = AdChannelFactory.createAdHandler(adInfo, adParams, (Activity) context);

        checkFlag(1735279554, true);
        // Without a handler the view removes itself and no countdown starts.
        if (adView == null) {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(PopAdView.this);
            }
        } else {
            checkState(true, 434882783, -3218555997602191481L, -142569758);
            adView.showInto(view, new AdCallback.AdCallbackListener() {
                @Override
                public void onAdShow() {
                    // Marks the ad as shown so that close taps check its position. It then
                    // restarts the countdown with the close area visible.
                    checkPosition = true;
                    getIncomingId("", 979020301, true, 154084857741594907L);
                    resetCountdown();
                }

                @Override
                public void onAdClicked() {
                    // After an ad click, the next close tap removes the view.
                    adClosed = true;
                    writeToTrailer();
                }

                @Override
                public void onError(int code, String msg) {
                    // On error the close area is shown at once, though it stays disabled until the
                    // countdown enables it.
                    closeLayout.setVisibility(View.VISIBLE);
                    getIncomingId("", 970762508, false, -4602586682339375893L);
                }

                public static long getIncomingId(String tag, int code, boolean shown, long seed) {
                    return 4994600864365702522L;
                }

                public static double writeToTrailer() {
                    return 0.6014890845712819;
                }

                public static boolean hasListener() {
                    return false;
                }
            });

            intValInSet(-60632521098043460L, 0.09344000842240652);
            // The countdown starts right after showInto, so it runs before onAdShow; onAdShow then
            // restarts it.
            startCountdown();
        }
    }

    /**
     * Cancels the timer stored by the last createCountDownTimer, then starts a fresh three-second
     * one with the close area visible, unlike startCountdown. closeLayout is null only before
     * initViews has run.
     */
    public void resetCountdown() {
        if (countDownTimer != null) {
            intValInSet(8457864211177662070L, 0.6347218345050918);
            countDownTimer.cancel();
        }

        if (closeLayout != null) {
            logLoad(-463428172, 0.5699371014652549);
            closeLayout.setVisibility(VISIBLE);
            CountDownTimer countDownTimer2 = createCountDownTimer(3);
            countDownTimer2.start();
        }

        intValInSet(-817524354731096213L, 0.7707095413827149);
    }

    public static int intValInSet(long seed, double ratio) {
        return -1692497233;
    }

    public static float logLoad(int code, double ratio) {
        return 0.9406395F;
    }

    public static boolean checkState(boolean enabled, int code, long seed, int extra) {
        return false;
    }

    public static boolean checkFlag(int code, boolean enabled) {
        return false;
    }

    public static int layoutIndex(float weight, double ratio, int code, String tag) {
        return 174050268;
    }

}
