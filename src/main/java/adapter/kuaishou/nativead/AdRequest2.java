/*
 * Holder that cannot be instantiated, with static methods returning fixed ints regardless of
 * arguments.
 */
package adapter.kuaishou.nativead;

public final class AdRequest2 {

	private AdRequest2() {
	}

	public static int defaultCode() {
		return 1732490300;
	}

	public static int lookupCode(boolean flag, long value, String id) {
		return -590868449;
	}

}
