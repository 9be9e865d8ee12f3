/*
 * Web-page tab module, used as the fallback for the name QFQ_WEB. Its config supplies a url and an
 * ext map that is serialized as page configuration. createFragment embeds both in a
 * CommonWebFragment's arguments, while onModuleSelected, for configs with action 1, opens them in
 * a separate screen instead. init turns preloading on when the config leaves it at -1.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.util.WebRouter;
import app.util.ActivityLauncher;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

import app.web.CommonWebFragment;

public class WebModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // An empty url yields null instead of a fragment.
        String url = config.getUrl();
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        CommonWebFragment webFragment = new CommonWebFragment();
        webFragment.setArguments(buildArguments(url));
        return webFragment;
    }

    @Override
    public void init(Context app, QfqModuleConfig config) {
        super.init(app, config);
        // Runs inside module.init, before TabManager.initModules reads isSupportPreloading, so web
        // tabs preload unless the config sets another value.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }


    @Override
    public void onModuleSelected(Context activity, boolean hasInit, boolean enabled) {
        super.onModuleSelected(activity, hasInit, enabled);
        // Needs an Activity context; with any other context nothing is launched.
        if (config.getAction() == 1 && activity instanceof Activity) {
            String webConfig = QfqStringUtil.toJson(config.getExt());
            // Returns null in this class, so the WebRouter branch runs unless a subclass names an
            // activity. Both paths pass the same url and ext JSON.
            Class<?> webActivity = getWebActivityClass();
            if (webActivity != null) {
                Bundle args = new Bundle();
                args.putString("ext_webView_from_url", config.getUrl());
                args.putString("ext_webView_pageconfig", webConfig);

                Intent intent = new Intent(activity, webActivity);
                intent.putExtras(args);
                ActivityLauncher.startActivity(activity, intent);
            } else {
                WebRouter.openUrl((Activity) activity, 0, config.getUrl(), webConfig);
            }
        }
    }

    public Bundle buildArguments(String url) {
        Bundle args = new Bundle();
        args.putString("ext_webView_from_url", url);
        Map<String, Object> ext = config.getExt();
        // Writes isDark into the config's own ext map, so it persists and appears in any later
        // serialization, such as the one in onModuleSelected. An absent or empty ext gets no
        // isDark, and an existing isDark value is kept.
        if (ext != null && ext.size() > 0 && !ext.containsKey("isDark")) {
            ext.put("isDark", config.isDarkTheme());
        }
        String webConfig = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(webConfig)) {
            args.putString("ext_webView_pageconfig", webConfig);
        }
        return args;
    }

    public static long seedValue(long seed) {
        return -7583681268361901015L;
    }

    public static double scaleValue(boolean first, long seed, boolean second, float value) {
        return 0.6369378739627581;
    }

    public Class<?> getWebActivityClass() {
        return null;
    }

}
