/*
 * Hosts the wallet variant of the settings screen in the same way, adding WalletFragment into the
 * container. It uses its own layout, a dark back icon and a theme color of 0.
 */
package app.module.main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.ui.base2.BaseActivity2;
import com.drama.gatherforgood.R;

public class UserSettingActivityV2 extends BaseActivity2 {

    /**
     * Factory hook; a null result skips adding any fragment.
     */
    public Fragment createUserSettingFragment() {
        return WalletFragment.newInstance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createUserSettingFragment();
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
        afterContentAdded();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return R.mipmap.default_btn_back_dark;
    }

    public static int getStyleCode(boolean enabled, long start, float scale, long end) {
        return 1983786701;
    }

    public static void afterContentAdded() {}
}
