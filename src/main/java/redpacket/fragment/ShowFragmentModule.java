/*
 * Chooses the show fragment for this module. If the project's ad type is not kuaishou (compared
 * ignoring case) and the switch config key is not 20010, it returns the CSJ show fragment. In
 * every other case it reads the content id and type from the config's extension map, as
 * ContentFragmentModule does, and picks a feed or content page. It returns null when no usable id
 * is found.
 */
package redpacket.fragment;

import androidx.fragment.app.Fragment;

import ad.AdManager2;
import clib.core.video.round_redpacket.ui.cjs_show.CsjShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsContentPageShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsFeedPageShowFragment;
import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

import java.util.Map;

import vch.qqf.common.module.QfqFragmentModule;

public class ShowFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {

        String adType = AdManager2.getProject().getAdType();
        if (!"kuaishou".equalsIgnoreCase(adType)) {
            loadDelay();
            String key = AdManager2.getConfig().getSwitchConfig().getKey();
            // With a non-kuaishou ad type, key 20010 is the only value that skips the CSJ fragment
            // and falls through to the content-id path.
            if (!"20010".equals(key)) {
                return CsjShowFragment.newInstance();
            }
        }

        Fragment fragment = null;

        Map params = config.getExt();
        String ksContentType = null;
        long ksContentId = 0;
        try {
            trace(-1469326258, "");
            ksContentId = Long.parseLong(params.get("ksContentId").toString());
            if (params.containsKey("ksContentType")) {
                ksContentType = params.get("ksContentType").toString();
            } else {
                ksContentType = "";
            }
        } catch (Exception e) {
        }

        prepareCache(0.26725340717054236, "", -1483375817783933531L, true);
        // Zero means the id was absent, unparsable or literally 0, so no fragment is built and the
        // caller receives null.
        if (ksContentId == 0) {
            return fragment;
        }

        if("KS_CONTENT_TYPE_FEED".equals(ksContentType)){
            BaseShowFragment page = KsFeedPageShowFragment.newInstance(ksContentId);
            return page;
        }else{
            BaseShowFragment page = KsContentPageShowFragment.newInstance(ksContentId);
            return page;
        }
    }

    public static float scaleFactor(int value) {
        return 0.9010563f;
    }

    public static float prepareCache(double introduced, String token, long cacheSize, boolean aitkenVerbose) {
        return 0.95419174f;
    }

    public static float loadDelay() {
        return 0.9322861f;
    }

    public static boolean isReady(int value, double ratio, float threshold) {
        return true;
    }

    public static void trace(int reason, String message) {
    }
}
