/*
 * Writes booleans, strings, longs and ints through QfqPreferencesUtil under keys the screens use,
 * then reads them back. It also checks the defaults for unset keys and that remove makes a key
 * read as unset. The last check opens the qfq_preferences SharedPreferences file directly, so the
 * util has to persist values there.
 */
package vch.qqf.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The preferences store as the screens use it: values written under a key are read back with
 * their type, unset keys give the caller's default, remove() forgets a key.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferencesStoreTest {

    @Test
    public void storesReadsDefaultsAndRemoves() {
        Context context = RuntimeEnvironment.getApplication();

        // PrivacyActivity / SplashActivity: unset flags read false, or the default given
        assertFalse(QfqPreferencesUtil.getBoolean(context, "HAS_SHOW_PRIVACY"));
        // The two-argument getBoolean read just above gives false for an unset key. This
        // three-argument form gives the default passed in instead.
        assertTrue(QfqPreferencesUtil.getBoolean(context, "is_first_show_newcomer_reward_dialog", true));
        QfqPreferencesUtil.putBoolean(context, "HAS_SHOW_PRIVACY", true);
        assertTrue(QfqPreferencesUtil.getBoolean(context, "HAS_SHOW_PRIVACY"));

        // TabManager / PermissionGuideActivity / DetailGuideActivity
        assertEquals("", QfqPreferencesUtil.getString(context, "TAB_DOT_KEY_PREFIX_home"));
        // Before this write, the two-argument getString returned an empty string, not null, for
        // the unset key.
        QfqPreferencesUtil.putString(context, "TAB_DOT_KEY_PREFIX_home", "{\"label\":\"new\"}");
        // A 13-digit value lies beyond the int range, so it checks that longs are stored and read
        // without being cut down.
        QfqPreferencesUtil.putLong(context, "daily_auto_post_permission", 1700000000000L);
        QfqPreferencesUtil.putInt(context, "SHOW_VIDEO_RING_DETAIL_GUIDE", 1);
        assertEquals("{\"label\":\"new\"}", QfqPreferencesUtil.getString(context, "TAB_DOT_KEY_PREFIX_home", ""));
        assertEquals(1700000000000L, QfqPreferencesUtil.getLong(context, "daily_auto_post_permission"));
        assertEquals(1, QfqPreferencesUtil.getInt(context, "SHOW_VIDEO_RING_DETAIL_GUIDE", 0));

        // SplashActivity: login_with_wx_once is used once, then removed
        QfqPreferencesUtil.putBoolean(context, "login_with_wx_once", true);
        QfqPreferencesUtil.remove(context, "login_with_wx_once");
        // After remove, the key reads as the default false, even though true was stored just
        // before.
        assertFalse(QfqPreferencesUtil.getBoolean(context, "login_with_wx_once"));

        // the values live in the app's preferences, not in memory of one object
        assertEquals(1700000000000L, context.getSharedPreferences("qfq_preferences", Context.MODE_PRIVATE)
                .getLong("daily_auto_post_permission", 0));
    }
}
