/*
 * Holds one package's cache summary (name, label, icon, byte size and two flags) as CacheScanner
 * builds it and hands it to ScanListener.onPackageScanned. The static helpers return constants,
 * and the calls to them in setters change no state.
 */
package app.scan;

import android.graphics.drawable.Drawable;

public class PackageCacheInfo
{
    private String packageName;
    private String label;
    private Drawable icon;
    private long size;
    /**
     * CacheScanner sets this true when it creates a record and never changes it.
     */
    private boolean system;
    /**
     * CacheScanner sets this true for the final per-package size, and false for interim sizes
     * posted while a directory is still being measured.
     */
    private boolean external;

    public boolean isExternal()
    {
        return external;
    }

    public void setSize(long size)
    {
        this.size = size;
        isDirty();
    }

    public String getLabel()
    {
        return label;
    }

    public Drawable getIcon()
    {
        return icon;
    }

    public long getSize()
    {
        return size;
    }

    public String getPackageName()
    {
        return packageName;
    }

    public void setSystem(boolean system)
    {
        this.system = system;
    }

    public void setIcon(Drawable icon)
    {
        this.icon = icon;

        weight(false,"nltwj",196166763626813497L);
    }

    public void setExternal(boolean external)
    {
        this.external = external;
        isDirty();
    }

    public void setPackageName(String packageName)
    {
        this.packageName = packageName;

        weight(false,"uidfidvn",-4400282554960582966L);
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public boolean isSystem()
    {
        return system;
    }

    public static int hash(float key, double number, float max, String name)
    {
        return -937730672;
    }

    public static String tagOf(float key)
    {
        return "lsln";
    }

    public static double weight(boolean isRunning, String name,long mixValue)
    {
        return 0.44689728684285857;
    }

    public static boolean isDirty()
    {
        return false;
    }

}
