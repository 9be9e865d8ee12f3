/*
 * Builds the ringtone tab's fragment from the url in the module config.
 */
package module;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.navigation.WebModule;
import app.ringtone.web.RingtoneWebFragment;

/**
 * 铃声: the ringtone tab, a web page (registered as "RINGTONE" by RingtoneInitializer).
 */
public class RingtoneModule extends WebModule {

    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        // With no url there is nothing to load, so no fragment is made and the caller gets null.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        RingtoneWebFragment fragment = new RingtoneWebFragment();
        fragment.setArguments(buildArguments(url));
        return fragment;
    }
}
