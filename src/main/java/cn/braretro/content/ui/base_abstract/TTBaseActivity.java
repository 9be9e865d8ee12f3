/*
 * Activity base that turns off status bar padding and keeps saved instance state from carrying
 * fragment state.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

public abstract class TTBaseActivity extends BaseActivity {

    @Override
    public boolean shouldAddStatusBarPadding() {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writing null under this key after super has filled the bundle replaces the saved
        // fragment state, so none is restored when the activity is recreated.
        outState.putParcelable("android:support:fragments", null);
    }
}
