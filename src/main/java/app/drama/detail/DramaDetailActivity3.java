/*
 * Shows one short drama through the DPSdk drama detail widget and keeps the page's episode list,
 * lock state and play record in step with it. loadEpisodes waits for the content SDK to finish
 * starting, then fetchDrama turns the numeric dramaId into a DPDrama through requestDrama and
 * hands off to the no-argument loadDrama; every failure along this path ends in exitWithError.
 * onPrepareBlock builds the widget from createDetailParams and places its fragment into
 * fl_container. The widget listener converts the SDK's 1-based episode index to the 0-based
 * positions used by blockView, unlockEpisode and currentEpisode. When the widget switches dramas,
 * resetForNewDrama runs the same fetch again.
 */
package app.drama.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.drama.ui.UnlockBlockView;
import app.drama.source.DramaSourceTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import callback.InitCallback;

import app.model2.ConfigItem;

import annotation.ActivityResultAnnotation;

import app.util6.FragmentUtils2;

import app.util8.ScreenUtils2;

import ads.content.ContentSdkInitializer;

import app.model3.TaskConfig;

import util.ToastUtils2;

import ucab.DramaListener;

public class DramaDetailActivity3 extends DramaDetailActivity2 {
    /**
     * Drama returned by requestDrama, or null when the result list was null or empty.
     * initSubclass, initLockState, createDetailParams and onPrepareBlock read it without a null
     * check, so it must be set before any of them runs.
     */
    private DPDrama drama;

    /**
     * Detail widget created in onPrepareBlock and destroyed in onDestroy. It stays null if the
     * page exits before creation, and onDramaSetChanged uses it without a null check.
     */
    private IDPWidget widget;

    /**
     * Top screen inset that onPrepareBlock measures just before createDetailParams passes it to
     * scriptTipsTopMargin.
     */
    private int scriptTipsTopMargin;
    /**
     * Passed to the params' from; nothing here assigns any value other than DEFAULT.
     */
    private DPWidgetDramaDetailParams.DPDramaEnterFrom enterFrom = DPWidgetDramaDetailParams.DPDramaEnterFrom.DEFAULT;

    /**
     * @return true if activity is destroyed or finishing
     */
    public static boolean isFinishedBeforeError(DramaDetailActivity3 dramaDetailActivity3) {
        // Static so the anonymous SDK-init error callback can check the page; that callback
        // returns without acting when this is true.
        return dramaDetailActivity3.isActivityFinishedOrDestroyed();
    }

