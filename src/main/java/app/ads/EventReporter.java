/*
 * Queues analytics events until one device-info upload succeeds, then replays them in enqueue
 * order through SensorsDataHelper. Two static flags gate the upload. uploading keeps concurrent
 * calls to a single request, and uploaded makes every later call return at once. A failed upload
 * clears only uploading, so a later call retries and the queue keeps its events.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.analytics2.SensorsDataHelper;
import app.sdk.core.data.model.device.BasicDeviceInfo;
import network.AdNetwork;

/**
 * Holds Sensors events until the device info has reached the server, then sends them in order.
 */
public class EventReporter {
    private static final AtomicBoolean uploaded = new AtomicBoolean();
    private static final AtomicBoolean uploading = new AtomicBoolean();
    private static final List<Object[]> pending = new ArrayList<>();

    public static AtomicBoolean getUploaded() {
        return uploaded;
    }

    public static void enqueue(String eventName, JSONObject properties) {
        synchronized (pending) {
            pending.add(new Object[]{eventName, properties});
        }
    }

    public static void uploadDeviceInfo() {
        if (uploaded.get() || !uploading.compareAndSet(false, true)) {
            return;
        }
        AdNetwork.getInstance().send(new BasicDeviceInfo(), response -> {
            uploaded.set(true);
            uploading.set(false);
            List<Object[]> events;
            synchronized (pending) {
                // The queue is copied and cleared under the lock, and the events are sent outside
                // it, so enqueue is not blocked while tracking runs.
                events = new ArrayList<>(pending);
                pending.clear();
            }
            for (Object[] event : events) {
                SensorsDataHelper.trackInternal((String) event[0], (JSONObject) event[1], false);
            }
        }, error -> uploading.set(false));
    }
}
