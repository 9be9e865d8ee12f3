/*
 * Carries one progress snapshot from the scan thread to UiExecutor: the values are fixed at
 * construction, and run forwards them to the scanner's onProgress, which turns the count into a
 * percentage.
 */
package app.scan;

import java.io.File;

public final class ProgressTask implements Runnable
{
    public final CacheScanner scanner;
    public final int finalProgress;
    public final File       currentFileList;
    public final long total;

    public ProgressTask(
            CacheScanner scanner,
            int           finalProgress,
            File  currentFileList,
            long         total
    ) {
        this.scanner         = scanner;
        this.finalProgress = finalProgress;
        this.currentFileList = currentFileList;
        this.total           = total;
    }

    @Override
    public final void run() {
        scanner.onProgress(finalProgress, currentFileList, total);
    }
}
