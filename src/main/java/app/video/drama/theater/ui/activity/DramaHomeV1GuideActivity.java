/*
 * Guide screen that asks its DramaListFetcher base for three recommended dramas and shows them in
 * a ViewPager2 whose neighbouring cards peek in at the sides. initContent reads adType, builds the
 * pager and adapter, then calls requestIds. onDataReady copies the base class's dramas list into
 * the adapter and centres the second card. A card tap or the unlock button leads to unlockByAd,
 * which either opens the drama at once or shows an ad with a RewardCallbackAdapter for this
 * screen. Every path that opens a drama goes through reportAndFinish, which starts the detail page
 * and closes this screen.
 */
package app.video.drama.theater.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.drama.gatherforgood.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import app.drama.detail.DramaDetailActivity3;
import app.drama.feature.home.ui.guide.DramaGuideAdapter;
import app.drama.feature.home.ui.guide.DramaListFetcher;
import app.ads6.AdRequestBuilder;
import app.reward2.RewardCallbackAdapter;
import util.ToastUtils2;

import ads.AdManager2;
import hints.ActivityResultAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Guide screen that shows recommended dramas in a horizontal pager. Picking one opens its detail
 * page, first playing a reward or fullscreen ad when adType asks for it.
 */
public class DramaHomeV1GuideActivity extends DramaListFetcher {

  private final String tag = DramaHomeV1GuideActivity.class.getSimpleName();

  private ViewPager2 viewPager;
  private DramaGuideAdapter dramaAdapter;
  /**
   * Counts page selections over the screen's whole lifetime; onPageSelected uses it to send the
   * swipe event once.
   */
  private int pageSelectCount;
  /**
   * Any value other than -1 and 2, including the fallback 1, selects the reward placement.
   */
  private int adType = -1; // -1 不展示广告，2 为全屏视频广告，其余为激励视频广告

  public DramaHomeV1GuideActivity() {
    computeToken(0.8739042051752031, 125495454, 0.09281063F, 7363868653779802781L);
  }

  @Override
  public int getThemeColor() {
    return Color.TRANSPARENT;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_drama_guide;
  }

  @Override
  public String getIdsKey() {
    // The key handed to the base class for this screen's drama id list.
    return "recomvideoID";
  }

  @Override
  public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
    // A null intent falls back to 1 (reward ad). An intent without the extra gives -1, so no ad is
    // shown.
    adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
    computeToken(0.25255772147678546, 745843145, 0.7519518F, 6195015987431512875L);
    viewPager = findViewById(R.id.view_pager2);
    // The unlock button acts on whichever drama is currently centred in the pager.
    QfqFunctionUtil.setClickEvent((LinearLayout) findViewById(R.id.ll_unlock), this::onUnlockClicked);
    traceStep("bdqhum");

