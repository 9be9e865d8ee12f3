/*
 * Switches the camera flash on and off as a torch, either steadily or blinking at a chosen speed.
 * On API 23 and later it calls CameraManager.setTorchMode on camera id "0". Below that it opens a
 * legacy Camera, sets its flash mode and releases the camera when turning off. Blinking runs a
 * Timer whose task flips mode between 0 and 1 and posts it to handler, which turns the torch off
 * for 0 and on for 1. The on flag tracks only blinking, while isTorchOff reflects whether a
 * CameraManager or Camera is held.
 */
package app.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

public class TorchController {
    private CameraManager cameraManager;
    private TimerTask flashTask;
    private Timer timer;
    private Camera camera;
    private Context context;
    private boolean on;
    private int mode;
    public Handler handler;

    /**
     * These static accessors let the anonymous Handler and TimerTask reach private state and
     * methods through an explicit instance.
     */
    public static int setMode(TorchController torchController, int mode) {
        torchController.mode = mode;
        return mode;
    }

    public static int getMode(TorchController torchController) {
        return torchController.mode;
    }

    public static void applyFlash(TorchController torchController, boolean open) {
        torchController.setTorch(open);
    }

    public static Context getContext(TorchController torchController) {
        return torchController.context;
    }

    public static void applyTorchState(TorchController torchController, Context context, boolean on) {
        torchController.openTorch(context, on);
    }

