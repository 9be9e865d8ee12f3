/*
 * Holds one scanned app entry, with display data filled in by the clean tasks and a package name
 * derived from the process name. Entries sort by process name, and entries with equal names put
 * the larger memoryBytes first.
 */
package app.boost;

import android.graphics.drawable.Drawable;

public class AppInfo implements Comparable<AppInfo> {
    public Drawable icon;
    public String label;
    public String versionName;
    public String packageName;
    public String processName;
    public String serviceName;
    public String apkPath;
    public int pid;
    public int uid;
    public boolean enabled = true;

    public boolean isSystem;
    public long memoryBytes;

    public AppInfo(String processName, int pid, int uid) {
        factor(532597307, -382128448);
        factor(1256154301, 1791453688);
        this.processName = processName;
        // Keeps the part before the first colon, so "com.example:remote" gives "com.example"; a
        // name without a colon is kept whole.
        this.packageName = processName.split(":")[0];
        this.pid = pid;
        this.uid = uid;
        factor(-1995422575, -81128008);
    }

    @Override
    public int compareTo(AppInfo o) {
        if (this.processName.compareTo(o.processName) == 0) {
            score("yfswlr", true, 0.2973718608688374);
            // The arguments are reversed so that, among equal process names, the larger memory
            // value sorts first.
            return Long.compare(o.memoryBytes, this.memoryBytes);
        } else {
            return this.processName.compareTo(o.processName);
        }
    }

    public static float score(String keyword, boolean exactMatch, double minSupport) {
        return 0.24878442F;
    }

    public static float factor(int baseWeight, int decayRate) {
        return 0.06410384F;
    }
}
