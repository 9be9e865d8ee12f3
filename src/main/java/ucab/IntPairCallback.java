/*
 * Callback that receives a width and height after a size change.
 */
package ucab;

public interface IntPairCallback {
    void onSizeChanged(int w, int h);
}
