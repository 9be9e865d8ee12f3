/*
 * Checks and requests the app's runtime permissions, notification-listener access, the overlay
 * (float window) permission and the write-settings permission, choosing permission sets by API
 * level and by manufacturer and model strings. One shared instance builds its permission arrays
 * once in the constructor. The has* methods check those arrays, and the request* methods ask for
 * whatever is missing, either through the runtime dialog or by opening a settings screen. The
 * firstRequest and firstPhoneRequest flags send the first request of a kind straight to the
 * dialog; later requests show it only while a rationale is due, otherwise startPermissionSettings
 * opens the screen chosen by buildPermissionIntent. onRequestPermissionsResult acts only on
 * REQ_GENERAL results that a caller passes to it.
 */
package app.permission3;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionHelper {
    /**
     * Seven slots. The last is an empty-string placeholder that the constructor fills with
     * ANSWER_PHONE_CALLS on API 26+, and the checking loops skip empty entries.
     */
    private String[] basicPermissions; //拨号、电话状态、媒体文件、联系人等基本权限
    private String[] contactPermissions; //联系人权限
    private String[] mediaPermissions; //媒体文件权限
    /**
     * Request code passed only by requestContactPermissions.
     */
    private static final int REQ_STORAGE = 3; //联系人权限
    public static final int REQ_OVERLAY = 2;//悬浮窗权限
    public static final int REQ_GENERAL = 0; //拨号权限，电话状态权限
    public static final int REQ_NOTIFICATION = 1; //通知监听权限
    public static final int REQ_WRITE_SETTINGS = 4;  ////设置权限（修改系统设置）
    /**
     * Shared by requestMediaAndContactPermissions and requestMediaPermissionsFragment, so the
     * first call of either one uses up the direct request for both. It is never reset, because the
     * single instance lives as long as the process.
     */
    private boolean firstRequest; //第一次请求直接申请，之后才判断是否再也不问
    /**
     * Cleared by the first requestPhonePermissions call; after that, phone requests go through the
     * rationale check.
     */
    private boolean firstPhoneRequest; //电话权限是否第一次请求

    private PermissionHelper() {
        super();
        firstRequest = true;
        firstPhoneRequest = true;
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 33 the media read permissions replace the external storage pair in the basic
        // set.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            basicPermissions = new String[]{Manifest.permission.READ_PHONE_STATE, //设备信息
                    Manifest.permission.CALL_PHONE, //呼叫电话
                    Manifest.permission.READ_MEDIA_VIDEO,  //读取视频
                    Manifest.permission.READ_MEDIA_AUDIO,  //读取音频
                    Manifest.permission.READ_CONTACTS, //读取联系人
                    Manifest.permission.READ_CALL_LOG,
                    ""
            };
        } else {
            basicPermissions = new String[]{Manifest.permission.READ_PHONE_STATE, //设备信息
                    Manifest.permission.CALL_PHONE, //呼叫电话
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, //SD卡写
                    Manifest.permission.READ_EXTERNAL_STORAGE, //SD卡读
                    Manifest.permission.READ_CONTACTS, //读取联系人
                    Manifest.permission.READ_CALL_LOG,
                    ""
            };
        }
        // Also holds WRITE_CONTACTS, which requestMediaAndContactPermissions never asks for, so
        // hasContactPermissions can stay false after that request succeeds.
        contactPermissions = new String[]{
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS
        };
        // Example: on API 33 this is {READ_MEDIA_VIDEO, READ_MEDIA_AUDIO}; on API 30 it is the
        // write and read external storage pair.
        mediaPermissions = sdkInt >= Build.VERSION_CODES.TIRAMISU ?
                new String[]{Manifest.permission.READ_MEDIA_VIDEO,  //读取视频
                        Manifest.permission.READ_MEDIA_AUDIO}  //读取音频
                : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, //SD卡写
                Manifest.permission.READ_EXTERNAL_STORAGE}; //SD卡读

        //android 8.0 及以上填充最后的空位
        if (sdkInt >= 26) {
            // Example: on API 25 the slot stays "" and the checks see six real permissions; on API
            // 26 or later it holds a seventh.
            basicPermissions[6] = Manifest.permission.ANSWER_PHONE_CALLS; //接听电话
        }
    }

    public static class InstanceHolder {
        /**
         * Built when the holder class is first initialized, which the JVM does once and
         * thread-safely on the first getInstance call.
         */
        private static PermissionHelper INSTANCE = new PermissionHelper();

        private InstanceHolder() {
        }

        public static PermissionHelper getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Every caller gets the same object, so the first-request flags are shared across the whole
     * app.
     */
    public static PermissionHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    //判断授权结果，二次操作  拨号权限，电话状态权限，联系人权限
    public void onRequestPermissionsResult(Activity activity, int requestCode,
                                           String[] permissions, int[] grantResults) {
        if (activity == null || grantResults == null) {
            return;
        }
        // Only REQ_GENERAL results are handled here. For a denied entry whose rationale is still
        // shown, the whole basic set is requested again. Otherwise no dialog would appear, so the
        // app's permission settings are opened instead.
        if (requestCode == REQ_GENERAL && grantResults.length > 0) {  //拨号权限，电话状态权限
            // Walks results in request order, and only the first denied entry triggers any action.
            for (int i = 0; i < grantResults.length; ++i) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {  //没有选择不在提示
                        // Asks again for the full basicPermissions set, not just the permissions
                        // in this result.
                        ActivityCompat.requestPermissions(activity, basicPermissions, REQ_GENERAL);
                    } else {  ////设置权限
                        startPermissionSettings(activity, REQ_GENERAL);
                    }
                    // Stops after one action, so several denials lead to a single dialog or a
                    // single settings screen.
                    break;
                }
            }
        }
    }

    /**
     * Raw platform check; on API levels below 23 this Activity method does not exist.
     */
    private boolean isPermissionGranted(Activity activity, String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True as soon as any one entry still warrants a rationale. The platform returns false both
     * for a permission never asked and for one denied with "don't ask again", which is why callers
     * skip this check on their first request.
     */
    private boolean shouldShowRationale(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    //请求通知监听权限
    public void openNotificationListenerSettings(Activity activity) {
        try {
            // Nothing is opened once this package already holds listener access.
            if(isNotificationListenerEnabled(activity)){
                return;
            }
            // The action is given as a literal string. If no activity handles it, the exception is
            // caught and only printed.
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            activity.startActivityForResult(intent, REQ_NOTIFICATION);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //判断通知监听权限
    public boolean isNotificationListenerEnabled(Context context) {
        if (context == null) {
            return false;
        }
        // Compares the enabled listener package names with this app's own package name.
        return NotificationManagerCompat.getEnabledListenerPackages(context)
                .contains(context.getPackageName());
    }

    /**
     * 请求拨号权限,电话状态权限
     */
    public void requestPhonePermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        // Collects only the permissions still missing, so an already granted one is not asked for
        // again.
        List<String> needPermissions = new ArrayList<String>();  //需要权限的列表
        if (!isPermissionGranted(activity, Manifest.permission.READ_PHONE_STATE)) {
            needPermissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (!isPermissionGranted(activity, Manifest.permission.CALL_PHONE)) {
            needPermissions.add(Manifest.permission.CALL_PHONE);
        }
        // ANSWER_PHONE_CALLS exists only from API 26, so it is added only there.
        if (Build.VERSION.SDK_INT >= 26 && !isPermissionGranted(activity, Manifest.permission.ANSWER_PHONE_CALLS)) {
            needPermissions.add(Manifest.permission.ANSWER_PHONE_CALLS);
        }

        String[] req = needPermissions.toArray(new String[needPermissions.size()]);
        // The first call always shows the dialog, because the rationale check cannot tell a
        // never-asked permission from a permanently denied one.
        if (firstPhoneRequest) {     //第一次请求
            ActivityCompat.requestPermissions(activity, req, REQ_GENERAL);
            firstPhoneRequest = false;
        } else {                     //第一次之后的请求
            // A rationale for any missing permission means the dialog can still appear; otherwise
            // the user must grant access in settings.
            if (shouldShowRationale(activity, req)) {
                ActivityCompat.requestPermissions(activity, req, REQ_GENERAL);
            } else {  ////设置权限
                startPermissionSettings(activity, REQ_GENERAL);
            }
        }

    }

    /**
     * 请求联系人权限
     */
    public void requestContactPermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        // Always asks for all three contact-related permissions, granted or not, under
        // REQ_STORAGE.
        ActivityCompat.requestPermissions(activity, contactPermissions, REQ_STORAGE);
    }

    /**
     * 判断一组权限是否都已授权
     */
    private boolean hasPermissions(Context context, String[] permissionStrings) {
        // A null context or array counts as not granted, while an array of only empty strings
        // counts as granted.
        if (context == null || permissionStrings == null) {
            return false;
        }
        for (String permission : permissionStrings) {
            // Skips the "" placeholder slot so it is never passed to checkSelfPermission.
            if (permission.equals("")) {//空字符串为未填充的占位，跳过
                continue;
            }
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    /**
     * 判断基本权限是否授权(拨号权限，电话状态权限)--必要的操作
     */
    public boolean hasPhonePermissions(Context context) {
        // The third slot starts as "" and is filled only on API 26+, the same placeholder scheme
        // as basicPermissions.
        String[] permissions = new String[]{
                Manifest.permission.READ_PHONE_STATE, //设备信息
                Manifest.permission.CALL_PHONE, //呼叫电话
                ""
        };
        if (Build.VERSION.SDK_INT >= 26) {
            permissions[2] = Manifest.permission.ANSWER_PHONE_CALLS; //接听电话
        }
        return hasPermissions(context, permissions);
    }

    /**
     * 判断媒体文件权限及联系人、通话记录权限是否授权
     */
    public boolean hasMediaPermissions(Context context) {
        String[] permission;
        // On devices matching isHuaweiAndroid9Plus only the media set is needed; contacts and call
        // log are not checked there.
        if (isHuaweiAndroid9Plus()) {
            permission = mediaPermissions;
        } else {
            // On API 33+ the media read pair is checked, otherwise the storage pair, in both cases
            // together with contacts and call log.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permission = new String[]{Manifest.permission.READ_MEDIA_AUDIO, // 音频文件
                        Manifest.permission.READ_MEDIA_VIDEO, // 视频文件
                        Manifest.permission.READ_CONTACTS,//获取联系人
                        Manifest.permission.READ_CALL_LOG};
            } else {
                permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, // SD卡写
                        Manifest.permission.READ_EXTERNAL_STORAGE, // SD卡读
                        Manifest.permission.READ_CONTACTS,//获取联系人
                        Manifest.permission.READ_CALL_LOG};
            }
        }
        return hasPermissions(context, permission);
    }

    /**
     * 判断联系人权限是否授权
     */
    public boolean hasContactPermissions(Context context) {
        // All three entries must be granted, WRITE_CONTACTS included.
        return hasPermissions(context, contactPermissions);
    }


    /**
     * 统一请求媒体文件权限和联系人、通话记录权限
     */
    public void requestMediaAndContactPermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        List<String> needPermissions = new ArrayList<>(); //需要权限的列表
        // The media pair is added only as a whole: if either one is missing, both are requested.
        if (!isMediaPermissionGranted()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                needPermissions.add(Manifest.permission.READ_MEDIA_AUDIO); // 音频文件
                needPermissions.add(Manifest.permission.READ_MEDIA_VIDEO); // 视频文件
            } else {
                needPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                needPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        // 联系人本身权限判断
        if (!isHuaweiAndroid9Plus()) {
            if (!isPermissionGranted(activity, Manifest.permission.READ_CONTACTS)) {
                needPermissions.add(Manifest.permission.READ_CONTACTS);
            }
            if (!isPermissionGranted(activity, Manifest.permission.READ_CALL_LOG)) {
                needPermissions.add(Manifest.permission.READ_CALL_LOG);
            }
        }

        String[] req = needPermissions.toArray(new String[needPermissions.size()]);
        // Same first-time or rationale-or-settings flow as requestPhonePermissions, but driven by
        // the shared firstRequest flag.
        if (firstRequest) {     //第一次请求
            // Results come back as REQ_GENERAL, so onRequestPermissionsResult may follow a denial
            // by requesting the whole basic set.
            ActivityCompat.requestPermissions(activity, req, REQ_GENERAL);
            firstRequest = false;
        } else {                    //第一次之后的请求
            if (shouldShowRationale(activity, req)) {
                ActivityCompat.requestPermissions(activity, req, REQ_GENERAL);
            } else {  ////设置权限
                startPermissionSettings(activity, REQ_GENERAL);
            }
        }
    }


    /**
     * 判断媒体文件权限，有返回true，没有返回false
     */
    public boolean isMediaPermissionGranted() {
        // Uses the utility library check, which is true only when every entry of mediaPermissions
        // is granted; no Context is needed.
        return PermissionUtils.isGranted(mediaPermissions); //视频播放，音频播放，SD卡写，SD卡读等
    }

    /**
     * 为所有声明了的权限授权过后，则返回true，否者返回false
     */
    public boolean hasBasicPermissions(Context context) {
        if (context == null) {
            return false;
        }
        // On these devices only the media set decides the result. Phone, contacts, notification
        // listener and overlay are not checked.
        if (isHuaweiAndroid9Plus()) {
            for (String permission : mediaPermissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
        // Every non-empty basic permission must be granted before the two special accesses are
        // even checked.
        for (String permission : basicPermissions) {
            if (permission.equals("")) {//空字符串为未填充的占位，跳过
                continue;
            }
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        // Also requires notification-listener access and overlay permission, so a full set of
        // runtime grants alone still returns false.
        return isNotificationListenerEnabled(context) && hasFloatWindowPermission(context);
    }

    //尝试实际添加一个悬浮窗来判断是否有悬浮窗权限
    private static boolean canShowOverlayWindow(Context context) {
        // Probes the overlay permission by actually adding a window; any exception from getting
        // the service or adding the view means false.
        try {
            WindowManager windowManager = (WindowManager)
                    context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager == null) {
                return false;
            }
            View view = new View(context);
            int layoutParamsType;
            // From API 26 TYPE_APPLICATION_OVERLAY is used for overlay windows; earlier levels use
            // TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParamsType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParamsType = WindowManager.LayoutParams.TYPE_PHONE;
            }
            // A zero-size, non-focusable, non-touchable transparent window, so the probe takes no
            // input and cannot be seen.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(0, 0,
                    layoutParamsType,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSPARENT);
            view.setLayoutParams(layoutParams);
            windowManager.addView(view, layoutParams);
            // Removed at once, so a successful probe leaves no window on screen.
            windowManager.removeView(view);
            return true;
        } catch (Exception e) {
            Log.e("iws", "has SYSTEM_ALERT_WINDOW PermissionForO e:" + e.toString());
            return false;
        }
    }

    /*
     * 判断是否有悬浮窗权限，vivo 机型先查询系统权限数据库
     */
    public boolean hasFloatWindowPermission(Context context) {
        if (context == null) {
            return false;
        }
        // Build.MANUFACTURER is normalized to a trimmed non-null string before the
        // case-insensitive comparison below.
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = "UNKNOWN";
        }
        manufacturer = manufacturer.trim();

        //vivo 适配
        if ("vivo".equalsIgnoreCase(manufacturer)) {
            // On API 28 and above all three checks must pass: the provider lookup, canDrawOverlays
            // and a real window add. On API 27 and below only the provider lookup decides.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                return isIqooFloatWindowAllowed(context) && Settings.canDrawOverlays(context)
                        && canShowOverlayWindow(context);
            } else {
                return isIqooFloatWindowAllowed(context);
            }
        }

        //android 8.0 上额外尝试添加悬浮窗来判断
        return Settings.canDrawOverlays(context)
                || (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && canShowOverlayWindow(context));
    }

    public boolean isVivoSpecialModel() {
        String model = Build.MODEL;
        // Model strings are compared with every space removed and case ignored, so a model
        // reported with spaces between words still matches its joined form.
        if (!QfqStringUtil.isStringEmpty(model)) {
            model = model.replaceAll(" ", "");
            if (model.equalsIgnoreCase("V1901A") || model.equalsIgnoreCase("vivoX21")
                    || model.equalsIgnoreCase("vivoX21A") || model.equalsIgnoreCase("vivoX21i")) {
                return true;
            }
            if (model.equalsIgnoreCase("vivoX20") || model.equalsIgnoreCase("vivoX20A")) {
                return true;
            }
        }

        return false;
    }

    private static boolean isVivoFloatWindowAllowed(Context context) {
        // 查询 vivo 权限管理的悬浮窗数据库
        Cursor cursor = null;
        try {
            // Query errors are swallowed and leave cursor null, which sends the method to the
            // canDrawOverlays fallback.
            cursor = context.getContentResolver().query(
                    Uri.parse("content://com.vivo.permissionmanager.provider.permission/"
                            + "float_window_apps"),
                    null,
                    "pkgname = ?",
                    new String[]{context
                            .getPackageName()},
                    null);
        } catch (Exception e) {
        }

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Reads the first matching row only; a mode of 0 is treated as allowed and any
                // other value as denied.
                int mode = cursor.getInt(cursor.getColumnIndex("currentmode"));
                cursor.close();
                return mode == 0;
            } else {
                // The cursor is closed on both branches before returning.
                cursor.close();
                // 数据库中没有本应用的记录
                return Settings.canDrawOverlays(context);
            }
        } else {
            // 数据库访问失败
            return Settings.canDrawOverlays(context);
        }
    }

    public static boolean isIqooFloatWindowAllowed(Context context) {
        Cursor cursor = null;
        try {
            // First link of a three-step chain: this provider, then the provider in
            // isVivoFloatWindowAllowed, then Settings.canDrawOverlays.
            cursor = context.getContentResolver().query(
                    Uri.parse("content://com.iqoo.secure"
                            + ".provider.secureprovider/allowfloatwindowapp"), null,
                    "pkgname = ?",
                    new String[]{context.getPackageName()}, null);
        } catch (Exception ignored) {

        }

        if (cursor != null) {
            cursor.getColumnNames();
            if (cursor.moveToFirst()) {
                // Reads a column named differently from the one in isVivoFloatWindowAllowed; here
                // too, 0 means allowed.
                int mode = cursor.getInt(cursor.getColumnIndex("currentlmode"));
                cursor.close();
                return mode == 0;
            } else {
                // With no row for this package, the decision passes to the second provider rather
                // than to canDrawOverlays.
                cursor.close();
                // 没有本应用的记录时，改查 vivo 权限管理数据库
                return isVivoFloatWindowAllowed(context);
            }
        } else {
            // 数据库访问失败时，改查 vivo 权限管理数据库
            return isVivoFloatWindowAllowed(context);
        }
    }

    /**
     * 请求全部基本权限
     */
    public void requestBasicPermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        // Requests the whole array regardless of what is already granted; on API 25 and below this
        // includes the empty placeholder slot.
        ActivityCompat.requestPermissions(activity, basicPermissions, REQ_GENERAL);
    }

    /**
     * 打开通用的权限设置界面
     */
    public void startPermissionSettings(Activity activity, int requestCode) {
        // buildPermissionIntent always returns a non-null intent, falling back to the general
        // settings screen.
        Intent intent = buildPermissionIntent(activity);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }

    }

    /**
     * 打开通用的权限设置界面
     */
    public void startPermissionSettingsFragment(Fragment fragment, int requestCode) {
        // Same as startPermissionSettings, but the result returns to the fragment; its context is
        // used to build the intent.
        Intent intent = buildPermissionIntent(fragment.getContext());
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }


    //视频铃声模式：华为 Android 9.0 及以上机型可直接以视频作为来电铃声
    public boolean isVideoMode() {
        // Simply reports isHuaweiAndroid9Plus.
        return isHuaweiAndroid9Plus();
    }

    //是否为 Android 9.0 及以上的华为机型
    public boolean isHuaweiAndroid9Plus() {
        // True only for an exact case-insensitive manufacturer match on API 28 or later; unlike
        // hasFloatWindowPermission, the string is not trimmed.
        return "Huawei".equalsIgnoreCase(Build.MANUFACTURER)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public void requestMediaPermissionsFragment(Fragment fragment, int requestCode) {
        //第一次直接申请，之后判断是否不再提示
        String[] permissions = mediaPermissions; //视频播放，音频播放，SD卡写，SD卡读等
        // Shares firstRequest with requestMediaAndContactPermissions, so if that method ran first,
        // this call goes straight to the rationale check.
        if (firstRequest) {     //第一次请求
            fragment.requestPermissions(permissions, requestCode);
            firstRequest = false;
        } else {                    //第一次之后的请求
            // Only the first media permission's rationale is checked to choose between the dialog
            // and settings.
            if (fragment.shouldShowRequestPermissionRationale(permissions[0])) {
                fragment.requestPermissions(permissions, requestCode);
            } else {  //带有设置权限
                startPermissionSettingsFragment(fragment, requestCode);
            }
        }
    }

    /**
     * 设置权限
     *
     * @param fragment
     */
    public void requestWriteSettingsFragment(Fragment fragment) {
        try {
            // Opens the write-settings screen only when the permission is missing; a null fragment
            // context counts as missing.
            if (!canWriteSettings(fragment.getContext())) {//没有设置权限的权限
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                // Uses the package name from the utility library rather than from the fragment's
                // context.
                intent.setData(Uri.parse("package:" + AppUtils.getAppPackageName()));
                fragment.startActivityForResult(intent, REQ_WRITE_SETTINGS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void notifyActivityMissing(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        //目前不做任何处理
    }

    /**
     * 判断系统“写入系统设置”权限是否包括.
     *
     * @param context the Context
     * @return true if this application has the Settings.System.canWrite() on Android 6.0 and up
     * devices
     * @see Settings.System#canWrite(Context)
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            return false;
        }
        // Settings.System.canWrite exists only from API 23.
        return Settings.System.canWrite(context);
    }

    /**
     * 设置权限
     *
     * @param activity
     */
    public void requestWriteSettingsActivity(Activity activity) {
        try {
            // Same flow as requestWriteSettingsFragment, with the result returned to the activity
            // under REQ_WRITE_SETTINGS.
            if (!canWriteSettings(activity)) {//没有设置权限的权限
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, REQ_WRITE_SETTINGS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 悬浮窗权限
     *
     * @param activity
     */
    public void requestFloatWindowPermission(Activity activity) {
        try {
            //1.判断是否有权限
            boolean hasFloatWindow = hasFloatWindowPermission(activity);
            // Returns early when any of the hasFloatWindowPermission paths already reports access.
            if (hasFloatWindow) {
                return;
            }
            //2.没有的话，去打开权限
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer == null) {
                manufacturer = "UNKNOWN";
            }
            manufacturer = manufacturer.trim();
            //vivo 适配
            if ("vivo".equalsIgnoreCase(manufacturer)) {
                // For the manufacturer matched in hasFloatWindowPermission, API 27 and below, or
                // any model listed in isVivoSpecialModel, get the generic permission screen
                // instead of the overlay screen.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    startPermissionSettings(activity, REQ_OVERLAY);
                    return;
                }
                //特定 vivo 机型打开通用权限设置界面
                if (isVivoSpecialModel()) {
                    startPermissionSettings(activity, REQ_OVERLAY);
                    return;
                }
            }
            //3.打开悬浮窗权限设置界面
            Intent intent = new Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            // The package URI opens the overlay screen for this app only. Any exception, such as a
            // missing handler activity, is caught and printed.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, REQ_OVERLAY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Intent buildPermissionIntent(Context context) {
        Intent intent = null;
        // For one manufacturer a vendor permission-editor activity is tried first and kept only if
        // it resolves on this device.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }
        // Falls back to this app's details page in system settings, and if even that cannot be
        // resolved, to the top-level settings screen.
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
        }

        return intent;
    }

}
