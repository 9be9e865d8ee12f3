/*
 * Lists the caller-show permissions as tappable rows, each of which starts a request or opens a
 * settings screen. Once the basic permission set is granted, the screen closes with result code
 * 1011. initContent builds the rows, shows each row's state and, once per calendar day, queues a
 * check for every missing permission through the base class task methods. Each check either starts
 * a request or, if the permission is already held, calls postRemoveTask at once. Both result
 * callbacks call postRemoveTask, refresh the rows and send statistics.
 */
package callshow.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Calendar;
import java.util.TimeZone;

import app.device.IntentUtils2;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

import adsettings.AdSettings;

import app.permission3.PermissionHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

import ad.feed.view.NativeFeedAdView;
import app.config.AppConfigManager;

import app.ui.base2.BaseActivity2;

/**
 * 动态权限申请界面
 */
public class PermissionGuideActivity extends BaseActivity2 {

    /**
     * 来电时展示
     */
    private final String inCallTag = "ll_auth_in_call";
    /**
     * 读取来电时的通知
     */
    private final String ringTag = "ll_auth_ring";
    /**
     * 请开启悬浮窗权限
     */
    private final String lockTag = "ll_auth_lock";
    /**
     * 保持来电秀启动
     */
    private final String startTag = "ll_auth_start";


    /**
     * Read once in initContent from AdSettings; onResume loads the feed ad only when this is true.
     */
    private boolean feedEnabled = false;

    /**
     * Time of the last ad load. Starting at 0 lets the first resume with the feed enabled pass the
     * 5 second gap check.
     */
    private long lastResumeTime = 0L;
    private NativeFeedAdView nativeFeedView;

    /**
     * Launches this screen with request code 1010; a null fragment is ignored. When the screen
     * ends, the caller receives result code 1011 from the finish override.
     */
    public static void startForResult(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        // 请求码 1010
        fragment.startActivityForResult(new Intent(fragment.getContext(), PermissionGuideActivity.class), 1010);
    }

    /**
     * Same as the fragment variant, except that the activity itself receives the result.
     */
    public static void startForResult(Activity activity) {
        if (activity == null) {
            return;
        }
        // 请求码 1010
        activity.startActivityForResult(new Intent(activity, PermissionGuideActivity.class), 1010);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_tmp_activity_permission_2;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        findViewById(R.id.back_iv).setOnClickListener(v -> onBackClicked(v));

        PermissionGuideActivity activity = this;
        //华为9.0 只需请求读取存储权限
        boolean huawei = PermissionHelper.getInstance().isHuaweiAndroid9Plus();
        // On Huawei Android 9+ only this row is added, and it is relabelled for storage. It still
        // calls requestInCallPermission, which asks for media and contact permissions.
        addPermissionItem(inCallTag, R.drawable.pub_call_show_auth_in_call,
                huawei ? "读取存储权限" : "来电时展示来电秀",
                () -> activity.requestInCallPermission(), false);
        if (!huawei) {
            addPermissionItem(ringTag, R.drawable.pub_call_show_auth_ring, "读取来电时的通知", () -> activity.requestRingPermission(), true);
            addPermissionItem(lockTag, R.drawable.pub_call_show_auth_lock, "请开启悬浮窗权限", () -> activity.requestLockPermission(), true);
            addPermissionItem(startTag, R.drawable.pub_call_show_auth_start, "保持来电秀正常启动",
                    () -> activity.requestStartPermission(), true);
        }
        // Must run after the rows are added, since it finds them by tag. If the basic permissions
        // are already granted, the screen finishes here with result 1011.
        refreshPermissionStates();
        // The one-key shortcut is shown only on Xiaomi devices running Android 9 (API 28) or
        // later.
        if (isXiaomiOnAndroid9Plus()) {
            TextView oneKeyTextView = findViewById(R.id.one_key_tv);
            QfqFunctionUtil.setClickEvent(oneKeyTextView, this::onOneKeyClicked);
            oneKeyTextView.setVisibility(View.VISIBLE);
        }
        refreshDailyPermissions();
        nativeFeedView = findViewById(R.id.permission_native_feed);
        // The feed flag is read only here and is not re-read while the screen lives.
        feedEnabled = AdSettings.getInstance().isFeedEnabled();
    }

