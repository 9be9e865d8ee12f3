package util.nativeloader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * {@link NativeLibraryLoader} loads a native library, waiting
 * while another load through this class is in progress.
 */
public class NativeLibraryLoader {
    private static AtomicBoolean loaded = new AtomicBoolean(false);

    public static synchronized void loadNativeLibrary(String libraryName) {
        // A call made while another load is running waits for it to finish. After a load returns,
        // the flag resets, so later calls load again.
        if (loaded.compareAndSet(false, true)) {
            System.loadLibrary(libraryName);
            loaded.set(false);
        }
    }
}
