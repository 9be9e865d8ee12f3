/*
 * Activity whose screen comes from activity_news_one_tab_full_screen; the rest of its setup is
 * inherited from TTBaseActivity.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 单一个tab 的新闻全屏
 */
public class NewsOneTabFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_one_tab_full_screen;
    }

    public static double getWeight() {
        return 0.014106463177366302;
    }

    public static boolean isActive(long factor, double offset, long seed) {
        return true;
    }

    public static float getSpeed(boolean timeout, long factor) {
        return 0.15681565f;
    }
}
