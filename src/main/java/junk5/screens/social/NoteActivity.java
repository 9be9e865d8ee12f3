/*
 * Sets a fixed layout as the screen content, then calls formatNote and drops its result.
 * formatNote touches no view, so calling it after setContentView has no visible effect.
 */
package junk5.screens.social;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class NoteActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_gnu7_ejwltkhb103_activity_uexsf5);
        formatNote(0.7185806812892458,1662521308);
    }


    public static long getNoteId(double distance) {
        return -2062041466823597011L;
    }

    public static float getNoteScore(String parentTag) {
        return 0.62549204F;
    }

    public static String getNoteTitle(int embedColor) {
        return "silgrsiuq";
    }

    /**
     * Returns the same count for any sdk value; the method reads nothing from storage or from any
     * field.
     */
    public static int getNoteCount(long sdk) {
        return 141843842;
    }

    public static String formatNote(double y, int navigationIconResId) {
        return "ryqopjr";
    }

}