    private boolean isXiaomiOnAndroid9Plus() {
        return RomUtils.isXiaomi() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Runs its checks at most once per calendar day in the device time zone. The stored value is
     * the end of the last run day. A run at 10:00 stores 23:59:59.999 of that day, so a reopen at
     * 15:00 sees now <= stored and returns. A reopen at 08:00 the next day passes and stores that
     * day's end.
     */
    private void refreshDailyPermissions() {
        long ts = System.currentTimeMillis();
        long cacheTS = QfqPreferencesUtil.getLong(getApplicationContext(), "daily_auto_post_permission");
        if (ts <= cacheTS) {
            return;
        }

        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeZone(TimeZone.getDefault());
        currentCalendar.setTimeInMillis(System.currentTimeMillis());
        currentCalendar.set(Calendar.HOUR_OF_DAY, 23);
        currentCalendar.set(Calendar.MINUTE, 59);
        currentCalendar.set(Calendar.SECOND, 59);
        currentCalendar.set(Calendar.MILLISECOND, 999);
        // The marker is saved before any task is queued, so requests the user dismisses are not
        // queued again the same day.
        QfqPreferencesUtil.putLong(getApplicationContext(), "daily_auto_post_permission", currentCalendar.getTimeInMillis());

        // Queues one check per missing permission, in this order; Huawei Android 9+ gets only the
        // storage check. The write-settings check has no row on screen.
        if (!PermissionHelper.getInstance().hasMediaPermissions(this)) {
            enqueueTask(() -> checkInCallPermission());
        }
        if (!PermissionHelper.getInstance().isHuaweiAndroid9Plus()) {
            if (!PermissionHelper.getInstance().hasPhonePermissions(this)) {
                enqueueTask(() -> checkRingPermission());
            }
            if (!PermissionHelper.getInstance().hasFloatWindowPermission(this)) {
                enqueueTask(() -> checkLockPermission());
            }
            if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
                enqueueTask(() -> checkStartPermission());
            }

            if (!PermissionHelper.getInstance().canWriteSettings(this)) {
                enqueueTask(() -> checkNotifyPermission());
            }
        }
        // Called once after all the enqueueTask calls, even when nothing was queued.
        scheduleNextTask();
    }

    /**
     * Inflates one row, tags it so updatePermissionItem can find it, and wires its click to the
     * given request. Because it is inflated with a null parent, the root layout params from the
     * XML are not applied. With showDivider, a 1 dp line with 20 dp side margins follows the row,
     * so the first row has none.
     */
    private void addPermissionItem(String tag, @DrawableRes int iconId, String title, Runnable r, boolean showDivider) {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.pub_call_show_layout_activity_permission_item, null);
        view.setTag(tag);
        ((ImageView) view.findViewById(R.id.image_iv)).setImageResource(iconId);
        ((TextView) view.findViewById(R.id.title_tv)).setText(title);
        QfqFunctionUtil.setClickEvent(view, r);
        LinearLayout llPermission = findViewById(R.id.ll_permission);
        llPermission.addView(view);

