/*
 * One shared instance comes from getDefault. start can be called any number of times and leaves
 * the same state each time.
 */
package scheduler;

/**
 * The home screen's background task scheduler: the home screen starts it once its listeners are
 * set up. Nothing in the app queues tasks on it, so starting it only marks it started.
 */
public class TaskScheduler {

    private static final TaskScheduler DEFAULT = new TaskScheduler();

    private boolean started;

    public static TaskScheduler getDefault() {
        return DEFAULT;
    }

    public void start() {
        started = true;
    }
}
