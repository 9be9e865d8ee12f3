/*
 * Gives the shadowed ActivityManager a device with half of its memory free and runs one boost pass
 * on a single-thread executor. The listener's callbacks are recorded in order. The test then
 * recomputes the estimate and compares it with the freed bytes read just after start.
 */
package app.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.boost.BaseCleanTask;
import app.boost.BoostManager;

/** U1 boost: a full pass reports start, result and finish; the next estimate counts it as a recent boost (5%). */
@RunWith(RobolectricTestRunner.class)
public class BoostTest {

    @Test
    public void boostPassThenEstimateDrops() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4_000_000_000L;
        memory.availMem = 2_000_000_000L;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);

        List<String> seen = new ArrayList<>();
        BoostManager boost = new BoostManager();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        boost.start(context, executor, new BaseCleanTask.CleanListener() {
            @Override public void onStart() { seen.add("start"); }
            @Override public void onProgress(String entry, long scanned, long total) { seen.add(entry); }
            @Override public void onResult() { seen.add("result"); }
            @Override public void onFinish() { seen.add("finish"); }
        });
        // Read right after start returns, while the pass may still be running on the executor.
        long before = boost.getFreedBytes();
        executor.shutdown();
        executor.awaitTermination(20, TimeUnit.SECONDS);
        // Shutting down and waiting lets the pass end, and idling delivers callbacks posted to the
        // main looper. The expected list has no onProgress entry, so this pass must report no
        // progress.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("start", "result", "finish"), seen);

        boost.computeEstimate(context);
        // The new estimate must be under a tenth of the first one. For example, with a first value
        // of 800,000,000 bytes it has to stay below 80,000,000.
        assertTrue(before > 0 && boost.getFreedBytes() * 10 < before);
    }
}
