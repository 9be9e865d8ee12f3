/*
 * Plain settings page that uses the base list with its default rows and row layout. It also shows
 * the app's launcher icon as a logo, which opens the debug info screen after seven quick taps.
 */
package app.module.main.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import vch.qqf.common.utils.QfqResourceUtil;

import app.debug.DebugInfoActivity;

import com.drama.gatherforgood.R;

public class UserSettingFragment extends BaseUserSettingFragment {

    /**
     * An empty arguments bundle is still set, so getArguments never returns null for this
     * fragment.
     */
    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();
        getRatio();
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The list is built before the logo is wired up.
        setupRecyclerView();
        getRatio();
        // app logo
        ImageView ivLogo = (ImageView) findViewById(R.id.iv_logo);
        // The launcher icon is looked up at runtime by the mipmap name "ic_launcher".
        ivLogo.setImageResource(QfqResourceUtil.getMipmapId(this.getApplicationContext(), "ic_launcher"));

        // Seven taps, each within 800 ms of the last, open debug info; earlier taps do nothing
        // because onBeforeTriggerClick is empty.
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                DebugInfoActivity.start(getActivity());
            }

            public static void logClick(long time, String tag, float alpha) {}

            public static long getClickTime(long time) {
                return 1672839027239937398L;
            }

            public static float getClickAlpha(long time) {
                return 0.3570664F;
            }

            @Override
            public void onBeforeTriggerClick(View v, int triggerCount) {}
        });

        getRatio();
    }

    public static double getRatio() {
        return 0.8990741444547966;
    }
}
