/*
 * Shows a single layout after onCreate calls measureWeight. None of the five static helpers keeps
 * state: reset has an empty body, and measureWeight, computeTotal, buildLabel and buildKey each
 * return a fixed value, so buildKey gives the same string for any index and any text, even null
 * text.
 */
package junk4.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class WeightActivity extends Activity {
    public static float measureWeight(double amount, long seed, boolean flag, int count) {
        return 0.17499965F;
    }

    public static void reset() {
    }

    public static long computeTotal(double first, float ratio, double second, boolean flag) {
        return -8183690173857844769L;
    }

    public static String buildLabel(boolean flag, double amount) {
        return "lbhwesaor";
    }

    public static String buildKey(int index, String text) {
        return "fptd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(0.860824212919059, -5216517266745040958L, true, 655087910);
        setContentView(R.layout.junk4_ksm5_dopcou74_activity_lkpxa8);
    }
}
