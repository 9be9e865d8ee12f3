/*
 * Plays one of two fixed looping clips, chosen by the type intent extra, with a seek bar, elapsed
 * and total time labels, a play/pause button and a native feed ad. initContent runs in a fixed
 * order: bind the views, set the listeners (which disables the seek bar), load the video, then
 * load the ad. The player reports progress in milliseconds, which are turned into whole seconds
 * for the bar. The prepared callback sizes the view, starts playback, sets the bar's maximum and
 * enables the bar. userSeeking, shared by the seek bar listener and the progress callback, stops
 * playback updates from moving the thumb during a drag.
 */
package app.dialer.guide.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.call.popup.VideoPlayerView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import app.device.DurationFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

import ad.feed.view.NativeFeedAdView;

import app.ui.base2.BaseActivity2;

/**
 * 视频播放页面
 *
 */
public class ShowVideoActivity extends BaseActivity2 {

    private ImageView backIcon;
    private ImageView playStatusIcon;

    /**
     * Stays 1 when the activity is started without the type extra.
     */
    private int videoType = 1;
    private VideoPlayerView videoView;
    private TextView nowTimeText;
    private TextView totalTimeText;
    private SeekBar progressBar;
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch.
     */
    private boolean userSeeking = false;

    private NativeFeedAdView nativeFeedView;

    private void loadVideo() {
        String videoPath = null;
        // Types 1 and 2 each map to a fixed remote clip. Any other value leaves the path null, so
        // the empty check below skips the player setup entirely.
        if (videoType == 1) {
            videoPath = "https://cdn.video-host.example/dialer/video/0b0a0f1085d04ab4ba9add2f271c6a7e.mp4";
        } else if (videoType == 2) {
            videoPath = "https://cdn.video-host.example/dialer/video/c7ad8cb0dea3438a9f0e2a38e86e4803.mp4";
        }
        if (!StringUtils.isEmpty(videoPath) && videoView != null) {
            videoView.setVideoPath(videoPath);
            videoView.setLooping(true); // 开启循环播放
            // 设置进度更新监听器
            videoView.setOnVideoProgressUpdateListener(new VideoPlayerView.ProgressListener() {
                @Override
                public void onProgressUpdate(float progress, long currentTime) {
                    // Seek bar units are whole seconds: a currentTime of 75300 ms becomes 75.
                    int nowSeconds = (int) (currentTime / 1000);
                    if (progressBar != null && !userSeeking) {
                        progressBar.setProgress(nowSeconds);
                    }
                    if (nowTimeText != null && !userSeeking) {
                        nowTimeText.setText("" + DurationFormatter.formatDuration(nowSeconds));
                    }
                }
            });
            if (videoView.getMediaPlayer() != null) {
                // Registered before open() so the callback is in place when preparation finishes.
                // If no media player exists yet, no prepared listener is set and the bar is never
                // enabled.
                videoView.getMediaPlayer().setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(IMediaPlayer mp) {
                        if (videoView.getMediaPlayer() != null) {
                            // Resizes the texture view to the video's own width and height before
                            // playback starts.
                            videoView.fitViewToVideo(videoView.getTextureView(),
                                    videoView.getMediaPlayer().getVideoWidth(),
                                    videoView.getMediaPlayer().getVideoHeight());
                            videoView.getMediaPlayer().start();
                        }
                        progressBar.setEnabled(true);
                        // The cast applies to the duration before the division, so 95400 ms gives
                        // 95 seconds, matching the seconds used for progress and seeking.
                        int total = (int) videoView.getMediaPlayer().getDuration() / 1000;
                        progressBar.setMax(total);
                        if (totalTimeText != null) {
                            totalTimeText.setText("" + DurationFormatter.formatDuration(total));
                        }
                    }
                });
            }
            videoView.open();
        }
    }

    private void togglePlayPause() {
        if (videoView != null) {
            // The icon shows the action the next tap will take: play while paused, pause while
            // playing.
            if (videoView.isPlaying()) {
                videoView.pausePlayer();
                playStatusIcon.setImageResource(R.drawable.pub_call_show_icon_playback_play);
            } else {
                videoView.play();
                playStatusIcon.setImageResource(R.drawable.pub_call_show_icon_playback_pause);
            }
        }
    }

    private void onBackClick() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released only here; onPause and onResume just pause it and resume it.
        if (videoView != null) {
            videoView.releasePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pausePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.play();
        }
    }

    @Override
    public void initContent(Bundle savedInstanceState) {

        if (getIntent() != null) {
            videoType = getIntent().getIntExtra("type", 1);
        }

        // bindViews has to run first, because setListeners calls progressBar directly without a
        // null check.
        bindViews();
        setListeners();
        loadVideo();
        init();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_wechat_video;
    }

    private void init() {
        // 展示广告
        if (nativeFeedView != null) {
            // The ad loads only if the layout contains the native_feed view.
            nativeFeedView.loadAd();
        }
    }

    private void bindViews() {
        backIcon = findViewById(R.id.iv_back);
        playStatusIcon = findViewById(R.id.iv_play_status);
        nowTimeText = findViewById(R.id.tv_video_now_time);
        totalTimeText = findViewById(R.id.tv_video_all_time);
        progressBar = findViewById(R.id.seekBar);

        nativeFeedView = findViewById(R.id.native_feed);

        videoView = findViewById(R.id.video_view);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backIcon, this::onBackClick);
        QfqFunctionUtil.setClickEvent(playStatusIcon, this::togglePlayPause);
        // ---------- SeekBar 监听 ----------
        progressBar.setEnabled(false); // 听到 prepared 后打开

        // During a drag only the elapsed-time label follows the thumb. The player seeks once, on
        // release, to progress × 1000 ms, so 42 becomes 42000.
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    if (nowTimeText != null) {
                        nowTimeText.setText(DurationFormatter.formatDuration(progress));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the progress callback from overwriting the thumb and the label mid-drag.
                userSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                userSeeking = false;
                if (videoView != null && videoView.getMediaPlayer() != null) {
                    videoView.getMediaPlayer().seekTo(seekBar.getProgress() * 1000);
                }
            }
        });
    }
}
