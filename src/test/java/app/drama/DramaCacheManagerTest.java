/*
 * Tests the bundled call shows cached in MMKV. toggleLike rewrites the stored JSON list, and
 * fetchDramaList for page 1 of label 1 must reflect that rewrite. Each test first writes the
 * bundled asset into the CACHE_DIALER_LOCAL_LIST key, so it starts from the bundled like state.
 * MMKV is initialised before every test so the store is ready before any read or write.
 */
package app.drama;

import static org.junit.Assert.assertEquals;
import static server.ServerAnswers.awaitAdvancing;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import app.callshow.dialer.bean.ShowIndexData;
import app.config.AdConfig2;
import app.callshow.dialer.bean.VideoShow;
import app.device.OnResultCallback;
import server.AppServer;
import server.ServerAnswers;

/** C14: the bundled call shows (asset cache_dialer/set_dialer_data.json) and the like toggle on them. */
@RunWith(RobolectricTestRunner.class)
public class DramaCacheManagerTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    @Before
    public void startStore() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void toggleLikeFlipsTheStoredShowAndMovesItsCount() {
        String asset = OnResultCallback.readAssetText("cache_dialer/set_dialer_data.json");
        // Reseeding the key puts both shows back to their bundled like state, whatever an earlier
        // test stored.
        MMKV.defaultMMKV().encode("CACHE_DIALER_LOCAL_LIST", asset);

        // The second argument is the show's current like state: 900001 goes from unliked to liked,
        // and 900002 from liked to unliked.
        DramaCacheManager.getInstance().toggleLike(900001, false);
        DramaCacheManager.getInstance().toggleLike(900002, true);

        ShowIndexData stored = new Gson().fromJson(
                MMKV.defaultMMKV().decodeString("CACHE_DIALER_LOCAL_LIST", ""), ShowIndexData.class);
        VideoShow first = stored.getShow().get(0);
        VideoShow second = stored.getShow().get(1);
        assertTrue(first.getStar().isIslike());
        assertEquals(11, first.getStar().getCount());
        assertEquals(false, second.getStar().isIslike());
        assertEquals(2, second.getStar().getCount());
    }

    private static VideoShow bundledShowOfLabelOne(long id) {
        // The callback fills this reference and the wait polls it. error() leaves it empty, so a
        // failed fetch never ends the wait.
        AtomicReference<ShowIndexData> page = new AtomicReference<>();
        DramaCacheManager.getInstance().fetchDramaList(1, 1, new DataCallback<ShowIndexData>() {
            @Override public void onSuccess(ShowIndexData data) { page.set(data); }
            @Override public void error() { }
        });
        awaitAdvancing(() -> page.get() != null);
        for (VideoShow show : page.get().getShow()) {
            if (show.getId() == id) return show;
        }
        // Returns null when page 1 does not list the show, so the caller's next call on it fails.
        return null;
    }

    @Test
    public void labelOneShowsTheLikeToggledSinceTheLastLoad() throws Exception {
        AppServer.start();
        MMKV.defaultMMKV().encode("CACHE_DIALER_LOCAL_LIST", OnResultCallback.readAssetText("cache_dialer/set_dialer_data.json"));
        // the bundled show's video is in place, so page 1 of label 1 lists it
        File video = new File(AdConfig2.getBasePath() + "dialer/video_900001.mp4");
        video.getParentFile().mkdirs();
        video.createNewFile();
        // Just reseeded, the show reads as unliked.
        assertEquals(false, bundledShowOfLabelOne(900001).getStar().isIslike());

        DramaCacheManager.getInstance().toggleLike(900001, true);

        // The second fetch, made after the toggle, must return the show liked with a count of 11.
        VideoShow again = bundledShowOfLabelOne(900001);
        assertTrue(again.getStar().isIslike());
        assertEquals(11, again.getStar().getCount());
    }
}
