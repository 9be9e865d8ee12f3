package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * DrawLiveFragment checks for this activity to decide shouldShowClose.
 */
public class DrawLiveActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_live;
    }
}
