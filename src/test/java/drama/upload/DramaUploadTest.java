/*
 * Drives the drama upload screens end to end against the local server started by AppServer. The
 * first test checks that the gate activity refuses every upload button. The others open the three
 * source screens directly, with the extras the gate would pass. Each taps search to fill the
 * RecyclerView, lays the list out to read the first row, then taps insert and checks the server's
 * catalogue or its hit count. The ServerAnswers rule keeps each test open until its requests have
 * answered, and the After hook resets the server between tests.
 */
package drama.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ServerAnswers.awaitAdvancing;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.Utils;
import com.drama.gatherforgood.R;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import ads.content.ContentSdkInitializer;
import callback.InitCallback;
import cn.braretro.content.sdk.QfqCsjContentInitializer;
import server.AppServer;
import vch.qqf.common.QfqBaseInitializer;
import server.ServerAnswers;

/**
 * D15: the upload tool's code gate refuses a code that doesn't match; behind it, each source's
 * screen (opened with the intent the gate builds) lists a catalogue page and inserts its dramas
 * into the server's catalogue.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaUploadTest {
    /**
     * Wraps each test so that it cannot end while an ApiClient request is still unanswered; see
     * ServerAnswers.answered.
     */
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    private final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void forgetUploads() {
        // Runs after every test, whether it passed or failed, so the server state changed by one
        // test's uploads is reset before the next.
        AppServer.get().reset();
    }

    @Test
    public void gateRefusesACodeThatDoesNotMatch() throws Exception {
        AppServer.start();
        Utils.init(app);
        UploadMainActivity main = Robolectric.buildActivity(UploadMainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.et_validate)).setText("123456");
        ((EditText) main.findViewById(R.id.et_cdp_app_id)).setText("1");
        // The app id field is filled too, which leaves the code as the only input expected to
        // fail. Each of the three buttons must refuse on its own.
        for (int button : new int[]{R.id.btn_upload_cdp, R.id.btn_upload_csj, R.id.btn_upload_ks}) {
            main.findViewById(button).performClick();
            assertEquals("校验错误", ShadowToast.getTextOfLatestToast());
            // getNextStartedActivity removes the intent it returns, so a null here means that this
            // click started nothing.
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void csjScreenListsAPageInsertsItAndSavesIt() throws Exception {
        // start returns the server's base URL, which catalogue later joins with a query path.
        String base = AppServer.start();
        Utils.init(app);
        MMKV.initialize(app);
        // the manifest's startup entry, then the privacy consent, which starts the content SDK
        AppInitializer.getInstance(app).initializeComponent(QfqCsjContentInitializer.class);
        QfqBaseInitializer.notifyPrivacyConfirm();
        // Runs the work the privacy release posted to the main thread, so the content SDK's start
        // is under way before the callback is registered.
        shadowOf(Looper.getMainLooper()).idle();
        boolean[] started = new boolean[1];
        // The callback sets a one-element array because the anonymous class needs an effectively
        // final reference. onError does nothing, so a failed start shows up as awaitAdvancing's 20
        // s wait ending in "no answer".
        ContentSdkInitializer.getInstance().registerCallback(app, new InitCallback() {
            @Override
            public void onSuccess() {
                started[0] = true;
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        awaitAdvancing(() -> started[0]);

        // The gate's intent is built by hand: this source gets only code 123456 and no appId
        // extra.
        ActivityController<DramaUploadActivity> controller = Robolectric.buildActivity(DramaUploadActivity.class,
                new Intent(app, DramaUploadActivity.class).putExtra("code", "123456")).setup();
        DramaUploadActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.rv_drama_list);
        screen.findViewById(R.id.btn_search).performClick();
        // awaitAdvancing also moves the main looper's clock, so answers delivered after a delay
        // still arrive.
        awaitAdvancing(() -> list.getAdapter().getItemCount() > 0);
        String title = showFirstRow(list);
        // The description must begin with the row count; for example, 20 rows give 共20条数据.
        assertTrue(((TextView) screen.findViewById(R.id.tv_desc)).getText().toString().startsWith("共" + list.getAdapter().getItemCount() + "条数据"));

        insertAll(screen, list);
        // Searches the server's catalogue over HTTP for the first row's title, URL-encoded as
        // UTF-8; the answer must contain that title.
        assertTrue(catalogue(base, "playlet/to-search?title=" + java.net.URLEncoder.encode(title, "UTF-8")).contains(title));

        screen.findViewById(R.id.btn_save).performClick();
        // Only a non-empty file in the app's external Downloads folder is required, not any
        // particular content.
        assertTrue(new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "穿山甲短剧.json").length() > 0);
        controller.pause().stop().destroy();
    }

    @Test
    public void ksScreenAppendsTheNextPageAndInsertsAll() throws Exception {
        String base = AppServer.start();
        Utils.init(app);
        MMKV.initialize(app);
        // This source gets appId 9001 as well as the code.
        ActivityController<DramaUploadActivity2> controller = Robolectric.buildActivity(DramaUploadActivity2.class,
                new Intent(app, DramaUploadActivity2.class).putExtra("appId", "9001").putExtra("code", "123456")).setup();
        DramaUploadActivity2 screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.rv_drama_list);
        screen.findViewById(R.id.btn_search).performClick();
        awaitAdvancing(() -> list.getAdapter().getItemCount() > 0);
        int first = list.getAdapter().getItemCount();
        // The first page's answer must report a further page. Page 2 is then typed into et_page.
        assertTrue(((TextView) screen.findViewById(R.id.tv_desc)).getText().toString().contains("还有下一页"));
        ((EditText) screen.findViewById(R.id.et_page)).setText("2");
        // past the double-tap guard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.btn_search).performClick();
        // The list must grow beyond the first count, so page 2 is appended to the list rather than
        // replacing it.
        awaitAdvancing(() -> list.getAdapter().getItemCount() > first);
        String title = showFirstRow(list);

        insertAll(screen, list);
        assertTrue(catalogue(base, "playlet/to-search?title=" + java.net.URLEncoder.encode(title, "UTF-8")).contains(title));
        controller.pause().stop().destroy();
    }

    @Test
    public void cdpScreenInsertsTheListedCompilations() throws Exception {
        AppServer.start();
        Utils.init(app);
        MMKV.initialize(app);
        ActivityController<DramaUploadActivity3> controller = Robolectric.buildActivity(DramaUploadActivity3.class,
                new Intent(app, DramaUploadActivity3.class).putExtra("appId", "1").putExtra("code", "123456")).setup();
        DramaUploadActivity3 screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.rv_drama_list);
        screen.findViewById(R.id.btn_search).performClick();
        awaitAdvancing(() -> list.getAdapter().getItemCount() > 0);
        showFirstRow(list);

        // The insert hit count is read before and after, so the difference is exactly the inserts
        // caused by this tap: one per listed compilation.
        int before = AppServer.get().hits("playlet/playlet-insert");
        insertAll(screen, list);
        assertEquals(list.getAdapter().getItemCount(), AppServer.get().hits("playlet/playlet-insert") - before);
        controller.pause().stop().destroy();
    }

    /** Taps insert and waits until every listed drama has gone in. */
    private static void insertAll(DramaUploadBaseActivity screen, RecyclerView list) {
        screen.findViewById(R.id.btn_insert).performClick();
        TextView tip = screen.findViewById(R.id.tv_insert_tip);
        // Waits for the 插入完成 prefix, then checks the counts. For example, 12 listed rows must read
        // 成功12部，失败0部.
        awaitAdvancing(() -> tip.getText().toString().startsWith("插入完成"));
        assertTrue(tip.getText().toString().startsWith("插入完成：成功" + list.getAdapter().getItemCount() + "部，失败0部"));
    }

    /** Lays the list out and returns the first row's title, which shows. */
    private static String showFirstRow(RecyclerView list) {
        // A RecyclerView creates no view holders until it is measured and laid out, so it is given
        // an exact 1080×1920 size first. Without this, findViewHolderForAdapterPosition returns
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The cast assumes that every screen's adapter uses DramaViewHolder.
        DramaViewHolder row = (DramaViewHolder) list.findViewHolderForAdapterPosition(0);
        assertTrue(row.itemView.getHeight() > 0);
        // Rows are numbered from 1, so the first row's id text begins with "1. ".
        assertTrue(row.idView.getText().toString().startsWith("1. "));
        return row.titleView.getText().toString();
    }

    private static String catalogue(String base, String query) throws Exception {
        // Reads the whole answer to a GET of base + query as UTF-8 text. Try-with-resources closes
        // the stream even if reading fails.
        try (InputStream in = new URL(base + query).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
