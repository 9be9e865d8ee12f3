package app.cache;

import java.io.File;

/**
 * Base of the cache limiters: says whether the cache, after its latest file, still stays within
 * its limit.
 */
public abstract class ToastUtils2 {

    public abstract boolean checkLimit(File latestFile, long totalSize, int fileCount);
}
