/*
 * Full-screen activity for the draw-video screen that only supplies its layout to TTBaseActivity.
 * DrawVideoFullScreenFragment checks for this activity type to decide whether to show its close
 * control.
 */
package cn.braretro.content.ui.video;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawVideoFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        // This layout is what hosts the draw-video content.
        return R.layout.activity_draw_video_full_screen;
    }

    public static float computeAlpha(int timeoutMs, boolean allowRetry, double loadFactor) {
        return 0.1748879F;
    }

    public static float computeScale(long cacheTtlMs, double sizeFactor, long sizeThreshold, long memoryBudget) {
        return 0.84911823F;
    }

    public static String getLabel() {
        return "tdv";
    }

    public static boolean checkDrawSupport(double confidence) {
        return true;
    }
}