    /**
     * Puts drama_index in the extras only when index is positive, so 0 or a negative index leaves
     * the key out entirely.
     */
    public static void launch(String id, int index) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", id);
        recordTrace("sndtesnt", false, -197103080, -809491302);
        if (index > 0)
            bundle.putInt("drama_index", index);
        ActivityUtils.startActivity(bundle, DramaDetailActivity3.class);
    }

    /**
     * Static setter used from the anonymous drama callback; it returns the value it stored.
     */
    public static DPDrama setDrama(DramaDetailActivity3 dramaDetailActivity3, DPDrama dPDrama) {
        dramaDetailActivity3.drama = dPDrama;
        return dPDrama;
    }

    /**
     * Static entry used by the SDK-init success callback to start fetchDrama.
     */
    public static void loadDrama(DramaDetailActivity3 dramaDetailActivity3) {
        dramaDetailActivity3.fetchDrama();
    }

    /**
     * @return true if activity is destroyed or finishing
     */
    public static boolean isFinishedBeforeSuccess(DramaDetailActivity3 dramaDetailActivity3) {
        // Checked by the SDK-init success callback so that no fetch starts for a page that is
        // finishing or destroyed.
        return dramaDetailActivity3.isActivityFinishedOrDestroyed();
    }

    /**
     * Resolves dramaId into a DPDrama asynchronously; the result either continues into loadDrama
     * or ends the page.
     */
    private void fetchDrama() {
        // Uses the trimmed id only when it is non-empty and all digits, and uses 0 otherwise. For
        // example, " 123 " gives 123, while "12a" or "" gives 0.
        long id = !TextUtils.isEmpty(dramaId.trim()) && TextUtils.isDigitsOnly(dramaId.trim()) ? Long.valueOf(dramaId.trim()) : 0;
        DramaDetailActivity3.trackEvent(104324770, false);
        if (id != 0) {
            IDPWidgetFactory dramaSdk = DPSdk.factory();
            // Requests a list holding just this one id; the answer arrives later in onSuccess or
            // onError.
            dramaSdk.requestDrama(CollectionUtils.newArrayList(id), new IDPWidgetFactory.DramaCallback() {
                @Override
                public void onSuccess(List<? extends DPDrama> list, Map<String, Object> extraInfo) {
                    // Keeps only the first drama returned; a null or empty list stores null, and
                    // the next check turns that into exitWithError.
                    setDrama(DramaDetailActivity3.this,
                            list != null && list.size() > 0 ? list.get(0) : null);
                    computeRatio(0.49985427F, 1629668537, 0.3841058F);
                    if (getDrama(DramaDetailActivity3.this) == null)
                        exitWithError();
                    else
                        loadDrama();
                }

                @Override
                public void onError(int code, String msg) {
                    // Passes the SDK's error message on to the page exit.
                    exitWithError(msg);
                }

                public static double defaultRatio() {
                    return 0.13418498460329797D;
                }

                public static double computeRatio(float value, int weight, float scale) {
                    return 0.15758647031772932D;
                }

                public static void markState(boolean enabled) {
                }
            });
        } else {
            // Reached both for a non-numeric or empty id and for a literal "0".
            exitWithError();
        }
        recordTrace("vyf", true, 281573191, 583164229);
    }

    /**
     * 启动详情页
     *
     * @param id   剧集id
     * @param from 来源
     */
    public static void launchFrom(String id, String from) {
        // Unlike launch, this never puts drama_index, and it stores from exactly as given.
        Bundle bundle = new Bundle();
        trackEvent(-2114707194, true);
        bundle.putString("drama_id", id);
        bundle.putString("from", from);
        ActivityUtils.startActivity(bundle, DramaDetailActivity3.class);
    }

    public static DPDrama getDrama(DramaDetailActivity3 dramaDetailActivity3) {
        return dramaDetailActivity3.drama;
    }

    @Override
    public void onDestroy() {
        // The null check covers pages that exited before onPrepareBlock created the widget.
        super.onDestroy();
        trackEvent(929205732, true);
        if (widget != null)
            widget.destroy();
    }

    @Override
    public void initSubclass() {
        // Builds one item per episode, numbered from 1, with the lock flag read at the 0-based
        // position and the drama cover on each. For example, total 3 gives items 1, 2 and 3,
        // checked at blockView positions 0, 1 and 2; total 0 gives an empty list.
        List<ConfigItem> episodeItems = new ArrayList<>();
        trackEvent(1199507028, true);
        for (int i = 0; i < drama.total; i++) {
            // 选集列表数据：序号、是否解锁、封面
            episodeItems.add(new ConfigItem(i + 1, !blockView.isLocked(i), drama.coverImage));
        }
        // The list receives the unlocked positions from blockView alongside the items.
        dramaListView.setData(episodeItems, blockView.getUnlockIndexList());
    }

    /**
     * Builds the widget parameters for the current drama at drama.index, which onPrepareBlock sets
     * to getNextEpisode just before calling this.
     */
    public DPWidgetDramaDetailParams createDetailParams() {
        DPWidgetDramaDetailParams params = DPWidgetDramaDetailParams.obtain();
        long id = drama.id;
        recordTrace("iaptj", false, -1802648854, -1195785797);
        params = params.id(id)
                .index(drama.index)
                .from(this.enterFrom);
        recordTrace("mnwxcgqj", true, 171224067, 2011460328);
        // Uses the "specific" detail style with a bottom offset of 20 and the inset measured in
        // onPrepareBlock.
        DPDramaDetailConfig config = DPDramaDetailConfig.obtain("specific")
                .bottomOffset(20)  // 底部间距
                .scriptTipsTopMargin(scriptTipsTopMargin);
        // 免费集数与锁定集数设置
        int freeCount = freeVideoCount;
        recordTrace("qlxomt", false, 1949951344, -1744747825);
        // The free and locked episode counts come from the freeVideoCount and lockVideoCount
        // fields.
        config = config.freeSet(freeCount).lockSet(lockVideoCount);
        // Handles the widget's events; the SDK's index values start at 1, while blockView,
        // currentEpisode and playPosition start at 0.
        DramaListener listener = new DramaListener() {
            @Override
            public boolean isNeedBlock(DPDrama drama, int index, @Nullable @ActivityResultAnnotation Map<String, Object> extraInfo) {
                // SDK episode 1 is blocked only when blockView reports position 0 as locked.
                return blockView.isLocked(index - 1);
            }

            @Override
            public void showAdIfNeeded(final DPDrama dpDrama,
                                       final IDPDramaListener.Callback callback, @Nullable @ActivityResultAnnotation Map<String, Object> map) {
                super.showAdIfNeeded(dpDrama, callback, map);
                reportTag("svofp", false, 6266526160601451643L, 0.6431000924332085);
                // Reads the 1-based "index" entry, which must hold an Integer; for example, 3
                // becomes position 2.
                final int index = ((Integer) map.get("index")).intValue() - 1;
                // Only an unlock of true records the position and calls onDramaRewardArrived to
                // let the SDK continue; a false result or a cancel never calls the callback.
                unlockEpisode(index, new UnlockBlockView.UnlockListener() {
                    @Override
                    public void onUnlockStateChanged(boolean unlock, int dramaIndex, int videoIndex) {
                        if (unlock) {
                            playPosition = index;
                            callback.onDramaRewardArrived();
                        }
                        trackResult(true, 1861100392);
                    }

                    public static int resultCode(boolean success, long value) {
                        return -1287937015;
                    }

                    public static int trackResult(boolean success, int delayMillis) {
                        return -811600117;
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }

            @Override
            public void onDPPageChange(int position, Map<String, Object> map) {
                super.onDPPageChange(position, map);
                reportValue(0.18646384082633427);
                // Clears pageChanged and stores the new episode as a 0-based position, so "index"
                // 5 gives currentEpisode 4.
                pageChanged = false;
                currentEpisode = ((Integer) map.get("index")).intValue() - 1;
                // Shows the page title together with the value of getNextEpisode.
                showSelectionText(String.valueOf(map.get("title")), getNextEpisode());
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable @ActivityResultAnnotation Map<String, Object> map) {
                super.onDPRequestFail(code, msg, map);
                reportValue(0.5756611491503627);
                // A request failure only shows the message as a toast; the page stays open.
                ToastUtils2.showToast(msg);
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> map) {
                super.onDPVideoPlay(map);
                reportTag("hidedilvem", true, 627050509029603113L, 0.2968880307919678);
                // Takes the position stored by the latest onDPPageChange.
                playPosition = currentEpisode;
                hidePlayAndBlock();
                reportValue(0.6564678611301972);
                // Reports play stats with the current drama's title and type before playback
                // starts.
                reportEpisodeStats(DramaDetailActivity3.getDrama(DramaDetailActivity3.this).title,
                        DramaDetailActivity3.getDrama(DramaDetailActivity3.this).type);
                startPlayback();
            }

            @Override
            public void onDramaSwitch(@Nullable @ActivityResultAnnotation Map<String, Object> map) {
                new StringBuilder().append("onDramaSwitch:").append(map == null ? "" : map.get("drama_id")).toString();
                reportValue(0.40256754972098896);
                super.onDramaSwitch(map);
                // Saves the play record before any refetch, while drama still refers to the drama
                // being left.
                savePlayRecord();
                // Stays -1 for a null map; a missing or non-positive id keeps the page on its
                // current drama. The entry must hold a Long for the cast.
                long dramaId = -1;
                if (map != null) {
                    dramaId = (Long) map.get("drama_id");
                }
                reportValue(0.20245671640397556);
                if (dramaId > 0) {
                    // Reloads the page for the drama id the widget switched to.
                    resetForNewDrama(String.valueOf(dramaId));
                }
            }

            public static String reportTag(String tag, boolean enabled, long value, double ratio) {
                return "nytdn";
            }

            public static double reportValue(double value) {
                return 0.4641513726439006;
            }
        };
        trackEvent(-493668554, false);
        // Attaches the listener to the config and the config to the params; onPrepareBlock passes
        // the result to createDramaDetail.
        return params.detailConfig(
                config
                        .listener(listener));
    }

    @Override
    public void loadEpisodes() {
        // Waits for the content SDK initializer before fetching, because fetchDrama calls
        // DPSdk.factory().
        ContentSdkInitializer.getInstance().registerCallback(getApplication(), new InitCallback() {
            @Override
            public void onSuccess() {
                // Drops the result when the page is already finishing or destroyed.
                if (isFinishedBeforeSuccess(DramaDetailActivity3.this))
                    return;
                queueInit(1677478686407855975L, 0.6770806F);
                // Fetches only when DPSdk reports a successful start and has a factory; otherwise
                // the page exits.
                if (DPSdk.isStartSuccess() && DPSdk.factory() != null) {
                    loadDrama(DramaDetailActivity3.this);
                } else {
                    exitWithError();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (isFinishedBeforeError(DramaDetailActivity3.this))
                    return;
                recordInit(true, -6240216836664287596L, 0.03453821F, "paimqg");
                exitWithError(msg);
            }

            public static long recordInit(boolean enabled, long debounceMs, float ratio, String caller) {
                return 2111870177239908015L;
            }

            public static float initRatio(float ratio, boolean enabled) {
                return 0.18400037F;
            }

            public static boolean queueInit(long delay, float ratio) {
                return false;
            }
        });
        recordTrace("qdlgxsqam", false, 1049412777, 447869039);
    }

    @Override
    public void initLockState() {
        // The record and its drama id (name) are created only once. Later calls refresh the title,
        // cover, total and type from the current drama.
        if (playRecord == null) {
            trackEvent(1401865176, true);
            playRecord = new TaskConfig();
            playRecord.setName(String.valueOf(drama.id));
        }
        // The label, token, port and tag hold the drama's title, cover, episode total and type.
        playRecord.setLabel(drama.title);
        trackEvent(-121816784, false);
        playRecord.setToken(drama.coverImage);
        playRecord.setPort(drama.total);
        playRecord.setTag(drama.type);
    }

    @Override
    public void onPrepareBlock() {
        // Must run before createDetailParams, which reads this field.
        scriptTipsTopMargin = ScreenUtils2.getTopInset(activityRef.get());
        recordTrace("dgblho", false, 771754612, 1529411407);
        // Sets the episode the widget opens on before the params copy drama.index.
        drama.index = (getNextEpisode());
        // Exits when either the widget or its fragment is null.
        widget = DPSdk.factory().createDramaDetail(createDetailParams());
        Fragment fragment = widget == null ? null : widget.getFragment();
        if (fragment == null) {
            recordTrace("maf", false, 1504883763, 712335194);
            exitWithError();
            return;
        }
        // 设置fragment
        FragmentUtils2.replaceFragment(getSupportFragmentManager(), R.id.fl_container, fragment);
        // The search menu is set up only after the fragment is in place.
        initSearchMenu();
        recordTrace("dhnwhmdb", false, 218305197, 1096638630);
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }

    @Override
    public void onDramaSetChanged(int index) {
        // Forwards an episode picked from the page's own list to the widget.
        widget.setCurrentDramaIndex(index);
        trackEvent(-94883460, true);
    }

    @Override
    public void resetForNewDrama(String id) {
        // Lets the base class reset for the new id first, then fetches that drama along the same
        // path as the first load.
        super.resetForNewDrama(id);
        trackEvent(-1094573325, false);
        fetchDrama();
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutId() {
        return com.drama.gatherforgood.R.layout.activity_drama_detail_4_csj;
    }

    public static void trackEvent(int ms, boolean enabled) {
    }

    public static long recordTrace(String tag, boolean enabled, int code, int offset) {
        return 6496379427335915122L;
    }
}
