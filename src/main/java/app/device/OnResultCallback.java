/*
 * Static file helpers that share no state and can be called in any order. One reads an asset into
 * a string, one deletes sibling files that share a name stem, and one makes sure a file exists.
 * The asset reader gets its AssetManager from the app context through Utils.getApp().
 */
package app.device;

import android.content.res.AssetManager;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class OnResultCallback {

    public static final String TAG = "lhbukdei0";

    /**
     * Returns null for an empty name. Otherwise the asset's lines are joined with their line
     * breaks dropped, so "a\nb" reads as "ab". A read failure is swallowed and yields whatever was
     * read before it, possibly "".
     */
    public static String readAssetText(String fileName) {
        String content = null;
        if (!QfqStringUtil.isStringEmpty(fileName)) {
            StringBuilder sb = new StringBuilder();
            try {
                AssetManager assetManager = Utils.getApp().getAssets();
                try (BufferedReader br = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
                String line = "";
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                }
            } catch (IOException e) {
            }
            content = sb.toString();
        }
        return content;
    }

    // Deletes every file in the same folder whose name contains this file's name up to its last '-'
    public static void deleteSimilarFiles(String filePath) {
        if (!QfqStringUtil.isStringEmpty(filePath)) {
            File currentFile = new File(filePath);
            String fileName = currentFile.getName();
            if (!QfqStringUtil.isStringEmpty(fileName)) {
                // The stem keeps everything before the last '-', so "song-2.mp3" gives "song";
                // with no '-' the whole name is the stem. Matching uses contains, so "mysong.mp3"
                // and the given file itself are deleted too.
                int index = fileName.lastIndexOf("-");
                if (index != -1){
                    fileName = fileName.substring(0, index);
                }
                String folder = currentFile.getParent();
                if (!QfqStringUtil.isStringEmpty(folder)) {
                    File folderFile = new File(folder);
                    if (folderFile.isDirectory()) {
                        File[] files = folderFile.listFiles();
                        if (files != null && files.length > 0) {
                            for (File file : files) {
                                if (file != null && file.isFile()) {
                                    if (!QfqStringUtil.isStringEmpty(file.getName()) && file.getName().contains(fileName)) {
                                        file.delete();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates an empty file when none exists. A failure, such as a missing parent folder, is only
     * printed and the File is still returned, so callers cannot assume it exists.
     */
    public static File ensureFile(String string) {
        File file = new File(string);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }
}
