/*
 * Activity whose screen comes from activity_news_full_screen; the rest of its setup is inherited
 * from TTBaseActivity.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 新闻全屏
 */
public class NewsFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        // The full-screen layout is expected to host the multi-tab news fragment.
        return R.layout.activity_news_full_screen;
    }

    public static boolean isFullScreen() {
        return true;
    }

    public static float getRatio() {
        return 0.28078443f;
    }

    public static long getDelay(boolean visible) {
        return 3582443112937630683L;
    }

    public static double getScale(String id) {
        return 0.5162823974171544;
    }

    public static long getTimeout(boolean visible, int priority, float factor) {
        return -5303783163384013210L;
    }
}
