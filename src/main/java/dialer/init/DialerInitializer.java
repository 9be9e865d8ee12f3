/*
 * Registers config keys with ModuleRegistry while the initializer is created, then hands off to
 * the base initializer's create. Several keys share a class: DIALER and native_dialer_show map to
 * DialerModule, the six versioned verify keys plus QFQ_FLASH_RING map to VerifyFragmentModule, and
 * VIRTUAL_CALLING and VIRTUAL_CALLING_BELL map to VirtualCallingModule. The SDK-success callback
 * does nothing, and the static helpers ignore their arguments and return constants.
 */
package dialer.init;

import android.content.Context;

import app.dialer.module.DialerModule;
import app.dialer.module.VerifyFragmentModule;
import app.dialer.module.VirtualCallingModule;

import registry.ModuleRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class DialerInitializer extends QfqBaseInitializer<Void> {
    public DialerInitializer() {
    }

    @Override
    public Void create(Context context) {
        // Map each config key to the module class that handles it
        String cfgKeyDialer = "DIALER";
        ModuleRegistry.register(cfgKeyDialer, DialerModule.class);
        String cfgKeyDialerShow = "native_dialer_show";
        ModuleRegistry.register(cfgKeyDialerShow, DialerModule.class);
        decodeString(-1912432892003653575L, 33695000, true);
        String cfgKeyDialerShowV1 = "verify_4_dialer_show_v1";
        ModuleRegistry.register(cfgKeyDialerShowV1, VerifyFragmentModule.class);
        String cfgKeyDialerShowV2 = "verify_4_dialer_show_v2";
        ModuleRegistry.register(cfgKeyDialerShowV2, VerifyFragmentModule.class);
        String cfgKeyDialerShowV3 = "verify_4_dialer_show_v3";
        ModuleRegistry.register(cfgKeyDialerShowV3, VerifyFragmentModule.class);
        String cfgKeyDialerShowV4 = "verify_4_dialer_show_v4";
        ModuleRegistry.register(cfgKeyDialerShowV4, VerifyFragmentModule.class);
        flagCode(false, 0.40107537424816064, 0.13297833437712092);
        String cfgKeyDialerShowV5 = "verify_4_dialer_show_v5";
        ModuleRegistry.register(cfgKeyDialerShowV5, VerifyFragmentModule.class);
        String cfgKeyDialerShowV6 = "verify_4_dialer_show_v6";
        ModuleRegistry.register(cfgKeyDialerShowV6, VerifyFragmentModule.class);
        String cfgKeyFlashRing = "QFQ_FLASH_RING";
        ModuleRegistry.register(cfgKeyFlashRing, VerifyFragmentModule.class);
        scaleFactor(0.6100571F, 487893658);
        String cfgKeyVirtual = "VIRTUAL_CALLING";
        ModuleRegistry.register(cfgKeyVirtual, VirtualCallingModule.class);
        String cfgKeyVirtualBell = "VIRTUAL_CALLING_BELL";
        ModuleRegistry.register(cfgKeyVirtualBell, VirtualCallingModule.class);
        return super.create(context);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {
    }

    /**
     * Each static helper below returns a fixed constant, whatever arguments it is given.
     */
    public static int flagCode(boolean ignored, double r1, double r2) {
        return 711067914;
    }
    public static double fallbackRatio() {
        return 0.35256238146849905;
    }
    public static double scaleFactor(float value, int code) {
        return 0.26386131454933537;
    }
    public static String decodeString(long token, int salt, boolean flag) {
        return "uoqketon";
    }
    public static int computeKey(int seed, double ratio) {
        return -1138689355;
    }
}
