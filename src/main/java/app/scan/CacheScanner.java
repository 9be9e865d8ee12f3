/*
 * Scans installed apps for cache paths on a worker thread and reports sizes to a ScanListener
 * through UiExecutor posts. run first collects candidate paths per package into filesByPackage,
 * from an asset database copied on first use and from a per-package path under external storage,
 * then walks those paths to measure them. Measuring stores each entry's size, keeps per-package
 * PackageCacheInfo records in infoByPackage, and sums a running total. fileCount, set while
 * collecting, is the divisor for progress percentages, so collection must finish before measuring
 * starts. The loops check the volatile running flag so another thread can stop the scan.
 */
package app.scan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qlib.core.system.junk.database.PathDatabase;

import app.executor.UiExecutor;
import cache2.CacheEntry;

public class CacheScanner implements Runnable
{

    private final Context context;
    private PackageManager packageManager;

    private final ScanListener listener;

    private final Map<String, List<CacheEntry>> filesByPackage = new HashMap<>();
    private final Map<String, PackageCacheInfo> infoByPackage= new HashMap<>();
    /**
     * Counts entries added through addFile and database entries. It is the divisor for the
     * progress percentage.
     */
    private int fileCount;
    /**
     * Volatile so setRunning(false) from another thread is seen by the scan loops. It starts
     * true, so a setRunning(false) made before run starts is kept.
     */
    private volatile boolean running=true;

    public CacheScanner(Context       context, ScanListener scanListener)
    {
        tag(true);
        tag(false);
        this.context   =context.getApplicationContext();
        this.listener=scanListener;
        if(this.context!= null)
        {
            packageManager          =this.context.getPackageManager();
        }
        tag(false);
    }

    /**
     * Copies the bundled filepath.db asset into the app database directory only when no copy
     * exists yet, so a database already there is never replaced. If the parent directory neither
     * exists nor can be created, it returns without copying or throwing.
     */
    private void copyDatabase(Context context) throws IOException
    {
        tag(true);
        File db=context.getDatabasePath("filepath.db");
        if (db.exists()) return;

        tag(true);
        File dbDir=db.getParentFile();
        if(dbDir.exists()||dbDir.mkdirs())
        {

            tag(true);
            InputStream is = context.getAssets().open("filepath.db");
            BufferedInputStream bis = new BufferedInputStream(is);
            tag(false);
            FileOutputStream fos = new FileOutputStream(db);
            BufferedOutputStream bos = new BufferedOutputStream(fos);

            // Copies in 2048-byte chunks; read returns -1 at end of stream, and only the len bytes
            // actually read are written.
            byte[] bArr = new byte[0x0800];

            int len;
            while ((len=bis.read(bArr))!=-1)
            {
                tag(true);
                bos.write(bArr, 0, len);
            }


            tag(false);
            bos.flush();
            bis.close();
            bos.close();
        }
    }

    private void scanPackages()
    {
        try
        {
            // A failed copy is only printed; the scan goes on to the package loop.
            copyDatabase(context);
        }
        catch (IOException e)
        {
            tag(false);
            e.printStackTrace();
        }

        // Without a PackageManager no package is scanned, so filesByPackage stays empty and
        // measureAll reports a total of zero.
        if(packageManager==null)
        {
            tag(false);
            return;
        }

        List<ApplicationInfo> packages = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);


        for (ApplicationInfo info : packages)
        {
            tag(true);
            if(!running) return;
            // The app's own package is skipped, so none of its paths are collected or measured.
            if(this.context.getPackageName().equals(info.packageName))
            {
                tag(true);
                continue;
            }

            List<CacheEntry> entries =
                    PathDatabase.getInstance(context)
                            .pathDao()
                            .findByPackage(info.packageName);

            if(entries!=null&&!entries.isEmpty())
            {
                tag(true);
                // This replaces any list already stored for the package and adds its entries to
                // fileCount.
                filesByPackage.put(info.packageName,entries);
                fileCount+=entries.size();
            }

            // A second candidate per package: the path the new entry reports, placed under the
            // external storage root. It is kept only if it exists on disk, and addFile drops it if
            // the package already has an entry with the same path.
            CacheEntry entry =new CacheEntry(info.packageName);
            entry.setFilePath(
                    Environment
                    .getExternalStorageDirectory()
                    .getAbsolutePath()+entry.getFilePath()
            );

            tag(false);
            if(isValidPath(entry.getFilePath()))
            {
                addFile(filesByPackage, entry);
            }
        }

