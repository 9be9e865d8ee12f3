/*
 * Holds one tab's settings, which TabManager.updateTabs stores as JSON in preferences under a key
 * built from id or url, and restores on the next update. Each constructor sets a different subset
 * of fields and the rest keep their defaults, so enabled, visible and highlighted start true and
 * locked starts false.
 */
package app.navigation;

public class TabConfig {
    public String id;

    public String url;
    public String path;
    public boolean enabled = true;
    public String icon;
    public boolean visible = true;
    public String subtitle;
    public String badge;

    public boolean highlighted = true;
    public boolean locked = false;
    /**
     * Private, unlike the other fields. updateTabs compares it between the stored copy and the new
     * one to decide whether the stored JSON is overwritten.
     */
    private String label;

    public TabConfig(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public TabConfig(String id, String url, String icon, boolean highlighted, String label) {
        this.id = id;
        this.url = url;
        this.icon = icon;
        this.highlighted = highlighted;
        this.label = label;
    }

    public TabConfig(String id, String url, String path, String label) {
        this.id = id;
        this.url = url;
        this.path = path;
        this.label = label;
    }

    public TabConfig(String id, String url, String path, boolean enabled, String icon, boolean visible, String subtitle, String badge, boolean highlighted, String label) {
        this.id = id;
        this.url = url;
        this.path = path;
        this.enabled = enabled;
        this.icon = icon;
        this.visible = visible;
        this.subtitle = subtitle;
        this.badge = badge;
        this.highlighted = highlighted;
        this.label = label;
    }

    /**
     * Static helpers below return fixed values whatever arguments they receive.
     */
    public static float scaleValue(double value, int seed, String tag, boolean flag) {
        return 0.19807655F;
    }

    public static int stampValue() {
        return 117401063;
    }
}
