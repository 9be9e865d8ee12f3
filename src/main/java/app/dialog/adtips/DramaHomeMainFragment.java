/*
 * Reuses the behaviour of DramaHomeFragment and only supplies a different layout. newHomeInstance
 * creates it with an empty argument bundle.
 */
package app.dialog.adtips;

import android.os.Bundle;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import com.drama.gatherforgood.R;

public class DramaHomeMainFragment extends DramaHomeFragment {
    public static DramaHomeMainFragment newHomeInstance() {
        Bundle args = new Bundle();
        logHomeVisit();
        DramaHomeMainFragment fragment = new DramaHomeMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void logHomeVisit() {
    }

    public static String getHomeKey(float f) {
        return "hgumyxo";
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home;
    }

}
