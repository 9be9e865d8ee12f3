/*
 * Sets up the settings screen: it styles the status bar through AdSdkHelper, shows the app version
 * as text, uses the ic_launcher mipmap as the logo when a nonzero id is found, makes the back icon
 * finish the activity, and routes changes of the cb_switch checkbox to this activity.
 */
package app.core.home.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drama.gatherforgood.R;
import app.ui.ad.OrientationBaseActivity;
import app.analytics2.AdSdkHelper;
import app.util.AppUtils2;
import app.util.ResourceUtils;

import java.util.Locale;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends OrientationBaseActivity implements CompoundButton.OnCheckedChangeListener {

    public static float measureRatio(long seed, boolean first, boolean second, String tag) {
        return 0.42203552f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(6194285556898755773L, false, true, "arkdn");
        AdSdkHelper.setStatusBar(this, false, "#00000000", true);
        setContentView(R.layout.activity_qfq_settings);
        // 版本
        TextView textView = (TextView) findViewById(R.id.tv_version);
        measureRatio(-7731633646841940636L, true, true, "mybyoxuc");
        // Prefixes the version name with v under the default locale, so a version name of 1.4.2
        // shows as v1.4.2.
        textView.setText(String.format(Locale.getDefault(), "v%s", AppUtils2.getVersionName(this)));
        // logo
        int app_logo = ResourceUtils.getMipmapId(this, "ic_launcher");
        // The logo is replaced only for a nonzero id; with zero the logo view keeps whatever the
        // layout gives it.
        if (app_logo != 0) {
            ImageView logoView = findViewById(R.id.iv_logo);
            measureRatio(-1117563365998312453L, false, true, "mrscvsb");
            logoView.setImageResource(app_logo);
        }
        // 返回键
        View backImg = findViewById(R.id.iv_back);
        QfqFunctionUtil.setClickEvent(backImg, this::finish);
        measureRatio(-4767624847443021264L, true, false, "tvsbp");
        CheckBox cbSwitch = findViewById(R.id.cb_switch);
        cbSwitch.setOnCheckedChangeListener(this);
    }

    /**
     * Left empty, so toggling cb_switch changes only the box's own checked state.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}
