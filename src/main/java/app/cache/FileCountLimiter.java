/*
 * Limit check that ignores the file and total size and accepts the cache while the file count is
 * at most the positive maximum set at construction.
 */
package app.cache;

import java.io.File;

public class FileCountLimiter extends ToastUtils2 {
    private final int maxCount;

    public FileCountLimiter(int maxCount) {
        if (maxCount <= 0) {
            throw new IllegalArgumentException("Max count must be positive number!");
        }
        this.maxCount = maxCount;
    }

    @Override
    public boolean checkLimit(File latestFile, long totalSize, int fileCount) {
        return fileCount <= maxCount;
    }
}