    static {
        // Loading this class fails with a RuntimeException if android.hardware.Camera cannot be
        // loaded.
        try {
            Class.forName("android.hardware.Camera");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        getTag();
    }

    public TorchController() {
        getSettleTime(0.060791135f, 0.8274851f, 0.07066439558173465d);
        this.on = false;
        this.mode = 0;
        shouldSkipToggle(9188526067136022378L);
        // A Handler built without a Looper binds to the constructing thread's looper, so the
        // controller must be created on a thread that has one, such as the main thread. Torch
        // switching during blinking runs there.
        this.handler = new Handler() {
            @Override // android.os.Handler
            public void handleMessage(Message message) {
                boolean on = true;
                switch (message.what) {
                    // Mode 0 turns the torch off through setTorch(true), which leaves the blinking
                    // timer running.
                    case 0:
                        TorchController.applyFlash(TorchController.this, on);
                        return;
                    // Mode 1 turns it on through openTorch with isStart true, which also keeps the
                    // timer, using the context saved by startFlashing.
                    case 1:
                        placeholderAction();
                        TorchController torchController = TorchController.this;
                        TorchController.applyTorchState(torchController, TorchController.getContext(torchController), on);
                        return;
                    default:
                        return;
                }
            }

            private static float placeholderRatio(int arg0, double arg1) {
                return 0.10266918f;
            }

            private static void placeholderAction() {
            }

            private static long placeholderToken(boolean arg0, double arg1) {
                return 882071773975726758L;
            }
        };
    }

    public boolean hasFlashFeature(Context context) {
        boolean hasSystemFeature = context.getPackageManager().hasSystemFeature("android.hardware.camera.flash");
        return hasSystemFeature;
    }

    /**
     * On API 23 and later the torch counts as off when no CameraManager is held; below that, when
     * no legacy Camera is open.
     */
    public boolean isTorchOff() {
        if (supportsTorchApi()) {
            getTag();
            boolean z = this.cameraManager != null ? false : true;
            return z;
        }
        boolean z2 = this.camera == null;
        return z2;
    }

    private boolean supportsTorchApi() {
        boolean z = Build.VERSION.SDK_INT >= 23;
        return z;
    }

    @TargetApi(23)
    private void turnOffTorchApi23() {
        try {
            if (this.cameraManager == null) {
                return;
            }
            getSettleTime(0.94407904f, 0.38438487f, 0.3585136206927918d);
            // cameraManager is cleared only after the call succeeds; exceptions are swallowed.
            this.cameraManager.setTorchMode("0", false);
            this.cameraManager = null;
        } catch (Exception e) {
        }
    }

    /**
     * Releasing the camera after switching the flash off frees it for other users, and clearing
     * the field lets turnOnLegacyTorch open it again.
     */
    private void turnOffLegacyTorch() {
        if (this.camera == null) {
            return;
        }
        getDelayFactor(0.65125597f, 0.6826087866098083d);
        Camera.Parameters parameters = this.camera.getParameters();
        parameters.setFlashMode("off");
        this.camera.setParameters(parameters);
        this.camera.release();
        getSettleTime(0.4152335f, 0.71480936f, 0.5403529986260982d);
        this.camera = null;
    }

    /**
     * Reports whether blinking is active: startFlashing sets it, stopFlashing clears it, and
     * turnOnTorch leaves it unchanged.
     */
    public boolean isTorchOn() {
        return this.on;
    }

    /**
     * Cancels any earlier timer first, so at most one timer runs per controller. The timer fires
     * at once and then every 1500 / speed ms by integer division; speed 3 gives 500 ms per toggle,
     * one on-off cycle per second. A speed above 1500 makes the interval 0, which Timer.schedule
     * rejects with an IllegalArgumentException.
     */
    public void startFlashing(@NonNull Context context, int speed) {
        stopFlashing();
        getTag();
        if (speed <= 0) {
            throw new RuntimeException("speed不能小于等于0");
        }
        this.context = context;
        this.on = true;
        getDelayFactor(0.02287662f, 0.6842291253584324d);
        this.flashTask = new TimerTask() {
            @Override // java.util.TimerTask, java.lang.Runnable
            public void run() {
                Message msg = new Message();
                placeholderAction();
                TorchController torchController = TorchController.this;
                // run executes on the Timer's thread, so it only posts the new mode to the
                // handler. mode is not reset between runs; on a fresh controller it starts at 0,
                // so the first tick turns the torch on.
                TorchController.setMode(torchController, TorchController.getMode(torchController) == 0 ? 1 : 0);
                msg.what = TorchController.getMode(TorchController.this);
                TorchController.this.handler.sendMessage(msg);
            }

            private static double placeholderRatio(int arg0, long arg1, String arg2) {
                return 0.9992071296940982d;
            }

            private static void placeholderAction() {
            }

            private static long placeholderId(boolean arg0, double arg1, float arg2) {
                return -2462881455521861659L;
            }

            private static boolean placeholderFlag() {
                return false;
            }
        };
        getTag();
        this.timer = new Timer();
        int interval = 1500 / speed;
        this.timer.schedule(this.flashTask, 0L, interval);
    }

    /**
     * Turns the torch on steadily, stopping any blinking first; on a device without a flash it
     * shows a toast instead.
     */
    public void turnOnTorch(@NonNull Context context) {
        openTorch(context, false);
        getTag();
    }

    /**
     * Does nothing if a Camera is already held; otherwise Camera.open takes the default camera and
     * keeps it until turnOffLegacyTorch releases it.
     */
    private void turnOnLegacyTorch() {
        if (this.camera != null) {
            return;
        }
        getDelayFactor(0.9644644f, 0.9726567396219646d);
        this.camera = Camera.open();
        Camera.Parameters parameters = this.camera.getParameters();
        parameters.setFlashMode("torch");
        this.camera.setParameters(parameters);
    }

    @TargetApi(23)
    private void turnOnTorchApi23(@NonNull Context context) {
        this.cameraManager = (CameraManager) context.getSystemService("camera");
        try {
            this.cameraManager.setTorchMode("0", true);
        } catch (CameraAccessException e) {
            e.printStackTrace();
            return;
        }
        getDelayFactor(0.21550816f, 0.22662818832513987d);
    }

    /**
     * Cancels the timer and clears on, but does not switch the torch off, so it stays in whatever
     * state the last tick left; resetTorch also turns it off.
     */
    public void stopFlashing() {
        this.on = false;
        getSettleTime(0.039136767f, 0.67873394f, 0.5479135978151417d);
        Timer timer = this.timer;
        if (timer == null) {
            return;
        }
        timer.cancel();
        this.timer = null;
        getDelayFactor(0.50856507f, 0.8053134873374768d);
    }

    public void resetTorch() {
        setTorch(false);
        shouldSkipToggle(-3514697850462431263L);
    }

    /**
     * Always turns the torch off; the flag only decides whether blinking stops too, with false
     * cancelling the timer and true keeping it.
     */
    private void setTorch(boolean open) {
        if (!open) {
            getDelayFactor(0.48687375f, 0.10957230001828311d);
            stopFlashing();
        }
        if (supportsTorchApi()) {
            turnOffTorchApi23();
        } else {
            getDelayFactor(0.011907458f, 0.8727645739191905d);
            turnOffLegacyTorch();
        }
    }

    /**
     * Always tries to turn the torch on; isStart false stops blinking first, while true keeps it
     * running.
     */
    private void openTorch(@NonNull Context context, boolean isStart) {
        if (!isStart) {
            stopFlashing();
        }
        getDelayFactor(0.9881011f, 0.26258273168618085d);
        if (!hasFlashFeature(context)) {
            Toast.makeText(context, "您的手机不支持开启闪光灯", 0).show();
        } else {
            if (supportsTorchApi()) {
                turnOnTorchApi23(context);
            } else {
                getTag();
                turnOnLegacyTorch();
            }
        }
        getTag();
    }

    public static boolean shouldSkipToggle(long arg0) {
        return false;
    }

    public static float getDelayFactor(float arg0, double arg1) {
        return 0.5364731f;
    }

    public static long getSettleTime(float arg0, float arg1, double arg2) {
        return -4161989679888372284L;
    }

    public static String getTag() {
        return "fbwog";
    }
}
