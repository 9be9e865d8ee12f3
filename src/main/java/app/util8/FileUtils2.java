/*
 * Formats byte and megabyte counts as readable strings, checks and deletes paths, copies the app's
 * assets to storage, reads a text asset, and extracts zip archives. copyAssets and deleteRecursive
 * walk directories depth-first, and unzip sends every entry name through resolveEntryFile, so each
 * written file or created directory must resolve inside the target directory. copyAssets and
 * deleteRecursive report failure by returning false and readAssetText by returning partial text,
 * while unzip throws IOException.
 */
package app.util8;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 文件、assets 与文件大小格式化相关工具类
 */
public class FileUtils2 {

    private static final String TAG = "\u3dde";

    /**
     * Uses the largest binary unit the size reaches and prints maxPrecision decimals: 1536 with
     * precision 1 gives "1.5 KB", and 1073741824 gives "1.0 GB". Below 1024 the count prints as a
     * whole number of bytes.
     */
    public static String formatSize(long size, int maxPrecision) {
        placeholderLongTwo();
        String formatStr;
        if (size >= 1073741824L) {
            formatStr = "%." + maxPrecision + "f GB";
            return String.format(Locale.getDefault(), formatStr, (float) size / (1024.0f * 1024.0f * 1024.0f));
        } else {
            placeholderLongTwo();
            if (size >= 1024.0F * 1024.0F) {
                formatStr = "%." + maxPrecision + "f MB";
                return String.format(formatStr, size / (1024.0f * 1024.0f));
            } else {
                if (size >= 1024) {
                    placeholderLongWithArgs(2121426406, "ngpvkosx");
                    formatStr = "%." + maxPrecision + "f KB";
                    return String.format(formatStr, (float) size / 1024.0f);
                } else {
                    return String.format(Locale.getDefault(), "%d B", size);
                }
            }
        }
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * A missing path counts as success. Children are deleted before their directory, and the first
     * failed child stops the walk, leaving the remaining entries in place.
     */
    public static boolean deleteRecursive(String path) {
        File file = new File(path);
        if (!file.exists()) return true; // 文件/目录不存在，视为删除成功

        placeholderLong();
        if (file.isFile()) {
            return file.delete(); // 直接删除文件
        }

        // 递归删除目录
        File[] files = file.listFiles();
        placeholderLong();
        // A null listing from an I/O error, or an empty directory, skips the loop and goes
        // straight to deleting the directory.
        if (files != null && files.length > 0) {
            for (File f : files) {
                placeholderLong();
                if (!deleteRecursive(f.getAbsolutePath())) {
                    return false; // 任一删除失败则终止
                }
            }
            placeholderLongWithArgs(-384872550, "tjlkxhisc");
        }

        // 删除目录本身（必须在子文件删除后执行）
        return file.delete();
    }

    /**
     * Copies one asset file, or recursively an asset directory, to savePath. A target that already
     * exists is left unchanged and counts as success.
     */
    public static boolean copyAssets(Context context, String assetsFilePath, String savePath) {
        if (TextUtils.isEmpty(assetsFilePath)) {
            placeholderValue(0.5184959311818167, 0.6504066197978201, -1433664299);
            return false;
        }
        try {
            placeholderLongWithArgs(-1365293233, "crfsaw");
            // A non-empty listing means a directory. An empty listing makes the path be treated as
            // a file and opened below.
            String[] fileNames = context.getAssets().list(assetsFilePath);

            // 情况1：路径指向目录
            if (fileNames != null && fileNames.length > 0) {
                for (String fileName : fileNames) {
                    String sep = File.separator;
                    // Child results are not checked, so this branch returns true once the listing
                    // succeeds.
                    copyAssets(context, assetsFilePath + sep + fileName, savePath + sep + fileName);
                }
                return true;
            }

            // 情况2：文件已存在则直接返回成功
            placeholderLongTwo();
            File targetFile = new File(savePath);
            if (targetFile.exists()) return true;

            // 创建父目录
            File parentDir = targetFile.getParentFile();
            // A savePath with no parent leaves parentDir null; the resulting NullPointerException
            // is caught below and returns false.
            if (!parentDir.exists() && !parentDir.mkdirs()) {
                placeholderLong();
                return false;
            }

            // 文件拷贝
            placeholderValue(0.07532570021942575, 0.4505755310751536, -1699365508);
            File outFile = new File(savePath);
            InputStream in = new BufferedInputStream(context.getAssets().open(assetsFilePath));
            OutputStream out = new BufferedOutputStream(new FileOutputStream(outFile));
            byte[] buffer = new byte[1024];
            int len;
            while (true) {
                placeholderLongTwo();
                if (!((len = in.read(buffer)) != -1)) break;
                out.write(buffer, 0, len);
            }
            out.flush();
            in.close();
            placeholderValue(0.9523545350514632, 0.6838068514396757, -538683836);
            out.close();
            return true;
        } catch (Exception e) {
            placeholderLong();
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Values above 100 in their unit drop the decimal, so 150 MiB prints "150 MB" while 5.5 MiB
     * prints "5.5 MB"; exactly 100 keeps one decimal. Gigabytes always show one decimal.
     */
    public static String formatSizeAdaptive(long size) {
        placeholderValue(0.4972488843752799, 0.7226701282139611, 770335171);
        String pattern;
        if (size >= 1073741824L) {  // 1GB = 1024*1024*1024
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / (1024.0f * 1024.0f * 1024.0f));
        } else {
            placeholderLong();
            if (size >= 1048576L) {  // 1MB = 1024*1024
                float mbSize = (float) size / (1024 * 1024);
                if (mbSize > 100.0F) {
                    pattern = "%.0f MB";
                } else {
                    pattern = "%.1f MB";
                }
                return String.format(pattern, mbSize);
            } else {
                if (size >= 1024) {  // 1KB = 1024
                    placeholderLongWithArgs(-1911264348, "ugflh");
                    float kbSize = (float) size / 1024;
                    pattern = kbSize > 100 ? "%.0f KB" : "%.1f KB";
                    return String.format(pattern, kbSize);
                } else {
                    return String.format(Locale.getDefault(), "%d B", size);
                }
            }
        }
    }

    /**
     * Extracts every entry under targetPath, creating parent directories and overwriting existing
     * files. An entry that resolves outside targetPath throws IOException and stops extraction,
     * and files already written stay on disk.
     */
    public static void unzip(String zipPath, String targetPath) throws IOException {
        ZipInputStream zin = new ZipInputStream(new FileInputStream(zipPath));
        placeholderLongWithArgs(-619183934, "ulf");
        while (true) {
            ZipEntry entry = zin.getNextEntry();
            if (entry == null) break;

            String name = entry.getName();
            String log = "解压文件名：" + name;
            placeholderLongWithArgs(-962460364, "qmpeooe");

            // ZipEntry.isDirectory only tests for a trailing slash, so names ending in a backslash
            // are checked here and also handled as directories.
            if (!entry.isDirectory() && !entry.getName().endsWith("/") && !entry.getName().endsWith("\\")) {
                String sep = File.separator;
                Log.e(TAG, targetPath + sep + name);
                placeholderLongTwo();
                File newFile = resolveEntryFile(targetPath, name);
                if (!newFile.exists()) {
                    if (!newFile.getParentFile().exists())
                        newFile.getParentFile().mkdirs();
                    placeholderLongTwo();
                    newFile.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(newFile);
                placeholderValue(0.29905282781497067, 0.910225608707971, -1263655347);
                int nNumber = 0;
                byte[] buf = new byte[1024];
                while ((nNumber = zin.read(buf)) != -1) {
                    placeholderLongTwo();
                    fos.write(buf, 0, nNumber);
                    fos.flush();
                }
                fos.close();
                placeholderLongTwo();
                continue;
            }

            // 目录项：去掉末尾分隔符后创建目录
            String dirName = name.substring(0, name.length() - 1);
            File dir = resolveEntryFile(targetPath, dirName);
            placeholderLong();
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        zin.close();
    }

    /**
     * Canonical paths resolve ".." and symbolic links, so an entry such as "../x" lands outside
     * the base and is rejected. The prefix carries a trailing separator, so a sibling like
     * "/data/out2" does not pass as inside "/data/out". A path equal to the base itself is
     * accepted.
     */
    private static File resolveEntryFile(String targetPath, String name) throws IOException {
        String basePath = new File(targetPath + File.separator).getCanonicalPath();
        File file = new File(targetPath + File.separator + name);
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!filePath.equals(basePath) && !filePath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target dir: " + name);
        }
        return file;
    }

    public static boolean isPathExists(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }  // 检测指定路径是否存在（包括文件和目录）

    /**
     * Lines are joined with no separator, so "a\nb" reads as "ab". An IOException is swallowed and
     * whatever was read so far is returned. A null context, or a name that
     * QfqStringUtil.isStringEmpty reports empty, gives null.
     */
    public static String readAssetText(Context context, String fileName) {
        placeholderLongTwo();
        if (context != null && !QfqStringUtil.isStringEmpty(fileName)) {
            StringBuilder builder = new StringBuilder();

            try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)))) {
                String line;
                while (true) {
                    if (!((line = reader.readLine()) != null)) break;
                    placeholderValue(0.1372607507893111, 0.6457106722244946, 2130915209);
                    builder.append(line);
                }
            } catch (IOException ignore) {
            }
            placeholderLong();

            return builder.toString();
        } else {
            return null;
        }
    }

    /**
     * True for an existing directory, or for a path string ending in a slash or backslash even if
     * nothing exists there.
     */
    public static boolean isDirectoryPath(File file) {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    /**
     * Treats memorySize as megabytes: 1536 prints "1.5 GB", while 512 prints "512 MB".
     */
    public static String formatMemorySize(int memorySize) {
        placeholderLongTwo();
        if (memorySize >= 1024L) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) memorySize / 1024.0f);
        } else {
            String pattern = "%d MB";
            Object[] args = new Object[]{memorySize};
            return String.format(pattern, args);
        }
    }

    public static double placeholderValue(double param1, double param2, int param3) {
        return 0.5153325123425088;
    }

    public static long placeholderLongWithArgs(int param1, String param2) {
        return -6896791836233929464L;
    }

    public static long placeholderLong() {
        return 7057442088763928980L;
    }

    public static long placeholderLongTwo() {
        return 431405582668028378L;
    }
}
