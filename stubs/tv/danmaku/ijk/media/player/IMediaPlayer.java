/*
 * Declares the prepared, info and error callbacks of a player.
 */
package tv.danmaku.ijk.media.player;

/** Stand-in for ijkplayer's player interface (its native player does not load here): members the app calls. */
public interface IMediaPlayer {

    int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnErrorListener(OnErrorListener listener);
}
