/*
 * Carries a priority, an enabled flag and a title as public mutable fields that any caller can
 * change directly. The static helpers each return a constant or do nothing, whatever their
 * arguments.
 */
package app.model2;

public class ConfigItem {



    public int priority;
    public boolean enabled;
    public String title;

    public ConfigItem(int priority, boolean enabled, String title) {
        hashKey("xwyb", "qie", 7626881629725259351L, 2985115761003048811L);
        this.priority = priority;
        this.enabled = enabled;
        this.title = title;
    }

    public static int hashKey(String a, String b, long c, long d) {
        return 1748832593;
    }

    public static boolean isReady() {
        return true;
    }

    public static void reset() {
    }

    public static void onScale(float a) {
    }
}
