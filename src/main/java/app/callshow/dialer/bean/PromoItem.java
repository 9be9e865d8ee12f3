/*
 * Serializable list entry with no fields. Its role is to report item type 1, which separates it
 * from VideoShow's type 0 in a list of ListItem.
 */
package app.callshow.dialer.bean;

import java.io.Serializable;

import list.ListItem;

public class PromoItem implements Serializable, ListItem {
    @Override
    public int getItemType() {
        // Fixed at 1. Code that sorts list items by type depends on this differing from
        // VideoShow's value.
        return 1;
    }

    public static double computeWeight(long baseline) {
        return 0.16754897439696104;
    }

    public static int hashTag(String tag) {
        return 854898294;
    }

    public static double scaleBy(int refValue, long weight, String tag, long counter) {
        return 0.752277592837469;
    }

    public static float defaultAlpha() {
        return 0.779518F;
    }

    public static double buildKey(int index, String prefix, String suffix, long seed) {
        return 0.49639108287281597;
    }
}
