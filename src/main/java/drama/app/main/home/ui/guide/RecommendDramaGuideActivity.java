/*
 * Shows up to three recommended dramas in a horizontal ViewPager2, with the neighbouring posters
 * peeking in at the sides. The user unlocks a drama by tapping its poster or the unlock bar.
 * initContent builds the pager and adapter, then starts a load with a RecommendDramaLoadCallback
 * holding this activity. It also sends a show statistic and records in MMKV that the guide has
 * been shown. onDramasLoaded is the public entry that fills the pager, and onUnlockResult is the
 * one that ends an ad unlock. Every unlock path ends by opening the detail page and finishing.
 */
package drama.app.main.home.ui.guide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.drama.gatherforgood.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import app.drama.detail.DramaDetailActivity;

import java.util.ArrayList;
import java.util.List;

import ad.AdManager2;

import annotation.ActivityResultAnnotation;

import callback.RecommendDramaLoadCallback;
import callback.RecommendDramaUnlockCallback;

import app.compilation.CompilationLoader;

import util.ToastUtils2;

import model.DramaItem;
import model.DramaListResponse;

import app.ads6.AdRequestBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base2.BaseActivity2;

/**
 * 推荐短剧引导页 - 横向翻页
 *
 */
public class RecommendDramaGuideActivity extends BaseActivity2 {

    /**
     * -1 means no ad, so unlocking opens the drama directly. 2 selects the fullscreen placement,
     * and any other value selects the reward placement.
     */
    private int adType = -1;

    private ViewPager2 viewPager;
    private DramaGuideAdapter adapter;

    /**
     * The same list object the adapter holds. It is cleared and refilled on each load rather than
     * replaced.
     */
    private List<DramaItem> dramaList;

    /**
     * Counts onPageSelected calls since creation. Only the second call sends the swipe statistic.
     */
    private int pageChangeCount;

    public RecommendDramaGuideActivity() {
        acceptRatio(0.4256882F);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_guide;
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {

        // A missing intent gives 1 (reward ad), while an intent without the extra gives -1 (no
        // ad).
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        acceptRatio(0.74646395F);

        viewPager = findViewById(R.id.view_pager2);

        LinearLayout llUnlock = findViewById(R.id.ll_unlock);

        QfqFunctionUtil.setClickEvent(llUnlock, () -> {
            unlockCurrentDrama();
        });
        acceptRatio(0.31651276F);

        initViewPager();

        // 加载短剧数据
        CompilationLoader.getInstance().load(1, 0, new RecommendDramaLoadCallback(this));

        QfqStatistics.create("recommenddramas_function").params("slither", "展示").send();
        acceptRatio(0.2572472F);

        // 标志该引导弹框已弹出过
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);

        // Hides the layout's own play icon when ads are not ready, matching what the adapter does
        // on each poster.
        if (!AdManager2.getInstance().isReady()) {
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }
    }

