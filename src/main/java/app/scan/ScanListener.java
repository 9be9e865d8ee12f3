/*
 * Receives scan reports: package summaries, percent progress with running total, final total.
 */
package app.scan;

public interface ScanListener
{
        void onPackageScanned(PackageCacheInfo fileInfo);
        void onFileScanned(    int progress,String filePath , long   size);
        void onTotalSize(      long   size);
}
