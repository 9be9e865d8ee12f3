/*
 * Single-tab variant of the full-screen news fragment. It supplies its own layout and container
 * id, and builds a one-tab widget fixed to the "__all__" channel with no refresh animation.
 * Loading, retry and lifecycle handling all come from BaseNewsFullScreenFragment.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment {
    /**
     * Factory that attaches an empty arguments bundle; nothing is read from it.
     */
    public static NewsOneTabFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        getDuration();
        NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_one_tab_full_screen;
    }

    @Override
    public int getContainerId() {
        // This id must name a FrameLayout in fragment_news_one_tab_full_screen, because the base
        // class casts the view to FrameLayout.
        return R.id.news_one_tab_frame;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams params) {
        // The builder calls change the shared params before the widget is made, adding the refresh
        // animation and channel settings to the listener and ad listener the base class has
        // already set.
        return DPSdk.factory().createNewsOneTab(params.showRefreshAnim(false).channelCategory("__all__"));
    }

    public static long getDuration() {
        return -9129284277778459832L;
    }

    public static long getOffset(float ratio, boolean width, float speed, int duration) {
        return 1388201619742261678L;
    }

    public static boolean isEnabled(boolean radius, float offset, int rate) {
        return true;
    }

    public static double getFactor(boolean visible, float angle, float scale) {
        return 0.5972848935906525;
    }

    public static long getSeed(int offset, double depth, double rate, float priority) {
        return 6879995508759504282L;
    }
}
