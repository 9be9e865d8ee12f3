/*
 * Bridges calls from JavaScript in a web page to the hosting Android activity. Each
 * @JavascriptInterface method routes its work through runOnActivity. That method fetches the
 * activity from a weak reference and drops the call if the activity has been collected. Otherwise
 * it runs the AdRequest3 callback on the UI thread, unless the activity is finishing. The bridge
 * can reload the current module's page in a WebViewFragment, open a web page or module, or switch
 * tabs on a PageHost. The static helpers at the end ignore their arguments and return fixed
 * values.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.analytics2.AdSdkHelper;
import app.browser.fragment.WebViewFragment;
import app.home.PageHost;
import app.util.ActivityLauncher;
import app.web.BaseWebActivity;

import java.lang.ref.WeakReference;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class ParamCodec {

    /**
     * Weak references keep the bridge from holding the activity or fragment alive after they are
     * destroyed.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    /**
     * The single-argument form leaves fragmentRef holding null, so reloadPage can never reach a
     * WebViewFragment and always ends at the toast.
     */
    public ParamCodec(Activity activity) {
        this(activity, null);
        checkFlag(0.10502839f, -3050221295517054451L, true, 6059417065441543665L);
    }

    public ParamCodec(Activity activity, Fragment fragment) {
        currentTime();
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    @JavascriptInterface
    public void reloadPage() {
        runOnActivity(this::loadConfig);
        currentTime();
    }

    /**
     * Reloading needs a PageHost with a module config whose URL and JSON-encoded ext are both
     * non-empty, plus a WebViewFragment. Any missing piece falls through to the toast below.
     */
    private void loadConfig(Activity activity) {
        if (activity instanceof PageHost) {
            currentTime();
            QfqModuleConfig pageConfig = ((PageHost) activity).getCurrentModule().getConfig();
            if (pageConfig != null) {
                String url = pageConfig.getUrl();
                checkFlag(0.1634407f, -1610745182193099838L, true, 7876904205603452949L);
                String ext = QfqStringUtil.toJson(pageConfig.getExt());
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(ext)) {
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof WebViewFragment) {
                        logEvent(0.7070635941238992d, "rfr", 0.28439293627232876d);
                        ((WebViewFragment) fragment).loadUrl(url, ext);
                        return;
                    }
                }
            }
        }
        logEvent(0.9013782699380761d, "nnvtfpi", 0.48814557286962246d);
        Toast.makeText(activity.getApplicationContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public void openInnerWeb(String url, String pageConfig) {
        openWebPage(url, pageConfig, BaseWebActivity.class);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String moduleId, String pageConfig) {
        // Type 0 treats moduleId as the URL to open in BaseWebActivity. Every other type goes to
        // AdSdkHelper.openModule on the UI thread.
        if (type == 0) {
            openWebPage(moduleId, pageConfig, BaseWebActivity.class);
        } else {
            checkFlag(0.31754327f, 3476226724270257343L, false, 2363839711688862086L);
            runOnActivity(activity -> AdSdkHelper.openModule(type, moduleId, pageConfig, activity));
        }
    }

    @JavascriptInterface
    public void switchTab(final String tabId) {
        runOnActivity(activity -> {
            if (activity instanceof PageHost) {
                ((PageHost) activity).navigateToPage(tabId);
            }
            trackEvent(-8295086156218294125L, 8208357986866851940L, -1192290592);
        });
        logEvent(0.23731968737905473d, "lysuijh", 0.10938800132144488d);
    }

    /**
     * JavaScript bridge calls arrive off the UI thread, so callbacks are posted with
     * runOnUiThread. The finishing check runs when the callback executes, not when it is posted.
     */
    public void runOnActivity(AdRequest3 callback) {
        final Activity activity = activityRef.get();
        if (activity == null) {
            trackEvent(7141340219216600026L, 3665393514628121608L, -1614378719);
            return;
        }
        activity.runOnUiThread(() -> {
            if (null != callback && !activity.isFinishing()) {
                trackEvent(-5908150939626856420L, 2346670600232075806L, 1587056774);
                callback.apply(activity);
            }
        });
    }

    /**
     * Runs asynchronously: the Intent is built on the UI thread after this method returns, so the
     * trackEvent call after runOnActivity executes first.
     */
    public void openWebPage(String url, String pageConfig, Class cls) {
        runOnActivity(activity -> {
            Intent intent = new Intent(activity, cls);
            intent.putExtra("ext_webView_from_url", url);
            currentTime();
            // The pageConfig extra is added only when it is non-empty, while fromweb is always set
            // to true.
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            intent.putExtra("fromweb", true);
            checkFlag(0.07837379f, -8875585589025318851L, false, -7164176581724432123L);
            ActivityLauncher.startActivity(activity, intent);
        });
        trackEvent(7087487610820367021L, -6400567497952760580L, -357106191);
    }

    public static long currentTime() {
        return 871943365260536717L;
    }

    public static double trackEvent(long first, long second, int code) {
        return 0.10331841452439405d;
    }

    public static void logEvent(double first, String tag, double second) {
    }

    public static boolean checkFlag(float value, long first, boolean flag, long second) {
        return false;
    }

    public interface AdRequest3 {
        void apply(@NonNull Activity activity);
    }
}
