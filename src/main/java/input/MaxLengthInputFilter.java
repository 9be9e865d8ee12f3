/*
 * Keeps LengthFilter's cutting rule and adds a short toast whenever an edit is trimmed or
 * rejected.
 */
package input;

import android.content.Context;
import android.text.InputFilter;
import android.widget.Toast;

/** Caps an input at maxLength characters and tells the user when more was typed. */
public class MaxLengthInputFilter extends InputFilter.LengthFilter {
    private final int maxLength;
    private final Context context;

    public MaxLengthInputFilter(int maxLength, Context context) {
        super(maxLength);
        this.maxLength = maxLength;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
        // LengthFilter returns null when the edit fits unchanged. Otherwise it returns the trimmed
        // text, or an empty string when nothing fits, so a non-null result means input was cut.
        // Example: with maxLength 10, 8 characters present and 5 pasted, the result is the first 2
        // and the toast shows.
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        if (result != null && context != null) {
            // The toast names the limit. A null context skips the toast but still applies the cut.
            Toast.makeText(context, "最多输入" + maxLength + "个字", Toast.LENGTH_SHORT).show();
        }
        return result;
    }
}
