/*
 * Runs CacheScanManager scans on a single-thread executor and records listener calls in
 * one-element arrays, which the anonymous listeners can write while the test reads them. The first
 * test installs a package and plants a cache file for it. The second blocks the executor so two
 * scans queue up, and checks that only the later listener hears a total.
 */
package app.utilities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.scan.CacheScanManager;
import app.scan.PackageCacheInfo;
import app.scan.ScanListener;

/** The cleaner's cache scan sizes an installed app's cache folder on external storage. */
@RunWith(RobolectricTestRunner.class)
public class CacheScanTest {

    @Test
    public void scanFindsCacheFolderOfInstalledApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo other = new PackageInfo();
        other.packageName = "org.example.other";
        other.applicationInfo = new android.content.pm.ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        // Installing through the shadowed PackageManager makes the package appear among the
        // installed apps the scan walks.
        shadowOf(context.getPackageManager()).installPackage(other);

        File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/org.example.other/cache");
        cache.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "a.bin"))) {
            // 1234 zero bytes. The expected total equals exactly this, so nothing else the scan
            // visits may add size.
            out.write(new byte[1234]);
        }

        final long[] total = {-1};
        final String[] scanned = {null};
        ExecutorService executor = Executors.newSingleThreadExecutor();
        new CacheScanManager().startScan(context, executor, new ScanListener() {
            @Override public void onPackageScanned(PackageCacheInfo info) { scanned[0] = info.getPackageName(); }
            @Override public void onFileScanned(int progress, String filePath, long size) { }
            @Override public void onTotalSize(long size) { total[0] = size; }
        });
        executor.shutdown();
        // Waiting up to 20 seconds lets the scan finish off the main thread. Idling the main
        // looper then delivers any listener calls posted there.
        executor.awaitTermination(20, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1234, total[0]);
        assertEquals("org.example.other", scanned[0]);
    }

    @Test
    public void scanReplacedWhileQueuedReportsNothing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        final int[] totals = {0, 0};
        CountDownLatch busy = new CountDownLatch(1);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Holds the executor's only thread on the latch, so both scans below wait in its queue.
        executor.execute(() -> {
            try { busy.await(); } catch (InterruptedException ignored) { }
        });
        // The second start comes while the first scan still waits in the queue.
        CacheScanManager manager = new CacheScanManager();
        manager.startScan(context, executor, new ScanListener() {
            @Override public void onPackageScanned(PackageCacheInfo info) { }
            @Override public void onFileScanned(int progress, String filePath, long size) { }
            @Override public void onTotalSize(long size) { totals[0]++; }
        });
        manager.startScan(context, executor, new ScanListener() {
            @Override public void onPackageScanned(PackageCacheInfo info) { }
            @Override public void onFileScanned(int progress, String filePath, long size) { }
            @Override public void onTotalSize(long size) { totals[1]++; }
        });
        // Releasing the latch lets the queued scans run in order. The replaced first listener must
        // then see no total, and the second must see exactly one.
        busy.countDown();
        executor.shutdown();
        executor.awaitTermination(20, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, totals[0]);
        assertEquals(1, totals[1]);
    }
}
