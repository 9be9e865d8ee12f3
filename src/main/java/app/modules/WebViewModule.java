/*
 * Web page module registered under eight aliases. It builds a WebViewFragment from the module
 * config when a URL is present. The static helpers return literals.
 */
package app.modules;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.browser.fragment.WebViewFragment;
import app.module.alias.ModuleAlias;
import app.navigation.WebModule;

/**
 * 网页
 */
@ModuleAlias(ids = {
        "qfq_video_withdraw", "QFQ_WEB", "qfq_web_draw_packet",
        "qfq_web_lucky_packet", "qfq_web_lucky_turntable",
        "qfq_web_scrapcard", "qfq_web_idiom", "qfq_web_coinminer"})
public class WebViewModule extends WebModule {

    @Override
    public Fragment createFragment() {
        // TextUtils.isEmpty treats both null and "" as empty, so either case returns null and no
        // fragment is built.
        if (TextUtils.isEmpty(config.getUrl())) {
            return null;
        }
        // The whole config object is passed, not just the URL.
        return WebViewFragment.newInstance(config);
    }

    public static boolean isReady(int state, long ts, boolean q, String tag) { return false; }
    public static int computeSize(long id, double rev, long off, long lim) { return -947729433; }
    public static String getHint(String label) { return "vorcowqtap"; }
    public static float computeAlpha(double base, float val) { return 0.89172316f; }
}
