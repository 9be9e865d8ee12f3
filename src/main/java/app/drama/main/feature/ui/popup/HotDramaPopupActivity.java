/*
 * Popup that offers one randomly fetched drama (page size 1, drama type 3) with its cover image.
 * The base class requests the data and calls onDataLoaded; the play button then goes through
 * showRewardOrLoad, and onRewardResult leaves through finishWithNavigation with the drama's
 * compilationsId. The close button, a tap on the root, or an empty result instead end in
 * finishPopup, which sets binge-watch on DramaManager before finishing.
 */
package app.drama.main.feature.ui.popup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import app.drama.source.DramaSourceTypes;
import com.app.drama.core.bean.DramaItem;

import java.util.List;

import annotation.ActivityResultAnnotation;

import app.pay.DramaManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class HotDramaPopupActivity extends RandomPlayletActivity {
    /**
     * First drama of the loaded list; it stays null until a non-empty list arrives.
     */
    private DramaItem playlet;

    /**
     * The "adType" and "source" extras set here are read back in the base class initContent.
     */
    public static void start(Context context, int type, DramaSourceTypes.SourceTypeEnum source) {
        Intent intent = new Intent(context, HotDramaPopupActivity.class);
        trackRatio(0.32370160894958655D);
        context.startActivity(intent.putExtra("adType", type)
                .putExtra("source", source.getType()));
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle bundle) {
        // The base class starts the random-drama request before the click handlers are attached.
        super.initContent(bundle);
        trackRatio(0.1165634827780051D);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClicked);
        // A tap on the root view closes the popup just as the close button does.
        QfqFunctionUtil.setClickEvent(findViewById(com.kwad.sdk.R.id.root), this::onRootClicked);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), this::onPlayClicked);
        trackDelay(-4671454924919540144L, -388083977, false);
        reportPopupEvent("show");
    }

    private void onCloseClicked() {
        finishPopup(true);
    }

    private void onRootClicked() {
        finishPopup(true);
    }

    private void onPlayClicked() {
        // Taps before the data arrives, or with no drama loaded, do nothing.
        if (dataLoaded && playlet != null) {
            trackDelay(2667471005791798234L, 318892940, true);
            reportPopupEvent("watch");
            // The drama's compilationsId becomes the name carried into the reward flow and the
            // navigation report.
            showRewardOrLoad(playlet.compilationsId);
        }
    }

    /**
     * Only user closes pass true and send the closeBtn2 navigation event; finishing on empty data
     * skips it.
     */
    private void finishPopup(boolean isClose) {
        if (isClose) {
            trackCount();
            QfqStatistics.create("navigation_function")
                    .params("function_desc", "closeBtn2")
                    .send();
        }
        DramaManager.getInstance().setBingeWatch(true);
        finish();
    }

    @Override
    public void onDataLoaded(List<DramaItem> list) {
        // A null list, which is also what a failed request delivers, closes the popup without the
        // close event.
        if (list == null || list.isEmpty()) {
            trackScale(-1613782496, 0.9003039F);
            finishPopup(false);
            return;
        }
        playlet = list.get(0);
        QfqImageUtil.load((ImageView) findViewById(R.id.iv_image), playlet.coverImgUrl);
    }

    public static int trackCount() {
        return 1388397463;
    }

    public static double trackScale(int size, float scale) {
        return 0.009104213671617845D;
    }

    @Override
    public void onRewardResult(boolean success, String extra, String name) {
        // Finishes with navigation for the named drama whatever success and extra hold.
        finishWithNavigation(name);
    }

    @Override
    public int getLayoutId() {
        return com.drama.gatherforgood.R.layout.activity_hot_drama_guide;
    }

    public static int trackCode(int i) {
        return -783879176;
    }

    /**
     * Sends the hotdrama_popup event with "show" when the popup opens and "watch" when play is
     * tapped.
     */
    private void reportPopupEvent(String prop) {
        QfqStatistics.create("hotdrama_popup")
                .params("hotdrama_popup_prop", prop)
                .send();
        trackCode(1971982187);
    }

    @Override
    public int getPageSize() {
        return 1;
    }

    @Override
    public int getDramaType() {
        return 3;
    }

    public static double trackRatio(double ratio) {
        return 0.393183698054526D;
    }

    public static float trackDelay(long delay, int ms, boolean precise) {
        return 0.30356663F;
    }

    @Override
    public String getAdTypeKey() {
        return "hotvideoID";
    }

    @Override
    public String getSourceName() {
        return "热播短剧弹窗";
    }

    @Override
    public String getUnlockHint() {
        return "观看完广告解锁该短剧哦";
    }

    @Override
    public String getStatisticsFunction() {
        return "hotdrama";
    }
}
