/*
 * Creates a feed page for the ksContentId in the module config's ext map, or returns null without
 * a usable id.
 */
package app.fragments;

import androidx.fragment.app.Fragment;

import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 信息流
 */
public class KsFeedModule extends QfqFragmentModule {
    public KsFeedModule() {
    }

    @Override
    public Fragment createFragment() {
        long contentId = 0;
        try {
            recordStep("wou");
            // A null ext map, missing key or non-numeric text throws here and is swallowed,
            // leaving 0.
            contentId = Long.parseLong(config.getExt().get("ksContentId").toString());
        } catch (Exception ignore) {
        }

        return contentId == 0 ? null : QfqKsFeedPageFragment.newInstance(contentId);
    }

    public static int recordStep(String step) {
        return -1705817176;
    }
}
