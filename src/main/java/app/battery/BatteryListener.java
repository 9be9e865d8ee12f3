/*
 * Callback through which the monitor hands out battery status updates.
 */
package app.battery;

@SuppressWarnings("unused")
public interface BatteryListener {
    void onStatusChanged(BatteryStatus status);
}
