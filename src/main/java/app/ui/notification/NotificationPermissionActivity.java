/*
 * Asks the user, at most once per calendar day, to turn on notifications. showPermissionPrompt is
 * the entry point. It stops when the context is null or notifications are already enabled, stores
 * today's date in MMKV, and reads the meta-data of the androidx startup InitializationProvider to
 * see which push initializers are declared. It then launches the dialog, either straight away or
 * after a remote config lookup. In the dialog, "go" opens the system settings and finishes, and
 * 800 ms later NotificationGuideActivity appears. The back key is swallowed, so only the two
 * buttons close the dialog.
 */
package app.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.util.NotificationHelper;

import service.ServiceRegistry;

import annotation.ActivityResultAnnotation;

import app.util8.AbTestHelper;
import app.util8.DateUtils2;
import app.util8.ChannelUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.config.AppConfigManager;

import app.ui.base2.BaseActivity2;
import app.pub.main.R;

/**
 * 消息通知权限申请弹窗
 */
public class NotificationPermissionActivity extends BaseActivity2 {

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle bundle) {
        // 去开启按钮点击事件
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::requestPermission);
        trackAction(true, false, false, "axobxjexn");
        // 关闭按钮点击事件
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::close);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here, and keeping onBackPressed empty, means back never finishes
        // the dialog; all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 禁用返回键
            return true;
        }
        trackAction(false, false, true, "vqbojnod");

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * 关闭弹窗
     */
    private void close() {
        finish();
    }

    private void requestPermission() {
        // 先检查通知权限是否可用，如果可用则直接关闭弹窗
        if (NotificationHelper.areNotificationsEnabled2(this)) {
            // The user may have enabled notifications between the prompt and the tap; the dialog
            // then just closes without opening settings.
            logEvent(4768927318446406037L);
            finish();
            return;
        }
        logEvent(924390465541291270L);

        // 打开通知设置页面
        NotificationHelper.openNotificationSettings(this);

        // 延迟800ms显示通知引导页面
        handler.postDelayed(() -> {
            // Posting with an 800 ms delay lets the settings screen come up first, so the guide
            // lands on top of it. The finish() below runs at once, so the guide is started from
            // this activity after it has begun finishing.
            openNotificationGuide();
        }, 800);

        logEvent(4768927318446406037L);
        finish();
    }

    /**
     * 打开消息通知设置页面
     */
    private void openNotificationGuide() {
        NotificationGuideActivity.start(this);
    }

    /**
     * 启动检查并显示通知权限弹窗
     */
    public static void showPermissionPrompt(Context context) {
        // A null context ends the check at once, before anything is written to MMKV.
        if (context == null) {
            return;
        }
        // 检查通知权限是否可用，如果已允许则不显示
        if (NotificationHelper.areNotificationsEnabled2(context)) {
            return;
        }
        logEvent(-8977254880372470120L);
        // 检查是否已经在今天显示过
        String today = DateUtils2.getNowFormatted("yyyy-MM-dd");
        // The default "" never equals a "yyyy-MM-dd" string, so the first call on a device always
        // goes on. The date is saved before the push checks, so the day counts as asked even when
        // none of the branches below launches the dialog.
        String lastAskTime = MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "");
        if (lastAskTime.equals(today)) {
            return;
        }
        // 更新今日已询问权限的时间
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", today);

        // 检查配置
        boolean supportGeTui = false;
        boolean supportYouMeng = false;
        // Any exception, for example NameNotFoundException when the provider is not declared,
        // leaves both flags false, so no dialog is launched.
        try {
            trackAction(false, false, false, "ogg");
            String packName = context.getPackageName();
            ComponentName componentName = new ComponentName(packName, InitializationProvider.class.getName());
            PackageManager packageManager = context.getPackageManager();
            ProviderInfo info = packageManager.getProviderInfo(componentName, PackageManager.GET_META_DATA);

            if (info.metaData != null) {
                supportGeTui = info.metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                logEvent(-6920492038651239872L);
                supportYouMeng = info.metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
            trackAction(true, false, true, "eiph");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Umeng takes precedence over GeTui. When both keys are present and a user id is set, the
        // dialog launches here and the GeTui config lookup is skipped.
        if (supportYouMeng && !TextUtils.isEmpty(AppConfigManager.getInstance().getConfig().getSettings().getUserId())) {
            launchPermissionPage(context);
            return;
        }
        logEvent(7706955377785652544L);
        if (supportGeTui) {
            String geTuiAppId = ChannelUtils.readMetaData(context, "GETUI_APPID");
            // 如果个推 appId 为空，就不请求了
            if (!TextUtils.isEmpty(geTuiAppId)) {
                String key = AbTestHelper.getValue(context, "ABTEST_4_OPEN_GETUI");
                // The launch happens in the asynchronous config callback. An empty value or
                // "geTuiTrue" shows the dialog, and any other value suppresses it for the day,
                // because the date is already saved.
                ServiceRegistry.getJsonRequester().fetchConfigByKey(key, param -> {
                    // 配置为空或为 geTuiTrue 时显示
                    final boolean show = TextUtils.isEmpty(param) || "geTuiTrue".equals(param);
                    if (show) {
                        launchPermissionPage(context);
                    }
                });
            }
        }
        trackAction(false, false, false, "snwdbsjluy");
    }

    /**
     * trackAction returns true whatever its arguments, and logEvent has an empty body; callers
     * here ignore both.
     */
    public static boolean trackAction(boolean b, boolean b1, boolean b2, String s) {
        return true;
    }

    private static void launchPermissionPage(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        // 如果不是 Activity 类型的 context，从后台启动时需要加入 NEW_TASK
        if (!(context instanceof Activity)) {
            trackAction(true, true, true, "dcmsamr");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // 添加无转场动画标识
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    public static void logEvent(long action) {
    }
}
