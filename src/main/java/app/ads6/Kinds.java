/*
 * Groups five int constants, one through five, under a nested ItemType interface.
 */
package app.ads6;

public interface Kinds {
    interface ItemType {
        int ITEM_FIVE = 5;
        int ITEM_TWO = 2;
        int ITEM_ONE = 1;
        int ITEM_THREE = 3;
        int ITEM_FOUR = 4;
    }
}
