/*
 * Each test puts a user into UserCenter, builds WithdrawTabsDialog, waits for the three amounts
 * from the server, and presses the positive button with the default selection. Only the user
 * differs between the tests. The first is a bound account (wechat = 1) with no coins, the second
 * is the same account with a 3000-coin wallet, and the third is a fresh UserInfo with no binding.
 * The server is reset before every test, so each Withdraw/Withdraw hit count belongs to that test
 * alone.
 */
package app.money;

import static server.ServerAnswers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.drama.gatherforgood.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.drama.withdraw.WithdrawTabsDialog;
import app.feed.UserCenter;
import app.feed.UserInfo;
import server.AppServer;
import server.ServerAnswers;

/**
 * M3: the coin withdraw page lists the amounts from the server; with WeChat already bound, a
 * request for more coins than the balance is stopped by the balance check and never reaches the
 * server, one within the balance and the daily limit goes to it; without a bound account the
 * WeChat authorisation (unauthorised here) stops it too.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinWithdrawTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
    }

    @Before
    public void resetServer() {
        AppServer.get().reset();
    }

    @Test
    public void withdrawAboveTheBalanceIsRefused() throws Exception {
        UserInfo user = new UserInfo();
        // wechat = 1 marks the account bound, so the press goes on to the balance check.
        user.wechat = 1;
        UserCenter.getInstance().setUserInfo(user);
        WithdrawTabsDialog dialog = Robolectric.buildActivity(WithdrawTabsDialog.class).setup().get();
        RecyclerView amounts = dialog.findViewById(R.id.recyclerView);
        await(() -> amounts.getAdapter().getItemCount() == 3);

        // Pressed without choosing, so the default amount is checked against a balance of zero.
        dialog.findViewById(R.id.btn_positive).performClick();

        assertEquals("您的金币余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppServer.get().hits("Withdraw/Withdraw"));
    }

    @Test
    public void withdrawWithinTheBalanceAndLimitGoesToTheServer() throws Exception {
        UserInfo user = new UserInfo();
        user.wechat = 1;
        UserCenter.getInstance().setUserInfo(user);
        // The wallet is an app.game.UserInfo, a different type from the app.feed.UserInfo set
        // above.
        app.game.UserInfo wallet = new app.game.UserInfo();
        try {
            WithdrawTabsDialog dialog = Robolectric.buildActivity(WithdrawTabsDialog.class).setup().get();
            RecyclerView amounts = dialog.findViewById(R.id.recyclerView);
            await(() -> amounts.getAdapter().getItemCount() == 3);
            // The wallet as a server answer's ext brings it: enough for the first amount (3000).
            wallet.setCoin(3000);
            UserCenter.getInstance().updateWallet(wallet);

            dialog.findViewById(R.id.btn_positive).performClick();
            // The withdraw request is sent asynchronously, so its hit count is polled instead of
            // read right after the click.
            await(() -> AppServer.get().hits("Withdraw/Withdraw") == 1);
        } finally {
            // Puts the UserCenter wallet back to 0 even if the test fails, since UserCenter is a
            // singleton that later tests read.
            wallet.setCoin(0);
            UserCenter.getInstance().updateWallet(wallet);
        }
    }

    @Test
    public void withdrawWithoutABoundAccountStopsAtTheAuthorisation() throws Exception {
        // A fresh UserInfo leaves wechat at its default, so the account counts as unbound.
        UserCenter.getInstance().setUserInfo(new UserInfo());
        WithdrawTabsDialog dialog = Robolectric.buildActivity(WithdrawTabsDialog.class).setup().get();
        RecyclerView amounts = dialog.findViewById(R.id.recyclerView);
        await(() -> amounts.getAdapter().getItemCount() == 3);

        dialog.findViewById(R.id.btn_positive).performClick();
        // Waits for any toast, which here comes from the failed authorisation.
        await(() -> ShadowToast.shownToastCount() > 0);

        // Only requires that the toast is not the balance message; the authorisation's exact text
        // is not pinned.
        assertNotEquals("您的金币余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppServer.get().hits("Withdraw/Withdraw"));
    }
}
