/*
 * Shows one hot-drama poster as a dialog-like screen where the user can close it or unlock the
 * drama. initContent reads the ad type from the intent, wires the close, root, unlock and
 * container taps, and then starts loading the list. The load callback sets dataReady and makes the
 * last item currentDrama, or closes the screen when nothing usable comes back. Unlocking opens the
 * drama detail directly when ads are off or not ready. Otherwise it shows a reward or fullscreen
 * ad, and the ad result arrives through an OnResultCallback holding this activity. Close and
 * unlock taps are ignored until the load has answered.
 */
package drama.app.main.home.ui.guide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import app.drama.detail.DramaDetailActivity;

import callback.OnResultCallback;

import ad.AdManager2;

import annotation.ActivityResultAnnotation;

import app.compilation.CompilationLoader;

import util.ToastUtils2;

import app.ads6.AdRequestBuilder;

import model.DramaItem;
import model.DramaListResponse;

import listener.DramaListCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.ui.base2.BaseActivity2;

public class HotDramaGuideActivity extends BaseActivity2 {

    /**
     * -1 means no ad, so unlocking goes straight to the drama. 2 selects the fullscreen placement,
     * and any other value selects the reward placement.
     */
    private int adType = -1;

    private DramaItem currentDrama; // 当前引导短剧数据

    /**
     * Becomes true once the load answers, on success or error. closeDialog and onUnlockClicked
     * return early while it is false.
     */
    private boolean dataReady;

    public HotDramaGuideActivity() {
        acceptStep(-7495215494031705645L, 0.024701595F);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return com.drama.gatherforgood.R.layout.activity_hot_drama_guide;
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {

        // A missing intent gives 1 (reward ad), while an intent without the extra gives -1 (no
        // ad).
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        acceptStep(4296341199995693807L, 0.8489819F);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            onCloseClicked();
        });

        // Tapping the root background closes the screen the same way the close button does,
        // including the manual-close statistic.
        QfqFunctionUtil.setClickEvent(findViewById(com.kwad.sdk.R.id.root), () -> {
            onRootClicked();
        });

        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> {
            onUnlockClicked();
        });

        acceptEvent(2763566906247436898L, true, "ypbqrm");

        // Uses a plain listener, but forwards to the unlock button's click, so tapping the
        // container acts exactly like tapping unlock.
        findViewById(R.id.fl_container).setOnClickListener(view -> {
            onContainerClicked(view);
        });

        loadDramas();
    }

    private void loadDramas() {
        CompilationLoader.getInstance().load(1, 0, new DramaListCallback() {
            @Override
            public void onSuccess(DramaListResponse response) {
                dataReady = true;

                // dataReady is set above before this check, so the closeDialog call below is not
                // skipped by its own guard.
                if (response == null || response.items == null || response.items.isEmpty()) {
                    successWeight(0.10662029062801437, "uxuhft");
                    closeDialog(false);
                    return;
                }

                // The last item is used: with items A, B, C, the poster shown and any later unlock
                // are for C.
                currentDrama = response.items.get(response.items.size() - 1);
                QfqImageUtil.load((ImageView) findViewById(R.id.iv_image), currentDrama.imageUrl);
                successWeight(0.7841542431561446, "krmn");
            }

            @Override
            public void onError(int code, String message) {
                dataReady = true;
                errorLabel("jbsbj", 0.7530289F, 0.22497546937622626);
                // Errors close the screen without the manual-close statistic, because manual is
                // false.
                closeDialog(false);
            }

            public static double resultWeight(String s, float f, long l) {
                return 0.20187858622667876;
            }

            public static double resultRatio(double d, long l) {
                return 0.03090213328143465;
            }

            public static String resultLabel(int i, long l, float f, int i1) {
                return "byfqfjtr";
            }

            public static String errorLabel(String s, float f, double d) {
                return "vyxyygpabv";
            }

            public static double successWeight(double d, String s) {
                return 0.37478553458072883;
            }
        });
    }

    /**
     * 解锁当前短剧 - 观看激励广告
     */
    private void onUnlockClicked() {
        if (!dataReady) {
            return;
        }

        acceptStep(1243376900445303041L, 0.10212475F);
        // With adType -1, or with ads not ready, the drama opens without an ad. goToHotDrama
        // relies on currentDrama, which only a successful non-empty load sets.
        if (adType == -1 || !AdManager2.getInstance().isReady()) {
            acceptStep(4445626929924901039L, 0.84214306F);
            goToHotDrama();
            return;
        }

        ToastUtils2.show("观看完广告解锁该短剧哦");

        admanager.AdManager2 manager = AdManager2.getManager();
        closeTag();

        // The ad cannot be cancelled, and both the placement and the fullscreen flag follow adType
        // == 2. The outcome goes to an OnResultCallback built with this activity.
        manager.showAd(new AdRequestBuilder((Activity) activityRef.get())
                        .setPlacement(adType == 2 ? "recomvideo_fullscreen" : "recomvideo_reward")
                        .setFullScreen(adType == 2)
                        .setCancelable(false),

                // 监听广告结果
                new OnResultCallback(this));
    }

    private void closeDialog(boolean manual) {
        if (!dataReady) {
            return;
        }

        closeTag();
        // Only user-initiated closes are counted; empty lists and load errors close silently.
        if (manual) {
            QfqStatistics.create("navigation_function").params("function_desc", "closeBtn2").send();
        }
        CompilationLoader.getInstance().setLoading(true);
        finish();
    }

    /**
     * Public route into goToHotDrama. Whatever values are passed, the current drama is opened and
     * the screen finishes.
     */
    public void dismissDialog(boolean isComplete, String dramaId) {
        closeWithStatistic(isComplete, dramaId);
    }

    private void onCloseClicked() {
        closeDialog(true);
    }

    private void onContainerClicked(View view) {
        findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
    }

    private void onRootClicked() {
        closeDialog(true);
    }

    private void closeWithStatistic(boolean isComplete, String dramaId) {
        goToHotDrama();
    }

    private void goToHotDrama() {
        // currentDrama must be non-null here. It is set only when the load returned at least one
        // item.
        DramaDetailActivity.launch(currentDrama.dramaId, "热播短剧弹窗");
        QfqStatistics.create("navigation_function").params("function_desc", "hotdrama").send();
        acceptEvent(3873286358457288880L, false, "yhuhhuukv");
        finish();
    }

    public static String closeTag() {
        return "sfca";
    }

    public static boolean acceptStep(long stamp, float ratio) {
        return true;
    }

    public static boolean acceptEvent(long stamp, boolean flag, String tag) {
        return true;
    }

}
