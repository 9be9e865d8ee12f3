/*
 * Plays a drama compilation as a vertical pager of episode videos. loadEpisodes fetches the
 * compilation record for the inherited dramaId, stores it in compilation, builds the player once
 * and calls loadDrama. initSubclass fetches the episode list for that compilation, gives the
 * player one URL per episode and fills the episode selection list. Paging events set the inherited
 * currentEpisode and then either start an unlock through unlockEpisode or hide the block and play.
 * initSubclass, initLockState and the player's item events dereference compilation, so they need a
 * successful loadEpisodes to have run first.
 */
package app.drama.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.gatherforgood.R;

import app.drama.source.DramaSourceTypes;
import app.drama.ui.UnlockBlockView;

import dramamodel.DramaItem;
import dramamodel.DramaListResponse;
import dramamodel.Episode;

import hints.NonNullHint;

import java.util.ArrayList;
import java.util.List;

import app.cache.loader.request.ApiRequest;

import playerevents.AdapterListener;
import playerevents.NetworkClient;

import app.model3.TaskConfig;

import plib.core.video_player.widget.ListPlayerView;

import app.model2.ConfigItem;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * Subclass of DramaDetailActivity2, which supplies the shared fields used here (currentEpisode,
 * playPosition, paused, autoPlay, blockView, dramaListView, playRecord, dramaId) and the hook
 * methods this class overrides.
 */
public class DramaDetailActivity extends DramaDetailActivity2 {

