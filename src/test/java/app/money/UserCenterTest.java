/*
 * Seeds the shared UserCenter wallet with one coin, then adds UserCenterFragment2 to a bare
 * FragmentActivity. It waits until the balance view shows "0", the reset server's value, which
 * shows the fragment replaced the seeded wallet with the loaded one. The server must also have
 * been hit on its "blank" path at least once.
 */
package app.money;

import static server.ServerAnswers.await;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.drama.gatherforgood.R;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.feed.UserCenter;
import app.home.AppContextHolder;
import app.reward3.UserCenterFragment2;
import server.AppServer;
import server.ServerAnswers;

/** M8: the user centre tab loads the wallet and shows the coin balance the server holds. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void tabShowsTheWallet() throws Exception {
        // The static application context is set before any request, as in the other request tests,
        // since a test's run order is not fixed.
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        // The server holds no coins; the wallet shown before its answer comes holds one.
        AppServer.get().reset();
        app.game.UserInfo shown = new app.game.UserInfo();
        shown.setCoin(1);
        // A balance of 1 differs from the server's 0, so the later "0" can only come from the
        // fresh answer.
        UserCenter.getInstance().updateWallet(shown);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist when the balance view
        // is looked up.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, UserCenterFragment2.newInstance()).commitNow();
        TextView coins = activity.findViewById(R.id.totalBeanTv);
        await(() -> "0".contentEquals(coins.getText()));

        assertTrue(AppServer.get().hits("blank") > 0);
    }
}
