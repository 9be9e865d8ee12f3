/*
 * Fakes playback timing with the uptime clock and posts every callback through one main-looper
 * handler.
 */
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.io.IOException;

/**
 * Stand-in for ijkplayer's IjkMediaPlayer (its native player does not load here): a plain player
 * that decodes nothing. It keeps the player's states; prepareAsync reports onPrepared on the main
 * thread, and the first start after it reports MEDIA_INFO_VIDEO_RENDERING_START. The video size
 * and duration stay 0, and the position runs with the clock while playing.
 */
public class IjkMediaPlayer implements IMediaPlayer {

    private static final int IDLE = 0, INITIALIZED = 1, PREPARING = 2, PREPARED = 3, STARTED = 4,
            PAUSED = 5, STOPPED = 6, END = 7;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPreparedListener;
    private OnInfoListener onInfoListener;
    private OnErrorListener onErrorListener;
    private int state = IDLE;
    private String dataSource;
    private boolean looping;
    private boolean renderingReported;
    private long position;
    private long startedAt;

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        if (state != IDLE) {
            throw new IllegalStateException("setDataSource in state " + state);
        }
        dataSource = path;
        state = INITIALIZED;
    }

    /**
     * The surface is ignored here, so nothing is drawn, while ijkplayer renders decoded frames
     * onto it.
     */
    public void setSurface(Surface surface) {
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /**
     * Volume is ignored here, while ijkplayer applies it to its audio output.
     */
    public void setVolume(float leftVolume, float rightVolume) {
    }

    public void prepareAsync() throws IllegalStateException {
        if (state != INITIALIZED && state != STOPPED) {
            throw new IllegalStateException("prepareAsync in state " + state);
        }
        state = PREPARING;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state != PREPARING) {
                    return;
                }
                state = PREPARED;
                position = 0;
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(IjkMediaPlayer.this);
                }
            }
        });
    }

    public void start() throws IllegalStateException {
        if (state != PREPARED && state != STARTED && state != PAUSED) {
            if (onErrorListener != null) {
                onErrorListener.onError(this, -38, 0);
            }
            return;
        }
        if (state != STARTED) {
            startedAt = SystemClock.uptimeMillis();
            state = STARTED;
        }
        if (!renderingReported) {
            renderingReported = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (state == STARTED && onInfoListener != null) {
                        onInfoListener.onInfo(IjkMediaPlayer.this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
                    }
                }
            });
        }
    }

    public void pause() throws IllegalStateException {
        if (state == STARTED) {
            position = getCurrentPosition();
            state = PAUSED;
        }
    }

    public void stop() throws IllegalStateException {
        if (state == STARTED || state == PAUSED || state == PREPARED || state == PREPARING) {
            position = getCurrentPosition();
            state = STOPPED;
            renderingReported = false;
        }
    }

    public boolean isPlaying() {
        return state == STARTED;
    }

    /**
     * The position changes at once here, while ijkplayer seeks asynchronously in its native
     * player.
     */
    public void seekTo(long msec) throws IllegalStateException {
        position = Math.max(0, msec);
        startedAt = SystemClock.uptimeMillis();
    }

    public long getCurrentPosition() {
        if (state == STARTED) {
            return position + (SystemClock.uptimeMillis() - startedAt);
        }
        return position;
    }

    public long getDuration() {
        return 0;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public void reset() {
        handler.removeCallbacksAndMessages(null);
        state = IDLE;
        dataSource = null;
        renderingReported = false;
        position = 0;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = END;
        onPreparedListener = null;
        onInfoListener = null;
        onErrorListener = null;
    }
}
