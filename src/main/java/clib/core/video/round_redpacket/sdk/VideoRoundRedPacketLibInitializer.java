/*
 * Initializes the round red-packet library. In create, it maps three show keys to fragment module
 * classes and then defers to the base initializer. Once the SDK reports success, it registers two
 * named actions that open web pages and sets the red-packet manager's style from app metadata.
 */
package clib.core.video.round_redpacket.sdk;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import store.UserInfoStore;

import core.AdManager2;

import app.util8.ChannelUtils;

import app.redpacket.RoundRedPacketManager;

import redpacket.fragment.ShowFragmentModule;
import redpacket.fragment.ContentFragmentModule;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class VideoRoundRedPacketLibInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        // 注册提现页
        UserInfoStore.getInstance().register("qfq_video_withdraw", () -> {
            stringConstant(1972512505030141213L, 7986418277300535424L, true);
            // Each action looks up the top activity when it runs, not when it is registered. The
            // URL is the router's base path with the page path appended by %s, e.g. a base of
            // base/ gives base/luckybrush/account/withdraw, and WebUrlBuilder then builds on that.
            AdManager2.getRouter().openWebPage(ActivityUtils.getTopActivity(),
                    new web.WebUrlBuilder().build(String.format("%sluckybrush/account/withdraw", AdManager2.getRouter().getPath())));
        });
        UserInfoStore.getInstance().register("QFQ_PUNCH_CARD", () -> {
            stringConstant(-7080515197997770599L, -3673735844512802672L, true);
            // Same pattern as the withdraw action, but it opens the clock-card page under the same
            // base path.
            AdManager2.getRouter().openWebPage(ActivityUtils.getTopActivity(),
                    new web.WebUrlBuilder().build(String.format("%sluckybrush/clockcard/card", AdManager2.getRouter().getPath())));
        });
        stringConstant(-913556257124366918L, -2346565264491263381L, true);
        // Drama style is on only when the round_red_packet_api metadata equals "drama". Because
        // equals is called on the literal, a missing value gives false rather than throwing.
        RoundRedPacketManager.getInstance().setDramaStyle("drama"
                .equals(ChannelUtils.readMetaData(mContext, "round_red_packet_api")));
    }

    @Override
    public Void create(Context context) {
        // native_cjs_show and native_switch_show both map to ShowFragmentModule, and
        // native_ks_show maps to ContentFragmentModule. All three are registered before
        // super.create runs.
        registry.ModuleRegistry.register("native_cjs_show", ShowFragmentModule.class);
        stringConstant(-1966397238279721854L, 6862921110329230110L, false);
        registry.ModuleRegistry.register("native_switch_show", ShowFragmentModule.class);
        registry.ModuleRegistry.register("native_ks_show", ContentFragmentModule.class);
        return super.create(context);
    }

    // 只返回固定值
    public static String stringConstant(long first, long second, boolean flag) {
        return "";
    }
}
