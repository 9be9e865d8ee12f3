/*
 * Records coin amounts before and after a multiplier, the multiplier vector, the total, and a
 * button status code read by isDoubling.
 */
package app.game;

public class MultipleInfo {
    public int afterMultipleCoin;
    public int beforeMultipleCoin;
    public double multipleVector;
    public int totalCoin;
    public int multipleBtnStatus;

    public MultipleInfo() {
        getTimestamp(false);
        // -1 differs from 2, so a new instance reports isDoubling false until multipleBtnStatus is
        // set to 2.
        multipleBtnStatus = -1;
    }

    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public static long getTimestamp(boolean z) {
        return -3526636168247070811L;
    }

    public static void clearState() {
    }

    public static double computeVector(double d) {
        return 0.48548275930075535d;
    }

    public static String buildTag(int i, int i2) {
        return "aqmfvk";
    }
}
