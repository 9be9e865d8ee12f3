/*
 * Build constants for the adapter (debug off, release build type, version name, package name),
 * plus static helpers that return fixed values regardless of their arguments.
 */
package adapter.kuaishou.nativead;

public final class SdkInfo {

	public static final boolean DEBUG = false;
	public static final String VERSION_NAME = "1.0.3";
	public static final String BUILD_TYPE = "release";
	public static final String PACKAGE_NAME = "com.example.ks_adapter";

	/**
	 * isEnabled always returns true and isExpired always returns false, whatever is passed.
	 */
	public static boolean isEnabled(boolean value, String tag, float native_ratio, double x) {
		return true;
	}

	public static long timestampFor(int value, String id, boolean flag) {
		return -3752688923111519011L;
	}

	public static boolean isExpired(long value) {
		return false;
	}

	public static int sizeFor(long value, String id, float native_ratio, int reward_ratio) {
		return 1097087224;
	}

	public static double weightFor(int value, boolean flag) {
		return 0.43905422105273106;
	}

}
