/*
 * An abstract FrameLayout base for the floating round red-packet widget. The constructor inflates
 * a layout and initViews wires the children. RoundRedPacketManager then drives the widget through
 * listener callbacks that show or hide it, refresh the "current/total" text and the progress ring,
 * and play the Lottie animation. Two flags make up the pause state: a lifecycle flag set by an
 * observer from bindLifecycle, and a manual flag set by pause and resumeIfManualPaused. The
 * manager's animation is paused when either flag is set, and it is resumed, along with the anchor
 * location, only when both are clear. A click opens the reward dialog through the manager.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.progress_bar.CircleProgressView;

import com.airbnb.lottie.LottieAnimationView;

import app.redpacket.RoundRedPacketManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Shows the manager's round state as a count, a full-round tip, a progress ring and an animation.
 * It registers itself as a listener while building its views and on each attach, and unregisters on detach.
 */
public abstract class BaseRoundRedPacketView extends FrameLayout implements RoundRedPacketManager.Listener {
    public CircleProgressView progressBar;
    public TextView roundCountText;
    public TextView fullRoundTipText;

    private int[] animAnchorLocation;
    private LottieAnimationView lottieView;
    private LifecycleObserver lifecycleObserver;
    /**
     * Starts true, so no anchor or resume reaches the manager until a bound lifecycle reports
     * ON_RESUME.
     */
    private boolean lifecyclePaused = true;
    private boolean manualPaused;

    public BaseRoundRedPacketView(@NonNull Context context) {
        this(context, null);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        int defaultLayout = getDefaultLayoutId();
        int layoutId = defaultLayout;
        if (attrs != null) {
            // Reads android:layout from the XML; if the attribute is absent, the subclass default
            // is used.
            int newId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", defaultLayout);
            layoutId = newId;
        }
        inflate(getContext(), layoutId, this);
        // Must follow inflation, because initViews looks up the inflated children.
        initViews();
    }

    @LayoutRes
    public abstract int getDefaultLayoutId();

    @Override
    public String getListenerTag() {
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers after an earlier detach removed this view.
        RoundRedPacketManager.getInstance().addListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        // Hides the widget and cancels the animation first, so it comes back hidden until the
        // manager reports a complete round.
        hideAndStop();
        RoundRedPacketManager.getInstance().removeListener(this);
        super.onDetachedFromWindow();
    }

    public void setAnimAnchorLocation(int[] loc) {
        // Compares references, so passing the same array again does nothing even if its contents
        // changed. While the lifecycle is paused, the location is only stored; resumeRound sends
        // it later.
        if (this.animAnchorLocation != loc) {
            this.animAnchorLocation = loc;
            if (!lifecyclePaused) {
                RoundRedPacketManager.getInstance().setAnchorLocation(loc);
            }
        }
    }

