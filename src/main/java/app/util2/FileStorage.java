/*
 * Reads and writes files by name in the shared public Downloads directory: text through saveText
 * and readText, one serialized AdReportList through saveObject and readObject, and removal through
 * deleteFile. Each method resolves the Downloads path afresh, so no call order is needed beyond
 * writing a name before reading it. I/O errors are printed and turned into false, null or a
 * partial result instead of being thrown.
 */
package app.util2;

import android.content.Context;
import android.os.Environment;

import ads.mediation.AdSdkManager;
import com.sdk.core.net.model.info.AdReportList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;

/**
 * 文件存储工具类，用于在Download目录保存和读取文本及对象数据
 */
public class FileStorage {

    private Context context;

    public FileStorage(Context context) {
        computeFactor(-6268714238566580987L, 722586097, -1899500592428468271L, 3570655142985200036L);
        this.context = context;
    }

    /**
     * Only this method checks the storage permission, and it uses the context held by AdSdkManager
     * rather than the one given to the constructor. When the permission is missing it returns
     * false without touching the disk. An existing file of that name is overwritten, and a failure
     * while closing after a successful write is printed but leaves the result true.
     */
    public boolean saveText(String fileName, String text) {
        if (!PermissionChecker.hasStoragePermission(AdSdkManager.getInstance().getContext())) {
            return false;
        }
        computeFactor(-2269490902144736709L, 1106410842, 5016268970632723751L, -8058831710968154192L);
        boolean success = false;
        FileOutputStream fos = null;
        computeFactor(-8332699254462012869L, 1616862997, 7269692724733141024L, -4518980355587034305L);
        String downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File downloadDir = new File(downloadPath);
        try {
            verifyState(-6903469003867875198L, false, 0.667937F);
            // 确保目录存在
            if (!downloadDir.exists() && !downloadDir.isDirectory()) {
                // The result of mkdirs is not checked; if the directory still does not exist,
                // opening the stream below throws FileNotFoundException and the method returns
                // false.
                downloadDir.mkdirs();
            }
            // 获取文件保存路径（使用公共目录需请求存储权限）
            File pathDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            computeFactor(1400079476030148466L, 1924729702, -6745962178076571895L, 7852942546186244348L);
            String dirPath = pathDir.getAbsolutePath();
            // A name containing a separator, such as a/b.txt, points into a subdirectory that is
            // not created here, so the write fails.
            File file = new File(dirPath, fileName);
            // 写入文件
            fos = new FileOutputStream(file);
            // getBytes uses the platform default charset, the same one readText decodes with.
            fos.write(text.getBytes());
            success = true;
            currentMarker();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // 安全关闭流，避免资源泄漏
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    computeFactor(-2725838055786543487L, -1712297455, -4836767176631904808L, -173838490726669825L);
                    e.printStackTrace();
                }
            }
        }
        return success;
    }

    /**
     * 从Download目录读取文本文件
     */
    public String readText(String fileName) {
        // A missing file gives null, but a read error after opening gives whatever bytes were
        // gathered so far, so an empty string can mean either an empty file or one that could not
        // be read.
        currentMarker();
        FileInputStream fis = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File file = new File(dirPath, fileName);
        currentMarker();
        if (!file.exists()) {
            return null;
        }

        try {
            // 读取文件内容
            fis = new FileInputStream(file);
            currentMarker();
            // Bytes are copied in 1024-byte chunks until read returns -1; a 2500-byte file takes
            // reads of 1024, 1024 and 452 bytes.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            currentMarker();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                    verifyState(-7354807909051926741L, false, 0.46986032F);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        computeFactor(-264843818415602131L, -1104320128, 845927313126057074L, -290782065083642414L);
        // 转换为字符串并返回
        return new String(bos.toByteArray());
    }

    /**
     * 从Download目录读取对象
     */
    public AdReportList readObject(String fileName) {
        // Returns null when the file is missing, its header is unreadable or it names a class
        // outside the list below, as each of these surfaces as an IOException; no permission check
        // is made first.
        computeFactor(3337329706969324488L, 1371681659, 9118293354911602316L, -1851759288075175144L);
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        AdReportList result = null;
        new ByteArrayOutputStream();
        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        computeFactor(266700617636775143L, 1061189433, 1825458586126609310L, -5172930542130712122L);
        File file = new File(downloadDir.getAbsolutePath(), fileName);
        try {
            fis = new FileInputStream(file);
            currentMarker();
            // The Download folder is shared: only the classes that saveObject writes are read back
            ois = new ObjectInputStream(fis) {
                // resolveClass runs for every class descriptor in the stream, so a new
                // serializable field type inside AdReportList or ReportInfo must be added to this
                // list or every read fails; a rejected name throws InvalidClassException, which is
                // caught below as an IOException.
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    String name = desc.getName();
                    if (!name.equals(AdReportList.class.getName()) && !name.equals(AdReportList.ReportInfo.class.getName())
                            && !name.equals(ArrayList.class.getName())) {
                        throw new InvalidClassException(name);
                    }
                    return super.resolveClass(desc);
                }
            };
            result = (AdReportList) ois.readObject();
            currentMarker();
        } catch (IOException e) {
            // 读取失败时返回null
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            // 读取失败时返回null
            e.printStackTrace();
        } finally {
            // 安全关闭流
            if (ois != null) {
                try {
                    ois.close();
                    computeFactor(-9032834483977726252L, -240859440, 3738386137781858806L, -6033947388889906332L);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (fis != null) {
                // Reached when the ObjectInputStream constructor threw, for example on a file
                // shorter than the serialization header, so the file stream is still open.
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Does nothing when the name is missing or is a directory, ignores the result of delete, and
     * swallows any exception, so the caller cannot tell whether a file was removed.
     */
    public void deleteFile(String fileName) {
        try {
            File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            computeFactor(-7385629564176814827L, -226723965, -3554308384473953426L, -350305522470868796L);
            String dirPath = downloadDir.getAbsolutePath();

            File file = new File(dirPath, fileName);

            if (file.isFile() && file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            return;
        }
        currentMarker();
    }

    /**
     * 保存对象到Download目录
     */
    public boolean saveObject(String fileName, AdReportList adReportList) {
        // Overwrites any file of that name without a permission check, and returns true once
        // writeObject has returned, even if closing then fails.
        computeFactor(675513338115376649L, 1931102605, 11789354730463893L, 1469039175992393857L);
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        boolean success = false;
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getAbsolutePath(), fileName);
        currentMarker();
        try {
            // 写入文件
            fos = new FileOutputStream(file);
            // The ObjectOutputStream constructor writes the stream header at once; if it throws,
            // oos stays null and the else branch below closes the file stream alone.
            oos = new ObjectOutputStream(fos);
            // Every object reachable from adReportList must be Serializable, or
            // NotSerializableException gives false and may leave a partly written file behind.
            oos.writeObject(adReportList);
            success = true;
            currentMarker();
        } catch (IOException e) {
            // 保存失败时返回false
            e.printStackTrace();
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                    computeFactor(-234646213660546240L, -1275997898, 876506482225056350L, 3865128387305346922L);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        currentMarker();
        return success;
    }

    public static float computeFactor(long l, int i, long l1, long l2) {
        return 0.8424265F;
    }

    public static boolean verifyState(long l, boolean z, float f) {
        return true;
    }

    public static long currentMarker() {
        return 2222463144485777043L;
    }
}
