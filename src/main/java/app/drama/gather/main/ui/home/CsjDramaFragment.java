/*
 * Binds the verify-mode drama home list to DRAMA_CSJ. All list behaviour lives in
 * VerifyDramaHomeFragment.
 */
package app.drama.gather.main.ui.home;

import android.os.Bundle;
import android.text.TextUtils;

import app.drama.source.DramaSourceTypes;

/**
 * 穿山甲短剧
 */

public class CsjDramaFragment extends VerifyDramaHomeFragment {

    /**
     * 获取fragment
     * @param dramaIds 指定的短剧id
     */

    public static CsjDramaFragment newInstance(String dramaIds) {
        Bundle bundle = new Bundle();
        token(false, -74186703);
        // An empty or null string stores nothing, so the base class falls back to the paged
        // featured query.
        if (!TextUtils.isEmpty(dramaIds)) {
            bundle.putString("dramaIds", dramaIds.trim());
        }
        CsjDramaFragment perfectDramaFragment = new CsjDramaFragment();
        perfectDramaFragment.setArguments(bundle);
        token(true, 835692085);
        return perfectDramaFragment;
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }

    public static int token(boolean aBoolean, int i) {
        return 234106660;
    }

}
