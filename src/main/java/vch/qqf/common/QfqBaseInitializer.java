/*
 * The class lock guards the static state that all initializers share: the waiting list, the
 * agreement flag, the SDK info and the application context. create enrols the instance and posts a
 * release when agreement is already known, either in memory or from preferences;
 * notifyPrivacyConfirm records agreement and posts a release too. release drains the whole list
 * under the lock, then calls each hook outside it, so subclass code never runs while the lock is
 * held. Extra posted releases are harmless, because they find the list empty and return.
 */
package vch.qqf.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Base of the libraries' androidx.startup initializers. create() registers module keys (in
 * subclasses) and enrols the initializer; its SDK start (onPrivacyConfirm, then
 * onQfqSdkInitSuccess) is held back until the user has agreed to the privacy policy, i.e. until
 * notifyPrivacyConfirm() – on later launches the stored agreement releases it right away. The
 * release runs on the main looper, after Application.onCreate, so that the start code can
 * supply the app's loaders with setSdkInfo first.
 */
public abstract class QfqBaseInitializer<T> implements Initializer<T> {

    /**
     * Preference key for the stored agreement: create reads it and notifyPrivacyConfirm writes it.
     */
    private static final String KEY_PRIVACY_CONFIRMED = "qfq_privacy_confirmed";

    private static final List<QfqBaseInitializer<?>> waiting = new ArrayList<>();
    /**
     * Only ever set to true, never back to false.
     */
    private static boolean privacyConfirmed;
    private static QfqSdkInfo sdkInfo;
    private static Context appContext;

    protected Context mContext;

    @Override
    public T create(@NonNull Context context) {
        mContext = context.getApplicationContext();
        boolean release;
        synchronized (QfqBaseInitializer.class) {
            appContext = mContext;
            waiting.add(this);
            // Preferences are read only while agreement is still unknown; a true value is then
            // kept in memory.
            if (!privacyConfirmed) {
                privacyConfirmed = QfqPreferencesUtil.getBoolean(mContext, KEY_PRIVACY_CONFIRMED, false);
            }
            release = privacyConfirmed;
        }
        // Posted outside the lock, since release takes the lock itself.
        if (release) {
            postRelease();
        }
        // Anything that asks androidx.startup for this result gets null.
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    /** The user agreed to the privacy policy: store it and start every waiting initializer. */
    public static void notifyPrivacyConfirm() {
        synchronized (QfqBaseInitializer.class) {
            privacyConfirmed = true;
            // appContext is null if agreement comes before any create. In that case agreement
            // holds in memory for this run but is not stored, and the next launch waits again.
            if (appContext != null) {
                QfqPreferencesUtil.putBoolean(appContext, KEY_PRIVACY_CONFIRMED, true);
            }
        }
        postRelease();
    }

    /** The app's identity and loaders, handed to the initializers on release. */
    public static synchronized void setSdkInfo(QfqSdkInfo info) {
        sdkInfo = info;
    }

    /** Called once the privacy policy is agreed, before onQfqSdkInitSuccess. */
    public void onPrivacyConfirm() {
    }

    public abstract void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo);

    private static void postRelease() {
        new Handler(Looper.getMainLooper()).post(QfqBaseInitializer::release);
    }

    private static void release() {
        List<QfqBaseInitializer<?>> ready;
        QfqSdkInfo info;
        synchronized (QfqBaseInitializer.class) {
            if (!privacyConfirmed || waiting.isEmpty()) {
                return;
            }
            // Copy then clear, so an initializer enrolled while the hooks run goes into a fresh
            // list and gets its own release.
            ready = new ArrayList<>(waiting);
            waiting.clear();
            // appContext is set at this point, because only create makes waiting non-empty. The
            // fallback is stored, so later releases reuse it unless setSdkInfo replaces it.
            if (sdkInfo == null) {
                sdkInfo = defaultSdkInfo(appContext);
            }
            info = sdkInfo;
        }
        // In enrol order, each initializer gets onPrivacyConfirm and then onQfqSdkInitSuccess
        // before the next one starts; all of them receive the same info object.
        for (QfqBaseInitializer<?> initializer : ready) {
            initializer.onPrivacyConfirm();
            initializer.onQfqSdkInitSuccess(info);
        }
    }

    /** Identity read from the manifest, for when the start code supplied none. */
    private static QfqSdkInfo defaultSdkInfo(Context context) {
        // The fallback leaves appId, the custom config and the loaders null; the channel comes
        // from a manifest meta-data entry and debug from FLAG_DEBUGGABLE.
        ApplicationInfo app = context.getApplicationInfo();
        return new QfqSdkInfo.Builder()
                .appName(String.valueOf(context.getPackageManager().getApplicationLabel(app)))
                .appChannel(QfqSystemUtil.getMetaData(context, "UMENG_CHANNEL"))
                .debug((app.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                .build();
    }
}
