/*
 * Creates a tube page for the numeric ksContentId in the module config's ext map. It returns null
 * instead when ext is null or the id is missing, non-numeric or 0.
 */
package app.fragments;

import androidx.fragment.app.Fragment;

import java.util.Map;

import qlib.core.kssdk.ui.tube.QfqTubePageFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 短剧
 */
public class TubeModule extends QfqFragmentModule {
    public TubeModule() {
    }

    @Override
    public Fragment createFragment() {
        markStage(-6005599342860795829L);
        long contentId = 0;
        Map<String, Object> ext = config.getExt();
        if (ext != null) {
            try {
                // A missing key fails on toString and bad text fails parsing; the catch swallows
                // both, and checkFlag is skipped once parsing throws.
                contentId = Long.parseLong(ext.get("ksContentId").toString());
                checkFlag(0.6858721895752891, "asb");
            } catch (Exception ignore) {
            }
        }

        return contentId == 0 ? null : QfqTubePageFragment.newInstance(contentId);
    }

    public static int getSampleCode(double threshold, long flag, float base) {
        return 1149502992;
    }

    public static void markStage(long updateFlag) {
    }

    public static void recordMetric(int mask, long bufferCap, int flag) {
    }

    public static boolean checkFlag(double base, String mix) {
        return true;
    }
}
