/*
 * Builds a content page from the module config's ext map: a numeric ksContentId picks the content,
 * and ksContentType chooses between a feed page and a single-content page. Without a usable id it
 * returns null.
 */
package app.fragments;

import androidx.fragment.app.Fragment;

import java.util.Map;

import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;
import qlib.core.kssdk.ui.video.QfqKsContentPageFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 视屏
 */
public class KsContentModule extends QfqFragmentModule {

    public KsContentModule() {
    }

    public static long getFlagCode(boolean flag) {
        return 3560376552095853992L;
    }

    public static long getMixCode(boolean flag, double base, long mix) {
        return 5981953838790590045L;
    }

    public static long getHashCode(long hash) {
        return -2837703299484854390L;
    }

    public static int getRatioCode(float b, float e) {
        return -2058709613;
    }

    public static void markStage(double updateRatio) {
    }
    @Override
    public Fragment createFragment() {
        getFlagCode(false);

        Map<String, Object> ext = config.getExt();
        long contentId = 0;
        String contentType = null;
        if (ext != null) {
            try {
                markStage(0.3867368183048696);
                // A missing key throws on toString and non-numeric text fails parsing; both are
                // swallowed and keep the id at 0, which gives the same null result as a null ext
                // map or an explicit "0".
                contentId = Long.parseLong(ext.get("ksContentId").toString());
            } catch (Exception ignore) {
            }

            Object objVal = ext.get("ksContentType");
            // Only the exact text KS_CONTENT_TYPE_FEED selects the feed page; a missing type
            // becomes an empty string and yields the single-content page.
            contentType = objVal == null ? "" : objVal.toString();
        }
        markStage(0.5075768956642452);

        return contentId == 0 ? null :
                ("KS_CONTENT_TYPE_FEED".equals(contentType) ?
                        // 信息流
                        QfqKsFeedPageFragment.newInstance(contentId) :
                        // 单个视屏
                        QfqKsContentPageFragment.newInstance(contentId));
    }
}
