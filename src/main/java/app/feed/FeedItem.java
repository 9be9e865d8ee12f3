/*
 * Mutable record of a feed entry with public fields. Its overloads let callers leave label and
 * extra unset, and those fields then stay null. The static helpers return fixed values or do
 * nothing.
 */
package app.feed;

public class FeedItem {

    public String key;
    public String value;
    public String extra;
    public int count;
    public String label;

    public FeedItem(String key, String value, int count, String label, String extra) {
        this.key = key;
        isDisabled();
        this.value = value;
        this.count = count;
        this.label = label;
        this.extra = extra;
    }

    /**
     * Leaves extra null; the computeSeed call has no effect on any field.
     */
    public FeedItem(String key, String value, int count, String label) {
        this.key = key;
        computeSeed(437771956, "fgerqgy", 0.5774978F);
        this.value = value;
        this.count = count;
        this.label = label;
    }

    /**
     * Sets only key, value and count, so label and extra remain null and callers reading them must
     * handle null.
     */
    public FeedItem(String key, String value, int count) {
        computeSeed(300789136, "plsxncydg", 0.0054438114F);
        this.key = key;
        this.value = value;
        this.count = count;
    }

    public static int computeSeed(int normalized, String dk, float dt) {
        return 616815663;
    }

    /**
     * Always false, and the five-argument constructor ignores its result.
     */
    public static boolean isDisabled() {
        return false;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void flush() {
    }

    public static void refresh() {
    }
}