    @Override
    public void onRoundChanged(boolean available, boolean complete, boolean artificial) {
        if (roundCountText.getVisibility() != VISIBLE) {
            roundCountText.setVisibility(VISIBLE);
        }
        updateRoundText();
        // Equivalent to !available || !complete, so the widget is shown only when a round is both
        // available and complete.
        if ((available && !complete) || !available) {
            hideAndStop();
        } else {
            setFullTipVisible(RoundRedPacketManager.getInstance().isRoundsComplete());
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void onRoundFinished(boolean success, boolean isAnswer, String msg) {
        if (success) {
            if (roundCountText.getVisibility() != VISIBLE) {
                roundCountText.setVisibility(VISIBLE);
            }
            updateRoundText();
            // A non-answer finish hides the widget; an answer keeps it shown and only hides the
            // full-round tip.
            if (!isAnswer) {
                hideAndStop();
            } else {
                setFullTipVisible(false);
            }
        }
    }

    @Override
    public void onRewardReady(boolean ready) {
        setFullTipVisible(ready);
        if (ready) {
            updateRoundText();
        }
    }

    @Override
    public void onRewardUpdated(boolean show, boolean end, boolean counting) {
        updateRoundText();
        if (show) {
            // When end is false, hideAndStop runs right after and cancels any animation just
            // started, so only a show that has reached its end keeps the widget playing.
            if (!shouldPause() && !RoundRedPacketManager.getInstance().isDramaStyle()) {
                lottieView.playAnimation();
            }
            if (!end) {
                hideAndStop();
            }
        } else {
            hideAndStop();
        }
    }

    @Override
    public boolean isPaused() {
        return shouldPause();
    }

    private void openRewardDialog() {
        RoundRedPacketManager.getInstance().showDialog(getContext(), false, null, animAnchorLocation);
    }

    private void updateRoundText() {
        // For example, round 3 of 10 displays "3/10".
        roundCountText.setText(
                String.format("%d/%d", RoundRedPacketManager.getInstance().getCurrentRound(), RoundRedPacketManager.getInstance().getRoundCount())
        );
    }

    private void hideAndStop() {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
        setFullTipVisible(false);
        if (lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
    }

    public void setFullTipVisible(boolean visible) {
        if (visible) {
            if (fullRoundTipText.getVisibility() != VISIBLE) {
                fullRoundTipText.setVisibility(VISIBLE);
            }
        } else {
            if (fullRoundTipText.getVisibility() == VISIBLE) {
                // Uses INVISIBLE rather than GONE, so the tip keeps its space in the layout.
                fullRoundTipText.setVisibility(INVISIBLE);
            }
        }
    }

    public boolean shouldPause() {
        return lifecyclePaused || manualPaused;
    }

    @Override
    public void onProgress(int progress) {
        // Skips the setter when the value is unchanged.
        if (progressBar.getProgress() != progress) {
            progressBar.setProgress(progress);
        }
    }

    public void pause() {
        if (!manualPaused) {
            manualPaused = true;
            notifyPaused();
        }
    }

    private void notifyPaused() {
        // Reached only right after a flag was set, so the manager is paused on the first flag
        // raised.
        if (shouldPause()) {
            RoundRedPacketManager.getInstance().pauseAnimation();
        }
    }

    public void resumeIfManualPaused() {
        if (manualPaused) {
            manualPaused = false;
            resumeRound();
        }
    }

    private void resumeRound() {
        // For example, a manual resume while the activity is paused does nothing; the ON_RESUME
        // callback resumes instead.
        if (!shouldPause()) {
            RoundRedPacketManager.getInstance().setAnchorLocation(animAnchorLocation);
            RoundRedPacketManager.getInstance().resumeAnimation();
        }
    }

    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        observeLifecycle(lifecycleOwner);
        // Asks the manager for the video index once the observer is in place.
        RoundRedPacketManager.getInstance().requestVideoIndex();
    }

    public void initViews() {
        setVisibility(GONE);
        fullRoundTipText = findViewById(R.id.tv_full_round_tip);
        roundCountText = findViewById(R.id.tv_round_count);
        lottieView = findViewById(R.id.lav_redpacket);
        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Returns to the first frame after each run, so the next play starts from the
                // beginning.
                lottieView.setFrame(0);
            }
        });

        progressBar = findViewById(R.id.progress_bar);
        // A scale of 100, which onProgress values are set against.
        progressBar.setMaxProgress(100);
        // Registers here as well, so the manager reaches the view before it is attached.
        RoundRedPacketManager.getInstance().addListener(this);
        QfqFunctionUtil.setClickEvent(this, () -> openRewardDialog());
    }

    public void observeLifecycle(LifecycleOwner holderLifecycleOwner) {
        if (holderLifecycleOwner != null) {
            // Removes an earlier observer only from the owner passed now, before creating its
            // replacement.
            if (lifecycleObserver != null) {
                holderLifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                public void onPause() {
                    lifecyclePaused = true;
                    notifyPaused();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    lifecyclePaused = false;
                    resumeRound();
                }
            };
            holderLifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        }
    }
}
