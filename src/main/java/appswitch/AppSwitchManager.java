/*
 * Keeps a single process-wide holder for the novel SDK. init registers with ContentSdkInitializer
 * and, on success, stores NovelSDK.INSTANCE before passing success on, so a callback that calls
 * getSdk already sees it. On error the field stays null and the code and message are forwarded.
 */
package appswitch;

import android.app.Application;

import com.bytedance.novel.pangolin.NovelSDK;

import ads.content.ContentSdkInitializer;
import callback.InitCallback;

/**
 * Starts the content SDKs for the novel screen: init waits for ContentSdkInitializer, and
 * getSdk gives the novel SDK once that start has succeeded (null before).
 */
public class AppSwitchManager {

    private static final AppSwitchManager instance = new AppSwitchManager();

    private NovelSDK sdk;

    public static AppSwitchManager getInstance() {
        return instance;
    }

    public void init(Application application, InitCallback callback) {
        ContentSdkInitializer.getInstance().registerCallback(application, new InitCallback() {
            @Override
            public void onSuccess() {
                sdk = NovelSDK.INSTANCE;
                // callback is called without a null check, so init needs a non-null callback.
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
            }
        });
    }

    public NovelSDK getSdk() {
        return sdk;
    }
}
