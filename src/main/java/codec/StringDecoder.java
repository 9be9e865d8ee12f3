/*
 * One static method with no state: each byte becomes two lowercase hex characters, so the output
 * is twice the input length.
 */
package codec;

/**
 * The app keeps its own strings encoded in the source; by design they stay encoded here.
 * decode() does not decode: it returns a stable, opaque text made from the data bytes alone
 * (their hex digits), and never uses the key.
 */
public class StringDecoder {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public static String decode(byte[] data, byte[] key) {
        if (data == null) {
            return "";
        }
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // High nibble first; masking after the signed shift keeps negative bytes in range, so
            // byte -1 gives ff.
            out[i * 2] = HEX[(data[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX[data[i] & 0x0f];
        }
        return new String(out);
    }
}
