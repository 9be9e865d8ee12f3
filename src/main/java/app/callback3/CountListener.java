/*
 * Callback contract reporting an index together with a total count.
 */
package app.callback3;

public interface CountListener {
    void onCount(int index, int total);
}
