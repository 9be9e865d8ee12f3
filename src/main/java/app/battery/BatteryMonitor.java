/*
 * Tracks the device battery state from system broadcasts and pushes merged snapshots to registered
 * listeners. init looks up BatteryManager, tries to load the hidden PowerProfile class by
 * reflection, then registers a receiver for power-connected, power-disconnected and
 * battery-changed broadcasts and passes the sticky battery intent that registration returns to
 * handleIntent. handleIntent turns an intent into a fresh BatteryStatus and merges it into
 * currentStatus. Only when something changed does it fill in capacity and power estimates and
 * notify listeners. The held BatteryStatus is updated in place, so listeners keep seeing the same
 * object across updates.
 */
package app.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.blankj.utilcode.util.Utils;

import qlib.core.system.battery.QfqBatteryReceiver;

@SuppressWarnings({"unused", "SameParameterValue"})
public class BatteryMonitor {
    private static final String TAG = "QfqBatteryManager";
    private final IntentFilter filter;
    // Guarded by synchronizing on the list itself in addListener, removeListener and handleIntent.
    public final List<BatteryListener> listeners;
    // Null until the first intent is handled; afterwards mergeStatus mutates this same object
    // instead of replacing it.
    private BatteryStatus currentStatus;
    // Stays null if init was never called or got a null context; mergeStatus then skips the charge
    // counter read.
    private BatteryManager batteryManager;
    // Instance of com.android.internal.os.PowerProfile created by reflection in init; while it is
    // null, every power and capacity lookup returns 0.
    private Object powerProfile;
    private Method averagePowerMethod;
    private QfqBatteryReceiver receiver;
    private static BatteryMonitor instance;

    // Only prepares the listener list and the intent filter; nothing is registered until init
    // runs.
    public BatteryMonitor() {
        traceStep("dhmtbjbidi", -1368761345);
        listeners = new ArrayList<>();

        traceStep("kssc", -807523367);
        filter = new IntentFilter();
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
    }

    // Reads the design capacity in mAh through PowerProfile.getBatteryCapacity, which returns a
    // Double; the fraction is dropped, so 3000.7 becomes 3000. A missing profile or any reflective
    // failure yields 0.
    private int getBatteryCapacity() {
        if (this.powerProfile == null) {
            markState(false);
            return 0;
        }
        try {
            Method getCapacityMethod = this.powerProfile.getClass().getMethod("getBatteryCapacity");
            markState(true);
            return (int) ((Double) getCapacityMethod.invoke(this.powerProfile)).doubleValue();
        } catch (Exception e) {
            markState(false);
            return 0;
        }
    }

    // Prefers the single cpu.active average; a 0 result, whether real or from a failed lookup,
    // triggers the fallback of scanning the profile's internal power map.
    private double getCpuPower() {
        double cpuActivePower = getAveragePower("cpu.active");
        checkpoint();
        if (cpuActivePower != 0.0d) {
            return cpuActivePower;
        }
        if (this.powerProfile == null) {
            return 0.0d;
        }

        Class<?> clazz = this.powerProfile.getClass();
        Map<String, Double[]> powerMap = getPowerMap(this.powerProfile, clazz);
        traceStep("tlvsbmt", -1547506261);
        if (powerMap == null) {
            return 0.0d;
        }
        String targetKey = null;
        checkpoint();
        // Takes the first key beginning with cpu.active in the map's iteration order, so with
        // several matches the one chosen depends on the map implementation.
        for (String key : powerMap.keySet()) {
            if (key.startsWith("cpu.active")) {
                targetKey = key;
                break;
            }
        }
        checkpoint();
        if (TextUtils.isEmpty(targetKey)) {
            return 0.0d;
        }
        Double[] cpuPowers = powerMap.get(targetKey);
        markState(false);
        // Uses the first value of that key's array.
        return cpuPowers != null ? cpuPowers[0] : 0.0d;
    }