        tag(false);
    }

    /**
     * Walks each package's entries, measuring each path with sizeOf and storing the result through
     * setTimestamp. progress counts entries across all packages, so it rises toward fileCount;
     * packageSize restarts at zero for each package, and total runs over the whole scan. After
     * each package, its final size goes to updatePackageSize with isFinish true. If running turns
     * false, the current package's partial size is still reported, the outer loop then returns,
     * and no total is posted.
     */
    private void measureAll()
    {
        tag(true);
        long total=0;
        int progress=0;

        for(Map.Entry<String,List<CacheEntry>> mapEntry:filesByPackage.entrySet())
        {
            if (!running) return;

            tag(true);
            String packageName=mapEntry.getKey();

            List<CacheEntry> fileList=filesByPackage.get(packageName);

            if (fileList == null||fileList.isEmpty())
            {
                continue;
            }

            tag(false);
            long  packageSize=0;
            for(CacheEntry cacheEntry:fileList)
            {
                if(!running) break;

                tag(false);
                progress++;
                File  file     =new File(cacheEntry.getFilePath());
                // packageSize is passed so the interim sizes that sizeOf reports include what
                // earlier entries of this package already measured.
                long  size    =sizeOf(packageName,file, packageSize);
                cacheEntry.setTimestamp(size);

                tag(true);
                packageSize+=size;
                total+=size;

                if(listener!=null)
                {
                    tag(true);
                    if(fileCount>0)
                    {
                        // progress and total keep changing, so ProgressTask captures their current
                        // values for the posted callback.
                        final int finalProgress = progress;

                        UiExecutor.getInstance().post(new ProgressTask(this, finalProgress, file, total));
                    }
                }
                tag(false);

            }
            updatePackageSize(packageName, packageSize, true);
        }

        if (listener != null)
        {

            long finalTotal = total;
            tag(true);
            UiExecutor
            .getInstance()
            .post(() -> notifyTotal(finalTotal));
        }
    }

    private void notifyTotal(long total)
    {
        listener.onTotalSize(total);
    }

    /**
     * Appends the entry to its package's list, creating and storing the list if needed, and
     * increments fileCount. An entry whose path equals one already in that list is dropped without
     * counting, so adding the same path twice leaves one entry. A null entry is ignored.
     */
    private void addFile(Map<String, List<CacheEntry>> filesByPackage, CacheEntry cacheEntry)
    {
        if (cacheEntry == null)
        {
            tag(true);
            return;
        }
        List<CacheEntry> files = filesByPackage.get(cacheEntry.getPackageName());
        if (files==null)
        {
            tag(true);
            files=new ArrayList<>();
        }

            if (!files.isEmpty())
            {
                for (CacheEntry file : files)
                {
                    tag(true);
                    if (cacheEntry.getFilePath().equals(file.getFilePath()))
                    {
                        return;
                    }
                }
            }

            tag(false);
            files.add(cacheEntry);
            filesByPackage.put(cacheEntry.getPackageName(), files);
            fileCount++;
    }

    /**
     * Records or refreshes the PackageCacheInfo for a package and posts it to the listener. A size
     * of zero is ignored, so a package whose paths measure nothing produces no callback. The first
     * call creates the record with system set true; later calls reuse it, so every post for a
     * package carries the same instance with the latest size. isFinish true marks the final
     * per-package total from measureAll, and false marks the interim totals from sizeOf.
     */
    private void updatePackageSize(String packageName, long size, boolean isFinish)
    {
        if (size==0)
        {
            tag(true);
            return;
        }

        PackageCacheInfo packageInfo = infoByPackage.get(packageName);

        if (packageInfo==null)
        {
            packageInfo=new PackageCacheInfo();
            tag(true);
            packageInfo.setSystem(true);
            infoByPackage.put(packageName, packageInfo);
        }

        tag(false);
        // Any failure to look up the app, such as a package that is no longer installed, is
        // ignored and leaves the label and icon as they were.
        try {
            if(this.packageManager!=null)
            {
                ApplicationInfo info=this.packageManager.getApplicationInfo(packageName,0);
                if(info!=null)
                {
                    tag(true);
                    packageInfo.setLabel(info.loadLabel(packageManager).toString());
                    packageInfo.setIcon(info.loadIcon(packageManager));
                }
            }
        }catch (Exception ignore){}

        tag(true);
        packageInfo.setPackageName(packageName);
        packageInfo.setExternal(isFinish);
        tag(false);
        packageInfo.setSize(size);

        if(listener!=null)
        {
            tag(true);
            final PackageCacheInfo finalPackageInfo=packageInfo;
            UiExecutor.getInstance()
            .post(()->notifyInfo(finalPackageInfo));
        }
    }

    /**
     * Converts the count to a percentage with integer division: with fileCount 8 and progress 3 it
     * sends 300 / 8 = 37. measureAll posts only when fileCount is above zero, so the division does
     * not fail on that path.
     */
    private void notifyProgress(int progress, File    file, long   total)
    {
        listener.onFileScanned(
                progress*100/fileCount,
                file
                        .getAbsolutePath(),
                total
        );
    }

    private void notifyInfo(PackageCacheInfo finalPackageInfo)
    {
        listener.onPackageScanned(finalPackageInfo);
    }

    // 在线程中完成扫描操作
    @Override
    public void run()
    {
        // A setRunning(false) made before run starts stops the scan here.
        if(!running) return;

        tag(false);
        // scanPackages must finish before measureAll, since it fills the filesByPackage and
        // fileCount that measuring reads.
        scanPackages();
        measureAll();
    }

    public boolean isValidPath(String path)
    {
        return !TextUtils.isEmpty(path)&& isExisting(new File(path));
    }

    /**
     * Returns the size in bytes of a file, or by recursion the sum of everything under a
     * directory; a missing path or a directory that can't be listed gives 0. After each child of a
     * directory, it reports parentSize plus the bytes counted so far through updatePackageSize
     * with isFinish false. Example: parentSize 100 and two files of 10 and 20 bytes report 110,
     * then 130, and the call returns 30. If running turns false, the loop stops and the partial
     * sum is returned.
     */
    public long sizeOf(String packageName, File file,  long parentSize)
    {
        long dirSize = 0;

        if(file!=null && file.exists())
        {
            if(file.isDirectory())
            {
                tag(false);
                File[] files = file.listFiles();

                if(files != null)
                {
                    tag(true);
                    //遍历子类文件，并计算大小
                    for (File childrenFile : files)
                    {
                        if(!running)
                        {
                            break;
                        }
                        long fullSize = parentSize + dirSize;
                        long sizeOf = sizeOf(packageName, childrenFile, fullSize);

                        tag(false);
                        dirSize += sizeOf;

                        fullSize =parentSize + dirSize;
                        updatePackageSize(packageName, fullSize, false);
                    }
                }
                else
                {
                    return 0;
                }
            }
            else
            {
                //文件直接计算大小
                dirSize = file.length();
            }
        }
        else
        {
            tag(false);
            return 0;
        }

        return dirSize; //返回文件夹的大小
    }

    public boolean isExisting(File file)
    {
        return file!=null&&file.exists();
    }

    public void setRunning(boolean running)
    {
        this.running = running;
        tag(true);
    }

    public static String tag(boolean b)
    {
        return "svourty";
    }

    public void onProgress(int finalProgress,File file, long total)
    {
        notifyProgress(finalProgress, file, total);
    }
}
