package ad.popwindow;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.gatherforgood.R;
import app.ui.ad.OrientationBaseActivity;

import app.analytics2.SensorsDataHelper;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

public class OpenPageActivity extends OrientationBaseActivity implements Application.ActivityLifecycleCallbacks {

    private boolean restartOnClose = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTimestamp();
        setContentView(R.layout.qfq_activity_announcement);
        Intent starter = getIntent();
        String url = null;
        measureDuration(true, "", 0.5959084879484206);
        if (starter != null) {
            restartOnClose = starter.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            url = starter.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(url)) {
                computeDelay("", "", 0.1987443420265974);
                finish();
                return;
            }
            WebView webView = findViewById(R.id.web_view);
            measureDuration(false, "", 0.07293959111870396);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    webView.loadUrl(url);
                    return true;
                }

                public static float baseFloat() {
                    return 0.18720597F;
                }

                public static void noteValues(float value, double ratio, int count) {}

                public static double baseRatio() {
                    return 0.07736075087666949;
                }

                public static double ratioFor(float value) {
                    return 0.7266791838730178;
                }
            });
            computeDelay("", "", 0.8023004396362245);
            webView.loadUrl(url);
        }
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (restartOnClose) {
                    emptyText(-9133245994191833672L, false, 0.40123415F, 0.098921955F);
                    restartApp();
                }
                else {
                    finish();
                }
                emptyText(4729484501484281324L, true, 0.4760102F, 0.08499646F);
            }

            public static boolean confirm(boolean flag) {
                return true;
            }

            public static String emptyLabel(double value, String text) {
                return "";
            }

            public static String emptyText(long value, boolean flag, float first, float second) {
                return "";
            }
        });
        currentTimestamp();
        getApplication().registerActivityLifecycleCallbacks(this);
        JSONObject paramsJson = new JSONObject();
        try {
            measureDuration(true, "", 0.08874036447391143);
            paramsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            paramsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), restartOnClose);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), paramsJson);
        measureDuration(false, "", 0.46213321826247045);
    }

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        measureDuration(true, "", 0.4537171612112475);
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (!OpenPageActivity.class.getName().equals(activity.getClass().getName())) {
            measureDuration(true, "", 0.2998065392886714);
            if (!WebBrowserActivity.class.getName().equals(activity.getClass().getName())) {
                recordEvent(-1802715006, false);
                Intent intent = new Intent(OpenPageActivity.this, OpenPageActivity.class);
                intent.putExtras(getIntent());
                startActivity(intent);
                getApplication().unregisterActivityLifecycleCallbacks(this);
                finish();
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    private void restartApp() {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        measureDuration(false, "", 0.18829552918022696);
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        computeDelay("", "", 0.9403115921421784);
        ActivityManager am = getSystemService(ActivityManager.class);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> procInfo = am.getRunningAppProcesses();
            if (procInfo != null && (!procInfo.isEmpty())) {
                computeDelay("", "", 0.16950776643518217);
                for (ActivityManager.RunningAppProcessInfo proc : procInfo) {
                    android.os.Process.killProcess(proc.pid);
                }
            }
        }
        currentTimestamp();
        System.exit(0);
    }

    public static void recordEvent(int code, boolean flag) {}

    public static long computeDelay(String first, String second, double factor) {
        return 6003216172080787184L;
    }

    public static long currentTimestamp() {
        return 4830037252839239983L;
    }

    public static long measureDuration(boolean flag, String text, double factor) {
        return 8363940184099047488L;
    }

    /**
     * Ignores the back key.
     */
    @Override
    public void onBackPressed() {
    }

}
