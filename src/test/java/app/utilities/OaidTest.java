/*
 * Calls OaidLoader.init under Robolectric, where no OAID provider is present, and holds the
 * callback's results in one-element arrays.
 */
package app.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.oaid.OaidCallback;
import app.oaid.OaidLoader;

/** A device without an OAID service answers through the callback's error. */
@RunWith(RobolectricTestRunner.class)
public class OaidTest {

    @Test
    public void unsupportedDeviceReportsError() {
        final String[] oaid = {null};
        final Exception[] error = {null};
        OaidLoader.init(RuntimeEnvironment.getApplication(), new OaidCallback() {
            @Override public void onSuccess(String id) { oaid[0] = id; }
            @Override public void onError(Exception e) { error[0] = e; }
        });
        // Asserted right after init returns, with no looper idling, so the error callback must run
        // before init returns.
        assertNull(oaid[0]);
        assertEquals("Unsupported", error[0].getMessage());
    }
}
