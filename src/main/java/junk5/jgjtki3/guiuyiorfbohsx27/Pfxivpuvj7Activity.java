/*
 * Calls prepareView, which does nothing, before setting the layout. Of the five static helpers,
 * three have empty bodies and two return constants, so none holds or changes state.
 */
package junk5.jgjtki3.guiuyiorfbohsx27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Pfxivpuvj7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareView();
        setContentView(R.layout.junk5_jgjtki3_guiuyiorfbohsx27_activity_pfxivpuvj7);
    }

    public static void trackMotion(long time, double value, float scale, double offset){

    }

    public static void notifyChange(boolean flag, String name, int index, int count){

    }

    public static void prepareView(){

    }


    public static String formatSignal(double value, float scale){

        return "htiivhplth";
    }


    /**
     * A null label, or any value, scale or offset, gives the same long.
     */
    public static long sumDurations(double value, float scale, String label, double offset){

        return -299455145164039757L;
    }

}
