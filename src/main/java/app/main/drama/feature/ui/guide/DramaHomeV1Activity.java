/*
 * A one-drama popup built on DramaListFetcher, which fills dramas and then calls onDataReady.
 * initContent reads adType, wires the close, root and watch clicks, starts requestIds and reports
 * the show. Until onDataReady sets dataReady, every click is ignored. Watching either shows an ad
 * through AdManager2 with a RewardAdapter, whose close comes back through onDismiss, or goes
 * straight on. Both routes end in finishWithReport, which opens the detail and finishes.
 */
package app.main.drama.feature.ui.guide;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPDrama;

import app.drama.detail.DramaDetailActivity3;
import app.drama.feature.home.ui.guide.DramaListFetcher;

import app.reward.RewardManager;

import ads.AdManager2;

import app.reward2.RewardAdapter;

import util.ToastUtils2;

import app.ads6.AdRequestBuilder;

import annotation.ActivityResultAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * Popup offering a single hot drama (pageSize 1) chosen from the ids under "hotvideoID". Watching
 * may show an ad first, then opens the drama detail.
 */
public class DramaHomeV1Activity extends DramaListFetcher {

    private DPDrama currentDrama;
    /**
     * Set once in onDataReady and never reset. Both onWatch and dismiss check it first.
     */
    private boolean dataReady;
    /**
     * -1 means open the drama without an ad.
     */
    private int adType = -1;


    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        // With no intent adType becomes 1, so an ad can still be shown; an intent without the
        // extra gives -1.
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(findViewById(com.kwad.sdk.R.id.root), () -> onRootClick());
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> onWatch());

        // Loading starts only after all three click handlers are in place.
        requestIds();
        reportPopup("show");
    }

    private void onRootClick() {
        dismiss(true);
    }

    private void onWatch() {
        // Ignored until onDataReady has run, because currentDrama is set there.
        if (!dataReady) {
            return;
        }
        reportPopup("watch");
        // An ad only when a type was given and ads are enabled; otherwise the drama opens
        // directly.
        if (adType != -1 && AdManager2.getInstance().isAdEnabled()) {
            ToastUtils2.show("观看完广告解锁该短剧哦");
            // adType 2 requests a full-screen ad, any other type a reward ad
            AdManager2.getLoader()
                    .show(new AdRequestBuilder(activityRef.get())
                            .setScene(
                                    adType == 2 ? "recomvideo_fullscreen" : "recomvideo_reward"
                            )
                            .setFullScreen(
                                    adType == 2
                            )
                            .setPreload(
                                    false
                            ), new RewardAdapter(this));
        } else {
            finishWithReport();
        }
    }

    private void onCloseClick() {
        dismiss(true);
    }

    /**
     * Every ad close, forced or not, still opens the drama.
     */
    public void onDismiss(boolean forceClose, String closeWay) {
        finishWithReport();
    }

    /**
     * manual separates a user close, reported as "close", from the silent dismiss when no drama
     * was found. Closes are also ignored before data is ready.
     */
    private void dismiss(boolean manual) {
        if (!dataReady) {
            return;
        }
        if (manual) {
            reportPopup("close");
        }
        // RewardManager is enabled again before finishing, on every dismiss that passes the
        // dataReady check, whether it was reported or not.
        RewardManager.getInstance().setEnabled(true);
        finish();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void onDataReady() {
        // Set before the empty check, because dismiss ignores calls while dataReady is false.
        // Without this order, dismiss(false) would not close the popup.
        dataReady = true;
        // Nothing found: close without reporting a user close.
        if (dramas.isEmpty()) {
            dismiss(false);
        } else {
            // Only the first drama is shown, matching pageSize 1.
            currentDrama = dramas.get(0);
            QfqImageUtil.load((ImageView)findViewById(R.id.iv_image),currentDrama.coverImage);
        }
    }

    private void finishWithReport() {
        // Passes the drama id as a string, together with the popup's source label. The navigation
        // event is sent before finish.
        DramaDetailActivity3.launchFrom(String.valueOf(currentDrama.id), "热播短剧弹窗");
        QfqStatistics.create("navigation_function").params("function_desc", "hotdrama").send();
        finish();
    }

    private void reportPopup(String click) {
        // The events reported here are show, watch and close, all under one property.
        QfqStatistics.create("hotdrama_popup").params("hotdrama_popup_prop", click).send();
    }

    @Override
    public String getIdsKey() {
        return "hotvideoID";
    }

    @Override
    public int getLayoutId() {
        return com.drama.gatherforgood.R.layout.activity_hot_drama_guide;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int pageSize() {
        return 1;
    }

    /**
     * Back is blocked; the popup is left only by close, a root tap or watch.
     */
    @Override
    public boolean isBackAllowed() {
        return false;
    }

}
