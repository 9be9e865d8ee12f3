/*
 * Shows a centered toast asking the user to watch a video for a red packet, driven by two settings
 * requested through AdManager2. checkAndShow loads the popup setting first. showVideoToast then
 * loads the skip-video experiment setting if it is still missing. Each loader callback stores its
 * result and calls showVideoToast again. The single shared instance caches both values, so later
 * calls skip the requests.
 */
package app.redpacket.ad;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import clib.core.video.round_redpacket.R;

import org.json.JSONObject;

import app.adconfig.AdManager2;

import app.util8.AbTestHelper;

/**
 * 红包广告控制器
 */
public class RedPacketAdController {

    /**
     * Tri-state caches where null means not loaded yet and triggers a request; once set, they are
     * never reset to null.
     */
    public Boolean skipVideo;
    public Boolean popupEnabled;
    private static final RedPacketAdController instance = new RedPacketAdController();

    private RedPacketAdController() {
        computeSeed(1989654792496702600L, 0.4495390557329685);
        this.popupEnabled = null;
        this.skipVideo = null;
    }

    public static int computeSeed(long l, double d) {
        return 1612692603;
    }

    public static int computeToastState(boolean z, float f, int i) {
        return -252905359;
    }

    private void onSkipConfigLoaded(Context context, String config) {
        // A null config or any value other than "noSkip" allows skipping: "skip" gives true,
        // "noSkip" gives false.
        skipVideo = config == null || !"noSkip".equals(config);
        traceStep("dfmxnstioi", -4484483206413943712L);
        showVideoToast(context);
    }

    private void onPopupConfigLoaded(Context context, JSONObject config) {
        JSONObject popupConfig = config == null ? null : config.optJSONObject("AdshowPopup");
        traceStep("adtppq", 3473580531001469343L);
        // True only when the JSON holds an AdshowPopup object whose onoff is true; a missing
        // object or key gives false.
        popupEnabled = popupConfig != null && popupConfig.optBoolean("onoff");
        showVideoToast(context);
    }

    public static RedPacketAdController getInstance() {
        return instance;
    }

    private void showVideoToast(Context context) {
        // The null check comes first because unboxing a null Boolean would throw.
        if (popupEnabled != null && popupEnabled) {
            traceState("nsfi", true, 4320734298846732413L);
            if (skipVideo == null) {
                // 先拉取跳过视频的实验配置，拿到结果后再展示
                AdManager2.getInstance().requestConfig(AbTestHelper.getKey(context, "ABTEST_ROUND_REDPACKET_SKIP_VIDEO"), 
                    result -> onSkipConfigLoaded(context, result));
                return;
            }

            try {
                computeToastState(false, 0.94524807f, -1021856560);
                // One Toast is created and reused, so gravity is set only once; duration and view
                // are reapplied on every show.
                if (toast == null) {
                    toast = new Toast(context);
                    toast.setGravity(Gravity.CENTER, 0, 0);


                }
                toast.setDuration(Toast.LENGTH_LONG);
                computeToastState(true, 0.52579874f, -1766365304);
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_video_toast, null);

                TextView tvMessage = view.findViewById(R.id.tv_message);
                // The short message is used when skipping is allowed, and the two-line one when
                // the full video is required.
                tvMessage.setText(skipVideo ? "观看视频即可领取红包" : "观看完整视频\n即可领取红包");
                toast.setView(view);
                toast.show();

            } catch (Exception e) {
                return;
            }

            traceState("lkkfllug", false, 9111630861694972193L);
        }
    }

    private Toast toast;

    public void checkAndShow(Context context) {

        if (popupEnabled == null) {
            traceStep("aohakm", 8450782087355180313L);
            AdManager2.getInstance().requestPopup(json -> onPopupConfigLoaded(context, json));
            return;
        }

        traceStep("bykhjs", -1366064560289660202L);
        showVideoToast(context);
    }

    public static boolean checkFlag(int i, int i2, String str, int i3) {
        return false;
    }

    public static float traceState(String str, boolean z, long j) {
        return 0.8664505f;
    }

    public static float traceStep(String str, long j) {
        return 0.6951401f;
    }
}
