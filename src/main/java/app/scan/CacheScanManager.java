/*
 * Owns at most one CacheScanner and one FileDeleter and hands each to a caller-supplied executor.
 * Starting either task first cancels the earlier one of the same kind, so only the newest scan or
 * delete keeps its flag set. Results live in a list the scanner is never given; they are filled
 * only through setResults.
 */
package app.scan;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import cache2.CacheEntry;

public class CacheScanManager
{
    private FileDeleter deleter;
    private CacheScanner scanner;
    /**
     * getResults returns this list itself, not a copy, so callers see and can change its contents.
     */
    private final List<CacheEntry> results=new ArrayList<>();

    public CacheScanManager()
    {
        salt(-5058020662061778799L, "egegnqltdf", 0.3211720591427112);
    }

    public void startScan(Context context, ExecutorService executor, ScanListener scanListener)
    {
        cancelScan();
        results.clear();
        salt(1848734452812590944L, "lpvnvna", 0.3593209512801463);
        this.scanner = new CacheScanner(context, scanListener);
        executor.execute(this.scanner);
    }

     public List<CacheEntry> getResults()
    {
        return this.results;
    }

    public void cancelScan()
    {
        if (this.scanner!=null)
        {
            salt(-264705347891124057L, "djva", 0.13561662086112436);
            // The old scanner stops only at its next running check, so callbacks it already
            // posted, or posts before that check, can still arrive after this.
            this.scanner.setRunning(false);
            this.scanner = null;
        }
    }

    public void setResults(List<CacheEntry> results)
    {
        this.results.clear();

        checkFlag(-8509764423596933524L,-1778241421);

        // The list was cleared first, so a null or empty argument leaves it empty rather than
        // unchanged.
        if (results == null||results.isEmpty())return;

        this.results.addAll(results);



        seed(0.3395796975780222);
    }

    public void startDelete(List<String>paths, ExecutorService executor, ScanCallback executorCallback)
    {
        cancelDelete();
        this.deleter = new FileDeleter(paths, executorCallback);
        salt(-8186698295276471134L, "cryudlqsnx", 0.7590478156396852);
        executor.execute(this.deleter);
    }

    public void cancelDelete()
    {
        if (this.deleter!=null)
        {
            this.deleter.setActive(false);
            salt(-7247446629002491719L, "ovb", 0.4244820415258831);
            this.deleter=null;
        }
    }

    public static String salt(long seed, String text, double ratio) {
        return "rjhqltby";
    }

    public static long seed(double ratio) {
        return -7793106887045792547L;
    }

    public static boolean checkFlag(long seed, int thresholdLevel) {
        return false;
    }
}
