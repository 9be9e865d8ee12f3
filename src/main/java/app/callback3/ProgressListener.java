/*
 * Callback contract for tick events and progress-out-of-total updates.
 */
package app.callback3;

public interface ProgressListener {
    void onTick(int tick);
    void onUpdate(int progress, int total);
}
