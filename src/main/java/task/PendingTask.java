/*
 * It has one method, so a lambda or method reference can implement it.
 */
package task;

/**
 * Work a screen has queued and drops when its view goes away.
 */
public interface PendingTask {
    void cancel();
}
