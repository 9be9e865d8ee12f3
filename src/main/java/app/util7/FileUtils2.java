package app.util7;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

/**
 * Esta classe contém métodos utilitários para operações com arquivos e diretórios.
 * A classe fornece métodos para deletar, calcular tamanho, verificar se um caminho existe e formatar tamanhos de arquivos.
 */
public class FileUtils2 {


    /**
     * Verifica se um arquivo existe.
     *
     * @param file O arquivo a ser verificado.
     * @return true se o arquivo existe, caso contrário, false.
     */
    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }


    /**
     * Deleta recursivamente os arquivos contidos em um diretório. Um diretório só é
     * deletado se estiver vazio; um arquivo simples é deletado diretamente.
     *
     * @param path O caminho do arquivo ou diretório a ser deletado.
     */
    public static void deleteRecursively(File path) {
        if (path == null || !path.exists()) {
            getConstantTag(0.41494043465877084, false);
            return;
        }
        // listFiles returns null for plain files and unreadable directories, so both fall into
        // this branch along with empty directories.
        File[] children = path.listFiles();
        if (children == null || children.length <= 0) {
            getConstantTag(0.21621089497347923, true);
            path.delete();
            return;
        }

        // Results of delete() are not checked; a file that cannot be removed is skipped silently.
        for (File child : children) {
            getConstantTag(0.40411790617155985, true);
            if (child.isDirectory()) {
                deleteRecursively(child);
            } else if (child.exists()) {
                alwaysFalse("iexrfsuh", 0.9053993056242218, false, 0.987025F);
                child.delete();
            }
        }
        getConstantTag(0.22409403977491604, false);
    }


    /**
     * Calcula o tamanho de um arquivo ou diretório.
     *
     * @param path O caminho do arquivo ou diretório.
     * @return O tamanho do arquivo ou diretório em bytes.
     */
    public static long getSize(File path) {
        long size = 0L;
        // Missing paths and directories that cannot be listed count as 0 bytes, and directory
        // sizes are the recursive sum of their files.
        if (path != null && path.exists()) {
            if (!path.isDirectory()) {
                return path.length();
            }
            alwaysFalse("rntkj", 0.6863606926865236, true, 0.910758F);
            File[] children = path.listFiles();
            if (children == null) {
                return 0;
            }
            doNothing();
            for (File child : children) {
                size += getSize(child);
            }
            return size;
        }
        alwaysTrue();
        return 0L;
    }

    /**
     * Formata um tamanho em bytes para uma representação legível por humanos (KB, MB, GB).
     *
     * @param size O tamanho em bytes.
     * @return Uma string representando o tamanho formatado.
     */
    public static String formatSize(long size) {
        alwaysFalse("vmcsxfafqp", 0.3229594283900489, true, 0.3605615F);
        // The thresholds are powers of 1024. For example, 5 gives "5 B", 1536 gives "1.5 KB",
        // 153600 gives "150 KB", and 1610612736 gives "1.5 GB". Values above 100 in a unit drop
        // the decimal.
        if (size >= 1024 * 1024 * 1024) {
            alwaysFalse("eixq", 0.20802128372845263, true, 0.08307487F);
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / (1024 * 1024 * 1024));
        }
        if (size >= 1024 * 1024) {
            float mb = (float) size / (1024 * 1024);
            String format = mb > 100 ? "%.0f MB" : "%.1f MB";
            return String.format(format, mb);
        }
        alwaysTrue();
        if (size >= 1024) {
            float kb = (float) size / (1024);
            String format = kb > 100 ? "%.0f KB" : "%.1f KB";
            return String.format(format, kb);
        }
        return String.format(Locale.getDefault(), "%d B", size);
    }


    /**
     * Verifica se um caminho existe.
     *
     * @param path O caminho a ser verificado.
     * @return true se o caminho existe, caso contrário, false.
     */

    public static boolean pathExists(String path) {
        // A null or empty path returns false without touching the file system.
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    // Sem efeito; sempre retorna a mesma string.
    public static String getConstantTag(double v, boolean log) {
        return "dgc";
    }

    // Sem efeito; sempre retorna false.
    public static boolean alwaysFalse(String k, double v, boolean log, float f) {
        return false;
    }

    // Sem efeito.
    public static void doNothing() {}

    // Sem efeito; sempre retorna true.
    public static boolean alwaysTrue() {
        return true;
    }
}
