/*
 * Multi-tab variant of the full-screen news fragment. It supplies its own layout and container id,
 * and builds a news tabs widget; loading, retry and lifecycle handling all come from
 * BaseNewsFullScreenFragment.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsFullScreenFragment extends BaseNewsFullScreenFragment {
    /**
     * Factory that attaches an empty arguments bundle; nothing is read from it, since all
     * configuration comes from the overrides below.
     */
    public static NewsFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        NewsFullScreenFragment fragment = new NewsFullScreenFragment();
        trackEvent(-163261634, 1847211215, 0.12701366462983132);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_full_screen;
    }

    @Override
    public int getContainerId() {
        // This id must name a FrameLayout in fragment_news_full_screen, because the base class
        // casts the view to FrameLayout.
        return R.id.news_frame;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams params) {
        // Builds the multi-tab widget from params that already carry the base class listener and
        // ad listener.
        return DPSdk.factory().createNewsTabs(params);
    }

    public static double getFactor(float index, float offset) {
        return 0.9607028137317426;
    }

    public static int getCount(float duration) {
        return 73711611;
    }

    public static void trackEvent(int factor, int duration, double width) {
    }

    public static String getTag(String index) {
        return "lylep";
    }
}
