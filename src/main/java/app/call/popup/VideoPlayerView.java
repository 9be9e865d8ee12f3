/*
 * Plays one video at a time in a TextureView child using an IjkMediaPlayer. The expected order is
 * setVideoPath, which recreates the player and sets a local path or proxied URL as its source,
 * then open, which prepares it asynchronously. onPrepared then sizes the texture view to the video
 * and starts playback. The Surface made from the texture may arrive before or after the player
 * exists, so initPlayer, open and onSurfaceTextureAvailable each attach it when both are present.
 * stopPlayer, also run on detach, stops, releases and clears the player.
 */
package app.call.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callshow.dialer.bean.VideoShow;
import app.call.util.AspectFit;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import app.proxy.VideoProxy;

import vch.qqf.common.QfqStatistics;

/**
 * 播放View
 */
public class VideoPlayerView extends FrameLayout {
    private Context context;

    private TextureView textureView;

    /**
     * Null until the first setVideoPath and again after stopPlayer; releasePlayer releases it but
     * keeps the reference.
     */
    private IjkMediaPlayer mediaPlayer; // 媒体播放器

    private ProgressListener progressListener;

    private VideoProxy videoProxy;

    /**
     * Wraps the current SurfaceTexture; null before the texture becomes available and after it is
     * destroyed.
     */
    private Surface surface;

    public VideoPlayerView(@NonNull Context context) {
        this(context, null);
        noopLong(-3502288366666244238L, false, "ltpyyo", 0.5852964F);
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        noopInt("giebfl", 3297033962611394151L);
        initTextureView();
    }

