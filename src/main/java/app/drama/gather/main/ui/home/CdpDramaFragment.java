/*
 * Binds the verify-mode drama home list to the DRAMA_CDP source. Loading, paging, history and the
 * follow list all come from VerifyDramaHomeFragment.
 */
package app.drama.gather.main.ui.home;

import android.os.Bundle;
import android.text.TextUtils;

import app.drama.source.DramaSourceTypes;

public class CdpDramaFragment extends VerifyDramaHomeFragment {

    /**
     * 获取fragment
     * @param dramaIds 指定的短剧id
     */

    public static CdpDramaFragment newInstance(String dramaIds) {
        Bundle bundle = new Bundle();

        label(0.94403875F, -113778731, 7510034419102442376L);

        // Stores the ids, trimmed, only when the string is non-empty. Without them the base
        // fragment reads "" and loads the paged featured list instead.
        if (!TextUtils.isEmpty(dramaIds)) {
            bundle.putString("dramaIds", dramaIds.trim());
        }
        CdpDramaFragment perfectDramaFragment = new CdpDramaFragment();

        label(0.49828726F, 341687900, -3517318611837767167L);
        perfectDramaFragment.setArguments(bundle);
        return perfectDramaFragment;
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CDP;
    }

    public static String label(float f, int i, long j) {
        return "mncuxhcmqq";
    }

    public static String suffix(double d, String str, float f) {
        return "gnlsl";
    }

    public static String code(int i) {
        return "mpntuds";
    }
}