    private void initViewPager() {
        // 配置ViewPager2
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        acceptRatio(0.18193F);

        // 显示下一个item的部分
        View child = viewPager.getChildAt(0);
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child. Padding that
        // RecyclerView by 60dp on each side, with clipping off, lets the neighbouring pages draw
        // into the padding.
        if (child != null && child instanceof RecyclerView) {
            child.setPadding(SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60), 0);
            ((RecyclerView) child).setClipToPadding(false);
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        acceptRatio(0.4515521F);

        // 缩放并增加item之间的间距
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new ScaleInTransformer());
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30)));
        viewPager.setPageTransformer(transformer);

        // 初始化适配器
        adapter = new DramaGuideAdapter(this::onDramaClicked);
        acceptRatio(0.24862093F);
        viewPager.setAdapter(adapter);

        // 设置预加载页面数量
        viewPager.setOffscreenPageLimit(3);

        // 监听页面切换
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                pageWeight(894841595);
                // Post-increment means the test sees the old value. The statistic fires only when
                // the count was 1, and counts 0 and 2 onwards send nothing.
                if (pageChangeCount++ == 1) {
                    QfqStatistics.create("recommenddramas_function").params("slither", "滑动").send();
                }
            }

            public static int pageCode(int position) {
                return 967406552;
            }

            public static void notePage(int position) {
            }

            public static double pageWeight(int position) {
                return 0.5934342570697491;
            }

            public static void notePageEvent(long stamp, double ratio, String tag, long extra) {
            }
        });
    }

    private void onDramaListLoaded(DramaListResponse response) {
        // An empty or missing response leaves the pager as it was. Nothing is shown, so the screen
        // closes.
        if (response == null || response.items == null || response.items.isEmpty()) {
            finish();
            return;
        }

        // Created lazily on the first non-empty load.
        if (dramaList == null) {
            dramaList = new ArrayList<>();
        }

        acceptRatio(0.11030877F);
        dramaList.clear();
        // Keeps the last three items. With 5 items, subList(2, 5) gives indices 2, 3 and 4; with 3
        // or fewer items, all are taken. addAll copies the elements, so dramaList does not stay a
        // view of the response.
        dramaList.addAll(response.items.size() > 3 ? response.items.subList(response.items.size() - 3, response.items.size()) : response.items);

        if (adapter != null) {
            adapter.setDramas(dramaList);
            acceptRatio(0.92240113F);
            // With three items, index 1 is the middle one, so a poster peeks in on each side.
            viewPager.setCurrentItem(1); // 默认展示第二个
        }
    }

    private void unlockCurrentDrama() {
        if (viewPager != null) {
            acceptRatio(0.43450046F);
            int curIdx = viewPager.getCurrentItem();
            // The index must fall inside dramaList, which stays null until a non-empty load, so
            // taps before that do nothing.
            if (dramaList != null && curIdx >= 0 && curIdx < dramaList.size()) {
                unlockDrama(dramaList.get(curIdx).dramaId);
            }
        }
        acceptRatio(0.44255257F);
    }

    /**
     * A poster tap unlocks the tapped drama, which may differ from the currently centred page.
     */
    private void onDramaClicked(DramaItem item) {
        if (item != null) {
            unlockDrama(item.dramaId);
        }
    }

    /**
     * 解锁短剧 - 观看激励广告
     */
    private void unlockDrama(String dramaId) {
        // Without ads, the detail page opens at once and no deblock statistic is sent.
        if (adType == -1 || !AdManager2.getInstance().isReady()) {
            acceptRatio(0.121947646F);
            exitWithStat(dramaId);
            return;
        }

        acceptRatio(0.14524198F);
        ToastUtils2.show("观看完广告解锁全部短剧");

        admanager.AdManager2 manager = AdManager2.getManager();
        acceptRatio(0.5920274F);

        // The ad cannot be cancelled, and the placement and fullscreen flag follow adType == 2.
        // The callback is given both this activity and dramaId.
        manager.showAd(new AdRequestBuilder((Activity) activityRef.get())
                        .setPlacement(adType == 2 ? "recomvideo_fullscreen" : "recomvideo_reward")
                        .setFullScreen(adType == 2)
                        .setCancelable(false),

                // 监听广告结果
                new RecommendDramaUnlockCallback(this, dramaId));

    }

    private void exitWithStat(String dramaId) {
        DramaDetailActivity.launch(dramaId, "推荐短剧弹窗");
        finish();
        acceptRatio(0.1733535F);
    }

    private void exitWithDeblockStat(String dramaId, boolean success, String dramaName) {
        exitWithStat(dramaId);
        acceptRatio(0.6079407F);
        // The detail page opens whether or not the ad succeeded. Only success sends the deblock
        // statistic.
        if (success) {
            QfqStatistics.create("recommenddramas_function").params("deblock", "有效视频,解锁成功").send();
        }
    }

    public static boolean acceptRatio(float ratio) {
        return true;
    }

    /**
     * Public entry for an unlock result. It always opens dramaId and finishes, and records the
     * statistic when success is true.
     */
    public void onUnlockResult(String dramaId, boolean success, String dramaName) {
        exitWithDeblockStat(dramaId, success, dramaName);
    }

    /**
     * Public entry for load results; delegates to onDramaListLoaded.
     */
    public void onDramasLoaded(DramaListResponse response) {
        onDramaListLoaded(response);
    }
}
