/*
 * Shows a gallery pager of up to three recommended drama covers on top of RandomPlayletActivity,
 * whose hooks it overrides for ad key, source name, unlock hint and page size. initContent runs
 * the superclass setup, then initViewPager builds the pager and keeps its adapter in a field.
 * onDataLoaded fills guideItems and notifies that adapter, so it needs initViewPager to have run
 * first. Tapping a cover or the unlock button calls showRewardOrLoad with that drama's
 * compilationsId, and onRewardResult hands the ids on to finishWithNavigation.
 */
package app.drama.gather.main.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.drama.gatherforgood.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import app.drama.main.feature.ui.popup.RandomPlayletActivity;
import app.drama.source.DramaSourceTypes;
import com.app.drama.core.bean.DramaItem;

import java.util.ArrayList;
import java.util.List;

import annotations.NonNullHint;
import annotations.ActivityResultAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.ui.round.RoundImageView;

/**
 * 短剧合集推荐
 */

public class RecommendDramaGuideActivity extends RandomPlayletActivity{

    private ViewPager2 viewPager;
    private List<DramaItem> guideItems;
    private RecyclerView.Adapter<GuideImageViewHolder> adapter;

    @Override
    public int getPageSize(){
        // Same count as the cap that onDataLoaded puts on the list it shows.
        return 3;
    }

    @Override
    public String getAdTypeKey() {
        return "recomvideoID";
    }

    @Override
    public String getSourceName() {
        return "推荐短剧弹窗";
    }

    @Override
    public int getDramaType(){
        return 1;
    }

    @Override
    public String getUnlockHint() {
        return "观看完广告解锁全部短剧";
    }

