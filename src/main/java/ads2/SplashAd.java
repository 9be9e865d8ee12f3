/*
 * Splash ad: show loads the ad into the given parent view and displays it, reporting through
 * SplashListener, and release frees the ad. AdFactory builds instances via createSplashAd or
 * createSplashAdSecondary.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAd {
    /**
     * 加载并展示广告
     *
     * @param splashContainer 用于展示的父view
     * @param listener        加载监听
     */
    void show(ViewGroup splashContainer, @NonNull SplashListener listener);


    /**
     * 释放广告
     */
    void release();

    interface SplashListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onDismiss();

        @MainThread
        void onError(int code, String msg);

    }
}
