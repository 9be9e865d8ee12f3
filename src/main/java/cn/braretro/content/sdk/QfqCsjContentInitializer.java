/*
 * Startup initializer that registers seven content widget keys and, once the base SDK reports
 * success, wires up ads and loaders. create fills WidgetRegistry before delegating to the base
 * create. onQfqSdkInitSuccess hands the SDK's loaders to LoaderRegistry before passing the same
 * info to SdkInitManager.
 */
package cn.braretro.content.sdk;

import android.app.Application;
import android.content.Context;

import registry.WidgetRegistry;

import app.drama.tab.DrawLiveModule;
import app.drama.tab.DrawVideoFullScreenModule;
import app.drama.tab.DramaHomeModule;
import app.drama.tab.LivePreviewModule;
import app.drama.tab.NewsFullScreenModule;
import app.drama.tab.NewsOneTabModule;
import app.drama.tab.NovelListModule;

import sdk.init.SdkInitManager;

import app.sdkinit.LoaderRegistry;

import ads2.AdManager2;
import app.config.AppConfigManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {

    @Override
    public Void create(Context context) {
        // Each key maps to a module class; registering before super.create means the keys exist
        // before base initialization starts.
        WidgetRegistry.register("TT_DRAW_VIDEO_FULL_SCREEN", DrawVideoFullScreenModule.class);
        WidgetRegistry.register("TT_NOVEL_LIST", NovelListModule.class);
        WidgetRegistry.register("TT_NEWS_FULL_SCREEN", NewsFullScreenModule.class);
        WidgetRegistry.register("TT_NEWS_ONE_TAB_FULL_SCREEN", NewsOneTabModule.class);
        WidgetRegistry.register("TT_LIVE_PREVIEW", LivePreviewModule.class);
        WidgetRegistry.register("TT_DRAW_LIVE", DrawLiveModule.class);
        WidgetRegistry.register("TT_DRAMA_HOME", DramaHomeModule.class);
        return super.create(context);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        // The ad SDK gets the app and the tracker request (it reads the consent's policy click).
        AdManager2.init((Application) mContext, AppConfigManager.getInstance().getAnalyticsConfig().getOrCreateTrackerConfig(mContext));
        LoaderRegistry.getInstance().setConfigLoader(qfqSdkInfo.getQfqConfigInterfaceLoader());
        LoaderRegistry.getInstance().setAdLoader(qfqSdkInfo.getQfqAdLoader());
        // Called after both loaders are set, so SdkInitManager receives the info with the registry
        // already populated.
        SdkInitManager.getInstance().setSdkInfo(mContext, true, qfqSdkInfo);
    }
}
