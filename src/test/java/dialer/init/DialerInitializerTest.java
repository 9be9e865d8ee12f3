/*
 * Calls the dialer initializer's create once on the Robolectric application, then reads the static
 * module map to check which module class each navigation name now maps to, and that the dialer
 * module's page is a TabbedShowFragment.
 */
package dialer.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dialer.guide.ui.TabbedShowFragment;
import app.dialer.module.DialerModule;
import app.dialer.module.VerifyFragmentModule;
import app.dialer.module.VirtualCallingModule;
import vch.qqf.common.module.IQfqModule;

/** C1: the start-up initializer registers the dialer modules; the dialer tab is the tabbed show list. */
@RunWith(RobolectricTestRunner.class)
public class DialerInitializerTest {

    @Test
    public void createRegistersTheDialerTabAndItsSiblings() throws Exception {
        // No looper is idled after this, so the map entries checked below have to be in place as
        // soon as create returns.
        new DialerInitializer().create(RuntimeEnvironment.getApplication());

        // Two names, DIALER and native_dialer_show, both map to the same DialerModule class.
        assertEquals(DialerModule.class, IQfqModule.moduleMap.get("DIALER"));
        assertEquals(DialerModule.class, IQfqModule.moduleMap.get("native_dialer_show"));
        assertEquals(VerifyFragmentModule.class, IQfqModule.moduleMap.get("QFQ_FLASH_RING"));
        assertEquals(VirtualCallingModule.class, IQfqModule.moduleMap.get("VIRTUAL_CALLING_BELL"));
        // createFragment is called on a new module that was never given a config, so this checks
        // the fragment type alone.
        assertTrue(new DialerModule().createFragment() instanceof TabbedShowFragment);
    }
}
