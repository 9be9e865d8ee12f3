/*
 * Shows a full-screen block notice for a numeric reason code, reports it to analytics, can fill an
 * ad container with a banner, and ends the app when closed. Every static starter goes through
 * startWithExtras, which packs an ad flag, tip text, reason code, a stored trace id and a feedback
 * flag into the Intent. onCreate reads them back with the same decoded keys, so the keys on both
 * sides must stay paired. While the screen is alive it listens to the application's activity
 * creations and relaunches itself. When feedback is enabled, finish sends the user home, kills the
 * running processes and calls System.exit.
 */
package com.app.sdk.ad.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.sdk.R;
import app.ui.ad.OrientationBaseActivity;
import ad.popwindow.WebBrowserActivity;
import com.app.adsdk.data.bean.AdConfig4;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import app.util2.ResourceConfig;
import app.util2.DisplayUtils;

import codec.StringDecoder;

import ads.mediation.AdSdkManager;

import ads2.AdCallback;
import ads2.AdManager2;

import app.analytics2.AdSdkHelper;
import app.analytics2.SensorsDataHelper;

/**
 * The class is its own Application.ActivityLifecycleCallbacks, so onActivityCreated sees every
 * activity the application creates. Registration in onCreate is paired with removal in onDestroy.
 */
public class RiskActivity extends OrientationBaseActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * These reason codes travel in the Intent. Six has no constant, and eleven has no text in
     * getReasonText. Zero is the value read when the extra is missing, and it makes onCreate close
     * the screen.
     */
    private static final int REASON_ONE = 1;
    private static final int REASON_TWO = 2;
    private static final int REASON_THREE = 3;
    private static final int REASON_FOUR = 4;
    private static final int REASON_FIVE = 5;
    private static final int REASON_SEVEN = 7;
    private static final int REASON_EIGHT = 8;
    private static final int REASON_NINE = 9;
    private static final int REASON_TEN = 10;
    private static final int REASON_ELEVEN = 11;

    /**
     * Defaults for when there is no Intent; onCreate overwrites them from the extras, falling back
     * to true for both flags.
     */
    private boolean showAd = true;
    private String tips;
    private String traceId;
    private int reasonCode;
    private boolean showFeedback = true;

    /**
     * Only reason one turns the banner ad on; every other starter passes false.
     */
    public static void startForReasonOne(Context context) {
        launchActivity(context, true, null, REASON_ONE);
    }

    public static void startForReasonTwo(Context context) {
        startWithExtras(context, false, null, REASON_TWO, true);
    }

    public static void startForReasonThree(Context context) {
        startWithExtras(context, false, null, REASON_THREE, true);
    }

    public static void startForReasonFour(Context context) {
        startWithExtras(context, false, null, REASON_FOUR, true);
    }

    public static void startForReasonFive(Context context) {
        startWithExtras(context, false, null, REASON_FIVE, true);
    }

    public static void startForReasonSeven(Context context) {
        startWithExtras(context, false, null, REASON_SEVEN, true);
    }

    public static void startForReasonEight(Context context) {
        startWithExtras(context, false, null, REASON_EIGHT, true);
    }

    /**
     * Reasons nine to eleven pass decoded tip text instead of null, so onCreate's fallback tip is
     * not used for them.
     */
    public static void startForReasonNine(Context context) {
        launchActivity(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), REASON_NINE);
    }

    /**
     * Passes showFeedback false, so the feedback button is hidden and finish closes only this
     * screen, without going home or killing processes.
     */
    public static void startForReasonTenQuietly(Context context) {
        startWithExtras(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), REASON_TEN, false);
    }

    /**
     * Makes the same call as startForReasonEleven.
     */
    public static void startForReasonElevenAgain(Context context) {
        launchActivity(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), REASON_ELEVEN);
    }

    public static void startForReasonEleven(Context context) {
        launchActivity(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), REASON_ELEVEN);
    }

    private static void launchActivity(Context context, boolean showAd, String tips, int reasonCode) {
        startWithExtras(context, showAd, tips, reasonCode, true);
    }

    /**
     * A null context is ignored without error. A context that is not an Activity, such as the one
     * onActivityCreated passes, needs FLAG_ACTIVITY_NEW_TASK, because starting an activity from
     * outside an activity task without it throws.
     */
    private static void startWithExtras(Context context, boolean showAd, String tips, int reasonCode, boolean showFeedback) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RiskActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), showAd);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), tips);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), reasonCode);
        // The trace id is read from the default MMKV. On first use a random UUID is generated and
        // stored under the same decoded key, so later launches reuse one stable id.
        String traceId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(traceId)) {
            traceId = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), traceId);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), traceId);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), showFeedback);
        context.startActivity(intent);
    }

    /**
     * Maps a reason code to a decoded label for analytics. Eleven, zero and any other unlisted
     * value return null, and JSONObject.put with a null value removes that key from the payload.
     */
    private String getReasonText(int reasonCode) {
        switch (reasonCode) {
            case REASON_ONE:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_TWO:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_THREE:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_FOUR:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_FIVE:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_SEVEN:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_EIGHT:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_NINE:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_TEN:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing boolean extra gives true, and a missing reason code gives 0.
            showAd = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            tips = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            reasonCode = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            showFeedback = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }

        // Reasons one to eight pass null tips, so they get this decoded default text.
        if (TextUtils.isEmpty(tips)) {
            tips = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // The analytics payload holds a stored MMKV value, the trace id, the reason code and the
        // reason text. A JSONException is swallowed, so the event is still tracked with the fields
        // put before the failure.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), traceId);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reasonCode);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getReasonText(reasonCode));
        } catch (Exception ignored) {
        }
        SensorsDataHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        // The action button only calls finish, which also ends the app when feedback is enabled.
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RiskActivity.this.finish();
            }
        });
        TextView tvTips = findViewById(R.id.tv_tips);
        tvTips.setText(tips);
        if (showAd) {
            // The banner width is the screen width minus 76 dp, with height 0. For example, a 1080
            // px screen at density 3 gives 1080 - 228 = 852 px.
            AdConfig4 config = new AdConfig4.Builder()
                    .adCode(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .adViewAcceptedSize(DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76.0F), 0)
                    .userId(AdSdkHelper.getUserId())
                    .build();
            // If createBannerAd returns null, nothing is loaded and the container stays empty. The
            // listener's callbacks are empty, so load errors have no effect.
            AdCallback expressAd = AdManager2.getSplashAd().createBannerAd(config, this);
            if (expressAd != null) {
                expressAd.loadInto((ViewGroup) findViewById(R.id.ad_container), new AdCallback.AdCallbackListener() {
                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                }, false);
            }
        }
        TextView tvInfo = findViewById(R.id.tv_info);
        // The info line joins two decoded labels with the reason code and trace id. For example,
        // reason 7 and trace id t give label one, then 7, then label two, then t.
        tvInfo.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + reasonCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + traceId);
        TextView feedback = findViewById(R.id.tv_feedback);
        // The button still gets its listener when hidden, but a GONE view cannot be tapped.
        if (!showFeedback) {
            feedback.setVisibility(View.GONE);
        }
        feedback.setOnClickListener(this::onFeedbackClicked);
        // From this point every new activity in the application triggers onActivityCreated.
        getApplication().registerActivityLifecycleCallbacks(this);
        // A reason code of 0 means no code arrived, so the screen closes at once. The callbacks
        // are already registered by then, and onDestroy removes them.
        if (reasonCode == 0) {
            finish();
        }
    }

    @Override
    public void finish() {
        // super.finish runs first, so the activity is already finishing before the home intent
        // starts and processes are killed. With showFeedback false, this is an ordinary close.
        super.finish();
        if (showFeedback) {
            // Go to the home screen, then terminate the app's processes.
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            // getSystemService(Class) needs API level 23 or higher.
            ActivityManager am = getSystemService(ActivityManager.class);

            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
                if (processInfos != null && processInfos.isEmpty() == false) {
                    // Each listed pid is killed. If the current process is among them, the lines
                    // after it may never run. System.exit also covers a null or empty list.
                    for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                        android.os.Process.killProcess(info.pid);
                    }
                }
            }
            System.exit(0);
        }
    }

    private void onFeedbackClicked(View view) {
        // Sends feedback with type 0 and a text made of the ResourceConfig signature plus a
        // decoded suffix, with this activity as context.
        AdSdkHelper.sendFeedback(0, ResourceConfig.getSignature() + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops a destroyed instance from relaunching the
        // screen.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    /**
     * Activities are compared by class name. RiskActivity and WebBrowserActivity are exempt, so a
     * new RiskActivity does not set off another relaunch. Other activities relaunch this screen as
     * reason seven through the SDK's context. Each live instance has its own registration, so two
     * instances would each relaunch it.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Any other screen opened meanwhile brings this screen back.
        if (RiskActivity.class.getName().equals(activity.getClass().getName()) == false) {
            if (WebBrowserActivity.class.getName().equals(activity.getClass().getName()) == false) {
                startForReasonSeven(AdSdkManager.getInstance().getContext());
            }
        }
    }

    /**
     * Only activity creation is acted on; the other lifecycle events of the application's
     * activities are ignored.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // DO NOTHING
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // DO NOTHING
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // DO NOTHING
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // DO NOTHING
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        // DO NOTHING
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // DO NOTHING
    }
}
