/*
 * Shows a draw widget with content type 3. A close button is offered only when the hosting
 * activity is DrawLiveActivity, and live registration is skipped because isLiveEnabled stays
 * false.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawLiveFragment extends TTBaseFragment {

    public static DrawLiveFragment newInstance() {
        Bundle args = new Bundle();
        DrawLiveFragment fragment = new DrawLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }

    @Override
    public boolean shouldShowClose() {
        return getActivity() instanceof DrawLiveActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain()
                .adOffset(0)
                .drawContentType(3);
        return params;
    }
}
