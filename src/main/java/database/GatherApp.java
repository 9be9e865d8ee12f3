/*
 * Application entry that sets up shared state in onCreate before any screen runs. It then passes
 * its ad, config and network loaders to the common SDK initializer and starts the splash manager.
 */
package database;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import app.ads.loader.AdLoaderImpl;
import app.ads.loader.ConfigLoader;
import app.ads.loader.NetworkLoader;
import app.dialer.DatabaseManager;
import app.home.AppContextHolder;
import app.privacy.SplashConfig;
import app.privacy.SplashManager;
import app.util.unlock.UnlockMigrator;
import core.AdManager2;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * The application: opens what the code expects at start (key-value store, drama database, splash
 * config) and hands the app's loaders to the initializers, which start their SDKs once the privacy
 * policy is agreed.
 */
public class GatherApp extends Application {

    private static GatherApp instance;

    public static GatherApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The static instance and the context holder are set first, so code run by the later steps
        // can already reach the application.
        instance = this;
        AppContextHolder.context = this;
        MMKV.initialize(this);
        UnlockMigrator.getInstance().initDatabase(this);
        DatabaseManager.getInstance().initDatabase(this, "call_show.db");
        // Registers the app services in the registry before the SDK info and the splash manager
        // are set up.
        AdManager2.getInstance().init(this);
        QfqBaseInitializer.setSdkInfo(new QfqSdkInfo.Builder()
                .appName(getString(getApplicationInfo().labelRes))
                .adLoader(new AdLoaderImpl())
                .configLoader(new ConfigLoader())
                .networkLoader(new NetworkLoader())
                .build());
        SplashManager.getInstance().init(this, new SplashConfig());
    }
}
