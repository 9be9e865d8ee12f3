/*
 * Drives a process-wide circular "round" progress animation and the red-packet reward flow tied to
 * it. requestVideoIndex fetches the required round count, setRoundInfo positions currentRound, and
 * a 0→100 ValueAnimator counts one round per uncancelled end. Each round short of the total
 * triggers requestReward; the final one notifies listeners, shows a feed ad and, in non-drama
 * style, schedules a fallback reward dialog that finishRound later clears before restarting at
 * round 0. Registered listeners receive progress and state callbacks, and the animation pauses
 * only when every listener reports isPaused.
 */
package app.redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.core.AdManager2;
import app.service.ApiCallback;
import app.model.AwardResponse;
import app.model.VideoIndexResponse;
import app.util8.ApiRequest;
import app.util8.LazyValue;
import util.ToastUtils2;

/**
 * 环形红包封装
 */
public class RoundRedPacketManager {
    /**
     * getInstance returns FACTORY.getValue(), and the constructor is private, so instances come
     * only from create().
     */
    private static final LazyValue<RoundRedPacketManager> FACTORY =
            new LazyValue<RoundRedPacketManager>() {
                @Override
                public RoundRedPacketManager create() {
                    return new RoundRedPacketManager();
                }
            };

    /**
     * True when the remaining round state is ≤ 0 and SKIP_KEY has not yet been stored;
     * setRoundInfo then starts at the last round, and finishRound persists SKIP_KEY and clears
     * this flag.
     */
    private boolean newcomerSkipRound;
    /**
     * Passed to the dialog as animAnchorLocation on the automatic shows (fallback and
     * tryShowDialog).
     */
    private int[] anchorLocation;
    /**
     * Chooses the dialog class and whether requestReward stays local or calls video/award-coin.
     */
    private boolean dramaStyle;
    private Handler handler;

    /**
     * Set when a dialog show was deferred because all listeners were paused; resumeAnimation
     * consumes it.
     */
    private boolean pendingDelayed;
    /**
     * The pending 10-second fallback show; kept so it can be removed by cancelDelayedShow or
     * replaced by a later completion.
     */
    private Runnable delayedRunnable;
    /**
     * Consecutive video/award-coin failures; a success of either request clears it.
     */
    private int errorCount;

    private ValueAnimator progressAnimator;
    /**
     * Rounds required for the reward; 0 together with currentRound -1 means no round info.
     */
    public int roundCount;
    /**
     * -1 means no active round (hasRound is false); otherwise it runs from 0 up to roundCount, and
     * reaching roundCount means complete.
     */
    private int currentRound = -1;
    /**
     * Last animated value, 0–100, replayed to each newly added listener.
     */
    private int progress;
    /**
     * video/index failures since the last setRoundInfo, which resets it to 0.
     */
    private int retryCount;
    private List<Listener> listeners;

    private final String SKIP_KEY = "round_redpacket_first_skip_last_round";

    private RoundRedPacketManager() {
        listeners = new ArrayList<>();
        // Computed once per process, since the instance is a singleton.
        newcomerSkipRound = AdManager2.getRoundState().getRemaining() <= 0
                && !MMKV.defaultMMKV().decodeBool(SKIP_KEY);
    }

    /**
     * Returns true for an empty list, so with no listeners the animation counts as paused.
     */
    private boolean areAllPaused() {
        boolean b = true;
        for (Listener listener : listeners) {
            if (!listener.isPaused()) {
                b = false;
                break;
            }
        }
        return b;
    }

