/*
 * True for null or zero-length text; whitespace-only text counts as non-empty.
 */
package text;

public class TextChecker {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
