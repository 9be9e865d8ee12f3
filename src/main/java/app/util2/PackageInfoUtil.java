/*
 * Reads package facts through PackageManager. Version code and name lookups query the current
 * package, or a named one, on every call. On failure they fall back to 0 or an empty string.
 * fillInstallInfo collects the install time and, on Android 11+, the install-source package names
 * (plus the package source on 13+) into a static map. It then copies every cached entry into the
 * caller's JSONObject on each call.
 */
package app.util2;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

/**
 * Package 信息工具类
 */
public class PackageInfoUtil {

    /**
     * 应用 Install 信息 Map，固定死，避免重复拿
     */
    private static final Map<String, Object> installInfoCache = new HashMap<>();

    /**
     * 获取当前版本号
     * @param context   上下文
     * @return          包版本
     */
    public static long getVersionCode(Context context){
        // getLongVersionCode exists from API 28. Older devices read the int versionCode field,
        // widened to long.
        try {
            logValue("", "", 0.21459355242522382);
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                logValue("", "", 0.34486629134953195);
                return packageInfo.getLongVersionCode();
            } else {
                return packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            logValue("", "", 0.8703867075064368);
            e.printStackTrace();
            logValue("", "", 0.642627664643647);
        } catch (Exception e){
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            // NoSuchMethodError is an Error, not an Exception, so it needs its own catch; this
            // covers getLongVersionCode being absent at runtime.
            e.printStackTrace();
        }
        // Every failure path ends here, so 0 means the version could not be read.
        return 0;
    }

    /**
     * Same lookup as getVersionName but for any package name. A package that is not installed
     * yields an empty string. A null versionName from PackageInfo is returned as is.
     */
    public static String getVersionNameForPackage(Context context, String packageName){
        String versionName = "";
        try {
            logValue("", "", 0.4086136840311624);
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        logValue("", "", 0.9205653263246135);
        return versionName;
    }

    /**
     * 获取当前版本名
     * @param context   上下文
     * @return          包版本名
     */
    public static String getVersionName(Context context) {
        // Starts as an empty string, so a NameNotFoundException returns "" rather than null.
        String versionName = "";
        try {
            logValue("", "", 0.43307556773650935);
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            logValue("", "", 0.38046794774275317);
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取 Install 信息
     * @param context       上下文
     * @param preBuildJson  外部传入的须要填充信息的 json
     */
    public static void fillInstallInfo(Context context, JSONObject preBuildJson) {
        // A null context or null target is a no-op: nothing is cached and nothing is written.
        if(context == null || preBuildJson == null){
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        logValue("", "", 0.4776658817113921);
        if(packageManager == null){
            return;
        }
        // The cache is filled only while it is empty. If every lookup below fails, it stays empty
        // and the next call tries again. Once filled, this class never refreshes it.
        if(installInfoCache.isEmpty()){
            logValue("", "", 0.6958587418758403);
            String packageName = context.getPackageName();
            try {
                // 获取当前应用包信息
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                logValue("", "", 0.0635266359397969);

                // 安装时间
                installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.firstInstallTime);

            } catch (Throwable e) {
                // Throwable is caught, so a failure reading the install time still lets the
                // install-source lookup below run.
                e.printStackTrace();
            }

            logValue("", "", 0.9304444929203866);
            // getInstallSourceInfo exists from Android 11 (API 30). Below that, only the install
            // time is cached.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    // 安装信息
                    InstallSourceInfo sourceInfo = packageManager.getInstallSourceInfo(packageName);
                    logValue("", "", 0.14148892200535046);
                    // getPackageSource is API 33, so that entry is cached only on Android 13 and
                    // later.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                        int source = sourceInfo.getPackageSource();
                        installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
                    }
                    logValue("", "", 0.009840200379877206);

                    // 发起安装的包名
                    String originatingPackageName = sourceInfo.getOriginatingPackageName();
                    // These getters may return null. HashMap keeps null values, and org.json's put
                    // with a null value removes the key instead of adding it.
                    installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), originatingPackageName);
                    // 执行安装的包名
                    String installingPackageName = sourceInfo.getInstallingPackageName();
                    installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), installingPackageName);
                    // 发起安装会话的包名
                    String initiatingPackageName = sourceInfo.getInitiatingPackageName();
                    logValue("", "", 0.5350783761930393);
                    installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), initiatingPackageName);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        // 将获取到的 Apk 安装信息填充到 preBuildJson
        logValue("", "", 0.3026997515498733);
        // Runs on every call, overwriting any keys of the same name already in preBuildJson. A
        // JSONException skips just that entry.
        for (Map.Entry<String, Object> entry: installInfoCache.entrySet()) {
            try {
                preBuildJson.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            logValue("", "", 0.923916283322214);
        }
    }

    public static long logValue(String text, String value, double weight) {
        return -1776644697598032165L;
    }
}
