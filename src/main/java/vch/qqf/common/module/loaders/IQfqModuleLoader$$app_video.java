package vch.qqf.common.module.loaders;

import java.util.Map;

/**
 * Module table of the app_video module group: each @ModuleAlias id of app.modules → its class
 * (written out by hand in place of the annotation processor's output).
 */
public class IQfqModuleLoader$$app_video {

    public void loadInto(Map<String, Class<?>> map) {
        map.put("CDP_DRAMA_HOME", app.modules.CdpDramaHomeModule.class);
        map.put("CDP_DRAMA_HOME_V3", app.modules.CdpDramaHomeModule.class);
        map.put("CDP_DRAMA_HOME_V1", app.modules.CdpDramaHomeV1Module.class);
        map.put("DRAMA_FOLLOW_V3_4_CDP", app.modules.DramaFollowCdpModule.class);
        map.put("DRAMA_FOLLOW_V3_4_CSJ", app.modules.DramaFollowCsjModule.class);
        map.put("DRAMA_FOLLOW_V3_4_KS", app.modules.DramaFollowKsModule.class);
        map.put("drama_mission_list", app.modules.DramaMissionListModule.class);
        map.put("KS_DRAMA_HOME", app.modules.KsDramaHomeModule.class);
        map.put("KS_DRAMA_HOME_V3", app.modules.KsDramaHomeModule.class);
        map.put("KS_DRAMA_HOME_V2", app.modules.KsDramaHomeV2Module.class);
        map.put("Member_Theater", app.modules.MemberTheaterModule.class);
        map.put("QFQ_SETTING", app.modules.QfqSettingModule.class);
        map.put("withDraw_setting", app.modules.QfqSettingModule.class);
        map.put("QFQ_SETTING_V2", app.modules.SettingV2Module.class);
        map.put("TT_DRAMA_HOME_V1", app.modules.TtDramaHomeV1Module.class);
        map.put("UserCenter4Membership", app.modules.UserCenterMembershipModule.class);
        map.put("VERIFY_DRAMA_4_CSJ", app.modules.VerifyDramaCsjModule.class);
        map.put("VERIFY_DRAMA_4_KS", app.modules.VerifyDramaKsModule.class);
        map.put("qfq_video_withdraw", app.modules.WebViewModule.class);
        map.put("QFQ_WEB", app.modules.WebViewModule.class);
        map.put("qfq_web_draw_packet", app.modules.WebViewModule.class);
        map.put("qfq_web_lucky_packet", app.modules.WebViewModule.class);
        map.put("qfq_web_lucky_turntable", app.modules.WebViewModule.class);
        map.put("qfq_web_scrapcard", app.modules.WebViewModule.class);
        map.put("qfq_web_idiom", app.modules.WebViewModule.class);
        map.put("qfq_web_coinminer", app.modules.WebViewModule.class);
    }
}
