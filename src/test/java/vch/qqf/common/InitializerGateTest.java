/*
 * A test initializer records each of its callbacks into the static calls list, and the test checks
 * their order against the privacy gate in QfqBaseInitializer. The gate's state is a static
 * privacyConfirmed flag, which the test forces to false by reflection before creating the first
 * initializer. notifyPrivacyConfirm then releases the held initializers and stores the agreement
 * in preferences.
 */
package vch.qqf.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The library initializers (androidx.startup) do nothing until the privacy policy is agreed;
 * PrivacyActivity's notifyPrivacyConfirm releases each once, and the stored agreement releases
 * those created afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class InitializerGateTest {

    /**
     * Static, so the nested initializer can record into it without a test reference; it is cleared
     * at the start of the test.
     */
    static final List<String> calls = new ArrayList<>();

    public static class LibInitializer extends QfqBaseInitializer<Void> {
        private final String name;

        LibInitializer(String name) {
            this.name = name;
        }

        @Override
        public void onPrivacyConfirm() {
            calls.add(name + ":privacy");
        }

        @Override
        public void onQfqSdkInitSuccess(QfqSdkInfo info) {
            // If the SDK callback brings a null info, the assertion fails inside the callback
            // itself.
            assertNotNull(info);
            calls.add(name + ":sdk");
        }
    }

    @Test
    public void heldUntilPrivacyConfirmedThenReleasedOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        calls.clear();
        // a fresh install: an earlier test in this JVM may have agreed already
        Field confirmed = QfqBaseInitializer.class.getDeclaredField("privacyConfirmed");
        confirmed.setAccessible(true);
        // The target is null because the field is static.
        confirmed.setBoolean(null, false);

        new LibInitializer("dialer").create(context);
        ShadowLooper.idleMainLooper();
        // Even after the main looper is idled, nothing has run, so create alone holds the
        // initializer while the flag is false.
        assertTrue(calls.isEmpty());

        QfqBaseInitializer.notifyPrivacyConfirm();
        ShadowLooper.idleMainLooper();
        // For one initializer, the privacy callback comes before the SDK callback.
        assertEquals(List.of("dialer:privacy", "dialer:sdk"), calls);
        assertTrue(QfqPreferencesUtil.getBoolean(context, "qfq_privacy_confirmed"));

        // a second confirmation starts nothing again; a later initializer starts right away
        QfqBaseInitializer.notifyPrivacyConfirm();
        new LibInitializer("content").create(context);
        ShadowLooper.idleMainLooper();
        // The list grows only by the new initializer's two entries, so the repeated confirmation
        // ran nothing more for dialer.
        assertEquals(List.of("dialer:privacy", "dialer:sdk", "content:privacy", "content:sdk"), calls);
    }
}
