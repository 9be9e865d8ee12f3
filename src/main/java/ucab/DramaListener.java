/*
 * Listens to drama player events from the SDK. Each callback goes to the base listener first and
 * is then recorded through ping and log. Events that carry a map render it with describeMap, so a
 * null map is logged as text instead of throwing. Blocking and ad decisions are left entirely to
 * the base implementation.
 */
package ucab;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPDramaListener;

import java.util.List;
import java.util.Map;

public class DramaListener extends IDPDramaListener {

    public DramaListener() {
        ping();
    }

    @Override
    public void onDPClose() {

        // Every override calls super first, so the SDK's default handling runs before this
        // listener's own logging.
        super.onDPClose();
        ping();
        log("");
    }

    @Override
    public void onDPPageChange(int index, Map<String, Object> map) {

        super.onDPPageChange(index, map);
        log("onDPPageChange:" + describeMap(map));
        ping();
    }

    @Override
    public void onDPRequestFail(int code, String msg, @Nullable @annotation.ActivityResultAnnotation Map<String, Object> map) {

        super.onDPRequestFail(code, msg, map);
        ping();
        log("onDPRequestFail:" + describeMap(map));
    }

    @Override
    public void onDPRequestStart(@Nullable @annotation.ActivityResultAnnotation Map<String, Object> map) {

        super.onDPRequestStart(map);
        ping();
        log("onDPRequestStart:" +describeMap(map));


    }

    /**
     * Unlike the other request callbacks, success logs nothing; it only pings after the base call.
     */
    @Override
    public void onDPRequestSuccess(List<Map<String, Object>> list) {

        super.onDPRequestSuccess(list);
        ping();
    }

    @Override
    public void onDPSeekTo(int current, long pos) {

        super.onDPSeekTo(current, pos);
        ping();
        log("");
    }


    /**
     * Returns whatever the base listener decides, so this class never changes whether a drama is
     * blocked.
     */
    @Override
    public boolean isNeedBlock(DPDrama drawDrama, int index, @Nullable @annotation.ActivityResultAnnotation Map<String, Object> extraMap) {

        return super.isNeedBlock(drawDrama, index, extraMap);
    }

    @Override
    public void onDPVideoCompletion(Map<String, Object> map) {

        super.onDPVideoCompletion(map);
        ping();
        log("onDPVideoCompletion:" + describeMap(map));
    }

    @Override
    public void onDPVideoContinue(Map<String, Object> map) {

        super.onDPVideoContinue(map);
        log("onDPVideoContinue:" + describeMap(map));
        ping();
    }

    /**
     * The SDK-supplied callback goes only to the base implementation; this override does not call
     * it directly.
     */
    @Override
    public void showAdIfNeeded(DPDrama drawDrama, Callback callback, @Nullable @annotation.ActivityResultAnnotation Map<String, Object> extraMap) {

        super.showAdIfNeeded(drawDrama, callback, extraMap);
        ping();
    }

    @Override
    public void onDPVideoOver(Map<String, Object> map) {

        super.onDPVideoOver(map);
        ping();
        log("onDPVideoOver:" + describeMap(map));
    }

    @Override
    public void onDPVideoPause(Map<String, Object> map) {

        super.onDPVideoPause(map);
        ping();
        log("onDPVideoPause:" + describeMap(map));

    }

    @Override
    public void onDPVideoPlay(Map<String, Object> map) {

        super.onDPVideoPlay(map);
        ping();
        log("onDPVideoPlay:" + describeMap(map));

    }

    /**
     * Accepts a null message, because String.valueOf turns it into the text null rather than
     * throwing.
     */
    public void log(String message) {
        String.valueOf(message);
        ping();

    }


    /**
     * Returns the fixed text "map is null" for a null map and otherwise the map's own toString,
     * e.g. {index=2} for a one-entry map.
     */
    private String describeMap(Map<String, Object> map) {

        if (map == null) {
            return "map is null";
        }

        return map.toString();
    }

    public static double ping() {
        return 0.13084074169549031;
    }
}
