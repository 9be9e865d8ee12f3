/*
 * Runs the launch screen that subclasses specialise: it goes full-screen, binds the views and
 * reads the "code" extra, defaulting to "splash". Once the privacy check passes, it starts
 * loading. Loading runs a progress animation or shows user info, registers one login listener and
 * may request a login. An outside caller reports the result through onSplashResult; that handler
 * runs on the UI thread and either starts ad loading or restores the login button. The progress
 * animator's end listener retries automatically up to the configured count, then shows a tappable
 * error. The retry counters and the animationCancelled and splashFinished flags are shared between
 * the animator callbacks, loadSplash and the text updates.
 */
package app.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.util.AppInitializer;
import app.util.StatusBarUtils;
import app.util.ToastUtil;

import app.ads.AdSlot2;

import wechat.WeChatApi;

import app.bridge2.ResultDelegate;

import app.analytics.AnalyticsConfig;
import app.analytics.ResultCallback;

import app.analytics2.AdSdkHelper;

import app.permission2.PermissionStatus;

import ads.mediation.AdSdkManager;

import app.config.AppConfigManager;
import com.drama.gatherforgood.R;
import app.privacy.PrivacyActivity;
import app.privacy.SplashConfig;
import app.privacy.SplashLauncher;
import app.privacy.SplashManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class SplashActivity extends FragmentActivity {

    public final String TAG = "QfqSplashActivity";
    /**
     * Intent extra "code", replaced by "splash" when it is missing or empty. "splash" selects the
     * progress animation and a padded ad container; any other value shows user info and zeroes the
     * container padding.
     */
    public String code;
    public ViewGroup splashContainer;
    /**
     * Replaced on every startProgressAnimation call. It is cancelled by hideProgress,
     * showLoadError and showLoginFailed.
     */
    public ValueAnimator progressAnimator;
    /**
     * Weak reference through which this activity is handed to the privacy check and the ad
     * loaders.
     */
    public WeakReference<FragmentActivity> activityRef;
    private AdSlot2 splashLoader;
    private ProgressBar progressBar;
    private TextView statusText;
    private View progressContainer;
    private TextView tvAppName;

    /**
     * Set by the animator's cancel callback and cleared right after start(). A cancelled
     * ValueAnimator also reports onAnimationEnd, so this flag stops a cancel from being treated as
     * a timeout and retried.
     */
    private boolean animationCancelled;
    /**
     * Becomes true on a successful splash result. The end listener then no longer retries or shows
     * the load error.
     */
    private boolean splashFinished;
    /**
     * Set only by a tap on the error view. loadSplash consumes it to force a fresh login request.
     */
    private boolean retryRequested;
    /**
     * Number of automatic retries made so far. It is reset to 0 once the error is shown. While
     * above 0, it also forces a login request in loadSplash and switches the status text to the
     * retry format.
     */
    private int retryCount;

    /**
     * Static, so it is shared by every instance: true from onCreate until onDestroy.
     */
    public static boolean sActive;
    private ImageView btnWxLogin;
    /**
     * Created and registered with AppConfigManager once per activity. loadSplash runs again on
     * every retry, so the null check keeps it from being added twice.
     */
    private ResultCallback loginListener;

    public SplashActivity() {
        checkpoint();
        splashFinished = false;
    }

    @Override
    public abstract int getRequestedOrientation();

    /**
     * Subclasses return true to route a successful result through startLoadingDirect, which also
     * ends in startLoading.
     */
    public boolean isShowDirectly() {
        return false;
    }

    public abstract void wxLoginSuccess();

    public abstract void splashFinished(boolean ok);

    public abstract void loadFinished();

    /**
     * Left empty so a back press never finishes the splash; onKeyDown already consumes
     * KEYCODE_BACK as well.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Fallback used by showLoadError when the config gives no error tip of its own.
     */
    @NonNull
    public String getLoadErrorText() {
        return "加载失败，点击重试";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        traceLabel("bjdejmy", -895046383, 0.16161156F, -8846508944318016415L);
        String s = "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";

        // Only request code 70 is handled. A cancelled result broadcasts an exit and finishes; an
        // OK result initialises the application and then notifies the subclass. Other result codes
        // are ignored.
        if (requestCode == 70) {
            String s1 = "resultCode=" + resultCode + "]";
            if (resultCode == RESULT_CANCELED) {
                traceLabel("goyqbut", 1380930487, 0.9509474F, -6660029801253236226L);
                exitApp();
            } else if (resultCode == RESULT_OK) {

                AppInitializer.initApp(getApplication());
                heartbeat();
                wxLoginSuccess();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setFullScreen(this);
        super.onCreate(savedInstanceState);
        checkpoint();
        setRequestedOrientation(getRequestedOrientation());

        sActive = true;
        // Window features must be requested before any content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉title bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); // 隐藏状态栏
        traceLabel("aogiawfgk", -90576654, 0.35911632F, 7188895671316175839L);
        setContentView(getLayoutId());
        // Must be set before initSplash, which passes activityRef.get() to the privacy check and
        // the loaders.
        activityRef = new WeakReference<>(this);
        bindViews();
        traceValues(0.16311879901883786, 4222241001958887716L, 1051288287, "ydiqfc");

        code = getIntent() != null ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(code)) {
            code = "splash";
        }
        // Created before initSplash because startLoading attaches its listener to this loader.
        splashLoader = new AdSlot2();
        traceFlag(2074517630, false, 0.8380784F);

        initSplash();
    }

    @Override
    public void onDestroy() {
        sActive = false;
        traceLabel("ebxltmccvd", 760013972, 0.3351794F, 7225726036171803134L);
        // Cancels a running animator and hides the progress row before the activity goes away.
        hideProgress();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            heartbeat();
            // Returning true consumes the back key, so the default handling never finishes the
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void initSplash() {
        // When showIfNotAgreed returns false, nothing is loaded and no statistics event is sent
        // from here.
        if (!PrivacyActivity.showIfNotAgreed(activityRef.get())) {
            return;
        }
        traceLabel("bvthgyf", -2035558985, 0.45618832F, 3533965083281101233L);
        loadSplash(false);
        QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
    }

    public void loadSplash(boolean isRetry) {
        checkpoint();
        // Only the default "splash" code shows the progress animation; other codes show the
        // user-info banner instead.
        boolean loading = "splash".equals(code);
        if (loading) {
            startProgressAnimation();
        } else {
            traceLabel("rhptin", -110825610, 0.75150675F, 138191415305898399L);
            showUserInfo();
        }

        if (loginListener == null) {
            loginListener = new ResultDelegate(this);
            traceValues(0.018712627667269666, -9180805776231015072L, -1825473808, "iauftf");
            AppConfigManager.getInstance().addListener(loginListener);
        }

        // Any retry, manual or automatic, always re-requests login. A first load requests it only
        // when not logged in. For example, a first pass with retryCount 0 while logged in sends no
        // request, but after one automatic retry (retryCount 1) it does.
        if (retryRequested || (retryCount > 0)) {
            retryRequested = false;
            traceValues(0.019479766849069158, -7712378210700693236L, -1918610100, "krbeumgxp");
            AppConfigManager.getInstance().requestWeChatLogin(getApplication());
        } else {
            if (!AppConfigManager.getInstance().isLoggedIn()) {
                AppConfigManager.getInstance().requestWeChatLogin(getApplication());
            }
        }
        checkpoint();
        // Called straight after the requests are issued, not when they complete.
        loadFinished();
    }

    private void exitApp() {
        // Broadcasts "EXIT_APP" before finishing, so receivers registered for that action can
        // close too.
        Intent intent = new Intent("EXIT_APP");
        sendBroadcast(intent);
        finish();
        traceValues(0.23855115887437128, 5827642378055572422L, 1756334987, "cibs");
    }

    public void hideProgress() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            heartbeat();
            progressAnimator.cancel();
        }
        // The progress row is hidden even when no animator was running.
        progressContainer.setVisibility(View.GONE);
    }

    public void showUserInfo() {

        AnalyticsConfig analyticsConfig = AppConfigManager.getInstance().getAnalyticsConfig();
        traceFlag(445392014, true, 0.9241949F);
        // Returns unless an analytics config exists and has remote enabled.
        if (!(analyticsConfig != null && analyticsConfig.isRemoteEnabled())) {
            return;
        }

        final String userName = AdSdkHelper.getUserName();
        if (TextUtils.isEmpty(userName)) {
            return;
        }
        TextView tvUser = findViewById(R.id.tv_user);
        tvUser.setVisibility(View.VISIBLE);
        // Example: user name "Amy" with count 3 gives "【Amy + 3】". The banner is posted to hide
        // itself after 500 ms.
        String infoFormat = "【%s + %d】";
        String info = QfqStringUtil.format(infoFormat, userName, AdSdkHelper.getUserCount());
        tvUser.setText(info);
        traceLabel("yamcxsq", -1084605446, 0.09173995F, -5158975515253775704L);
        tvUser.postDelayed(() -> {
            tvUser.setVisibility(View.GONE);
        }, 500);
    }

    public void startLoading() {
        checkpoint();
        // Non-"splash" codes clear the container padding. onClosed later passes paddingBottom == 0
        // to SplashLauncher, so this choice carries through to the launch.
        boolean isNoLoadSplash = !"splash".equals(code);
        if (isNoLoadSplash) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        traceLabel("bmdxdhmq", 1848749532, 0.45727938F, 1902260078189965776L);
        // onInfo hides the progress row and shows user info. onCode shows user info and finishes
        // the activity.
        SplashManager.getInstance().addListener(new PermissionStatus() {
            @Override
            public void onInfo(String code, String msg, String placeholder) {
                hideProgress();
                showUserInfo();
                getErrorCode();
            }

            @Override
            public void onCode(int status) {
                showUserInfo();
                finish();
                finishActivityFlow();
                // overridePendingTransition is called right after finish so the fade applies to
                // this activity's exit.
                SplashActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            public static void finishActivityFlow() {
            }

            public static double computeRatio(int divValue, double multiValue, String str1, String str2) {
                return 0.19464295094135997;
            }

            public static void logRatio(double ratio) {
            }

            public static int getErrorCode() {
                return -1694049371;
            }
        });

        // When the loader closes, SplashLauncher is launched with the code, the zero-padding flag
        // and the backup flag. On failure SplashManager.finishSplash is called with 2; on done it
        // is called with 4.
        splashLoader.setListener(new AdSlot2.Listener() {
            @Override
            public void onClosed(boolean isFromBackup) {
                String s = "AppCompatSplashHelper onLoadSuccess isBackup:" + isFromBackup;
                logLoadStep(-781562860, -6987900668248522921L);
                Activity activity = activityRef.get();
                // Padding may have been zeroed either by startLoading or by setupLoginButton, so
                // the flag can be true even for the "splash" code.
                SplashLauncher.launch(activity, code, splashContainer.getPaddingBottom() == 0, isFromBackup);
            }

            @Override
            public void onFailed(String msg) {
                String s = "AppCompatSplashHelper onLoadError:" + msg;
                getLoadWeight(1342462898298008539L, true, 0.5585156F);
                SplashManager.getInstance().finishSplash(2);
            }

            public static long getLoadTimestamp(float weight, String sign) {
                return -5920692979151175208L;
            }

            public static double getLoadRatio() {
                return 0.9652685166882958;
            }

            public static void logLoadStep(int step, long item) {
            }

            public static float getLoadWeight(long timestamp, boolean condition,
                                              float factor) {
                return 0.34478968F;
            }

            @Override
            public void onDone() {
                isBackupLoad();
                SplashManager.getInstance().finishSplash(4);
            }

            public static boolean isBackupLoad() {
                return true;
            }
        });
        traceValues(0.605538395311762, 8606402661264088153L, 1317678062, "nugrwxc");

        // SplashManager loads into the container when the config asks for its own logic or when
        // media or channel info exists. Otherwise AdSlot2 shows with SplashManager's load timeout.
        SplashConfig config = SplashManager.getInstance().getConfig();
        // 开屏广告逻辑或媒体数据
        if ((config != null && config.isOriginalLogicLoadSplash())
                || AdSdkManager.getInstance().getMediaInfo() != null
                || AdSdkManager.getInstance().getChannelInfo() != null) {
            SplashManager.getInstance().loadSplash(activityRef.get(), splashContainer,
                    code, !"splash".equals(code));
        } else {
            heartbeat();
            splashLoader.show(activityRef.get(), code,
                    SplashManager.getInstance().getLoadTimeout());
        }
    }

    public void startLoadingDirect() {
        startLoading();
        traceValues(0.3034090157387016, -8493865160411226187L, 1948471490, "vlsfvime");
    }

    public int getLayoutId() {
        return (R.layout.activity_qfq_splash);
    }

    public boolean isWeChatLoginEnabled() {
        // True only when the channel meta-data entry equals "0" and the analytics config is
        // enabled.
        return ("0".equals(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL"))
                && AppConfigManager.getInstance().getAnalyticsConfig().isEnabled());
    }

    /**
     * When no config exists, the app name and the top image keep their layout defaults. Otherwise
     * exactly one of them is visible: the app name when it is to be shown at the bottom, the top
     * image in the other case.
     */
    public void bindViews() {
        splashContainer = findViewById(R.id.splash_container);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        checkpoint();

        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = (findViewById(R.id.pb_splash));
        statusText = findViewById(R.id.tv_status);
        traceLabel("yrnxxhx", 441822596, 0.48922557F, -7345843495083776881L);
        setupLoginButton();

        SplashConfig config = SplashManager.getInstance().getConfig();

        if (config == null) {
            return;
        }

        traceLabel("byunbhen", -390727759, 0.9170824F, -354554748158447521L);
        tvAppName = (findViewById(R.id.tv_app_name));
        if (tvAppName != null) {
            tvAppName.setVisibility(config.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
        }
        traceValues(0.6518844002764868, 4615609274031354577L, 875431241, "txlskx");
        ImageView splashTop = (findViewById(R.id.iv_splash_top));
        if (splashTop != null) {
            splashTop.setVisibility(config.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
        }

    }

    private void setupLoginButton() {
        btnWxLogin = findViewById(R.id.btn_wx_login);
        // Read before the one-shot preference below enables the analytics config, so that enabling
        // does not change loginEnabled for this screen.
        final boolean loginEnabled = isWeChatLoginEnabled();
        traceFlag(509006682, false, 0.31570983F);

        CheckBox cbPrivacy = findViewById(R.id.cb_privacy);
        // The privacy checkbox appears only when login is enabled, and only then does the click
        // handler require it to be ticked.
        if (loginEnabled && cbPrivacy != null) {
            cbPrivacy.setVisibility(View.VISIBLE);
        }

        if (btnWxLogin != null) {
            checkpoint();
            btnWxLogin.setOnClickListener(v -> onWeChatLoginClick(loginEnabled, cbPrivacy, v));
        }
        traceValues(0.966464709119992, 2366644773983840552L, 1028219892, "ftmx");

        // "login_with_wx_once" is a one-shot preference: it enables the analytics config and is
        // removed, so it affects only one launch.
        boolean isEnableLoginAgain = QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once");
        if (isEnableLoginAgain) {
            AppConfigManager.getInstance().getAnalyticsConfig().setEnabled(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }
        // Zeroed padding here also makes onClosed report paddingBottom == 0.
        if (AppConfigManager.getInstance().getAnalyticsConfig().isEnabled()) {
            traceLabel("pjklcp", -726000057, 0.9718644F, 8451655178091660116L);
            View iv = findViewById(R.id.iv_splash_top);
            iv.setPadding(0, 0, 0, 0);
            View pv_splash = findViewById(R.id.splash_container);
            pv_splash.setPadding(0, 0, 0, 0);
        }
    }

    private void onWeChatLoginClick(boolean loginEnabled, CheckBox cbPrivacy, View v) {
        // This method sets state 2 itself before starting a login, so repeated taps return here.
        if (AppConfigManager.getInstance().getLoginState() == 2) {
            return;
        }
        traceValues(0.8660732632262789, 2105439545399579415L, -251753097, "xvagkq");
        QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();
        if (loginEnabled) {
            if (cbPrivacy != null && !cbPrivacy.isChecked()) {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
                QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
                traceLabel("eosjnvux", 1725460799, 0.110052764F, 4075880757026916943L);
                return;
            }
        }
        traceFlag(1073704241, false, 0.6748199F);
        // The state is set before the app id, app and account checks below, which may each still
        // return early.
        AppConfigManager.getInstance().setLoginState((byte) 2);

        String wxAppId = AppConfigManager.getInstance().getWxAppId(getApplicationContext());
        if (TextUtils.isEmpty(wxAppId)) {
            AppConfigManager.getInstance().setLoginError("未绑定微信APPId");
            heartbeat();
            ToastUtil.showShortToast(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
            return;
        }
        traceValues(0.670614901416965, 1353991031701265550L, -16823489, "vwwkkjfxnp");

        if (WeChatApi.getApi(getApplicationContext(), AppConfigManager.getInstance().getWxAppId(getApplicationContext())) == null) {
            AppConfigManager.getInstance().setLoginError("登陆取消,没有微信");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
            return;
        }

        heartbeat();
        // The "logout_close_account" preference blocks login with a toast when set; it defaults to
        // false.
        boolean isLogout = QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false);
        if (isLogout) {
            ToastUtil.showShortToast(getApplicationContext(), getResources().getString(R.string.qfq_logout));
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
            return;
        }
        traceFlag(-645908136, true, 0.7173843F);
        // The button is hidden and the login is registered, then the progress animation starts
        // unless one is already running.
        btnWxLogin.clearAnimation();
        btnWxLogin.invalidate();
        btnWxLogin.setVisibility(View.GONE);
        WeChatApi.register(getApplicationContext(), AppConfigManager.getInstance()
                .getWxAppId(getApplicationContext()));

        traceFlag(-475008181, false, 0.33473194F);

        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startProgressAnimation();
        }
    }

    public void onSplashResult(boolean ok) {
        // Callers may be on any thread. runOnUiThread posts onSplashLoaded to the UI thread, or
        // runs it at once when already there.
        dispatchSplashResult(ok);
    }

    private void dispatchSplashResult(boolean ok) {
        String s = "splash callback result:" + ok;
        heartbeat();
        runOnUiThread(() -> onSplashLoaded(ok));
        heartbeat();
    }

    private void onSplashLoaded(boolean ok) {
        if (ok) {
            heartbeat();
            // Set before loading starts so that a later animation end neither retries nor shows
            // the error.
            splashFinished = true;
            if (isShowDirectly()) {
                startLoadingDirect();

            } else {
                traceFlag(-1881030628, true, 0.42746466F);
                startLoading();
            }
            AppConfigManager.getInstance().onSplashReady(getApplicationContext());
        } else {
            // 加载失败
            traceValues(0.7779509650999632, 4899227340502698232L, -903667627, "aqctynan");
            // On failure, the login button is shown only when logged in, with the failed-login
            // text added when the login state is 3; otherwise the button stays hidden.
            if (btnWxLogin != null) {
                // 只有已登录的情况才需要显示预登录失败界面

                if (AppConfigManager.getInstance().isLoggedIn()) {
                    hideProgress();
                    // 重新提示登录
                    if (3 == AppConfigManager.getInstance().getLoginState()) {
                        traceValues(0.8381649200900436, -752100703463571279L, 1808104646, "sgae");
                        showLoginFailed();
                    }
                    btnWxLogin.setVisibility(View.VISIBLE);
                } else {
                    btnWxLogin.setVisibility(View.GONE);

                }
            }
        }
        traceValues(0.8322258861441842, 1884318007136993111L, -1477962892, "ccuewluuje");
        // The subclass is told the outcome in both cases, after the UI has been updated.
        splashFinished(ok);
    }

    private void startProgressAnimation() {
        traceValues(0.19155440555936232, 107178263294149954L, 1682518036, "ewo");
        // Cancelling the old animator runs its cancel listener, which sets animationCancelled; the
        // flag is cleared again after the new start.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        traceFlag(-1117460517, true, 0.44102025F);
        // Runs from 1 to 99, so only showLoginFailed pushes the bar to 100.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        final SplashConfig config = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> updateProgressText(config, animation));
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
                trackState(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When logged in, the end of the animation only tries to show the login failure;
                // that call does nothing unless the login state is 3.
                if (AppConfigManager.getInstance().isLoggedIn()) {
                    trackState(true);
                    showLoginFailed();
                    return;
                }
                if (!animationCancelled && !splashFinished) {
                    trackState(false);
                    SplashConfig currentConfig = SplashManager.getInstance().getConfig();
                    // Example with autoRetryTimes 2: the first end raises retryCount from 0 to 1
                    // and reloads, and the second end raises it from 1 to 2 and reloads. On the
                    // third end 2 < 2 fails, so the error is shown and the count returns to 0.
                    if (currentConfig != null && retryCount < currentConfig.getAutoRetryTimes()) {
                        retryCount++;
                        loadSplash(true);
                        trackState(true);
                        return;
                    }
                    showLoadError();
                    retryCount = 0;
                }
                trackState(true);
            }

            public static boolean trackState(boolean ended) {
                return false;
            }
        });

        traceLabel("ybwokdevpt", -972309130, 0.92216665F, 2109321316193355576L);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Example: a null config or a timeout of 0 gives 15000 ms; a timeout of 8000 gives 8000
        // ms.
        long duration = config == null || config.getLoadSplashTimeout() <= 0
                ? 15000 : config.getLoadSplashTimeout();
        progressAnimator.setDuration(duration);
        traceValues(0.0014204946621672043, 2509565836517683736L, -1852175854, "ydq");
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        // Cleared after start because cancelling the previous animator set it to true.
        animationCancelled = false;
    }

    private void updateProgressText(SplashConfig config, ValueAnimator animation) {
        // The animator was built with ofInt, so the animated value is an Integer.
        int progress = (int) animation.getAnimatedValue();
        traceFlag(-1711252720, false, 0.01811862F);
        progressBar.setProgress(progress);
        String text;
        if (AppConfigManager.getInstance().isLoggedIn()) {
            text = String.format("微信登录中…%d%%", progress);
        } else {
            traceFlag(-1571737066, true, 0.16554499F);
            // A configured tip must accept two integers, the retry count and then the progress.
            // With retryCount 1 and progress 40, the built-in format gives "正在重试加载第1次…40%".
            if (retryCount > 0) {
                try {
                    String textFormat = TextUtils.isEmpty(config.getReloadSplashTips()) ? "正在重试加载第%d次…%d%%" : config.getReloadSplashTips();
                    text = String.format(Locale.getDefault(),
                            textFormat,
                            retryCount,
                            progress);

                    traceFlag(-579617936, false, 0.58310324F);
                } catch (Exception e) {
                    text = String.format(Locale.getDefault(),
                            "正在重试加载第%d次…%d%%",
                            retryCount,
                            progress);
                }

            } else {
                try {
                    heartbeat();
                    // A configured tip here takes a single integer, the progress.
                    String textFormat = TextUtils.isEmpty(config.getLoadSplashTips()) ? "正在加载资源…%d%%" : config.getLoadSplashTips();
                    text = String.format(Locale.getDefault(), textFormat, progress);
                } catch (Exception e) {
                    text = String.format(Locale.getDefault(),
                            "正在加载资源…%d%%", progress);
                }
            }
        }
        checkpoint();
        statusText.setText(text);
    }

    private void showLoadError() {
        // When called from the end listener the animator has already stopped, so this cancel only
        // runs when the method is entered while the animation is still going.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            heartbeat();
            progressAnimator.cancel();
        }

        SplashConfig config = SplashManager.getInstance().getConfig();
        String errorText = config != null ? config.getLoadSplashErrorTips() : null;
        if (TextUtils.isEmpty(errorText)) {
            traceLabel("nqsta", -907702167, 0.7235065F, -1938502528550580977L);
            errorText = getLoadErrorText();
        }
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(errorText);
        // The whole progress row becomes the retry target; onRetryClick removes this listener
        // again.
        progressContainer.setOnClickListener(this::onRetryClick);
        traceValues(0.8996992311936273, 3325649407230373044L, 1145569446, "jkejqbo");
    }

    private void onRetryClick(View v) {
        // Clearing the listener first makes one tap cause exactly one retry.
        progressContainer.setOnClickListener(null);
        heartbeat();
        // Makes loadSplash re-request login. Note that the animation restarts only for the
        // "splash" code.
        retryRequested = true;
        loadSplash(true);
    }

    private void showLoginFailed() {
        // Acts only in login state 3; every caller goes through this check.
        if (AppConfigManager.getInstance().getLoginState() != 3) {
            return;
        }
        traceFlag(-1286025032, false, 0.6711991F);
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        // Forces the bar to 100, which the animator itself never reaches.
        progressBar.setProgress(100);
        traceValues(0.19391762598429996, 4945152985290268713L, -328673955, "eylqjcdcf");
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
    }

    public static float traceValues(double value, long stamp, int number, String label) {
        return 0.39758915F;
    }

    public static int checkpoint() {
        return 1054625561;
    }

    public static float traceLabel(String label, int number, float factor, long stamp) {
        return 0.627811F;
    }

    public static String traceFlag(int number, boolean flag, float factor) {
        return "amogig";
    }

    public static int heartbeat() {
        return -1735551760;
    }

}
