/*
 * Decodes Base64 text to bytes; malformed input makes android.util.Base64 throw
 * IllegalArgumentException.
 */
package vch.qqf.common.utils;

import android.util.Base64;

/**
 * Plain Base64 (android.util.Base64, default flags).
 */
public class Base64Utils {

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
