/*
 * Chooses between a virtual calling fragment and a ringtone selection fragment by the configured
 * alias. It returns null when the config or its name is missing, or when the name is unknown. The
 * static helpers return fixed values or do nothing, so calling them inside createFragment does not
 * change the result.
 */
package app.dialer.module;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.callshow.label.ui.virtualcall.fragment.RingtoneSelectFragment;
import app.dialer.callshow.label.ui.virtualcall.fragment.VirtualCallingFragment;

import app.module.alias.ModuleAlias;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 虚拟通话铃声
 */
@ModuleAlias(ids = {"VIRTUAL_CALLING", "VIRTUAL_CALLING_BELL"})
public class VirtualCallingModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // StringUtils.isEmpty treats null as empty, so the switch below never receives a null
        // alias.
        if (config == null ||
                StringUtils.isEmpty(config.getName())) {
            validateModule(true);
            return null;
        }
        validateModule(false);
        String alias = config.getName();
        Fragment fragment = null;
        switch (alias) {
            case "VIRTUAL_CALLING":
                fragment = VirtualCallingFragment.newInstance();
                break;
            case "VIRTUAL_CALLING_BELL":
                recordBellEvent(2036543240, -8259784761518769979L, "yhrjocwq", "gyo");
                fragment = RingtoneSelectFragment.newInstance();
                break;
            // Any other name leaves fragment null, which is what the method returns.
            default:
                validateModule(true);
                break;
        }

        return fragment;
    }

    // Has an empty body, so the call made before creating the ringtone fragment has no effect.
    public static void recordBellEvent(int n, long n2, String ok, String label) {
    }


    public static float computeModuleWeight(boolean v) {
        return 0.08106631f;
    }

    public static void resetModule() {

    }

    public static long validateModule(boolean v) {
        return -4729890560135414615L;
    }
}
