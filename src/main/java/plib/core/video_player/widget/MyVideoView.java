/*
 * Wraps one VideoView that is built lazily inside this frame layout. initPlayer creates and
 * attaches it once, turns its prepared, completion and error callbacks into EventBus posts, and
 * installs the tap toggle; prepare and setSource both reach it first. pause saves the current
 * position in pausedPosition, and resume seeks back to that position before starting. destroy
 * stops playback, removes the child and nulls the view, so the next initPlayer builds a fresh one;
 * by default this happens when the layout leaves the window.
 */
package plib.core.video_player.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

import org.greenrobot.eventbus.EventBus;

import video.PlayerEvent;

/**
 * A preview player on Android's VideoView: setSource plays a URL, pause/resume keep the
 * position, a tap pauses or resumes when supportHandPause is on, and each prepared, completed
 * or failed playback is posted as a PlayerEvent.
 */
public class MyVideoView extends FrameLayout {

    /**
     * Null until initPlayer runs and again after destroy, so every method except setSource checks
     * it before use.
     */
    private VideoView videoView;
    private boolean autoDestroyOnDetached = true;
    private boolean supportHandPause;
    /**
     * Position in milliseconds saved by the last pause and used as the seek target by resume.
     */
    private int pausedPosition;

    public MyVideoView(Context context) {
        this(context, null);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoDestroyOnDetachedFromWindow(boolean autoDestroy) {
        autoDestroyOnDetached = autoDestroy;
    }

    public void setSupportHandPause(boolean support) {
        supportHandPause = support;
    }

    public void initPlayer() {
        // Repeated calls return here, so the layout never gets a second VideoView child with its
        // own listeners.
        if (videoView != null) {
            return;
        }
        videoView = new VideoView(getContext());
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(mp -> EventBus.getDefault().post(new PlayerEvent(PlayerEvent.STATE_PREPARED)));
        videoView.setOnCompletionListener(mp -> EventBus.getDefault().post(new PlayerEvent(PlayerEvent.STATE_COMPLETED)));
        // Returning true marks the error as handled, so VideoView shows no error dialog and the
        // completion listener is not also called.
        videoView.setOnErrorListener((mp, what, extra) -> {
            EventBus.getDefault().post(new PlayerEvent(PlayerEvent.STATE_ERROR));
            return true;
        });
        // The listener sits on the frame, not on the video view. Taps do nothing unless
        // supportHandPause is set, and the null check covers taps after destroy.
        setOnClickListener(v -> {
            if (!supportHandPause || videoView == null) {
                return;
            }
            if (videoView.isPlaying()) {
                pause();
            } else {
                resume();
            }
        });
    }

    public void prepare() {
        initPlayer();
    }

    public void setSource(String url) {
        initPlayer();
        // A new source starts from 0, so a resume before any pause of this source does not seek to
        // the previous source's position.
        pausedPosition = 0;
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public void pause() {
        // Only a playing view saves its position, so a second pause keeps the first saved value
        // instead of overwriting it.
        if (videoView != null && videoView.isPlaying()) {
            pausedPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    public void resume() {
        if (videoView != null && !videoView.isPlaying()) {
            // Seek before start: paused at 12500 ms, resume seeks to 12500 and plays on from
            // there.
            videoView.seekTo(pausedPosition);
            videoView.start();
        }
    }

    /**
     * The view stays attached, so a later setSource can reuse it.
     */
    public void release() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }

    public void destroy() {
        release();
        removeAllViews();
        // With the view nulled, the next initPlayer creates and attaches a new one.
        videoView = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // When auto-destroy is switched off, playback survives detaching and the caller has to
        // call destroy itself.
        if (autoDestroyOnDetached) {
            destroy();
        }
    }
}
