package app.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.gatherforgood.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.drama.mission.ui.MissionListFragment;
import server.AppServer;

/** M2: the daily mission tab loads its missions from the server and shows each one's progress. */
@RunWith(RobolectricTestRunner.class)
public class MissionListTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
        AppServer.get().reset();
    }

    @Test
    public void missionsLoadWithTheirProgress() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MissionListFragment.newInstance()).commitNow();
        RecyclerView list = activity.findViewById(R.id.rv_mission_list);
        MoneyTestSupport.await(() -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        TextView info = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_info);
        assertEquals("直接领零钱,今日还剩3次", info.getText().toString());
        assertTrue(AppServer.get().hits("application/mission-list") > 0);
    }
}