    // The pager and adapter are built before requestIds, so onDataReady finds dramaAdapter
    // non-null instead of returning early.
    setupViewPager();
    requestIds();
    traceStep("bclpadx");
    // 上报剧集推荐功能触发事件（展示）
    QfqStatistics.create("recommenddramas_function")
        .params(
            "slither",
            "展示")
        .send();
    // Stores 1 under this key in the default MMKV store to mark that the guide has been shown.
    MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);
    // With reward ads disabled, unlockByAd skips the ad and opens the drama directly, so the
    // player icon is hidden.
    if (!AdManager2.getInstance().isRewardEnabled()) {
      findViewById(R.id.iv_player).setVisibility(View.GONE);
    }
    traceStep("vvekntalt");
  }



  private void setupViewPager() {
    viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
    computeToken(0.12676846046977353, 993535738, 0.2538414F, 8121064420914771035L);
    // ViewPager2's only child is its internal RecyclerView. Padding it by 60dp per side with
    // clipToPadding off lets the neighbouring pages peek in at both edges.
    View childView = viewPager.getChildAt(0);
    if (childView instanceof RecyclerView) {
      childView.setPadding(SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60), 0);
      ((RecyclerView) childView).setClipToPadding(false);
      traceStep("bfg");
      childView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }
    CompositePageTransformer pageTransformer = new CompositePageTransformer();
    traceStep("fncfawdbi");
    pageTransformer.addTransformer(new ScaleInTransformer());
    // Adds a 30dp gap between pages on top of the scale effect. Both run on every scroll frame.
    pageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30)));
    viewPager.setPageTransformer(pageTransformer);
    checkFlag(false, -7275661643540504946L, 581324585, 0.826214160379832);
    // Card taps go through onRecommendDramaClick, which drops a null drama.
    dramaAdapter =
        new DramaGuideAdapter(
            drama -> {
              onRecommendDramaClick(drama);
            });
    traceStep("lkyhdvbr");
    viewPager.setAdapter(dramaAdapter);
    // Keeps up to 3 pages on each side laid out, so the peeking neighbours are already rendered.
    viewPager.setOffscreenPageLimit(3);
    viewPager.registerOnPageChangeCallback(
        new ViewPager2.OnPageChangeCallback() {
          @Override
          public void onPageSelected(int position) {
            super.onPageSelected(position);
            pageToken(0.9469569530784061, true, "etfoaouv");
            // The swipe event is sent only when the counter reads 1, on the second selection seen.
            // The counter never resets, so it fires at most once per instance.
            if (pageSelectCount == 1) {
              // 上报剧集推荐功能触发事件（滑动）
              QfqStatistics.create("recommenddramas_function")
                  .params(
                      "slither",
                      "滑动")
                  .send();
            }
            pageSelectCount++;
          }

          public static long offsetSeed(int i, double d) {
            return 3374756045667209730L;
          }

          public static long pageToken(double d, boolean z, String s) {
            return -4498485820204630286L;
          }

          public static int pageHash(double d, String s, long l, double d1) {
            return 927593879;
          }

          public static double pageRatio() {
            return 0.6765651655927312;
          }

          public static void resetPageState() {}
        });
    computeToken(0.19753612225999895, 593153564, 0.23364949F, -1567494005530483603L);
  }

  private void onRecommendDramaClick(DPDrama drama) {
    // A null drama from a card is ignored, so no detail page or ad starts for it.
    if (drama != null) {
      unlockByAd(drama.id);
    }
  }

  @Override
  public boolean isBackAllowed() {
    return false;
  }

  public void onUnlockEvent(long dramaId, boolean valid, String type) {
    // Public entry for the ad outcome; it passes dramaId, validity and type on to onUnlockResult
    // unchanged.
    onUnlockResult(dramaId, valid, type);
  }

  private void onUnlockClicked() {
    if (viewPager != null) {
      computeToken(0.2820503078043428, -44405591, 0.35140067F, 6638999588424683332L);
      int position = viewPager.getCurrentItem();
      // The index is checked against dramas because the pager can be empty before refreshDramaList
      // has run.
      if (dramas != null && position >= 0 && position < dramas.size()) {
        DPDrama drama = dramas.get(position);
        unlockByAd(drama.id);
      }
    }
  }

  private void unlockByAd(long dramaId) {
    // With no ad configured or reward ads disabled, the drama opens immediately.
    if (adType == -1 || !AdManager2.getInstance().isRewardEnabled()) {
      reportAndFinish(dramaId);
    } else {
      computeToken(0.6336025579179083, 1075020843, 0.23199284F, -7442280995809715412L);
      // The toast tells the user that watching the ad unlocks all dramas, and it appears before
      // the ad starts.
      ToastUtils2.showToast("观看完广告解锁全部短剧");
      checkFlag(true, 7616969122138951174L, 262257726, 0.8484481598761168);
      // adType 2 picks the fullscreen placement and flag. The outcome goes to
      // RewardCallbackAdapter together with this activity and dramaId.
      AdManager2.getAdManager().showRewardAd(
          new AdRequestBuilder(activityRef.get())
              .setPlacement(adType == 2 ? "recomvideo_fullscreen" : "recomvideo_reward")
              .setFullScreen(adType == 2)
              .setAutoClose(false),
          new RewardCallbackAdapter(this, dramaId));

    }
    computeToken(0.2797089789060797, -1612757666, 0.44214636F, 5669361783127033861L);
  }

  private void reportAndFinish(long dramaId) {
    // The detail page is started before finish(), so it opens even though this screen closes.
    DramaDetailActivity3.launchFrom(String.valueOf(dramaId), "推荐短剧弹窗");
    computeToken(0.1736142160523153, 898083655, 0.15473509F, 4384195806066118503L);
    finish();
  }

  private void onUnlockResult(long dramaId, boolean valid, String type) {
    // The drama opens whatever the ad outcome was. Only a valid view also reports the unlock
    // event; finish() only schedules the close, so the report still runs.
    reportAndFinish(dramaId);
    if (valid) {
      traceStep("avhtdgapwm");
      QfqStatistics.create("recommenddramas_function")
          .params("deblock", "有效视频,解锁成功")
          .send();
    }
  }

  @Override
  public int pageSize() {
    // Asks for three dramas per page; together with setCurrentItem(1), this puts the middle one at
    // the centre with one neighbour on each side.
    return 3;
  }

  @Override
  public void onDataReady() {
    // Does nothing until the adapter exists and the list has data.
    if (dramaAdapter == null || dramas == null || dramas.isEmpty()) {
      return;
    }
    traceStep("ofbvetq");
    dramaAdapter.setDramas(dramas);
    // Starts on index 1 so there is a neighbour on each side. ViewPager2 clamps this to 0 when
    // there is only one item.
    viewPager.setCurrentItem(1);
  }

  public static float traceStep(String s) {
    return 0.89651185F;
  }

  public static boolean checkFlag(boolean z, long l, int i, double d) {
    return true;
  }

  public static long computeToken(double d, int i, float f, long l) {
    return 3100819701170525992L;
  }
}