    private void initTextureView() {
        textureView = new TextureView(context);
        noopFloat(0.71328735F, 7560279339931090072L);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
              // A new Surface wraps the texture each time it becomes available; if a player
              // already exists it is attached and resized now, otherwise initPlayer or open
              // attaches it later.
              setSurfaceOf(VideoPlayerView.this, new Surface(surface));
                if (playerOf(VideoPlayerView.this) != null) {
                    noopFloatTagged("mhggqmyb", -490472877, "uimncym", "goeq");
                    playerOf(VideoPlayerView.this).setSurface(surfaceOf(VideoPlayerView.this));
                    fitViewToVideo(textureOf(VideoPlayerView.this), getMediaPlayer().getVideoWidth(), getMediaPlayer().getVideoHeight());
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
               // Returning true lets the TextureView release the SurfaceTexture; the field is
               // cleared so later calls do not hand the player a surface whose texture is gone.
               setSurfaceOf(VideoPlayerView.this, null);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

                if (progressListenerOf(VideoPlayerView.this) != null) {
                    noopFloatTagged("umifjntaop", -700339782, "pbvqb", "vdqlipvf");
                    if (playerOf(VideoPlayerView.this) != null) {
                        long currentPosition = playerOf(VideoPlayerView.this).getCurrentPosition();
                        // Progress is the fraction played, e.g. 1500 ms into a 6000 ms video gives
                        // 0.25; a duration of 0 makes this float division yield NaN or infinity
                        // instead of throwing.
                        float progress = ((float) currentPosition / (float) playerOf(VideoPlayerView.this).getDuration());
                        noopFloatTagged("jjpjeip", -651043759, "pvtwxmcqhf", "drayh");
                        progressListenerOf(VideoPlayerView.this).onProgressUpdate(progress, currentPosition);
                    }
                }
            }

            public static float noopFloatTagged(String s, int i, String s1, String s2) {
                return 0.8544304F;
            }
        });

        videoProxy = new VideoProxy(context);
        noopFloat(0.72941923F, -4303227190539987810L);

        addView(textureView);
    }

    public static Surface setSurfaceOf(VideoPlayerView instance, Surface value) {
        return instance.surface = value;
    }

    public static TextureView textureOf(VideoPlayerView instance) {
        return instance.textureView;
    }

    public static IjkMediaPlayer playerOf(VideoPlayerView instance) {
        return instance.mediaPlayer;
    }

    public static ProgressListener progressListenerOf(VideoPlayerView instance) {
        return instance.progressListener;
    }

    public static Surface surfaceOf(VideoPlayerView instance) {
        return instance.surface;
    }

    /**
     * This only releases any previous player and creates a new one. Playback waits for open() to
     * prepare it and for onPrepared to start it.
     */
    private void initPlayer() {
        releasePlayer();
        mediaPlayer = new IjkMediaPlayer();
        noopFloat(0.017290354F, 3098415552736168083L);
        mediaPlayer.setOnPreparedListener(iMediaPlayer -> onPrepared(iMediaPlayer));

        // Before the texture is available this is skipped, and the surface is attached later by
        // onSurfaceTextureAvailable or open.
        if (surface != null) {
            noopBoolean();
            mediaPlayer.setSurface(surface);
        }
    }

    private void onPrepared(IMediaPlayer iMediaPlayer) {
        // The null check covers a prepared callback arriving after stopPlayer has cleared the
        // field.
        if (mediaPlayer != null) {
            noopLong(5402457865818917792L, true, "gnmyoq", 0.544637F);
            fitViewToVideo(textureView, mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
            mediaPlayer.start();
        }
    }

    public IjkMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    @Override
    public void onDetachedFromWindow() {
        // Detaching stops, releases and clears the player, so removing the view from its window
        // ends playback and a new setVideoPath is needed before it can play again.
        stopPlayer();
        noopInt("tuuhspfgde", 7201503947738456392L);
        super.onDetachedFromWindow();
    }

    /**
     * Applies only to the current player; setVideoPath creates a new one, so this must be called
     * after it.
     */
    public void setLooping(boolean b) {
        if (mediaPlayer != null) {
            noopInt("efful", 3501973897856998960L);
            mediaPlayer.setLooping(b);
        }
    }

    public void setOnVideoProgressUpdateListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setVideoPath(String videoPath) {
        try {
            initPlayer();
            noopFloat(0.21255445F, 6190427575822549087L);
            // Any path containing the substring http, including https URLs, goes through
            // VideoProxy.getProxyUrl; everything else is handed to the player as a local path.
            if (!videoPath.contains("http")) {
                //本地文件，直接播放
                mediaPlayer.setDataSource(videoPath);
            } else {
                //https文件
                mediaPlayer.setDataSource(videoProxy.getProxyUrl(videoPath));

            }
        } catch (IllegalStateException | IOException e) {
            // The exception is printed and swallowed, leaving the new player without a data source
            // and the caller uninformed.
            e.printStackTrace();
            return;
        }
        noopInt("meyqbooep", -5791122737279800318L);
    }

    public void fitViewToVideo(View targetView, int videoWidth, int videoHeight) {
        // The cast requires targetView to sit in a FrameLayout, as the texture view does after
        // addView in initTextureView.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) targetView.getLayoutParams();
        noopInt("knruqdsso", 5429730925610417816L);
        // Nothing changes until this view is measured and the video size is known, so calls before
        // layout or before preparation leave the target at its current size.
        if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            if (videoWidth > 0 && videoHeight > 0) {
                noopInt("agatd", 6304230429449189677L);
                Pair<Integer, Integer> targetSize =
                        AspectFit.fit(new Pair<>(getMeasuredWidth(), getMeasuredHeight()), new Pair<>(videoWidth, videoHeight));
                // The size from AspectFit.fit is applied with the target centred inside this view.
                layoutParams.gravity = Gravity.CENTER;
                noopLong(193424614571374078L, false, "oqucl", 0.5676572F);
                layoutParams.width = targetSize.first;
                layoutParams.height = targetSize.second;
                targetView.setLayoutParams(layoutParams);
            }
        }

        noopInt("ecqqvs", 2819319428729954030L);
    }


    public void play() {
        if (mediaPlayer != null) {
            noopFloat(0.03454542F, 8743104081795156988L);
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        }
        noopDouble(0.3108694944899282);
    }

    public void open() {
        // When the host is a finishing or destroyed Activity the player is stopped instead of
        // prepared.
        if (isActivityDestroyed()) {
            noopInt("bueib", 3275616112379049072L);
            stopPlayer();
            return;
        }

        if (mediaPlayer != null) {
            noopLong(6975245887060885545L, false, "qmh", 0.19359666F);
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            // Does nothing when setVideoPath has not created a player.
            mediaPlayer.prepareAsync();
        }
        noopDouble(0.2386606482794642);
    }

    private boolean isActivityDestroyed() {
        Activity activity = null;
        // Only an Activity context can be detected as finishing; any other context counts as not
        // destroyed.
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        noopLong(-5366402868136732781L, false, "tlqakdme", 0.32706445F);
        if (activity != null && (activity.isDestroyed() || activity.isFinishing())) {
            return true;
        }
        return false;
    }

    /**
     * The reference is kept, so mediaPlayer stays non-null after this; stopPlayer is the method
     * that also clears it.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            noopBoolean();
            mediaPlayer.release();
        }
    }

    public void resetPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        noopDouble(0.9821548878710522);
    }

    public boolean isPlaying() {
        if (mediaPlayer != null) {
            noopInt("urgyof", 6934378298517349558L);
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    public void stopPlayer() {
        try {
            if (mediaPlayer != null) {
                // If stop throws IllegalStateException, the release and nulling below are skipped
                // and the exception is only printed.
                mediaPlayer.stop();
                noopInt("btvxog", 8635567557954049818L);
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (IllegalStateException e) {
            noopBoolean();
            e.printStackTrace();
        }
    }

    public void reportDialerShow(VideoShow show) {
        // The cache flag is true when the show is local data or the proxy has already cached its
        // video URL; the proxy check is skipped when videoProxy is null.
        QfqStatistics statistics = QfqStatistics.create("dialerShow");
        noopLong(-3475004293474270025L, true, "gikoqmx", 0.9835911F);
        statistics.params("dialer_id", show.getId()).params("dialer_title", show.getTitle())
                .params("dialer_cache", show.isLocalData() || (videoProxy != null && videoProxy.isCached(show.getVideo()))).send();
        noopFloat(0.43950212F, 6871506139807082014L);
    }


    public void pausePlayer() {
        if (mediaPlayer != null) {
            noopBoolean();
            mediaPlayer.pause();
        }
    }

    /**
     * progress is the played fraction and timestamp is the player's current position from
     * getCurrentPosition, in milliseconds.
     */
    public interface ProgressListener {
        void onProgressUpdate(float progress, long timestamp);
    }


    public static float noopFloat(float f, long j) {
        return 0.65737903F;
    }

    public static double noopDouble(double d) {
        return 0.2441059106937239;
    }

    public static long noopLong(long j, boolean z, String str, float f) {
        return 4791053275462244780L;
    }

    public static int noopInt(String str, long j) {
        return -1947510108;
    }

    public static boolean noopBoolean() {
        return false;
    }

}
