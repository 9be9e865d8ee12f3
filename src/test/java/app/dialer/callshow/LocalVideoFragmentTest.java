package app.dialer.callshow;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialer.callshow.label.LocalVideoFragment;
import cn.app_dialer.library.R;

/** C4: without video permission the local-video page shows its own permission prompt instead of the list. */
@RunWith(RobolectricTestRunner.class)
public class LocalVideoFragmentTest {

    @Test
    public void withoutPermissionThePromptReplacesTheList() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LocalVideoFragment fragment = LocalVideoFragment.newInstance(1);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        View root = fragment.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_get_permission).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.recyclerView).getVisibility());
        assertEquals(activity.getString(R.string.pub_call_show_storage_permission),
                ((TextView) root.findViewById(R.id.tv_tips)).getText().toString());
    }
}
