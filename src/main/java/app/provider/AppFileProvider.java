/*
 * Initializes the AdManager2 singleton with the application context when this FileProvider is
 * created, then runs the standard FileProvider setup. The remaining static methods ignore their
 * arguments and either return constants or do nothing.
 */
package app.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import core.AdManager2;

public class AppFileProvider extends FileProvider {
    public static void stubFlag(boolean flag, String tag) {
    }

    public static void stubLongs(long a, double b, double c, long d) {
    }

    @Override
    public boolean onCreate() {
        getVersion(1504042801);
        AdManager2.getInstance().init((Application) getContext().getApplicationContext());
        return super.onCreate();
    }

    public static String getTag() {
        return "hqfrdahwt";
    }

    public static long getSeed(float threshold, double limit, String category) {
        return 1063769746301248516L;
    }

    public static int getVersion(int version) {
        return 1020576952;
    }
}
