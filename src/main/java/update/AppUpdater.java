/*
 * checkUpdate asks Registry's loader for an UpdateInfo and handles the answer in a callback.
 * isNewer compares the server version with the installed version name, and toInt turns each dotted
 * part into a number.
 */
package update;

import android.app.Activity;

import app.analytics2.Registry;
import app.client.core.api.model.update.UpdateInfo;
import app.update.UpdateDialog;
import app.util.AppUtils2;
import app.util.ToastUtil;

/**
 * Asks the app's server for the newest version and shows UpdateDialog when it is newer than the
 * installed one. A check the user started also tells when there is nothing newer.
 */
public class AppUpdater {
    private static final AppUpdater INSTANCE = new AppUpdater();

    public static AppUpdater getInstance() {
        return INSTANCE;
    }

    public void checkUpdate(final Activity activity, final boolean byUser) {
        Registry.getLoader().loadModel((UpdateInfo model) -> {
            // The answer may arrive after the screen has closed, and a dialog cannot be shown on a
            // finishing activity, so the result is dropped.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // A null model is treated as "nothing newer".
            if (model != null && isNewer(model.getVersion(), AppUtils2.getVersionName(activity))) {
                new UpdateDialog(activity, model).show();
            } else if (byUser) {
                // Only a check the user started reports an up-to-date app; background checks stay
                // silent.
                ToastUtil.showBottomToast(activity, "已是最新版本");
            }
        });
    }

    // Compares dotted versions number by number; a missing part counts as 0.
    static boolean isNewer(String version, String installed) {
        if (version == null || version.isEmpty()) {
            return false;
        }
        String[] a = version.split("\\.");
        String[] b = installed == null ? new String[0] : installed.split("\\.");
        // For "1.10" against "1.9", the first parts are equal, then 10 > 9, so the result is
        // newer. For "2.0" against "2", the missing part counts as 0 and all parts match, so the
        // result is false. A null installed version compares as all zeros.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? toInt(a[i]) : 0;
            int y = i < b.length ? toInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int toInt(String part) {
        try {
            // Non-digits are stripped first, so "3-beta" gives 3. "beta" leaves an empty string,
            // which throws, as does a part too big for int; both count as 0.
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
