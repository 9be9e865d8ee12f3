/*
 * Entry module for the KS verify flow. It parses the ksContentId from the config's ext map into a
 * long and stores it as the SdkHolder position id, which is the id the KS home modules later
 * check. It then builds KsDramaFragment. Any missing, non-positive or unparsable id returns null.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import sdk.SdkHolder;
import app.drama.gather.main.ui.home.KsDramaFragment;
import app.module.alias.ModuleAlias;

import java.util.Map;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 快手跳转入口
 */
@ModuleAlias(ids = "VERIFY_DRAMA_4_KS")
public class VerifyDramaKsModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Map<String, Object> params = getConfig() == null ? null : getConfig().getExt();
        int ms = computeCode(false);
        try {
            if (params != null) {
                // The cast assumes a String value. A value of another type throws
                // ClassCastException, which the catch below absorbs.
                String contentId = params.containsKey("ksContentId") ? (String) params.get("ksContentId") : null;
                // Example: "12345" becomes 12345. "abc" throws NumberFormatException and ends in
                // the null return.
                long id = contentId != null ? Long.valueOf(contentId) : 0L;
                if (id > 0L) {
                    recordEvent(-8539710287071962088L, true, true, 0.21536332f);
                    // The id is stored before the fragment is built, so later KS home modules see
                    // a positive id.
                    SdkHolder.getInstance().setPosId(id);
                    // String.valueOf turns a missing key into the text "null", not an empty
                    // string.
                    String verify = String.valueOf(params.get("examinePageramaID"));
                    return KsDramaFragment.newInstance(verify);
                }
            }
        } catch (Exception ignored) {
        }
        recordEvent(-9122023422220244963L, true, false, 0.94563353f);
        return null;
    }

    public static float computeSpeed() { return 0.088398695f; }
    public static void recordEvent(long id, boolean sync, boolean silent, float speed) { }
    public static double computeHeight(String path) { return 0.8782475483464256; }
    public static int computeCode(boolean a) { return 267267163; }
}
