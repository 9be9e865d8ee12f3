/*
 * Shows one fixed layout. isLoaded is called first and its result ignored; it always returns true,
 * and sampleRate returns a constant for any arguments.
 */
package junk4.rdjddj1.rtqbgynfcoa31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Glcti2Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isLoaded();

setContentView(R.layout.junk4_rdjddj1_rtqbgynfcoa31_activity_glcti2);
}
public static boolean isLoaded(){return true;}
/**
 * Neither flag, len nor offset affects the result.
 */
public static double sampleRate(boolean flag, double len, long offset, boolean flag2) {return (double)0.9152460604822601d;}
}
