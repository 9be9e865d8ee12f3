/*
 * Shows a draw widget with content type 2 and channel type 1, with the channel name and follow
 * control hidden. The close button appears only inside LivePreviewActivity.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class LivePreviewFragment extends TTBaseFragment {

    public static LivePreviewFragment newInstance() {
        Bundle args = new Bundle();
        LivePreviewFragment fragment = new LivePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    public boolean shouldShowClose() {
        return getActivity() instanceof LivePreviewActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain()
                .drawContentType(2)
                .drawChannelType(1)
                .hideChannelName(true)
                .hideFollow(true);
        return params;
    }

    /**
     * With live enabled, a successful init registers a live listener, and the widget is shown only
     * when that listener reports true.
     */
    @Override
    public boolean isLiveEnabled() {
        return true;
    }
}
