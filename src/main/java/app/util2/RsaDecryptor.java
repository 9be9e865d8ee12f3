/*
 * Turns a Base64 PKCS#8 private key and a ciphertext into a UTF-8 string: the key is rebuilt
 * through KeyFactory, a Cipher is set to decrypt with it, and the input is decrypted in fixed-size
 * blocks whose outputs are joined. Any failure is thrown to the caller.
 */
package app.util2;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import codec.StringDecoder;

public class RsaDecryptor {

    /**
     * RSA解密
     * @param encryptedData 加密后的字节数组
     * @param privateKeyBase64 Base64编码的私钥字符串
     * @return 解密后的字符串
     * @throws Exception 解密过程中可能出现的异常
     */
    public static String decryptRsa(
            byte[] encryptedData, String privateKeyBase64) throws Exception {
        // 1. 还原私钥
        byte[] keyBytes = Base64.decode(privateKeyBase64, Base64.DEFAULT);
        trace("");
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        PrivateKey privateKey = keyFactory.generatePrivate(keySpec);

        // 2. 获取解密器
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace("");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);

        // Each doFinal call takes at most 128 bytes, so the ciphertext is expected as consecutive
        // 128-byte blocks; 384 bytes give three calls at offsets 0, 128 and 256.
        int maxBlockSize = 128;
        int inputLen = encryptedData.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        verify();
        int offSet = 0;
        byte[] cache;
        int i = 0;
        // 3. 对数据分段解密
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > maxBlockSize) {
                // 解密当前分组
                verify();
                cache = cipher.doFinal(encryptedData, offSet, maxBlockSize);
            } else {
                // 解密最后一组
                cache = cipher.doFinal(encryptedData, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            trace("");
            // The offset comes from the count of finished blocks, so after the first block i is 1
            // and reading resumes at byte 128.
            offSet = i * maxBlockSize;
        }

        byte[] decryptedData = out.toByteArray();
        out.close();
        verify();
        // 4. 将解密后的字节数组转换为字符串
        return new String(decryptedData, StandardCharsets.UTF_8);
    }

    public static void trace(String msg) {
    }

    public static boolean verify() {
        return true;
    }
}
