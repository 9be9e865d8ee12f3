/*
 * Shows call-show videos as a vertically paged list that plays one item at a time. loadArguments
 * fills the video list and the paging state from the argument bundle or from WeakCache, depending
 * on showType. initList hands that list to ShowDetailAdapter through a DialerLayoutManager, which
 * reports page changes back through the Listener methods so the matching item is played or
 * released. Pulling up fetches the next page by search key or by label, which the adapter appends.
 * For showType 1 the fragment also preloads ads and shows them after enough page changes, and
 * onActivityResult routes permission and guide-screen results to the adapter.
 */
package app.dialer.guide.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.base2.BaseFragment;
import app.device.ParamCodec;
import app.device.WeakCache;
import app.drama.DataCallback;
import app.drama.DramaCacheManager;
import app.metrics.Listener;
import app.permission3.PermissionHelper;
import app.util.AdCacheUtil;
import ad.manager.AdLoaderManager;

import admanager.AdManager2;
import app.config.AdConfig2;
import adsettings.AdSettings;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.callshow.dialer.bean.ShowIndexData;
import app.callshow.dialer.bean.ShowPageBean;
import app.callshow.dialer.bean.VideoShow;
import app.dialer.callshow.widget.layoutmanager.DialerLayoutManager;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 视频播放详情页
 */
public class DialerShowDetailFragment extends BaseFragment implements Listener {

    private RecyclerView recyclerView;
    private DialerLayoutManager layoutManager;
    private ShowDetailAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private List<VideoShow> videoList;
    private ImageButton backButton;
    private TextView titleView;
    /**
     * Index of the item being played; it starts as the tapped position from the arguments, and
     * onProgress then keeps it current.
     */
    private int currentItemPos;
    /**
     * Label whose videos loadLabelVideos pages through; it is overwritten from the arguments for
     * most show types.
     */
    private int labelId = 1;
    /**
     * Last page number loaded; both loaders add one before requesting and subtract one on failure.
     */
    private int currentPn = 1;
    private final int pageSize = 100;
    private String searchKey;
    /**
     * Selects where the list comes from, how the header looks and whether paging is possible; it
     * stays 1 when there are no arguments.
     */
    private int showType = 1;
    /**
     * Static, so the count of page changes carries over between instances of this fragment until
     * checkAndShowNextAd uses it up.
     */
    private static int pageChangeCount;
    private boolean pageReleased;

    /**
     * Wraps the caller's extras under "argument_bundle"; loadArguments reads them back from that
     * key.
     */
    public static DialerShowDetailFragment newInstance(Bundle extras) {
        Bundle args = new Bundle();

        args.putBundle("argument_bundle", extras);

        DialerShowDetailFragment fragment = new DialerShowDetailFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_detail_activity;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // bindViews must run before loadArguments, because loadArguments calls refreshLayout;
        // loadArguments must run before updateHeader and initList, which read showType and
        // videoList.
        bindViews();
        bindClickEvents();
        loadArguments();
        updateHeader();
        initList();
        checkAndShowAd();
    }