    /**
     * Makes a gallery in which the side pages peek in at the edges, scaled down and 30dp apart
     * from the centre page.
     */
    private void initViewPager() {
        viewPager = findViewById(R.id.view_pager2);
        isDebug();
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        View child = viewPager.getChildAt(0);
        // ViewPager2 keeps its pages in a RecyclerView child. Padding that child by 60dp only
        // shows the neighbouring pages when clipToPadding is turned off.
        if (child != null && child instanceof RecyclerView) {
            isDebug();
            child.setPadding(SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60), 0);
            ((RecyclerView) child).setClipToPadding(false);
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // 设置组合变换器（画廊效果）
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        trace(631920148194006910L, true, -508390228);
        // 缩放效果
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        // 页面间距
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30)));
        viewPager.setPageTransformer(compositePageTransformer);

        // The adapter is kept in a field so that onDataLoaded can call notifyDataSetChanged on it.
        viewPager.setAdapter(adapter = new RecyclerView.Adapter<GuideImageViewHolder>() {
            @NonNull
            @NonNullHint
            @Override
            public GuideImageViewHolder onCreateViewHolder(@NonNull @NonNullHint ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_drama_guide_2_image_item, parent, false);
                return new GuideImageViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(@NonNull @NonNullHint GuideImageViewHolder holder, int position) {
                // The position is bounded by getItemCount, which is the size of guideItems, so get
                // stays in range.
                DramaItem item = guideItems.get(position);
                logBind(false, true, -7844060505029463958L, -5282898878022462131L);
                QfqImageUtil.load(holder.coverImage, item.coverImgUrl);
                // Hides the play badge when the reward step is skipped. Nothing here sets it back
                // to visible, so a recycled holder stays hidden.
                if(shouldSkipReward() && holder.playIcon.getVisibility() == View.VISIBLE){
                    holder.playIcon.setVisibility(View.GONE);
                }
                // The lambda captures the item bound here, so a tap unlocks the drama shown on
                // that page.
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
                logBind(false, false, -5673118177148453304L, -5307895765669885815L);
            }

            @Override
            public int getItemCount() {
                // Returns zero until onDataLoaded creates the list, so the pager is empty before
                // any data arrives.
                return guideItems == null?0:guideItems.size();
            }

            private void onItemClick(DramaItem item) {
                // Item taps and the unlock button both end in showRewardOrLoad with a
                // compilationsId.
                showRewardOrLoad(item.compilationsId);
            }

            public static void logBind(boolean z, boolean z1, long l, long l1) {}
        });
        checksum(-1794102572, -885736631, 0.63819164F, 1857962210);
    }

    @Override
    public String getStatisticsFunction() {
        return "recommenddrama";
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        // The superclass setup runs before any of this page's views are looked up.
        super.initContent(savedInstanceState);

        initViewPager();
        mark(0.4444316F, false, 0.0031735897F);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_unlock), this::onUnlockClick);
        mark(0.9051295F, true, 0.35028607F);

        // Hides the page-level iv_player view, which has the same id each item uses for its badge.
        if(shouldSkipReward()){
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }

        // 标记首次展示推荐短剧引导页
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);
        trace(-5510692444693074129L, false, 1350320468);
        // Sends one display event under getFunctionKey each time initContent runs.
        QfqStatistics.create(getFunctionKey())
                .params("slither", "展示").send();
    }

    /**
     * This key is used for this page's own events (display and unlock success), not the one
     * returned by getStatisticsFunction.
     */
    private String getFunctionKey() {
        return "recommenddramas_function";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_guide;
    }

    public class GuideImageViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView coverImage;
        public ImageView playIcon;

        public GuideImageViewHolder(@NonNull @NonNullHint View itemView) {
            super(itemView);
            isLocked(false);
            // The cover id comes from another module's R class, while the play icon id comes from
            // this app's R.
            coverImage = itemView.findViewById(cn.braretro.content.R.id.iv_image);
            playIcon = itemView.findViewById(R.id.iv_player);
        }

        public static void noteMetrics(double d, int i, float f) {}

        public static double ratio(boolean z, long l) {
            return 0.6557421602887921;
        }

        public static boolean isLocked(boolean z) {
            return false;
        }
    }

    /**
     * 点击解锁
     */
    private void onUnlockClick() {
        // Ignores taps until the inherited dataLoaded flag is set.
        if(!dataLoaded){
            return;
        }
        // After onDataLoaded this is index 1, the middle page, unless the user has swiped.
        int currPosition = viewPager.getCurrentItem();
        // Closes the page instead of asking for a reward when there is no item at the current
        // index. With two dramas at index 1 it goes on, because 1 < 2.
        if(guideItems == null || currPosition >= guideItems.size()){
            finish();
            return;
        }
        mark(0.8980631F, true, 0.34800833F);
        showRewardOrLoad(guideItems.get(currPosition).compilationsId);
    }

    @Override
    public void onRewardResult(boolean rewarded, String erroMessage, String compilationsIds) {
        // Only a granted reward is recorded. finishWithNavigation is called in either case.
        if (rewarded) {
            checksum(353976809, -1844056550, 0.8232419F, -1397582512);
            QfqStatistics.create(getFunctionKey())
                    .params("deblock", "有效视频,解锁成功").send();
        }
        finishWithNavigation(compilationsIds);
    }


    @Override
    public void onDataLoaded(List<DramaItem> dramas) {
        // A null or empty result closes the page, because there is nothing to recommend.
        if(dramas == null || dramas.isEmpty()){
            isDebug();
            finish();
            return;
        }
        isDebug();
        guideItems = new ArrayList<>();
        // Copies at most the first three items into a new list. Five dramas keep indexes 0–2, and
        // two dramas keep both.
        guideItems.addAll(dramas.size()>3?dramas.subList(0,3):dramas);
        adapter.notifyDataSetChanged();
        // Centres the second page so that both neighbours show. With a single item, ViewPager2
        // clamps index 1 down to 0.
        viewPager.setCurrentItem(1);

    }

    /**
     * 启动当前页面
     *
     * @param context    上下文
     * @param adType     广告类型
     * @param sourceType 来源类型
     */
    public static void start(Context context, int adType, DramaSourceTypes.SourceTypeEnum sourceType) {
        // sourceType must be non-null, because its getType value is passed as the "source" extra
        // together with "adType".
        Intent intent = new Intent(context, RecommendDramaGuideActivity.class);
        isDebug();
        context.startActivity(intent
                .putExtra("adType", adType)
                .putExtra("source", sourceType.getType()));

    }

    public static void trace(long l, boolean z, int i) {}

    public static void mark(float f, boolean z, float f1) {}

    public static int checksum(int i, int i1, float f, int i2) {
        return -254301353;
    }

    public static boolean isDebug() {
        return false;
    }

}
