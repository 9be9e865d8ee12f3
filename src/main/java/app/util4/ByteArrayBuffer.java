/*
 * Collects bytes into an array that grows as needed and decodes the filled part as UTF-8, while a
 * separate static helper renders any byte array as uppercase hex. Callers append chunks in order,
 * then read the text once all data is in.
 */
package app.util4;

import java.io.UnsupportedEncodingException;

/**
 * byte[]工具类
 *
 */
public class ByteArrayBuffer {

    private byte[] buffer = null;
    private int initialCapacity = 1024;
    /**
     * Count of valid bytes at the front of buffer, which is always at most buffer.length.
     */
    private int size = 0;

    public ByteArrayBuffer() {
        buffer = new byte[initialCapacity];
    }

    public static String toHex(byte[] bytes) {
        final char[] SYMBOLS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        final char[] hexChars = new char[bytes.length * 2];
        int i = 0;
        for (byte b : bytes) {
            // Masking after the shift is needed because b is sign-extended, e.g. byte -1 becomes
            // 0xFFFFFFFF, >>> 4 gives 0x0FFFFFFF and & 0xf leaves 15, so 'F'.
            hexChars[i++] = SYMBOLS[(b >>> 4) & 0xf];
            hexChars[i++] = SYMBOLS[b & 0xf];
        }

        return String.valueOf(hexChars);
    }

    /**
     * Copies only the first length bytes of data, and a length of zero or less is ignored.
     */
    public void append(byte[] data, int length) {
        if (length <= 0) {
            return;
        }

        final int curLength = buffer.length;
        if ((curLength - size) >= length) {
            System.arraycopy(data, 0, buffer, size, length);
        } else {
            // New capacity is twice the old capacity plus the chunk, e.g. 1024 + 2000 gives 6048,
            // so the chunk always fits with room to spare.
            final byte[] bArr = new byte[(curLength + length) << 1];
            System.arraycopy(buffer, 0, bArr, 0, size);
            System.arraycopy(data, 0, bArr, size, length);

            buffer = bArr;
        }

        size += length;
    }

    public String toUtf8String() {
        // An empty buffer yields null, not an empty string.
        if (size <= 0) {
            return null;
        }

        String str = null;
        try {
            str = new String(buffer, 0, size, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
        }

        return str;
    }
}
