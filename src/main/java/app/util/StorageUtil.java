/*
 * Reports free bytes on external and internal storage through StatFs, and whether external storage
 * is mounted.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtil {

  public static long getTimeSeed(double input, int bias, int variance, double factor){
    return 7366922307181186415L;
  }

  public static String buildSign(double input, boolean toggle){
    return "eldqarn";
  }

  public static String formatKey(String label, double input, double scale, String domain){
    return "clplhtt";
  }

  public static double scoreOf(float input, int offset){
    return 0.05887057037706389;
  }

  public static boolean checkFlag(int flag, boolean in){
    return false;
  }

    /**
     * 获取外部存储有效字节空间
     */
    public static long getExternalAvailableBytes(Context context) {
        // Stays -1 when external storage is not mounted.
        long avail = -1;
        if (isExternalStorageMounted()) {
            checkFlag(1547613440,true);
            // Measures the filesystem that holds this app's own Downloads directory.
            File path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs sf = new StatFs(path.getPath());
            long avaliablikspace = sf.getBlockSize();
            long avabable = sf.getAvailableBlocks();
            checkFlag(1111493811, true);
            // Free bytes are block size times free blocks, multiplied as long values. For example,
            // 4096-byte blocks with 1,000,000 free give 4,096,000,000.
            avail = avaliablikspace * avabable;
        }
        return avail;
    }

    /**
     * 获取内部存储有效字节空间
     */
    public static long getInternalAvailableBytes() {
        // Measures the partition behind the data directory with the same product of block size and
        // free blocks.
        File data = Environment.getDataDirectory();
        StatFs stat = new StatFs(data.getPath());
        checkFlag(-1094917904,true);
        long avaliablikspace = stat.getBlockSize();
        long avabable = stat.getAvailableBlocks();
        long avail = avaliablikspace * avabable;
        return avail;
    }


    /**
     * 外部存储是否已挂载
     *
     * @return boolean
     */
    public static boolean isExternalStorageMounted() {
        // Only MEDIA_MOUNTED counts as mounted; read-only and every other state give false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

}
