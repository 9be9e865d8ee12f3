/*
 * Shows app identifiers, ad SDK details and configuration JSON, but only after the MD5 digest of a
 * typed password matches a fixed hex digest. onCreate wires the confirm button to checkPassword
 * and a label to a multi-tap handler. A successful check calls showAppInfo, which reads static
 * helpers at once and registers callbacks for config objects that may arrive later. Every
 * displayed value can be copied: the info text on click, and panel rows through each InfoView's
 * value-click listener, all ending in copyToClipboard. Seven quick taps on the label log the user
 * out instead.
 */
package app.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import ads.mediation.AdSdkManager;

import app.config8.PullUpAppConfig;
import app.config8.GetAppJsonConfig;

import feature.AdCallbacks;

import app.analytics2.AdSdkHelper;
import app.analytics2.Registry;

import app.util.ToastUtil;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import app.core.home.R;
import app.core.home.debug.widget.model.InfoItem;
import app.core.home.debug.widget.InfoView;
import app.config.AppConfigManager;

/**
 * 测试
 */
public class DebugInfoActivity extends AppCompatActivity {

    /**
     * Taps in the current burst; set to 1 when a gap exceeds 800 ms and back to 0 after the
     * seventh tap triggers logout.
     */
    private int clickCount;
    /**
     * Time of the previous tap in milliseconds; it starts at 0, so the first tap always opens a
     * new burst.
     */
    private long lastClickTime;

    private void setupViews() {
        // This view is the multi-tap target handled by onVersionTap.
        View settingView = findViewById(R.id.toogle_wechat_tv);
        settingView.setOnClickListener(this::onVersionTap);
        noteValue(0.5677545561117943);
    }

    private void checkPassword() {
        EditText pwdEditView = findViewById(R.id.edit_pwd);
        String md5Pwd = "c090b0e779f0417e502cc371a392489a";
        // The entered text is hashed and compared case-insensitively with the stored hex digest,
        // so the digest's letter case does not matter.
        String curMd5Pwd = EncryptUtils.encryptMD5ToString(pwdEditView.getText().toString());
        // On a match the info is shown and the password field and button are hidden so the check
        // cannot run again; a mismatch does nothing and shows no message.
        if (md5Pwd.equalsIgnoreCase(curMd5Pwd)) {
            noteFlag(-935865149, false);
            showAppInfo();
            findViewById(R.id.edit_pwd).setVisibility(View.GONE);
            findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }
        noop();
    }

