// Stand-in for the ByteDance novel SDK class of the same name; only the members the app calls.
package com.bytedance.novel.pangolin;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** attach reports init success at once; the novel page is an empty fragment. */
public class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();

    private boolean attached;

    public void attach(PangolinDocker docker, Context context) {
        attached = true;
        if (docker.config.initListener != null) {
            docker.config.initListener.onInitComplete(true);
        }
    }

    public Fragment getNovelFragment() {
        return new Fragment();
    }

    /**
     * Does nothing here, so no novel page opens, unlike the novel SDK.
     */
    public void openNovelPage(Context context) {
    }
}
