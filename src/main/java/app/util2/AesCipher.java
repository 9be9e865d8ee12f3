/*
 * Encrypts and decrypts strings with a key and IV passed as strings, using algorithm names taken
 * from StringDecoder. encrypt fills a random IV as long as initVector's UTF-8 bytes, prepends it
 * to the ciphertext and Base64-encodes the result. decrypt Base64-decodes the input, decrypts the
 * whole buffer with initVector's own bytes as IV and discards the first IV-length bytes of the
 * output. The one-argument overloads use the class constants and return null instead of throwing.
 */
package app.util2;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import codec.StringDecoder;

public class AesCipher {
    /**
     * Decoded once at class load; only the one-argument overloads read these.
     */
    private static final String secretKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String initVector = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String encrypt(String plainText, String secretKey, String initVector){
        try {
            // Uses the default charset, while decrypt uses UTF-8; both give the same bytes for an
            // ASCII key.
            byte[] keyBytes = secretKey.getBytes();
            checkFlag(false, -1483005217, "");
            SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Only initVector's length is used here: a 16-character ASCII value yields 16 fresh
            // random IV bytes per call, so equal plaintexts encrypt differently.
            byte[] ivBytes = new byte[initVector.getBytes(StandardCharsets.UTF_8).length];
            new SecureRandom().nextBytes(ivBytes);
            IvParameterSpec iv = new IvParameterSpec(ivBytes);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            checkFlag(true, -309683252, "");
            // The IV is prepended to the ciphertext before encoding.
            byte[] encryptedWithIV = new byte[ivBytes.length + encrypted.length];
            System.arraycopy(ivBytes, 0, encryptedWithIV, 0, ivBytes.length);
            emptyString();
            System.arraycopy(encrypted, 0, encryptedWithIV, ivBytes.length, encrypted.length);
            // With a 16-byte IV and 32 bytes of ciphertext the buffer is 48 bytes, which Base64
            // turns into 64 characters.
            byte[] encryptedBase64 = Base64.getEncoder().encode(encryptedWithIV);
            return new String(encryptedBase64, StandardCharsets.US_ASCII);
        } catch (Exception ex) {
            fillString("", 1658030747, true);
            // Any failure, such as a key of unsupported length, surfaces as an unchecked
            // RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    public static String decrypt(String encrypted, String secretKey, String initVector) {
        try {
            byte[] keyOctets = secretKey.getBytes(StandardCharsets.UTF_8);
            checkFlag(false, 46971059, "");
            SecretKeySpec skeySpec = new SecretKeySpec(keyOctets, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] ivBytes = initVector.getBytes(StandardCharsets.UTF_8);
            IvParameterSpec iv = new IvParameterSpec(ivBytes);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            markLong("");
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(encrypted));
            // The leading IV-sized block decrypts to filler and is dropped.
            int encryptedPos = decrypted.length - ivBytes.length;
            markLong("");
            // If the decrypted output is shorter than the IV the size is negative and the
            // exception is rethrown below; 20 decrypted bytes with a 16-byte IV leave 4.
            byte[] encrypted2 = new byte[encryptedPos];
            System.arraycopy(decrypted, ivBytes.length, encrypted2, 0, encryptedPos);
            return new String(encrypted2, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            checkFlag(false, -438827276, "");
            throw new RuntimeException(ex);
        }
    }

    public static String encrypt(String inputStr) {
        try {
            inputStr = encrypt(inputStr, secretKey, initVector);
        } catch (Exception e) {
            e.printStackTrace();
            // Failures are printed and reported as null, so callers must check for null rather
            // than catch.
            return null;
        }
        emptyString();
        return inputStr;
    }

    public static String decrypt(String inputStr)  {
        try {
            markLong("");
            inputStr = decrypt(inputStr, secretKey, initVector);
        } catch (Exception e) {
            e.printStackTrace();
            inputStr = null;
        }
        markLong("");
        return inputStr;
    }

    public static String emptyString() {
        return "";
    }

    public static boolean checkFlag(boolean b, int i, String s) {
        return false;
    }

    public static String fillString(String s, int i, boolean b) {
        return "";
    }
    public static long markLong(String s) {
        return -6850921702798498773L;
    }
}
