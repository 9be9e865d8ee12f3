/*
 * loadInto resolves each alias's class name with Class.forName and puts the found class into the
 * given map under the alias. Several aliases share one class: QFQ_SETTING and withDraw_setting
 * both give QfqSettingModule, and every qfq_web id gives WebViewModule. Lookups run again on each
 * call; nothing is cached here.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

/**
 * Module table of the app_video module group: each @ModuleAlias id of app.modules → its class
 * (written out by hand in place of the annotation processor's output). Classes are looked up by
 * name, so a module that is not in the build is left out and TabManager falls back for its id.
 */
public class IQfqModuleLoader$$app_video {

    /**
     * Each row is {alias, fully qualified class name}; the alias is the key callers look up.
     */
    private static final String[][] MODULES = {
            {"CDP_DRAMA_HOME", "app.modules.CdpDramaHomeModule"},
            {"CDP_DRAMA_HOME_V3", "app.modules.CdpDramaHomeModule"},
            {"CDP_DRAMA_HOME_V1", "app.modules.CdpDramaHomeV1Module"},
            {"DRAMA_FOLLOW_V3_4_CDP", "app.modules.DramaFollowCdpModule"},
            {"DRAMA_FOLLOW_V3_4_CSJ", "app.modules.DramaFollowCsjModule"},
            {"DRAMA_FOLLOW_V3_4_KS", "app.modules.DramaFollowKsModule"},
            {"drama_mission_list", "app.modules.DramaMissionListModule"},
            {"KS_DRAMA_HOME", "app.modules.KsDramaHomeModule"},
            {"KS_DRAMA_HOME_V3", "app.modules.KsDramaHomeModule"},
            {"KS_DRAMA_HOME_V2", "app.modules.KsDramaHomeV2Module"},
            {"Member_Theater", "app.modules.MemberTheaterModule"},
            {"QFQ_SETTING", "app.modules.QfqSettingModule"},
            {"withDraw_setting", "app.modules.QfqSettingModule"},
            {"QFQ_SETTING_V2", "app.modules.SettingV2Module"},
            {"TT_DRAMA_HOME_V1", "app.modules.TtDramaHomeV1Module"},
            {"UserCenter4Membership", "app.modules.UserCenterMembershipModule"},
            {"VERIFY_DRAMA_4_CSJ", "app.modules.VerifyDramaCsjModule"},
            {"VERIFY_DRAMA_4_KS", "app.modules.VerifyDramaKsModule"},
            {"qfq_video_withdraw", "app.modules.WebViewModule"},
            {"QFQ_WEB", "app.modules.WebViewModule"},
            {"qfq_web_draw_packet", "app.modules.WebViewModule"},
            {"qfq_web_lucky_packet", "app.modules.WebViewModule"},
            {"qfq_web_lucky_turntable", "app.modules.WebViewModule"},
            {"qfq_web_scrapcard", "app.modules.WebViewModule"},
            {"qfq_web_idiom", "app.modules.WebViewModule"},
            {"qfq_web_coinminer", "app.modules.WebViewModule"},
    };

    public void loadInto(Map<String, Class<?>> map) {
        for (String[] module : MODULES) {
            try {
                // put replaces any entry already under the alias, so loading into a filled map
                // overrides earlier entries. One-argument Class.forName also initialises the
                // class.
                map.put(module[0], Class.forName(module[1]));
            } catch (ClassNotFoundException e) {
                // not in this build
            }
        }
    }
}
