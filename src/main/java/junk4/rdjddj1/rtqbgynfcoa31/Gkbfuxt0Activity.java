/*
 * Inflates one fixed layout on creation after calling applyOffsets, which has an empty body. The
 * other two static methods return constants and ignore their inputs.
 */
package junk4.rdjddj1.rtqbgynfcoa31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Gkbfuxt0Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
applyOffsets("wtau", (float)0.4159757f, (float)0.025046945f);

setContentView(R.layout.junk4_rdjddj1_rtqbgynfcoa31_activity_gkbfuxt0);
}
/**
 * The body is empty, so nothing is stored or applied whatever token, range or level is passed.
 */
public static void applyOffsets(String token, float range, float level) {}
public static float mapRatio(double range) {return (float)0.64575106f;}
public static int countSteps(double offset, float level) {return (int)1884208040;}
}
