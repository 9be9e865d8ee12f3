/*
 * Thin wrapper over android.util.Log. It tags each line with "FileDownloader." plus the source's
 * simple class name and formats the message with FileDownloadUtils.formatString. Every level
 * method funnels into printLog, which drops anything below WARN unless debugEnabled is set.
 */
package download.util;

import android.util.Log;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

/*
 * 简单的log
 */
public class Logger {
	private static final String LOG_PREFIX = "FileDownloader.";
	/**
	 * Global switch checked on every call. It is false by default, so info, debug and verbose
	 * output is suppressed until it is set.
	 */
	public static boolean debugEnabled;

	public static void logError(Object source, String message, Object... args) {
		logInternal(Log.ERROR, source, message, args);
	}

	private static String tagFor(Object source) {
		// A Class argument names itself, which suits static code passing Foo.class; any other
		// object uses its runtime class. A source of type Downloader gives the tag
		// "FileDownloader.Downloader". A null source throws NullPointerException.
		Class<?> clazz = (source instanceof Class) ? (Class<?>) source : source.getClass();
		return LOG_PREFIX + clazz.getSimpleName();
	}

	public static void logErrorWithThrowable(Object source, Throwable throwable, String message, Object... args) {
		printLog(Log.ERROR, source, throwable, message, args);
	}


	public static void logInfo(Object source, String message, Object... args) {
		logInternal(Log.INFO, source, message, args);
	}

	public static void logDebug(Object source, String message, Object... args) {
		logInternal(Log.DEBUG, source, message, args);
	}

	public static void logVerbose(Object source, String message, Object... args) {
		logInternal(Log.VERBOSE, source, message, args);
	}

	public static void logWarn(Object source, String message, Object... args) {
		logInternal(Log.WARN, source, message, args);
	}

	private static void logInternal(int priority, Object source, String message, Object... args) {
		printLog(priority, source, null, message, args);
	}

	private static void printLog(int priority, Object tag, Throwable throwable, String message, Object... args) {
		// ERROR and WARN always print. INFO, DEBUG and VERBOSE print only when debugEnabled is
		// true.
		if (priority < Log.WARN && !debugEnabled) {
			return;
		}
		Log.println(priority, tagFor(tag), FileDownloadUtils.formatString(message, args));
		if (throwable != null) {
			// The stack trace goes to standard error, separately from the Log line above.
			throwable.printStackTrace();
		}
	}
}
