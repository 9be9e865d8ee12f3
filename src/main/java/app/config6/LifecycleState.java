/*
 * Five lifecycle states as byte constants, numbered consecutively from 0 to 4.
 */
package app.config6;

public interface LifecycleState {

    byte STATE_INITIAL = 0;
    byte STATE_ACTIVE = 1;
    byte STATE_PAUSED = 2;
    byte STATE_STOPPED = 3;
    byte STATE_ERROR = 4;
}