    private void loadArguments() {
        if (videoList == null) {
            videoList = new ArrayList<>();
        }
        // Clears any items left over, since types 2, 4, 5, 6, 7, 9, 10 and 8 append to this list
        // rather than replace it.
        videoList.clear();

        Bundle extras2 = getArguments() != null ? getArguments().getBundle("argument_bundle") : null;
        if (extras2 != null) {
            showType = extras2.getInt("DIALER_SHOW_TYPE", 1);
            // Type 1 replaces the list with the serialized one from the bundle, so a missing entry
            // leaves it null and the check at the end finishes the activity.
            if (showType == 1) {
                videoList = (List<VideoShow>) extras2.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                currentItemPos = extras2.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = extras2.getInt("BUNDLE_LABEL_ID");
                currentPn = extras2.getInt("BUNDLE_CURRENT_PN");
            } else {
                currentItemPos = extras2.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = extras2.getInt("BUNDLE_LABEL_ID");
                currentPn = extras2.getInt("BUNDLE_CURRENT_PN");
                searchKey = extras2.getString("BUNDLE_SEARCH_KEY");
                hasNextPage = extras2.getBoolean("BUNDLE_NEXT_PAGE");
                // Load more starts disabled for every type except 1; only types 4 (when a next
                // page exists), 6, 7, 9 and 10 switch it back on.
                refreshLayout.setEnableLoadMore(false);
                if (showType == 2) {
                    Object tempList = WeakCache.getInstance().get("LOCAL_VIDEO");
                    if (tempList != null) {
                        try {
                            videoList.addAll((List<VideoShow>) tempList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (showType == 3) {
                    List<VideoShow> showList = (List<VideoShow>) extras2.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                    videoList = showList;
                } else if (showType == 4) {
                    Object tempList = WeakCache.getInstance().get("SEARCH_DATA");
                    if (tempList != null) {
                        try {
                            videoList.addAll((List<VideoShow>) tempList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Search results may only be paged when the caller said another page exists;
                    // loadNextPage then keeps this flag up to date from each response.
                    if (hasNextPage) {
                        refreshLayout.setEnableLoadMore(true);
                    }
                } else if (showType == 5) {
                    Object tempList = WeakCache.getInstance().get("LOCAL_VIDEO");
                    if (tempList != null) {
                        try {
                            videoList.addAll((List<VideoShow>) tempList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (showType == 6 || showType == 9) {
                    // Types 6 and 9 read the list from WeakCache instead of the bundle, then read
                    // position and paging from the bundle.
                    Object tempList = WeakCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                    if (tempList != null) {
                        try {
                            videoList.addAll((List<VideoShow>) tempList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    currentItemPos = extras2.getInt("BUNDLE_CURRENT_ITEM_POS");
                    labelId = extras2.getInt("BUNDLE_LABEL_ID");
                    currentPn = extras2.getInt("BUNDLE_CURRENT_PN");
                    refreshLayout.setEnableLoadMore(true);
                } else if (showType == 7 || showType == 10) {
                    Object tempList = WeakCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                    if (tempList != null) {
                        try {
                            videoList.addAll((List<VideoShow>) tempList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Types 7 and 10 do not read a starting position, so currentItemPos keeps the
                    // value read before this branch.
                    labelId = extras2.getInt("BUNDLE_LABEL_ID");
                    currentPn = extras2.getInt("BUNDLE_CURRENT_PN");
                    refreshLayout.setEnableLoadMore(true);
                } else if (showType == 8) {
                    List<VideoShow> showList = (List<VideoShow>) extras2.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                    videoList.addAll(showList);
                }
            }
        }

        // With nothing to play, the host activity is asked to finish.
        if (videoList == null || videoList.size() == 0) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
    }

    private void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.detail_recyclerview);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.detail_refresh_layout);
        backButton = (ImageButton) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backButton, () -> closeActivity());
    }

    /**
     * 设置顶部按钮的显示和隐藏
     */
    private void updateHeader() {
        // Picks one of three back icons by type; type 7 hides the button but keeps its space,
        // because INVISIBLE still takes up layout.
        if (showType == 1) {
            backButton.setImageResource(R.drawable.pub_call_show_back);
        } else if (showType == 2 || showType == 3 || showType == 4) {
            backButton.setImageResource(R.drawable.pub_call_show_back_circle_icon);
        } else if (showType == 7) {
            backButton.setVisibility(View.INVISIBLE);
        } else {
            backButton.setImageResource(R.drawable.pub_call_show_back_icon);
        }
        // Only types 5, 7 and 10 show a title: type 5 gets the self-made call show text, and 7 and
        // 10 get the call video text.
        if (showType == 5 || showType == 7 || showType == 10) {
            titleView.setVisibility(View.VISIBLE);
            if (showType == 5) {
                titleView.setText("自制来电秀");
            } else {
                titleView.setText("来电视频");
            }
        } else {
            titleView.setVisibility(View.INVISIBLE);
        }
    }

    private void initList() {
        // Pull-to-refresh and automatic loading are off, so new pages load only when the user
        // pulls up past the last item.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        layoutManager = new DialerLayoutManager(getContext(), 1);
        layoutManager.setPageListener(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ShowDetailAdapter(this, videoList, recyclerView, layoutManager, showType);
        // The adapter switches load more, refresh and paging scroll on or off together, which
        // keeps the user on the current item while the adapter has them off.
        adapter.setSomeListener(aBoolean -> {
            updateRefreshState(aBoolean);
        });
        recyclerView.setAdapter(adapter);
        // Opens on the item the user tapped instead of the first one.
        recyclerView.scrollToPosition(currentItemPos);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Type 4 pages through search results by key. Types 1, 6, 7, 9 and 10 page by label.
            // Other types load nothing more.
            @Override
            public void onLoadMore(RefreshLayout refreshInfo) {
                if (showType == 4) {
                    loadNextPage();
                } else if (showType == 1 || showType == 6
                        || showType == 7 || showType == 9 || showType == 10) {
                    loadLabelVideos();
                }
            }
        });
    }

    /**
     * Playback for a page always goes through the adapter, and nothing happens if the list has not
     * been set up yet.
     */
    private void selectPage(int i) {
        if (adapter != null) {
            adapter.playVideoAt(i);
        }
    }

    /**
     * Whether the search API reported a page beyond the one loaded; it is read from the arguments
     * and used only for type 4.
     */
    private boolean hasNextPage;

    /**
     * 加载更多视频
     */
    private void loadNextPage() {
        // Increments before the request so the callback sees the target page; for example, page 3
        // asks for 4, and an error brings it back to 3 so the next pull retries page 4.
        currentPn++;
        DramaCacheManager.getInstance().searchDramas(searchKey, currentPn, new DataCallback<ShowPageBean>() {
            @Override
            public void error() {
                currentPn--;
                refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(ShowPageBean page) {
                // An empty or missing response ends the load as failed but leaves currentPn
                // advanced, so the next pull asks for the following page.
                if (page == null || page.getShow() == null || adapter == null) {
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                adapter.addItems(page.getShow());
                refreshLayout.finishLoadMore(true);
                // The server's next-page flag decides whether the user may pull again, so the last
                // search page turns loading off.
                if (page.isNextPage()) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
            }
        });
    }

    /**
     * 按标签加载下一页视频数据
     */
    private void loadLabelVideos() {
        // Same page bookkeeping as loadNextPage, but by label; load more is never turned off here,
        // so the user can always pull for another label page.
        currentPn++;
        DramaCacheManager.getInstance().fetchDramaList(labelId, currentPn, new DataCallback<ShowIndexData>() {
            @Override
            public void error() {
                currentPn--;
                refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(ShowIndexData data) {
                if (data == null || data.getShow() == null || adapter == null) {
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                adapter.addItems(data.getShow());
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * The adapter may call back after the fragment is destroyed, so the guard avoids touching
     * views that are gone.
     */
    private void updateRefreshState(boolean enable) {
        if (isFragmentDestory()) {
            return;
        }
        refreshLayout.setEnableLoadMore(enable);
        refreshLayout.setEnableRefresh(enable);
        layoutManager.setScrollEnabled(enable);
    }

    private void checkAndShowAd() {
        if (AdManager2.getInstance() != null) {
            // Ads only apply to type 1, and only when the ad manager is ready and the ad flag is
            // on; the guide screen is opened with request code 100, and onActivityResult answers
            // it.
            if (AdManager2.getInstance().isReady() && showType == 1 && AdConfig2.enabled) {
                DetailGuideActivity.launchFromFragment(this, 100);
                if (AdSettings.getConfig().isEnabled()) {
                    String type = AdSettings.getConfig().getType();
                    // The configured type string chooses which ad is preloaded, and each uses the
                    // same position id that checkAndShowNextAd later loads or shows, so the cached
                    // ad matches.
                    if (!StringUtils.isEmpty(type)) {
                        if (type.equals("reward")) {
                            AdCacheUtil.preloadVideo(getActivity(), getRewardPosId());
                        } else if (type.equals("fullscreen")) {
                            AdCacheUtil.preloadFullscreen(getActivity(), getNewInteractionPosId());
                        } else if (type.equals("interaction")) {
                            AdCacheUtil.preloadInteraction(getActivity(), getInteractionPosId());
                        }
                    }
                }
            }
        }
    }

    private void checkAndShowNextAd() {
        if (isFragmentDestory()) {
            return;
        }
        // Shows an ad once the page-change count reaches the configured threshold, then subtracts
        // the threshold rather than resetting; for example, with a threshold of 5 and a count of
        // 7, one ad is shown and 2 changes carry over.
        if (AdSettings.getConfig().isEnabled() && pageChangeCount >= AdSettings.getConfig().getThreshold()) {
            String type = AdSettings.getConfig().getType();
            if (!StringUtils.isEmpty(type)) {
                if (type.equals("reward")) {
                    AdLoaderManager.loadRewardedVideo(getActivity(), getRewardPosId(), null);
                } else if (type.equals("fullscreen")) {
                    AdLoaderManager.loadFullScreenVideoWithCode(getActivity(), getNewInteractionPosId(), null);
                } else if (type.equals("interaction")) {
                    AdLoaderManager.showInteractionAd(getActivity(), 2, getInteractionPosId(), false);
                }
                //1分钟内不出广告
                ParamCodec.setExpiryMillis(getApplicationContext(), "next_play_dialer_video_expired", 1 * 60 * 1000L);
                pageChangeCount -= AdSettings.getConfig().getThreshold();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code goes to its own adapter callback; code 100 is the guide screen opened
        // in checkAndShowAd, and resuming needs result code 1000 from it.
        if (requestCode == 4) {
            if (adapter != null) {
                adapter.onStoragePermissionGranted();
            }
            if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext())) {
                QfqStatistics.create("dialerAuthDoing").params("dialer_permission", "修改系统设置").send();
            }
        } else if (requestCode == 100) {
            if (adapter != null && resultCode == 1000) {
                adapter.playCurrentVideo();
            }
        } else if (requestCode == 1050) {
            if (adapter != null) {
                adapter.refreshPermissionState();
            }
        } else if (requestCode == 4000) {
            // The 4000 result is only forwarded on Android 11 (API 30) and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (adapter != null) {
                    adapter.onPermissionResumed();
                }
            }
        } else if (requestCode == 1010 && resultCode == 1011) {
            if (adapter != null) {
                adapter.onSetRingtoneClick();
            }
        }
    }

    private void closeActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public boolean canAcceptTasks() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the item playing when the fragment goes away, since no page-release event
        // arrives for it.
        releasePage(currentItemPos);
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlayback();
    }

    @Override
    public void onProgress(int position, boolean isNext) {
        // Counts a page change only when the position really moves, so repeated reports of the
        // same page do not bring the next ad closer.
        String msg = "onPageSelected:" + position;
        if (currentItemPos != position) {
            pageChangeCount++;
        }
        currentItemPos = position;
        selectPage(position);
        // For types other than 1, the item is rebound with a payload so the adapter can refresh
        // just its play button instead of the whole view.
        if (showType != 1) {
            adapter.notifyItemChanged(position, "刷新播放按钮");
        }
    }

    @Override
    public void onFinished() {
        // Runs when the layout manager finishes its first layout, and starts playback at the
        // position chosen from the arguments.
        String msg = "onInitComplete:" + currentItemPos;
        selectPage(currentItemPos);
    }

    @Override
    public void onStateChanged(boolean isBottom, int previouslyActiveRelease) {
        String msg = "onPageRelease:" + previouslyActiveRelease;
        // Frees the player of the page that just left the screen before deciding whether to show
        // an ad.
        releasePage(previouslyActiveRelease);
        // Uses the same gate as checkAndShowAd and adds the one-minute expiry check set in
        // checkAndShowNextAd.
        if (AdManager2.getInstance() != null && AdManager2.getInstance().isReady() && showType == 1 && AdConfig2.enabled
                && ParamCodec.isExpired(getApplicationContext(), "next_play_dialer_video_expired")) {
            checkAndShowNextAd();
        }
    }

    /**
     * Also called from onDestroy with the current position; the pageReleased flag only ever goes
     * from false to true here.
     */
    private void releasePage(int i) {
        if (!pageReleased) {
            pageReleased = true;
        }
        if (adapter != null) {
            adapter.releaseVideoAt(i);
        }
    }

    private void pausePlayback() {
        if (adapter != null) {
            adapter.pauseVideo();
        }
    }

    private void resumePlayback() {
        if (adapter != null) {
            adapter.stopVideo();
        }
    }

    /**
     * Position ids shared by the preload calls in checkAndShowAd and the load or show calls in
     * checkAndShowNextAd.
     */
    private String getRewardPosId() {
        return "dialer_playvideo_reward";
    }

    private String getInteractionPosId() {
        return "dialer_playvideo_interaction";
    }

    private String getNewInteractionPosId() {
        return "dialer_playvideo_newinteraction";
    }
}