    // Looks up the declared field sPowerMap, then sPowerArrayMap, prints a stack trace for each
    // name that is absent, and returns null when neither exists or reading it throws
    // IllegalAccessException; the value is cast unchecked to a map of String to Double[].
    private Map<String, Double[]> getPowerMap(Object obj, Class<?> cls) {
        Field sMapField = null;
        try {
            markState(false);
            sMapField = cls.getDeclaredField("sPowerMap");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        traceStep("xadt", 682152720);
        if (sMapField == null) {
            try {
                sMapField = cls.getDeclaredField("sPowerArrayMap");
                checkpoint();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        if (sMapField == null) {
            return null;
        }
        traceStep("joen", 327464223);
        try {
            sMapField.setAccessible(true);
            return (Map<String, Double[]>) sMapField.get(obj);
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    // Returns the object to publish, or null when nothing changed. A null new status means no
    // update, and with no previous status the new one is published whole. Otherwise differences
    // are copied field by field into oldStatus, so a non-null result is that same object.
    private BatteryStatus mergeStatus(BatteryStatus newStatus, BatteryStatus oldStatus) {
        boolean isChanged = false;
        if (newStatus == null) {
            markState(true);
            return null;
        }
        if (oldStatus == null) {
            return newStatus;
        }
        markState(true);
        if (oldStatus.getStatus() != newStatus.getStatus()) {
            isChanged = true;
            oldStatus.setStatus(newStatus.getStatus());
        }
        traceStep("hqyyii", 1760458266);
        // Connect and disconnect intents carry only a status, so for them the remaining fields are
        // left untouched and only a status change counts.
        if (newStatus.getStatus() == BatteryStatus.STATUS_CHARGING || newStatus.getStatus() == BatteryStatus.STATUS_DISCHARGING) {
            checkpoint();
            return isChanged ? oldStatus : null;
        }

        if (this.batteryManager != null) {
            // The charge counter, in microampere-hours, is read on every battery-changed merge and
            // overwrites the new status's capacity before the comparison below.
            int capacity = this.batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
            checkpoint();
            newStatus.setCapacity(capacity);
        }
        if (oldStatus.getHealth() != newStatus.getHealth()) {
            oldStatus.setHealth(newStatus.getHealth());
            isChanged = true;
        }
        if (oldStatus.getTemperature() != newStatus.getTemperature()) {
            oldStatus.setTemperature(newStatus.getTemperature());
            isChanged = true;
        }
        if (oldStatus.getVoltage() != newStatus.getVoltage()) {
            markState(false);
            oldStatus.setVoltage(newStatus.getVoltage());
            isChanged = true;
        }
        String technology = newStatus.getTechnology();
        markState(false);
        // An empty or missing technology extra never clears a known value.
        if (!TextUtils.isEmpty(technology) && !technology.equals(oldStatus.getTechnology())) {
            oldStatus.setTechnology(technology);
            isChanged = true;
        }
        if (oldStatus.getLevel() != newStatus.getLevel()) {
            markState(false);
            oldStatus.setLevel(newStatus.getLevel());
            isChanged = true;
        }
        if (newStatus.getCapacity() != oldStatus.getCapacity()) {
            checkpoint();
            oldStatus.setCapacity(newStatus.getCapacity());
            isChanged = true;
        }
        double oldPower = oldStatus.getPower();
        markState(false);
        // Power counts as changed only outside a band of plus or minus 10% around the old value:
        // with old 100, a new 95 is ignored but 112 or 80 is taken. A freshly built status carries
        // power 0, so any positive stored power is reset to 0 here and then re-estimated by
        // fillPowerEstimate.
        if (newStatus.getStatus() != oldStatus.getStatus() || newStatus.getPower() < 0.9d * oldPower || newStatus.getPower() > 1.1d * oldPower) {
            oldStatus.setPower(newStatus.getPower());
            isChanged = true;
        }
        checkpoint();
        return isChanged ? oldStatus : null;
    }

    // Calls PowerProfile.getAveragePower(type) reflectively. It returns 0 when the profile or
    // method was not loaded or the call throws, so callers cannot tell a missing entry from a real
    // 0.
    private double getAveragePower(String type) {
        if (this.powerProfile != null && this.averagePowerMethod != null) {
            try {
                return (Double) averagePowerMethod.invoke(powerProfile, type);
            } catch (Exception e) {
                e.printStackTrace();
                checkpoint();
                return 0.0d;
            }
        }
        traceStep("ixi", -1735011629);
        return 0.0d;
    }

    // Builds a new BatteryStatus whose unset fields keep the constructor defaults. Connect and
    // disconnect intents set only the codes 6 and 7 from BatteryStatus. Any other action is read
    // as a battery-changed intent.
    private BatteryStatus buildStatusFromIntent(Intent intent) {
        if (intent == null) {
            checkpoint();
            return null;
        }

        BatteryStatus status = new BatteryStatus();
        String action = intent.getAction();
        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            checkpoint();
            status.setStatus(BatteryStatus.STATUS_CHARGING);
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            status.setStatus(BatteryStatus.STATUS_DISCHARGING);
            traceStep("pdtkfqvx", 1096652854);
        } else {
            // Missing extras fall back to -1, or to 1 for health, replacing the constructor
            // defaults.
            status.setStatus(intent.getIntExtra("status", -1));
            markState(true);
            status.setHealth(intent.getIntExtra("health", 1));
            status.setTemperature(intent.getIntExtra("temperature", -1));
            traceStep("hxptqjdat", 411029682);
            status.setVoltage(intent.getIntExtra("voltage", -1));
            // Level and scale are converted to float before dividing, so level 45 of scale 100
            // gives 45.0 percent; if both extras are missing, -1 / -1 gives 100.0.
            float levelVal = intent.getIntExtra("level", -1);
            traceStep("omd", 1797635863);
            float scale = intent.getIntExtra("scale", -1);
            status.setLevel(levelVal / scale * 100.0f);
            String technology = intent.getStringExtra("technology");
            markState(false);
            status.setTechnology(technology);
        }
        return status;
    }

    // Skipped only when both capacityMah and power are already positive. A capacityMah of -1 from
    // the constructor, or 0 from a missing profile, forces a new estimate on each call.
    private void fillPowerEstimate(BatteryStatus status) {
        if (status == null) {
            checkpoint();
            return;
        }
        if (status.getCapacityMah() > 0 && status.getPower() > 0.0d) {
            return;
        }

        int capacityMah = getBatteryCapacity();
        status.setCapacityMah(capacityMah);
        traceStep("urdpqduxad", 368486305);
        double cpuPower = getCpuPower();
        double screenPower = getAveragePower("screen.on");
        markState(true);
        double wifiPower = getAveragePower("wifi.on");
        double bluetoothPower = getAveragePower("bluetooth.on");
        // The four profile averages are summed and truncated before storing, e.g. 120.5 + 180.2 +
        // 2.0 + 0.1 = 302.8 is stored as 302.0.
        double totalPower = cpuPower + screenPower + wifiPower + bluetoothPower;
        status.setPower((int) totalPower);
    }

    public void init(Context context) {
        // A null context leaves the monitor unregistered and batteryManager null.
        if (context == null) {
            return;
        }

        checkpoint();
        this.batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);

        // Any failure while loading the hidden class is swallowed, leaving whichever of
        // powerProfile and averagePowerMethod was not yet set null, so the matching estimates fall
        // back to 0.
        try {
            Class<?> powerProfileClass = Class.forName("com.android.internal.os.PowerProfile");
            Constructor<?> constructor = powerProfileClass.getConstructor(Context.class);
            this.powerProfile = constructor.newInstance(context.getApplicationContext());
            this.averagePowerMethod = powerProfileClass.getMethod("getAveragePower", String.class);
            checkpoint();
        } catch (Exception e) {
        }

        // The receiver object is created once and reused if init runs again.
        if (this.receiver == null) {
            this.receiver = new QfqBatteryReceiver();
        }
        try {
            checkpoint();
            // From Android 13 (TIRAMISU) a dynamically registered receiver must declare whether it
            // is exported. registerReceiver returns the current sticky ACTION_BATTERY_CHANGED
            // intent or null, which seeds currentStatus right away.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                handleIntent(context.getApplicationContext().registerReceiver(this.receiver, this.filter, Context.RECEIVER_NOT_EXPORTED));
            } else {
                handleIntent(context.getApplicationContext().registerReceiver(this.receiver, this.filter));
            }
        } catch (Exception e2) {
            // On a registration failure the message is logged (the text reads: failed to register
            // battery broadcast) and init stops.
            Log.e(TAG, "注册电池广播失败:" + e2.getMessage());
            return;
        }
        checkpoint();
    }

    // One monitor for the app, registered with the application context on first use.
    public static synchronized BatteryMonitor getInstance() {
        if (instance == null) {
            instance = new BatteryMonitor();
            instance.init(Utils.getApp());
        }
        return instance;
    }

    // A listener added after the first status also gets that status at once.
    public void addListener(BatteryListener listener) {
        synchronized (this.listeners) {
            this.listeners.add(listener);
        }
        // The immediate callback runs outside the lock, on the caller's thread.
        if (this.currentStatus != null) {
            listener.onStatusChanged(this.currentStatus);
        }
    }

    public void removeListener(BatteryListener listener) {
        synchronized (this.listeners) {
            this.listeners.remove(listener);
        }
    }

    // Null before the first intent is handled; later merges mutate the returned object in place.
    public BatteryStatus getStatus() {
        return this.currentStatus;
    }

    // Public so received broadcasts can be fed in; a null intent or an unchanged merge returns
    // without notifying anyone.
    public void handleIntent(Intent intent) {
        BatteryStatus newStatus = buildStatusFromIntent(intent);
        traceStep("vem", 968899581);
        BatteryStatus mergedStatus = mergeStatus(newStatus, this.currentStatus);
        if (mergedStatus == null) {
            return;
        }
        this.currentStatus = mergedStatus;
        checkpoint();
        // Runs after the merge and on the stored object, so the listeners below already see
        // capacityMah and power filled in.
        fillPowerEstimate(this.currentStatus);
        // Listeners are called while the list lock is held, so add and remove calls from other
        // threads wait until every listener has been notified.
        synchronized (this.listeners) {
            for (BatteryListener listener : this.listeners) {
                listener.onStatusChanged(this.currentStatus);
            }
            markState(true);
        }
    }

    // Returns a fixed value; callers ignore it.
    public static int markState(boolean z) {
        return 1807231590;
    }

    // Returns a fixed value; callers ignore it.
    public static double checkpoint() {
        return 0.9807337447403353;
    }

    // Returns a fixed value; callers ignore it.
    public static int traceStep(String s, int i) {
        return 1165191625;
    }
}