        if (showDivider) {
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QfqDensityUtil.dip2px(getApplicationContext(), 1));
            params.leftMargin = QfqDensityUtil.dip2px(getApplicationContext(), 20);
            params.rightMargin = QfqDensityUtil.dip2px(getApplicationContext(), 20);
            View divider = new View(getApplicationContext());
            divider.setLayoutParams(params);
            divider.setBackgroundColor(0xfff0f0f0);
            llPermission.addView(divider);
        }
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Handles one step per tap: notification listener access first, and only once that is on, the
     * media and contact request. The guide popup follows the settings screen after 500 ms.
     */
    private void onOneKeyClicked() {
        if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            PermissionHelper.getInstance().openNotificationListenerSettings(this);
            //延迟弹出通知使用权指引
            ThreadUtils.runOnUiThreadDelayed(this::openNotificationPopupDelayed, 500);
        } else if (!PermissionHelper.getInstance().hasMediaPermissions(this)) {
            PermissionHelper.getInstance().requestMediaAndContactPermissions(this);
        }
    }

    /**
     * 校验读取存储权限
     */
    private void checkInCallPermission() {
        // A false result means the permission is already held, so no dialog or settings screen
        // will return through the result callbacks. postRemoveTask is therefore called here
        // instead.
        if (!requestInCallPermission()) {
            postRemoveTask();
        }
    }

    /**
     * 请求读取存储权限
     */
    private boolean requestInCallPermission() {
        // Returns true only when a request was started, and false when media permissions are
        // already granted.
        boolean isMedia = PermissionHelper.getInstance().hasMediaPermissions(this);
        if (isMedia) {
            return false;
        }
        PermissionHelper.getInstance().requestMediaAndContactPermissions(legacyActivityRef.get());
        return true;
    }

    /**
     * 校验读取来电时的通知
     */
    private void checkRingPermission() {
        // Same pattern as checkInCallPermission, for phone permissions.
        if (!requestRingPermission()) {
            postRemoveTask();
        }
    }

    /**
     * 请求读取来电时的通知
     */
    private boolean requestRingPermission() {
        boolean read = PermissionHelper.getInstance().hasPhonePermissions(this);
        // 已有读取来电时的通知权限
        if (read) {
            return false;
        }
        PermissionHelper.getInstance().requestPhonePermissions(legacyActivityRef.get());
        return true;
    }

    /**
     * 校验悬浮窗权限
     */
    private void checkLockPermission() {
        if (!requestLockPermission()) {
            postRemoveTask();
        }
    }

    /**
     * 请求悬浮窗权限
     */
    private boolean requestLockPermission() {
        if (PermissionHelper.getInstance().hasFloatWindowPermission(this)) {
            return false;
        }
        PermissionHelper.getInstance().requestFloatWindowPermission(legacyActivityRef.get());
        return true;
    }

    /**
     * 校验保持来电秀启动权限
     */
    private void checkStartPermission() {
        if (!requestStartPermission()) {
            postRemoveTask();
        }
    }

    /**
     * 请求保持保持来电秀启动权限
     */
    private boolean requestStartPermission() {
        // Opens the notification listener settings, then after 500 ms starts the guide screen on
        // top of them.
        if (PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            return false;
        }
        PermissionHelper.getInstance().openNotificationListenerSettings(legacyActivityRef.get());
        //延迟弹出通知使用权指引
        ThreadUtils.runOnUiThreadDelayed(this::openNotificationPopup, 500);
        return true;
    }

    private void openNotificationPopupDelayed() {
        // Started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is required.
        IntentUtils2.startActivityWithFlags(getApplicationContext(), NotificationGuideActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    private void openNotificationPopup() {
        IntentUtils2.startActivityWithFlags(getApplicationContext(), NotificationGuideActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    /**
     * Not tied to a row. It follows the same check pattern and is reached only from the daily
     * queue.
     */
    private void checkNotifyPermission() {
        if (!requestNotifyPermission()) {
            postRemoveTask();
        }
    }

    private boolean requestNotifyPermission() {
        // Checks the write-settings permission. handleActivityResultCode case 4 reports its grant.
        if (PermissionHelper.getInstance().canWriteSettings(this)) {
            return false;
        }
        PermissionHelper.getInstance().requestWriteSettingsActivity(legacyActivityRef.get());
        return true;
    }

    /**
     * 更新界面按钮状态
     */
    private void refreshPermissionStates() {
        // Rows that were never added, as on Huawei Android 9+, are skipped by updatePermissionItem
        // because their tags are not found.
        updatePermissionItem(PermissionHelper.getInstance().hasMediaPermissions(this), inCallTag);
        updatePermissionItem(PermissionHelper.getInstance().hasPhonePermissions(this), ringTag);
        updatePermissionItem(PermissionHelper.getInstance().hasFloatWindowPermission(this), lockTag);
        updatePermissionItem(PermissionHelper.getInstance().isNotificationListenerEnabled(this), startTag);

        //全部授权后结束页面
        if (PermissionHelper.getInstance().hasBasicPermissions(this)) {
            // When the basic set is granted, the config cache is cleared and a completion event is
            // sent before finish, which also sets result 1011.
            AppConfigManager.getInstance().clearCache(this);
            QfqStatistics.create("dialerAuthFinished").send();
            finish();
        }
    }

    /**
     * 更新界面按钮状态
     */
    @SuppressLint("ResourceAsColor")
    private void updatePermissionItem(boolean success, String tag) {
        // Looks up the row by the tag set in addPermissionItem; a null result means no such row
        // exists.
        View childView = findViewById(R.id.ll_permission).findViewWithTag(tag);
        if (childView != null) {
            TextView buttonTextView = childView.findViewById(R.id.more_tv);
            buttonTextView.setText(success ? R.string.pub_call_show_auth_set_success : R.string.pub_call_show_auth_manual_set);
            // Granted rows show the success text in one color, and the others show the manual-set
            // text in another.
            buttonTextView.setTextColor(Color.parseColor(success ? "#F967B3" : "#24C00D"));
        }
    }


    /**
     * Each call to finish, including the back button and the all-granted path, sets result code
     * 1011 before closing.
     */
    @Override
    public void finish() {
        // 结果码 1011
        setResult(1011);
        super.finish();
    }

    /**
     * 主动打开权限设置返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handling goes through QfqFunctionUtil.throttle under a fixed key with a 100 ms interval,
        // so returns that arrive close together are not each handled separately.
        QfqFunctionUtil.throttle("permissionActivityUpdateUI", () -> handleActivityResultCode(requestCode), 100L);
    }

    /**
     * 处理权限授权返回
     */
    private void handleActivityResultCode(int requestCode) {
        // Request codes 2, 1 and 4 are matched to the float window, notification listener and
        // write-settings checks. Any other code only refreshes the rows. Each statistic is sent
        // only if the permission is now held.
        postRemoveTask();
        switch (requestCode) {
            case 2:
                if (PermissionHelper.getInstance().hasFloatWindowPermission(getApplicationContext())) {
                    reportPermissionStat("显示在应用上层");
                }
                break;
            case 1:
                //保持来电秀启动权限
                if (PermissionHelper.getInstance().isNotificationListenerEnabled(getApplicationContext())) {
                    // Also posts the grant on the default EventBus under this message key, with no
                    // payload.
                    EventBus.getDefault().post(new EventMessage("FORBIDDEN_NOTIFICATION_LISTENER_SERVICE", null));
                    reportPermissionStat("通知权限");
                }
                break;
            case 4:// 权限设置
                if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext())) {
                    reportPermissionStat("修改系统设置");
                }
                break;
            default:
                break;
        }

        refreshPermissionStates();
    }

    private void reportPermissionStat(String permissionName) {
        QfqStatistics.create("dialerAuthDoing")
                .params("dialer_permission", permissionName)
                .send();
    }


    /**
     * 权限申请结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults is read alongside permissions at the same index. Denied entries, and
        // permissions not listed in the switch, send nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        postRemoveTask();
        refreshPermissionStates();

        //权限结果处理
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {

                // 被拒绝的权限不统计
                continue;
            }
            switch (permissions[i]) {
                case Manifest.permission.CALL_PHONE: {//1,拨打电话
                    reportPermissionStat("拨打电话");
                    break;
                }
                case Manifest.permission.READ_PHONE_STATE: {//2,读取来电状态
                    reportPermissionStat("读取来电状态");
                    break;
                }
                case Manifest.permission.ANSWER_PHONE_CALLS: {//3,接听电话
                    reportPermissionStat("接听电话");
                    break;
                }
                case Manifest.permission.READ_CALL_LOG: {//4,查看电话日志
                    reportPermissionStat("查看电话日志");
                    break;
                }
                case Manifest.permission.WRITE_EXTERNAL_STORAGE: {//5 允许程序写入外部存储
                    reportPermissionStat("允许程序写入外部存储");
                    break;
                }
                case Manifest.permission.READ_EXTERNAL_STORAGE: {//6 访问您设备上的照片、媒体内容和文件
                    reportPermissionStat("访问您设备上的照片、媒体内容和文件");
                    break;
                }
                case Manifest.permission.READ_CONTACTS: {//7 允许程序读取用户联系人数据
                    reportPermissionStat("允许程序读取用户联系人数据");
                    break;
                }
                case Manifest.permission.READ_MEDIA_AUDIO:
                    reportPermissionStat("允许程序写入/访问音频文件");
                    break;
                case Manifest.permission.READ_MEDIA_VIDEO:
                    reportPermissionStat("允许程序写入/访问视频文件");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the ad only when the feed is enabled and more than 5000 ms have passed since the
        // last load, so quick returns from settings screens do not reload it. Load exceptions are
        // caught and printed so an ad failure does not crash the screen.
        if (feedEnabled && System.currentTimeMillis() - this.lastResumeTime > 5 * 1000L) {
            this.lastResumeTime = System.currentTimeMillis();

            if (this.nativeFeedView != null) {
                try {
                    this.nativeFeedView.loadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
