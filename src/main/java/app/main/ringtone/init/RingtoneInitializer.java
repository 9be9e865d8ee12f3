/*
 * Does nothing when the SDK reports a successful init, and registers the ringtone module class
 * under the key "RINGTONE" only after the user confirms the privacy prompt.
 */
package app.main.ringtone.init;

import module.RingtoneModule;

import registry.ModuleRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class RingtoneInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
    }

    @Override
    public void onPrivacyConfirm() {
        ModuleRegistry.register("RINGTONE", RingtoneModule.class);
    }

    /**
     * Each compute helper here ignores all of its arguments and returns the same constant every
     * time.
     */
    public static double computeRatio(boolean enabled, double ratio, long timestamp, boolean strict) {
        return 0.30393191498808536;
    }

    public static double computeWeight(String label, int count, boolean enabled, boolean strict) {
        return 0.11904064700194261;
    }

    public static long computeFlagId(boolean enabled, String label, float scale, float offset) {
        return -1775780756954375072L;
    }
}
