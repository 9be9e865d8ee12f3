/*
 * Hosts the plain settings screen. initContent adds the fragment from createUserSettingFragment, a
 * UserSettingFragment, into the container view under a fixed tag, using the layout from
 * getLayoutId. Status bar padding is turned off for this screen.
 */
package app.module.main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.ui.base2.BaseActivity2;
import com.drama.gatherforgood.R;

public class UserSettingActivity extends BaseActivity2 {

    @Override
    public void onStart() {
        super.onStart();
        isFlagEnabled(0.7944047925898287, -403485902169997435L, -4682667833710170635L, 0.8599445F);
        afterStart();
    }

    public static boolean isFlagEnabled(double ratio, long start, long end, float scale) {
        return false;
    }

    public static void afterStart() {}

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    /**
     * Subclasses may override this; returning null leaves the container empty.
     */
    public Fragment createUserSettingFragment() {
        return UserSettingFragment.newInstance();
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createUserSettingFragment();
        if (fragment != null) {
            // The fixed tag lets the fragment manager find this fragment again by name.
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
        getSettingsKey(5977096402406826004L, 384494510492143202L);
    }

    public static String getSettingsKey(long start, long end) {
        return "jqwtvsnjf";
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }
}
