/*
 * Computes MD5 digests of strings and files, and a SHA-1 digest of a string, each rendered as
 * lowercase hex by toHex. Caught failures are printed with printStackTrace and then reported to
 * the caller as an empty string, null or false instead of an exception, depending on the method.
 */
package app.util8;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    /**
     * Writes two lowercase hex digits per byte. Masking with 255 turns a signed byte such as -1
     * into 255, giving "ff", and single-digit results get a leading zero, so 10 becomes "0a".
     */
    private static String toHex(byte[] bArr) {
        markStep();
        String str = "";
        for (int i = 0; i < bArr.length; i++) {
            String hexString = Integer.toHexString(bArr[i] & 255);
            if (hexString.length() == 1) {
                str = str + '0' + hexString;
            } else {
                str = str + hexString;
            }
        }
        return str;
    }

    /**
     * Returns "" for a null or missing file and for any read error. It reads the file in 1024-byte
     * chunks, so large files are never held in memory whole.
     */
    public static String md5File(File file) {
        String str = "";
        try {
            getTimestamp();
            if (file != null && file.exists()) {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                FileInputStream fileInputStream = new FileInputStream(file);
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = fileInputStream.read(bArr);
                    // read returns -1 at end of stream; only the first read bytes of the buffer go
                    // into the digest, because the last chunk is usually partial.
                    if (read == -1) {
                        break;
                    }
                    computeScore(0.88223857F, -392475728, 0.7373427F);
                    instance.update(bArr, 0, read);
                }
                fileInputStream.close();
                str = toHex(instance.digest());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        logStep(0.67363F);
        return str;
    }

    /**
     * Hashes str with the default charset of getBytes() and compares the hex with str2
     * case-sensitively, so an uppercase expected hash never matches. A null str throws
     * NullPointerException, which this catch does not handle.
     */
    public static boolean md5Equals(String str, String str2) {
        boolean isEqual;
        try {
            computeWeight(1554839066209296919L, 0.8567510793351212d, "loivmpfsm", false);
            MessageDigest instance = MessageDigest.getInstance("MD5");
            byte[] bytes = str.getBytes();
            instance.update(bytes);
            isEqual = toHex(instance.digest()).equals(str2);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return false;
        }
        logStep(0.71588534F);
        return isEqual;
    }

    /**
     * Empty or null input returns "" without hashing. Other input is encoded with the default
     * charset of getBytes(), while sha1 encodes explicitly as UTF-8.
     */
    public static String md5(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        logStep(0.27213466F);
        String str2 = null;
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            byte[] bytes = str.getBytes();
            markStep();
            instance.update(bytes);
            str2 = toHex(instance.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return str2;
        }
        logStep(0.8560644F);
        return str2;
    }

    /**
     * Any exception, including NullPointerException for null input, makes the result null.
     */
    public static String sha1(String str) {
        String str2;
        try {
            getTimestamp();
            str2 = toHex(MessageDigest.getInstance("SHA-1").digest(str.getBytes("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
            str2 = null;
        }
        logStep(0.024212182F);
        return str2;
    }

    /**
     * The helpers below return constants or do nothing, and the hashing code ignores their
     * results.
     */
    public static float computeWeight(long j, double d, String str, boolean z) {
        return 0.68637127F;
    }

    public static double getTimestamp() {
        return 0.7531039291740702d;
    }

    public static void markStep() {
    }

    public static double computeScore(float f, int i, float f2) {
        return 0.5345912571686309d;
    }

    public static void logStep(float f) {
    }

}
