/*
 * Checks the update dialog built from an UpdateInfo on a fresh activity, reading its views by id
 * after show. The must flag picks the mode: 1 is forced and 0 is optional. The last test feeds the
 * reply parser a JSON object that has only status and msg.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.drama.gatherforgood.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.client.core.api.model.update.UpdateInfo;
import app.client.core.api.model.update.UpdateInfoParser;

/**
 * The update dialog: a forced update offers no way out but the upgrade, an optional one closes
 * on cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    /**
     * Builds a real activity through its whole start so the dialog has a window to attach to. Only
     * must differs between the tests, and the content string is what the forced test expects back
     * in messageTv.
     */
    private static UpdateDialog show(int must) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateInfo info = new UpdateInfo();
        info.setVersion("9.9.9");
        info.setContent("新版本说明");
        info.setApk("http://127.0.0.1/app.apk");
        info.setMust(must);
        UpdateDialog dialog = new UpdateDialog(activity, info);
        dialog.show();
        return dialog;
    }

    @Test
    public void forcedUpdateHidesCancel() {
        UpdateDialog dialog = show(1);
        assertEquals(View.GONE, dialog.findViewById(R.id.negativeButton).getVisibility());
        assertEquals("新版本说明", ((TextView) dialog.findViewById(R.id.messageTv)).getText().toString());
        ((Button) dialog.findViewById(R.id.positiveButton)).performClick();
        // After the upgrade click the dialog is still showing and the positive button carries the
        // expected download label, so a forced dialog does not close on its own button.
        assertTrue(dialog.isShowing());
        assertEquals("正在下载更新...", ((Button) dialog.findViewById(R.id.positiveButton)).getText().toString());
    }

    @Test
    public void optionalUpdateClosesOnCancel() {
        UpdateDialog dialog = show(0);
        // Confirms that show made this dialog the one the shadow tracks as latest, before the
        // cancel click.
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
        dialog.findViewById(R.id.negativeButton).performClick();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void replyWithoutExtParsesToNoUpdate() throws Exception {
        UpdateInfoParser parser = new UpdateInfoParser();
        parser.jsonObjToJavaBean(new JSONObject("{\"status\":1,\"msg\":\"error\"}"));
        assertNull(parser.getModel());
    }
}
