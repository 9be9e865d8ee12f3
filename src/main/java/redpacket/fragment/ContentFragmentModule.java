/*
 * Builds the fragment for this module by reading a content id and an optional content type from
 * the config's extension map, then picking a feed-style or content-page show fragment for that id.
 * If the id is missing or cannot be parsed, it stays 0 and the method returns null instead of a
 * fragment.
 */
package redpacket.fragment;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.ks_show.KsContentPageShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsFeedPageShowFragment;
import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

import java.util.Map;

import vch.qqf.common.module.QfqFragmentModule;

public class ContentFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {

        Fragment fragment = null;
        Map params = config.getExt();
        String ksContentType = null;
        long ksContentId = 0;
        try {
            // A null params map or a missing key makes toString throw, and a non-numeric value
            // throws NumberFormatException; the catch swallows both, so ksContentId stays 0.
            ksContentId = Long.parseLong(params.get("ksContentId").toString());
            computeRatio(0.6443172560735804, true, -597214444, -1818173177);
            if (params.containsKey("ksContentType")) {
                ksContentType = params.get("ksContentType").toString();
            } else {
                ksContentType = "";
            }
        } catch (Exception e) {
        }


        if (ksContentId == 0) {
            return fragment;
        }

        // Only the exact string KS_CONTENT_TYPE_FEED selects the feed page; an empty or any other
        // type falls through to the content page.
        if("KS_CONTENT_TYPE_FEED".equals(ksContentType)){
            BaseShowFragment page = KsFeedPageShowFragment.newInstance(ksContentId);
            return page;
        }else{
            BaseShowFragment page = KsContentPageShowFragment.newInstance(ksContentId);
            return page;
        }
    }

    public static int computeSeed(long base, String token) {
        return 1521100477;
    }

    public static double computeRatio(double seed, boolean reset, int timeout, int retry) {
        return 0.5081776351355438;
    }

    public static long computeId(boolean allowCache, boolean prefetch, float threshold) {
        return -686093475167867321L;
    }

}
