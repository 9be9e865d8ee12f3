/*
 * Supplies DrawVideoFullScreenFragment as the page under BaseShowFragment's ring. It takes no
 * content id, so unlike the Kuaishou tabs it sets no arguments.
 */
package clib.core.video.round_redpacket.ui.cjs_show;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

/**
 * The content SDK's draw video feed under the red-packet ring.
 */
public class CsjShowFragment extends BaseShowFragment {

    public static CsjShowFragment newInstance() {
        return new CsjShowFragment();
    }

    @Override
    protected Fragment createPage() {
        return DrawVideoFullScreenFragment.newInstance();
    }
}