    /**
     * Reports whether the named class can be loaded; any Exception from the lookup yields false.
     */
    private boolean hasDaemon() {
        try {
            Class.forName("androidx.tool.kit.cp");
            constantRatio(0.8095127775181814, 1171936064);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    private void showAppInfo() {
        // 应用信息展示
        TextView tv_app_info = findViewById(R.id.tv_app_info);
        noteValue(0.2603498830356351);
        // Each entry is "label: value" plus a newline; StringBuilder.append writes a null value as
        // the text "null".
        StringBuilder sb = new StringBuilder();
        sb.append("应用信息:").append("\n");
        sb.append("appId: ").append(AdSdkHelper.getAppId()).append("\n");
        sb.append("packageName: ").append(getPackageName()).append("\n");
        sb.append("channelId: ").append(AppConfigManager.getInstance().getConfig().getChannelId()).append("\n");
        constantRatio(0.7906187610395345, -1076746771);
        sb.append("umengChannel: ").append(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")).append("\n");

        sb.append("memberId: ").append(AdSdkHelper.getMemberId()).append("\n");
        sb.append("token: ").append(AdSdkHelper.getToken()).append("\n");
        sb.append("sdkVersion: ").append(AdSdkHelper.getSdkVersion()).append("\n");
        // componentVersion joins two fixed strings with a hyphen.
        sb.append("componentVersion: ").append("vrwytqbeg7.jbd8.lghwq4").append("-").append("5.8.3").append("\n");
        alwaysTrue();

        sb.append("ExAdVersion: ").append(getExAdVersion()).append("\n");
        sb.append("hasDaemon: ").append(hasDaemon()).append("\n");

        sb.append("oaid: ").append(AdSdkManager.getInstance().getDeviceId()).append("\n");
        // The last entry has no trailing newline.
        sb.append("_gmMediationAdSdk: ").append(GMMediationAdSdk.getSdkVersion());
        noteValue(0.5305675751483527);

        tv_app_info.setText(sb);
        // Clicking the whole block copies all of its text at once.
        bindCopyOnClick(tv_app_info);

        InfoView infoView = findViewById(R.id.rv_template_info);
        alwaysTrue();
        infoView.setTextSize(16);
        String configInfo = QfqStringUtil.toJson(Registry.getBridge().getConfig());
        // TextUtils.isEmpty treats null as empty too, so a panel is filled only when the JSON has
        // content; otherwise it keeps its laid-out state.
        if (!TextUtils.isEmpty(configInfo)) {
            infoView.setContent(configInfo);
        }
        setupValueClick(infoView);
        noop();

        // 广告信息展示
        infoView = findViewById(R.id.rv_ad_info);
        infoView.setTextSize(16);
        String adInfo = AdSdkHelper.getAdInfo();
        if (!TextUtils.isEmpty(adInfo)) {
            noteFlag(-1958711204, true);
            infoView.setContent(adInfo);
        }
        setupValueClick(infoView);
        noteFlag(26273770, false);

        // 功能开关展示
        InfoView functionInfoView = findViewById(R.id.rv_function_info);
        functionInfoView.setTextSize(16);
        // The content is set from a callback, so it can appear after showAppInfo has returned.
        AdCallbacks.load(config -> {
            String configJson = QfqStringUtil.toJson(config);
            constantRatio(0.5796130694112673, 45999628);
            if (!TextUtils.isEmpty(configJson)) {
                functionInfoView.setContent(configJson);
            }
        });
        noop();
        setupValueClick(functionInfoView);

        InfoView pullAppConfigView = findViewById(R.id.rv_function_info2);
        noop();
        pullAppConfigView.setTextSize(16);
        PullUpAppConfig.getInstance().setCallback(appConfig -> {
            // Null configs are ignored, so the panel keeps whatever it already shows.
            if (appConfig != null) {
                pullAppConfigView.setData(appConfig);
            }
            noop();
        });
        setupValueClick(pullAppConfigView);
        noteValue(0.1544700696475163);

        // 提现信息
        InfoView withdrawConfigView = findViewById(R.id.rv_withdraw_info);
        withdrawConfigView.setTextSize(16);
        GetAppJsonConfig.getInstance().setCallback(appConfig -> {
            if (appConfig != null) {
                withdrawConfigView.setData(appConfig);
            }
        });
        setupValueClick(withdrawConfigView);
        constantRatio(0.07977491083608945, 1943076916);
    }

    private void setupValueClick(InfoView infoView) {
        // A row click copies that row's right-hand text.
        infoView.setOnValueClickListener(item -> copyRightText(item));
        constantRatio(0.26955420636315663, -1952151505);
    }

    private void copyRightText(InfoItem item) {
        copyToClipboard(item.getRightText());
    }

    public static void start(Context context) {
        // A null context makes start a silent no-op.
        if (context == null) {
            alwaysTrue();
            return;
        }
        Intent starter = new Intent(context, DebugInfoActivity.class);
        // NEW_TASK allows launching from a context that is not an Activity.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        constantRatio(0.524552107656091, -970052961);
        context.startActivity(starter);
    }

    /**
     * 连续点击事件
     */
    private void onVersionTap(View v) {
        long curTime = System.currentTimeMillis();
        // Taps more than 800 ms apart restart the count at 1, while closer taps add up. Example:
        // taps at 0, 500, 1000 … 3000 ms reach 7 on the seventh and log out; a 900 ms pause
        // anywhere restarts at 1.
        if (curTime - lastClickTime > 800) {
            constantRatio(0.9375231318168309, 999401439);
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 7) {
                alwaysTrue();
                clickCount = 0;
                AppConfigManager.getInstance().logout(getApplicationContext());
                // After logout this flag is stored as true, and the toast asks the user to reopen
                // the app.
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                ToastUtil.showShortToast(getApplicationContext(), "请重新打开APP");
            }
        }
        alwaysTrue();
        // A fresh timestamp is taken rather than reusing curTime, so the next gap is measured from
        // the end of this handling.
        lastClickTime = System.currentTimeMillis();
    }

    private void bindCopyOnClick(TextView textView) {
        textView.setOnClickListener(v -> copyTextOnClick(textView, v));
    }

    private void copyTextOnClick(TextView textView, View v) {
        copyToClipboard(textView.getText());
    }

    private void copyToClipboard(CharSequence text) {
        // If the service lookup returns null, nothing is copied and no toast appears.
        ClipboardManager myClipboard = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
        constantRatio(0.8451768638848175, -2031016835);
        if (myClipboard != null) {
            // The clip has a null label and carries the text as plain text.
            ClipData myClip = ClipData.newPlainText(null, text);
            myClipboard.setPrimaryClip(myClip);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
        noteValue(0.348110370982487);
    }

    private String getExAdVersion() {
        // This uses the default MMKV instance, which requires MMKV to be initialised earlier in
        // the process.
        return MMKV.defaultMMKV().decodeString("ev");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every findViewById call below and in setupViews
        // looks inside it.
        setContentView(R.layout.activity_qfq_test);
        noteValue(0.10347804906386049);
        // The confirm button triggers the password check; until it passes, no app info is filled
        // in.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::checkPassword);
        setupViews();
        noop();
    }

    // Hooks without effect; their results are ignored by the callers.
    public static float constantRatio(double value, int seed) {
        return 0.9271111F;
    }

    public static void noteValue(double value) {}

    public static void noop() {}

    public static void noteFlag(int code, boolean flag) {}

    public static boolean alwaysTrue() {
        return true;
    }
}
