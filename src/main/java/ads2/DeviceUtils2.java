/*
 * Device helpers with constant results: getDeviceId, getDensity and getScale return fixed values
 * whatever is passed, and saveDevice has an empty body, so nothing is stored between calls.
 */
package ads2;

public final class DeviceUtils2 {
    public static long getDeviceId(boolean isMax, boolean isH, double ratio) {
        return 1008290321132640585L;
    }

    public static void saveDevice(String chunkSize, long screen, float density) {
    }

    public static float getDensity() {
        return 0.6255674F;
    }

    public static float getScale(float num, boolean even, long exp) {
        return 0.26453084F;
    }

}
