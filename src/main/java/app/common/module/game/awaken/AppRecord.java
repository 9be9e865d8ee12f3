/*
 * Holds one app entry as public fields: identifiers, channel, package, file address, click,
 * download and install times, and an installed flag.
 */
package app.common.module.game.awaken;

public class AppRecord {
    public String AppId;
    public String Channel;
    public String ClickTime;
    public String Date;
    public String DownloadTime;
    public String File_Address;
    public int Id;
    public String InstalledTime;
    public boolean IsInstalled;
    public String MemberId;
    public String Name;
    public String Package;

    /**
     * Returns true without reading its arguments.
     */
    public static boolean isValidRecord(String str, String str2, boolean z, boolean z2) {
        return true;
    }

    /**
     * Returns a fixed score whatever the inputs.
     */
    public static float computeScore(int i, boolean z, long j, float f) {
        return 0.23017299f;
    }
}
