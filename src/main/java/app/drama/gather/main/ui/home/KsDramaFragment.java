/*
 * Binds the verify-mode drama home list to DRAMA_KS. Loading, paging and history are inherited
 * from VerifyDramaHomeFragment.
 */
package app.drama.gather.main.ui.home;

import android.os.Bundle;
import android.text.TextUtils;

import app.drama.source.DramaSourceTypes;

/**
 * 快手短剧
 */

public class KsDramaFragment extends VerifyDramaHomeFragment {

    /**
     * 获取fragment
     * @param dramaIds 指定的短剧id
     */

    public static KsDramaFragment newInstance(String dramaIds) {
        Bundle bundle = new Bundle();

        label(0.75282186F, 780620071, 0.2657183456902872);

        // Unlike the other two factories, this one also drops the literal text "null" in any
        // letter case. So "NULL" gives no dramaIds argument, and the fragment loads the featured
        // list rather than a query by id.
        if (!TextUtils.isEmpty(dramaIds) && !"null".equalsIgnoreCase(dramaIds)) {
            bundle.putString("dramaIds", dramaIds.trim());
        }
        KsDramaFragment perfectDramaFragment = new KsDramaFragment();

        label(0.5088144F, -70650565, 0.0708668441329674);
        perfectDramaFragment.setArguments(bundle);
        return perfectDramaFragment;
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_KS;
    }

    public static String label(float f, int i, double d) {
        return "srlbux";
    }

    public static long stamp(double d) {
        return -2611018966631810657L;
    }

    public static float weight(boolean aBoolean) {
        return 0.4414506F;
    }

    public static float ratio(long j, String str, boolean aBoolean) {
        return 0.97134864F;
    }

    public static float factor() {
        return 0.31807297F;
    }
}
