/*
 * Single-method callback that receives one string through onText.
 */
package ad.util;

public interface TextCallback {
    void onText(String c);
}
