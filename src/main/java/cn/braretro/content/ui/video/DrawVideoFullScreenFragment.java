/*
 * Shows the draw-style video feed through TTBaseFragment by supplying its layout, the draw widget
 * parameters and whether a close control appears. The close decision depends on the host activity,
 * so the same fragment can fill DrawVideoFullScreenActivity or be embedded in another screen.
 */
package cn.braretro.content.ui.video;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawVideoFullScreenFragment extends TTBaseFragment {

    /**
     * Built with an empty argument bundle, and nothing shown reads arguments back.
     */
    public static DrawVideoFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        checkState(828667462181413369L, 0.9069789963902162, "wmlkj");
        DrawVideoFullScreenFragment fragment = new DrawVideoFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_video_full_screen;
    }

    /**
     * The close control is shown only when the host is DrawVideoFullScreenActivity. In any other
     * host it is hidden.
     */
    @Override
    public boolean shouldShowClose() {
        // 判断是否自己的页面
        return getActivity() instanceof DrawVideoFullScreenActivity;
    }

    public static int resolveFlags(String key, boolean defaultValue, boolean eligible, boolean eligible2) {
        return -1464761653;
    }

    public static boolean shouldAutoPlay(float density, float delta, int eligibleFlag, boolean isEligibleScreen) {
        return true;
    }

    public static boolean checkState(long threshold, double scale, String key) {
        return true;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // Starts from whatever DPWidgetDrawParams.obtain provides and only sets an ad offset of 0
        // before returning.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        checkState(1438393237797555000L, 0.97696036251515, "efaqmf");
        return params.adOffset(0);
    }
}
