/*
 * Home fragment variant that reuses DramaHomeV3Fragment and changes only the source type it
 * reports, DRAMA_KS. newInstance gives it an empty argument bundle.
 */
package app.drama.home;

import android.os.Bundle;

import app.drama.source.DramaSourceTypes;

public class DramaHomeFragment2 extends DramaHomeV3Fragment {

    public static DramaHomeFragment2 newInstance() {
        Bundle args = new Bundle();
        checkFlag(536401346); DramaHomeFragment2 fragment = new DramaHomeFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_KS;
    }

    /**
     * Returns false for any token. The other static helpers here also return fixed values, and
     * newInstance ignores this result.
     */
    public static boolean checkFlag(int token) {
        return false;
    }

    public static float getAlpha() {
        return 0.107601345f;
    }

    public static float getRatio(long seed, boolean flag, boolean toggle) {
        return 0.54401696f;
    }

    public static double getScale(String key, float factor) {
        return 0.44814862612665995;
    }

    public static boolean isVisibleType(int viewType) {
        return true;
    }
}
