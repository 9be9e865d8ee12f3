package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * LivePreviewFragment checks for this activity to decide shouldShowClose.
 */
public class LivePreviewActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_preview;
    }
}
