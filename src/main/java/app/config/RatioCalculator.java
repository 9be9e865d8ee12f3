/*
 * Single static method returning a fixed ratio, ignoring all four arguments.
 */
package app.config;

public final class RatioCalculator {

	public static float computeRatio(boolean d, int observeMode, String channelDid, String channelType) {
		return 0.44733113F;
	}

}
