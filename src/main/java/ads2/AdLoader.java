/*
 * Ad loader with separate load and show calls, each keyed by an Activity and a type string;
 * AdManager2.getBannerAd returns an instance.
 */
package ads2;

import android.app.Activity;

public interface AdLoader {

    void load(Activity activity, String loadType);

    void show(Activity activity, String showType, boolean isAutoLoadAd);

}