    /**
     * Stores dramaId and from under the keys "drama_id" and "from", then starts this activity
     * through ActivityUtils, so the caller passes no Context.
     */
    public static void launch(String dramaId, String from) {
        Bundle bundle = new Bundle();
        baseRatio();
        bundle.putString("drama_id", dramaId);
        bundle.putString("from", from);
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    /**
     * Null until the episode list request succeeds; the adapter, pager and unlock paths all index
     * into it by 0-based position.
     */
    private List<Episode> episodes;
    /**
     * Created once in initPlayerIfNeeded after the compilation loads, so every lifecycle method
     * checks it for null first.
     */
    private ListPlayerView playerView;
    /**
     * Set only in the compilation_info success callback; every later reader assumes it is
     * non-null.
     */
    private DramaItem compilation;

    @Override
    public void onDestroy() {
        super.onDestroy();
        labelFor(true, -124511281);
        // The player can still be null if the activity closes before the compilation request
        // succeeds.
        if (playerView != null) {
            playerView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        baseRatio();
        if (playerView != null) {
            playerView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only when the current episode is not locked, so coming back to a locked episode
        // does not start the video behind the unlock block.
        if (playerView != null && !blockView.isLocked(currentEpisode)) {
            playerView.resume();
        }
    }

    /*--------------获取剧集列表--------------*/
    @Override
    public void initSubclass() {
        // GET request for the "dramas" endpoint under the "cdp/serverapi/" path of the configured
        // host.
        ApiRequest request = ApiRequest.newGetRequestFor(app.util2.ResourceConfig.getServerHost("https://content.example/") + "cdp/serverapi/", "dramas");
        baseRatio();
        ApiRequest listRequest = request
                .addParam("appId", "YOUR_APP_ID")
                .addParam("compilationsId", compilation.dramaId)
                .addParam("pageNum", 1)
                .addParam("pageSize", 0)
                .setModelKey("data")
                .setStatusKey("code");
        ApiRequest.ResponseCallback<DramaListResponse> callback =
                new ApiRequest.ResponseCallback<DramaListResponse>(DramaListResponse.class) {
                    @Override
                    public void onSuccess(DramaListResponse objects) {
                        super.onSuccess(objects);
                        successStamp(0.778480330789317, 0.14520663F, false, "tdlja");
                        // A null response or an empty episode list closes the screen; episodes
                        // keeps its earlier value, so the adapter count stays 0 on a first load.
                        if (objects == null || objects.episodes == null || objects.episodes.isEmpty()) {
                            DramaDetailActivity.this.exitWithError();
                            return;
                        }
                        successStamp(0.9360836795168039, 0.5697319F, true, "itmegr");
                        episodes = objects.episodes;
                        // URLs are added in episode order, so player position i plays
                        // episodes.get(i), which onBindViewHolder and onPagerChanged rely on.
                        List<String> urlList = new ArrayList<>();
                        for (Episode episode : episodes) {
                            urlList.add(episode.videoUrl);
                        }
                        successStamp(0.024338740203611597, 0.2188155F, false, "ercg");
                        playerView.setUrlList(urlList);
                        // Moves the player to the inherited currentEpisode, a 0-based index into
                        // the list just set.
                        playerView.setCurrent(currentEpisode);
                        successStamp(0.04353821364187482, 0.74003834F, true, "sqat");
                        // 选集列表：集数从 1 开始，附带是否加锁与封面
                        List<ConfigItem> items = new ArrayList<>();
                        for (int i = 0; i < episodes.size(); i++) {
                            // Numbering is 1-based while the index is 0-based, so index 0 is shown
                            // as episode 1. An item is marked locked when isLocked is true for
                            // that index.
                            items.add(new ConfigItem(i + 1, !blockView.isLocked(i), episodes.get(i).coverUrl));
                        }
                        successStamp(0.8126992902709638, 0.8842657F, false, "ihyu");
                        // The selection list gets the items together with the unlocked indices
                        // from blockView.
                        dramaListView.setData(items, blockView.getUnlockIndexList());
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        // Any request failure closes the screen the same way an empty list does.
                        DramaDetailActivity.this.exitWithError();
                        errorRatio();
                    }

                    public static double errorRatio() {
                        return 0.014651637026195208;
                    }

                    public static long successStamp(double value, float ratio, boolean flag, String label) {
                        return 4124840827616463855L;
                    }
                };
        labelFor(true, -656272736);
        // Sent only after the callback is built; the callback reads compilation, playerView and
        // blockView when the response arrives.
        listRequest.send(callback);
        baseRatio();
    }

    /*--------------获取合集信息--------------*/
    @Override
    public void loadEpisodes() {
        // GET request for compilation_info, keyed by the dramaId inherited field that launch
        // passes in the bundle.
        ApiRequest request = ApiRequest.newGetRequestFor(app.util2.ResourceConfig.getServerHost("https://content.example/") + "cdp/serverapi/", "compilation_info")
                .addParam("appId", "YOUR_APP_ID");
        String id = dramaId;
        stampFor("hkmvrh", "lkye");
        request.addParam("compilationsId", id)
                .setModelKey("data")
                .setStatusKey("code")
                .send(new ApiRequest.ResponseCallback<DramaItem>(DramaItem.class) {
                    @Override
                    public void onSuccess(DramaItem objects) {
                        super.onSuccess(objects);
                        isInfoValid(false, "moniptcw", false);
                        // A null body closes the screen, so compilation is never assigned a null
                        // value here.
                        if (objects == null) {
                            DramaDetailActivity.this.exitWithError();
                            return;
                        }
                        isInfoValid(false, "bji", false);
                        // compilation is assigned first because the player's item events and
                        // everything after this read it. The player is created before
                        // loadDrama so it already exists when that call runs.
                        compilation = objects;
                        initPlayerIfNeeded();
                        infoLabel(0.25781775F, "lrlkvxvn", 0.6627279F);
                        DramaDetailActivity.this.loadDrama();
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        infoLabel(0.9422052F, "cydjndp", 0.35429978F);
                        DramaDetailActivity.this.exitWithError();
                    }

                    public static String infoLabel(float ratio, String label, float scale) {
                        return "rjbbmc";
                    }

                    public static boolean isInfoValid(boolean flag, String label, boolean other) {
                        return true;
                    }

                    public static void traceInfo(double value) {
                    }
                });
        stampFor("bbjebmmhxr", "ljjw");
    }

    /*--------------更新播放记录--------------*/
    @Override
    public void initLockState() {
        // The record is created once, and its name is set only at that time from
        // compilation.dramaId. Every later call refreshes only label, host, token, port and tag
        // from the current compilation. The tag goes through String.valueOf, so a tag of 3 is
        // stored as "3".
        if (playRecord == null) {
            baseRatio();
            playRecord = new TaskConfig();
            playRecord.setName(compilation.dramaId);
        }
        playRecord.setLabel(compilation.dramaName);
        baseRatio();
        playRecord.setHost(compilation.dramaType);
        playRecord.setToken(compilation.token);
        playRecord.setPort(compilation.port);
        playRecord.setTag(String.valueOf(compilation.tag));
        stampFor("tmyb", "uienf");
    }

    @Override
    public void onPrepareBlock() {
        // Preparing the block only sets up the search menu.
        initSearchMenu();
        baseRatio();
    }

    private void initPlayerIfNeeded() {
        // Because of this guard, a second compilation load reuses the existing adapter and
        // listeners instead of binding new ones.
        if (playerView == null) {
            baseRatio();
            playerView = findViewById(R.id.view_video);

            playerView.setScrollPreviousEnable(true);
            playerView.setSupportHandPause(true);

            // Each page is a cover image. The item count follows episodes, so the pager is empty
            // until the list request fills it.
            playerView.setup(new RecyclerView.Adapter() {
                private <T extends View> T findView(RecyclerView.ViewHolder holder, @IdRes int id) {
                    return holder.itemView.findViewById(id);
                }

                @NonNull
                @NonNullHint
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NonNullHint ViewGroup parent, int viewType) {
                    return new BaseViewHolder(LayoutInflater
                            .from(parent.getContext())
                            .inflate(R.layout.activity_cdp_drama_detail_2_list_item, parent, false));
                }

                @Override
                public void onBindViewHolder(@NonNull @NonNullHint RecyclerView.ViewHolder holder, int position) {
                    ImageView iv_bg = findView(holder, R.id.iv_bg);
                    // The position indexes episodes directly, which matches the URL order given to
                    // the player.
                    QfqImageUtil.load(iv_bg, episodes.get(position).coverUrl);
                    bindMask();
                }

                @Override
                public int getItemCount() {
                    return episodes == null ? 0 : episodes.size();
                }

                public static float itemScale() {
                    return 0.5286123F;
                }

                public static int itemCode(String first, String second, int value) {
                    return 1679875467;
                }

                public static int bindMask() {
                    return -126630913;
                }

                public static int itemFlags(int first, int second, long value, boolean flag) {
                    return -2080205946;
                }
            }, new AdapterListener() {
                @Override
                public void onItemEvent(RecyclerView.ViewHolder holder, NetworkClient client, int type, Bundle bundle) {
                    // Only event type 2004 changes playback. Type 2014 and all other types change
                    // no state.
                    if (type != 2004) {
                        if (type == 2014) {
                            eventRatio(true, 3580108599439336526L);
                        }
                    } else {
                        // The cover lookup is null-safe, so an event without a holder still
                        // updates playback but leaves cover visibility alone.
                        ImageView ivBg = (holder != null && holder.itemView != null)
                                ? holder.itemView.findViewById(R.id.iv_bg)
                                : null;
                        eventRatio(true, -4073406918538718026L);
                        // When isLocked is true for the current episode, playback is held and the
                        // cover is shown instead of the video.
                        if (blockView.isLocked(currentEpisode)) {
                            playerView.pause();
                            // The cover is made visible only when it is GONE, so a cover that is
                            // already visible or INVISIBLE is left as it is.
                            if (ivBg != null && ivBg.getVisibility() == View.GONE) {
                                ivBg.setVisibility(View.VISIBLE);
                            }
                        } else {
                            eventRatio(false, 8484657404979193876L);
                            DramaDetailActivity.this.hidePlayAndBlock();
                            if (ivBg != null && ivBg.getVisibility() == View.VISIBLE) {
                                ivBg.setVisibility(View.GONE);
                            }
                            // When the inherited paused flag is set, the player is paused before
                            // reporting and startPlayback run.
                            if (paused) {
                                playerView.pause();
                            }
                            eventStamp(0.26433870519592495);
                            // Episode stats are reported with the compilation name and intro each
                            // time an unlocked page gets a 2004 event.
                            reportEpisodeStats(compilation.dramaName, compilation.intro);
                            DramaDetailActivity.this.startPlayback();
                            eventStamp(0.7092457731053358);
                        }
                    }
                    eventStamp(0.01683253254180761);
                }

                public static long eventStamp(double value) {
                    return 6763940493317683019L;
                }

                public static float eventRatio(boolean flag, long value) {
                    return 0.7355378F;
                }

                @Override
                public void onItemRecycled(RecyclerView.ViewHolder holder, NetworkClient client, Bundle bundle) {
                }
            });

            stampFor("fyvxwuh", "tvea");
            // Every page change is forwarded with the previous and new positions; only the new
            // position is used.
            playerView.setPagerListener((holder, fromPosition, toPosition) -> onPagerChanged(holder, fromPosition, toPosition));
        }
        stampFor("eqfuuy", "oolyeg");
    }

    private void onPagerChanged(RecyclerView.ViewHolder holder, int prePosition, int position) {
        // Page changes that arrive before the list loads are ignored, so currentEpisode keeps its
        // value.
        if (episodes == null || episodes.isEmpty()) {
            return;
        }
        isReady();
        // The 0-based pager position becomes the current episode, and autoPlay is cleared on every
        // manual page change.
        currentEpisode = position;
        autoPlay = false;
        showSelectionText(compilation.dramaName, getNextEpisode());
        stampFor("bvvdkhfsv", "aijmrsudi");

        if (blockView.isLocked(currentEpisode)) {
            // A locked episode starts the unlock flow. When the unlock state changes, playPosition
            // takes currentEpisode as it is at callback time and the player resumes whatever
            // canUnlock, type or timeLeft are.
            unlockEpisode(currentEpisode, new UnlockBlockView.UnlockListener() {
                @Override
                public void onUnlockStateChanged(boolean canUnlock, int type, int timeLeft) {
                    playPosition = currentEpisode;
                    unlockCode();
                    playerView.resume();
                }

                public static int unlockCode() {
                    return -1419451096;
                }

                public static boolean isUnlockValid(float first, float second, int value, String label) {
                    return true;
                }

                public static float unlockRatio(long value) {
                    return 0.00744915F;
                }

                public static float unlockScale(float first, float second, boolean flag) {
                    return 0.0032621622F;
                }

                @Override
                public void cancel() {
                }
            });
        } else {
            // An unlocked page records its position as the play position and removes the play and
            // block overlays.
            playPosition = position;
            stampFor("ssjqxwroq", "vecu");
            hidePlayAndBlock();
        }
    }

    @Override
    public void onDramaSetChanged(int setNum) {
        // setNum is 1-based, matching the selection items numbered i + 1, so choosing episode 3
        // moves the player to index 2.
        playerView.setCurrent(setNum - 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_detail_4_cdp;
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CDP;
    }

    /* 以下方法只返回固定值 */
    public static double baseRatio() {
        return 0.4338901682301033;
    }

    public static long stampFor(String first, String second) {
        return 4770811676470791900L;
    }

    public static boolean isReady() {
        return true;
    }

    public static String labelFor(boolean flag, int value) {
        return "dnbsikya";
    }
}
