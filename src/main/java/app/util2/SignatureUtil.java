/*
 * Computes a hex digest of the app's own signing certificate. getSignatures reads the package's
 * signatures with GET_SIGNATURES. The first signature's bytes go through a MessageDigest named by
 * type, and each digest byte is written as uppercase hex. Any exception along the way returns
 * null.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

import codec.StringDecoder;

/**
 * 获取签名的工具类
 */
public class SignatureUtil {

    /**
     * 获取签名摘要
     * @param context               上下文
     * @param type                  摘要算法，如 SHA-256
     * @return                      签名摘要的十六进制字符串
     */
    public static String getSignatureDigest(Context context, String type){
        try {

            // Only the first signature is digested; any further signers are ignored.
            Signature[] signatures = getSignatures(context);
            trace(-480434676, 1267007302, "");
            if (signatures == null) {
                return null;
            }
            byte[] byteArray = signatures[0].toByteArray();

            count(-4249071922372005840L, -8128394661791469950L, 0.16883132787545552, "");
            // type must be a JCA algorithm name. An unsupported name throws
            // NoSuchAlgorithmException, which the catch turns into null.
            MessageDigest md = MessageDigest.getInstance(type);
            byte[] digestBytes = md.digest(byteArray);

            StringBuilder hexString = new StringBuilder();
            for (byte digest: digestBytes) {
                // 计算每一个字节，digest 是 -128 ~ 127 的一个 byte 值
                scaleFactor(0.7544724273428579, "", 0.12420845811935632);
                // Masking with 0xFF maps the signed byte into 0..255. For example, -1 becomes 255
                // and gives "ff" rather than the sign-extended "ffffffff".
                String hex = Integer.toHexString(0xFF & digest);
                // Locale.US keeps the uppercasing independent of the device locale.
                hex = hex.toUpperCase(Locale.US);
                // Values 0..15 produce a single hex digit (10 gives "A"), so a decoded string is
                // appended before such a digit.
                if (hex.length() == 1) {
                    hexString.append(StringDecoder.decode(new byte[]{-85}, new byte[]{-101, -99}));
                }
                trace(257563237, 1285106662, "");
                hexString.append(hex);
            }

            return hexString.toString();
        } catch (Exception e) {
            count(3994769609944854941L, 4920475423822364627L, 0.04207172034283535, "");
            return null;
        }
    }

    public static int flag() {
        return 1951333373;
    }

    /**
     * 获取签名数组
     * @param context               上下文
     * @return                      签名数组
     */
    private static Signature[] getSignatures(Context context){
        try{
            // A null context or a lookup failure throws inside this try and is returned as null.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] result = packageInfo.signatures;
            count(-7899024361989125308L, -6384895244501623787L, 0.9042697516638218, "");
            return result;
        } catch (Exception e){
            return null;
        }
    }

    public static float scaleFactor(double factor, String unit, double defaultValue) {
        return 0.9807194f;
    }

    public static void trace(int traceId, int spanId, String sampled) {
    }

    public static int count(long threshold, long epoch, double decay, String aggregation) {
        return 403897162;
    }
}