    public void requestVideoIndex() {
        ApiRequest.post(AdManager2.getApiConfig().getBaseUrl(), "video/index")
                .execute(new ApiCallback.Callback<VideoIndexResponse>() {

                    @Override
                    public void onSuccess(VideoIndexResponse response) {
                        // A null response is treated as "not completed", so setRoundInfo resets
                        // the rounds.
                        if(errorCount > 0) {
                            errorCount = 0;
                        }
                        if (response == null) {
                            setRoundInfo(false, 0);
                        } else {
                            setRoundInfo(response.isCompleted(), response.roundpercount);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Retries back off by retryCount × 500 ms: failures 1–4 post after 0, 500,
                        // 1000 and 1500 ms. The fifth failure (retryCount 4 > 3) gives up, stops
                        // the animation and tells listeners via onRoundChanged(false, false,
                        // false).
                        if(retryCount > 3) {
                            //回调出去，用于停止进度等状态(网络异常)
                            resetRound();
                            resetAnimation();
                            for (Listener listener : listeners) {
                                listener.onRoundChanged(false, false, false);
                            }
                        } else {
                            //请求接口
                            getHandler().postDelayed(this::retry, retryCount * 500);
                        }
                        //错误次数+1
                        retryCount++;
                    }

                    // retryCount is incremented right after posting, so it is 0 here only if
                    // setRoundInfo ran in the meantime; the stale retry is then dropped.
                    private void retry() {
                        if(retryCount == 0) {
                            return;
                        }
                        //重试
                        requestVideoIndex();
                    }

                    @Override
                    public Class<VideoIndexResponse> getClazz() {
                        return VideoIndexResponse.class;
                    }
                });
    }

    /**
     * Builds the animator once, on the first addListener; later calls do nothing.
     */
    private void setupAnimator() {
        if (progressAnimator == null) {
            progress = 0;
            progressAnimator = ValueAnimator.ofInt(0, 100);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.setDuration(5000);

            //由远程配置决定时间，默认5秒
            AdManager2.getSwitchManager().request(switchInfo -> applyConfig(switchInfo));
            progressAnimator.addUpdateListener(animation -> onAnimationUpdate(animation));

            // On Android, cancel() fires onAnimationCancel and then onAnimationEnd. The flag keeps
            // resetAnimation's cancel from being counted as a finished round.
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                //表示当前动画是否被cancel
                private boolean cancelled;

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    //开始动画，就不是被cancel？
                    cancelled = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    //动画被取消，设置为被cancel
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if(cancelled) {
                        //若当前动画被cancel，直接return
                        return;
                    }

                    // Example: roundCount 3 from currentRound 0. The first two ends give 1 and 2,
                    // each calling requestReward; the third gives 3 and completes. The animator is
                    // not restarted here on completion, because finishRound restarts it.
                    ++currentRound;
                    if (isRoundsComplete()) {
                        for (Listener listener : listeners) {
                            listener.onRewardReady(true);
                        }

                        // Captured once, so both the fallback dialog and the ad use the Activity
                        // on top at this completion.
                        final Activity topActivity = ActivityUtils.getTopActivity();
                        if (!dramaStyle) {
                            // Created again at each completion, so the post uses the Activity
                            // captured at this completion.
                            if (delayedRunnable != null) {
                                getHandler().removeCallbacks(delayedRunnable);
                            }
                            delayedRunnable = () -> showFallbackDialog(topActivity);
                            getHandler().postDelayed(delayedRunnable, 10*1000);
                        }
                        // The remote switch chooses between the native-feed and plain feed ad
                        // placements; a null switch falls back to the plain feed.
                        AdManager2.getSwitchManager().request(switchInfo -> {
                            boolean newStyle = switchInfo != null && switchInfo.optBoolean(
                                    "isCircleWindowsSupportNativeFeed");
                            if (newStyle) {
                                AdManager2.getAdRouter().showNativeFeed(topActivity, "smallvideo_circlewindows_nativefeed");
                            } else {
                                AdManager2.getAdRouter().showFeed(topActivity, "smallvideo_circlewindows_feed");
                            }
                        });
                    } else {
                        requestReward();
                    }
                }

                private void showFallbackDialog(Activity topActivity) {
                    if (areAllPaused()) {
                        //全部暂停时，等恢复后再显示
                        pendingDelayed = true;
                    } else {
                        //否则直接显示弹窗
                        showDialog(topActivity, true, null, anchorLocation);
                    }
                }
            });
        }
    }

    /**
     * A null switch gives 5. A missing key makes optInt return 0, which also becomes 5. Example:
     * circleInterval 8 gives a duration of 8000 ms.
     */
    private void applyConfig(JSONObject switchInfo) {
        //转圈时间由远程配置决定，未配置时默认5秒
        int circleInterval = switchInfo != null ? switchInfo.optInt("circleInterval") : 5;
        circleInterval = circleInterval > 0 ? circleInterval : 5;
        //设置进度条duration
        progressAnimator.setDuration(circleInterval * 1000);
    }

    //每次刷新，都是走动画的逻辑
    private void onAnimationUpdate(ValueAnimator animation) {
        // The value is an Integer because the animator was built with ofInt.
        progress = (int) animation.getAnimatedValue();
        for (Listener listener : listeners) {
            listener.onProgress(progress);
        }
    }

    /**
     * With currentRound at -1, hasRound is false, so restartAnimation leaves the animator idle
     * until setRoundInfo sets a round again.
     */
    private void resetRound() {
        currentRound = -1;
        roundCount = 0;
    }

    /**
     * Cancelling sets the end listener's cancelled flag, so no round is counted.
     */
    private void resetAnimation() {
        if (progressAnimator != null
                && (progressAnimator.isRunning() || progressAnimator.isPaused())) {
            progressAnimator.cancel();
        }
        progress = 0;
    }

    /**
     * Relies on progressAnimator having been created by addListener. When all listeners are
     * paused, the animator is started and paused at once, so it waits at 0 until resumeAnimation.
     */
    private void restartAnimation() {
        resetAnimation();
        if (hasRound() && roundCount > 0) {
            boolean isPaused = areAllPaused();
            progressAnimator.start();
            if (isPaused) {
                progressAnimator.pause();
            }
        }
    }

    private void requestReward() {
        // Drama style grants the round locally: listeners get success with a reward and the next
        // round starts immediately.
        if (dramaStyle) {
            for (Listener listener : listeners) {
                listener.onRewardUpdated(true, true, false);
            }
            restartAnimation();
        } else {
            ApiRequest apiRequest = ApiRequest.get(AdManager2.getApiConfig().getBaseUrl(), "video/award-coin");
            apiRequest.addParam("type", 2)
                    .execute(new ApiCallback.Callback<AwardResponse>() {

                        @Override
                        public void onSuccess(AwardResponse response) {
                            errorCount = 0;

                            // Only an explicit unsuccessful response withholds the reward; it also
                            // resets the rounds, so the restart in onFinish leaves the animation
                            // stopped.
                            boolean reward = response == null || response.isSuccess();
                            if (!reward) {
                                resetRound();
                            }

                            for (Listener listener : listeners) {
                                listener.onRewardUpdated(true, reward, false);
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            // Replaces a raw UnknownHostException message with a network-check
                            // hint before toasting.
                            if (!TextUtils.isEmpty(msg)
                                    && msg.contains("java.net.UnknownHostException")) {
                                msg = "请求异常,请查看网络是否正常";
                            }
                            ToastUtils2.showToast(msg);

                            // Failures 1–3 step currentRound back, so the same round is replayed
                            // and rewarded again. Example: 2 becomes 1, and the next end returns
                            // it to 2. The fourth consecutive failure resets the rounds and
                            // re-fetches video/index after 1 s, and listeners get
                            // showPromotion=true.
                            boolean inOneMinuter = ++errorCount > 3;
                            if (inOneMinuter) {
                                resetRound();
                                getHandler().postDelayed(this::retryRequest, 1000);
                            } else {
                                currentRound--;
                            }

                            //连续失败超过3次，更改ui
                            for (Listener listener : listeners) {
                                listener.onRewardUpdated(false, true, inOneMinuter);
                            }
                        }

                        private void retryRequest() {
                            requestVideoIndex();
                        }

                        @Override
                        public void onFinish(boolean success) {
                            // Starts the next round after the request completes; it is a no-op
                            // when the rounds were reset.
                            restartAnimation();
                        }

                        @Override
                        public Class<AwardResponse> getClazz() {
                            return AwardResponse.class;
                        }
                    });
        }
    }

    /**
     * Posted by resumeAnimation; re-checks the pause state because listeners may have paused again
     * within the 200 ms.
     */
    private void tryShowDialog() {
        if (areAllPaused()) {
            pendingDelayed = true;
        } else {
            showDialog(ActivityUtils.getTopActivity(), true, null, anchorLocation);
        }
    }

    private boolean hasRound() {
        return currentRound != -1;
    }

    public static RoundRedPacketManager getInstance() {
        return FACTORY.getValue();
    }

    public int getRoundCount() {
        return roundCount;
    }

    public int getCurrentRound() {
        return currentRound;
    }

    public boolean isDramaStyle() {
        return dramaStyle;
    }

    /**
     * 添加监听回调
     */
    public void addListener(Listener listener) {
        // Duplicates and null are ignored. A new listener gets the current progress immediately,
        // so its ring matches the running animation.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
            setupAnimator();
            listener.onProgress(progress);
        }
    }

    public void removeListener(Listener listener) {
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
        // When the last listener leaves, every pending post on the handler is dropped: retries,
        // the fallback dialog and the deferred show.
        if (listeners.size() == 0) {
            getHandler().removeCallbacksAndMessages(null);
        }
    }

    /**
     * 设置转圈次数和进度，用于转圈结束后判断是否请求红包
     *
     * @param roundCompleted 为false时重置转圈
     * @param roundCount     转圈次数
     */
    public void setRoundInfo(boolean roundCompleted, int roundCount) {
        // Clearing retryCount makes any already-posted index retry return without requesting.
        retryCount = 0;
        boolean roundChanged = false;
        // Not completed, or a count ≤ 0, stops everything. An unchanged count with an active round
        // keeps the current position, so roundChanged stays false.
        if (!roundCompleted || roundCount <= 0) {
            resetRound();
            resetAnimation();
        } else if (this.roundCount != roundCount || !hasRound()) {
            //当总quan数跟现在不一样，对于currentRound都要修改
            this.roundCount = roundCount;
            // Example: roundCount 3 on the newcomer path gives currentRound 2, so a single round
            // completes the reward. Once the ordinary path runs, the skip is disabled for the rest
            // of the process.
            if(AdManager2.getRoundState().getRemaining() <= 0 && newcomerSkipRound) {
                //新用户&新用户跳转环形文案 那么就直接转下一圈
                currentRound = this.roundCount - 1;
            }else {
                newcomerSkipRound = false;
                currentRound = 0;
            }
            restartAnimation();
            roundChanged = true;
        }

        // The first argument is always true here; the onError give-up path is the one that sends
        // false.
        for (Listener listener : listeners) {
            listener.onRoundChanged(true, roundCompleted, roundChanged);
        }
    }

    public void setDramaStyle(boolean dramaStyle) {
        this.dramaStyle = dramaStyle;
    }

    /**
     * With no round info, -1 ≥ 0 is false, so this reports not complete.
     */
    public boolean isRoundsComplete() {
        return currentRound >= roundCount;
    }

    public void setAnchorLocation(int[] anchorLocation) {
        // Compares references and stores the caller's array itself, not a copy.
        if(this.anchorLocation != anchorLocation) {
            this.anchorLocation = anchorLocation;
        }
    }

    public void showDialog(Context context, boolean clicked, String speedup, int[] animAnchorLocation) {
        // A show without speedup supersedes any scheduled or deferred fallback show.
        if(TextUtils.isEmpty(speedup)) {
            cancelDelayedShow();
        }

        // The automatic paths pass clicked=true, so they always open the dialog. A manual show
        // before completion without speedup only toasts the required round count.
        if (isRoundsComplete() || !TextUtils.isEmpty(speedup) || clicked) {
            Intent intent;
            if (dramaStyle) {
                intent = new Intent(context, RoundRedPacketRewardDialog.class);
            } else {
                intent = new Intent(context, RoundRedpacketRewardDialog.class);
            }
            if (animAnchorLocation != null) {
                intent.putExtra("animAnchorLocation", animAnchorLocation);
            }
            context.startActivity(
                    intent
                            .putExtra("myClicked", clicked)
                            .putExtra("newcomerSkipRound", newcomerSkipRound)
                            .putExtra("speedup", speedup));
        } else {
            ToastUtils2.showToast(String.format("转满%d圈即可领取大额红包哦", roundCount));
        }
    }

    /**
     * Clears the deferred flag as well, so resumeAnimation will not re-show.
     */
    private void cancelDelayedShow() {
        pendingDelayed = false;
        if(delayedRunnable != null) {
            getHandler().removeCallbacks(delayedRunnable);
        }
    }

    public void showDialog(Context context, boolean clicked, String speedup) {
        showDialog(context, clicked, speedup, null);
    }

    /**
     * 生成5位大写字母加3位数字的随机串
     */
    public String generateRandomCode() {
        // 'A' is 65, so Math.random() × 26 + 65 truncates to 'A'–'Z', and × 10 + 48 gives '0'–'9'.
        // The result is shaped like "KQZAB407".
        String code = "";
        for (int i = 0; i < 5; i++) {
            code = code + (char) (int) (Math.random() * 26.0 + 65.0);
        }
        for (int i = 0; i < 3; i++) {
            code = code + (char) (int) (Math.random() * 10.0 + 48.0);
        }
        return code;
    }

    public void finishRound(boolean playFinish, boolean roundChanged, String speedup) {
        // Restarts at round 0 rather than -1, so the animation runs again without a new index
        // request. SKIP_KEY is written once, which ends the newcomer skip permanently.
        if (playFinish) {
            cancelDelayedShow();
            currentRound = 0;
            if (newcomerSkipRound && !MMKV.defaultMMKV().decodeBool(SKIP_KEY)) {
                MMKV.defaultMMKV().encode(SKIP_KEY, true);
                newcomerSkipRound = false;
            }
            restartAnimation();
        }
        // Listeners are notified even when playFinish is false; in that case nothing else changes.
        for (Listener listener : listeners) {
            listener.onRoundFinished(playFinish, roundChanged, speedup);
        }
    }

    public void pauseAnimation() {
        // Pauses only when no listener is active, which includes having no listeners.
        if (areAllPaused() && progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.pause();
        }
    }

    public void resumeAnimation() {
        if (!areAllPaused()) {
            if (hasRound() && roundCount > 0) {
                if (progressAnimator != null && progressAnimator.isPaused()) {
                    progressAnimator.resume();
                }
                // Deferred shows are retried 200 ms after resuming through tryShowDialog, rather
                // than shown immediately.
                if (pendingDelayed) {
                    cancelDelayedShow();
                    getHandler().postDelayed(this::tryShowDialog, 200);
                }
            }
        }
    }

    public Handler getHandler() {
        // Created lazily; the no-argument Handler binds to the Looper of the thread that first
        // calls this method.
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    /**
     * Callbacks run synchronously in registration order. isPaused feeds areAllPaused, which gates
     * starting, pausing and resuming the shared animator.
     */
    public interface Listener {
        String getListenerTag();

        boolean isPaused();

        void onRoundFinished(boolean playFinish, boolean roundChanged, String speedup);

        void onProgress(int progress);

        void onRewardReady(boolean rewardReady);

        /**
         * The arguments are positional. setRoundInfo sends (true, roundCompleted, roundChanged),
         * and exhausted index retries send (false, false, false).
         */
        void onRoundChanged(boolean roundCompleted, boolean roundCountChanged,
                            boolean roundChanged);

        /**
         * isSuccess is false on an award request error. hasReward is false when the server rejects
         * the award. showPromotion is true after more than three consecutive errors.
         */
        void onRewardUpdated(boolean isSuccess, boolean hasReward, boolean showPromotion);
    }

}
