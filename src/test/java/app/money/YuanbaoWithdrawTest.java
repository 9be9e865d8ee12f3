/*
 * Robolectric tests that drive the yuanbao withdraw screens against a local AppServer and read its
 * per-endpoint hit counts to tell whether a request went out. The server is started and reset once
 * for the class, so every test begins from the default empty balance unless it changes server
 * fields itself. Each test waits for a button to get its click listener before clicking it.
 */
package app.money;

import static server.ServerAnswers.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import java.lang.reflect.Field;

import com.drama.gatherforgood.R;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.drama.selection.ui.YuanbaoBalanceView;
import app.drama.withdraw.YuanbaoWithdrawDialog;
import app.wallet.EventBus;
import server.AppServer;
import server.ServerAnswers;

/**
 * M3: the yuanbao balance widget shows the balance and opens the yuanbao withdraw; asking for
 * 100 yuan with an empty balance is stopped by the balance check before the server is asked;
 * with 250 yuan and WeChat bound, 100 yuan is withdrawn and 150 yuan stay.
 */
@RunWith(RobolectricTestRunner.class)
public class YuanbaoWithdrawTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
        AppServer.get().reset();
    }

    @Test
    public void widgetOpensTheWithdrawWhichChecksTheBalance() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        YuanbaoBalanceView widget = new YuanbaoBalanceView(activity);
        activity.setContentView(widget);
        View action = widget.findViewById(R.id.btn_action);
        // The listener is awaited rather than assumed, because a click on a button that has no
        // listener yet would do nothing.
        await(action::hasOnClickListeners);
        assertEquals(View.VISIBLE, widget.getVisibility());
        action.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(YuanbaoWithdrawDialog.class.getName(), opened.getComponent().getClassName());

        YuanbaoWithdrawDialog dialog = Robolectric.buildActivity(YuanbaoWithdrawDialog.class, opened).setup().get();
        View submit = dialog.findViewById(R.id.btn_positive);
        await(submit::hasOnClickListeners);
        // With the reset server the balance shows "0", so the 100-yuan choice below has to fail
        // the balance check.
        assertEquals("0", ((TextView) dialog.findViewById(R.id.tv_yuanbao)).getText().toString());
        ((RadioButton) dialog.findViewById(R.id.rb_100)).setChecked(true);
        submit.performClick();

        assertEquals("元宝余额不足,赶紧去看剧挣元宝吧", ShadowToast.getTextOfLatestToast());
        // Zero hits shows the balance check stopped the withdraw before any request was sent.
        assertEquals(0, AppServer.get().hits("yuanbao/withdraw"));
    }

    @Test
    public void withdrawTakesTheChosenAmount() throws Exception {
        try {
            // 2500000 yuanbao stands for 250 yuan, so 100 yuan is 1000000 yuanbao, and 2500000 -
            // 1000000 leaves the 1500000 asserted below.
            serverHolds("yuanbao", 2500000);
            serverHolds("wechatBound", true);
            YuanbaoWithdrawDialog dialog = Robolectric.buildActivity(YuanbaoWithdrawDialog.class).setup().get();
            View submit = dialog.findViewById(R.id.btn_positive);
            await(submit::hasOnClickListeners);
            ((RadioButton) dialog.findViewById(R.id.rb_100)).setChecked(true);
            submit.performClick();
            await(dialog::isFinishing);
            // The account updates asynchronously, so the test first waits for any change from the
            // start value and only then checks the exact amount.
            await(() -> EventBus.getInstance().getAccount().yuanbao != 2500000);
            assertEquals(1500000, EventBus.getInstance().getAccount().yuanbao);
        } finally {
            // The reset puts back the empty balance and the unbound WeChat, so later tests start
            // from the default state.
            AppServer.get().reset();
        }
    }

    /**
     * Sets a private server field by name; the write is made while holding the server object's
     * monitor, so it cannot interleave with any code synchronized on that same instance.
     */
    private static void serverHolds(String name, Object value) throws Exception {
        Field field = AppServer.class.getDeclaredField(name);
        field.setAccessible(true);
        synchronized (AppServer.get()) {
            field.set(AppServer.get(), value);
        }
    }
}
