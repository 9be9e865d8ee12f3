/*
 * RecyclerView adapter that pages through video shows, plays the video at the current position,
 * and turns that video into a ringtone. One viewType, fixed at construction, picks the layout and
 * binder for every row. A tap on a set button runs playCurrentVideo, then ads or permission
 * prompts, then playAndSetRingtone, which builds file paths, downloads or reuses the video, stores
 * phone records and merges audio on a worker thread. The result lands in pendingResult and is
 * applied by onRingtoneSetResult only after both loadingAd and videoReady are set. These flags and
 * the two local paths are shared by every step, and the fragment is held weakly.
 */
package app.dialer.guide.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.callshow.dialer.bean.PhoneVideoRecord;
import app.callshow.dialer.bean.VideoShow;
import callshow.permission.PermissionGuideActivity;
import app.call.dialer.DefaultDialerHelper;
import app.call.popup.RingSettingPopup;
import app.call.popup.VideoPlayerView;
import app.dialer.callshow.widget.layoutmanager.DialerLayoutManager;
import app.call.popup.SettingShowPopup;
import dialer.ui.result.StorageFailPopup;
import dialer.ui.result.CallShowResultPopup;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import app.device.RingtoneDownloader;
import app.device.RingtoneUtils;

import adcore.AdManager2;

import callback.ResultListener;
import callback.DownloadCallback;
import callback.PopupCallback;

import ad.reward.VideoShowCallback;
import ad.reward.BoolUtils;
import ad.reward.VideoListener;

import app.util8.ChannelUtils;
import app.util8.AbTestHelper;

import com.blankj.utilcode.util.AppUtils;

import app.permission3.PermissionHelper;

import app.analytics2.AdSdkHelper;
import app.analytics2.Registry;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import ad.manager.AdLoaderManager;

import app.ads6.AdRequestBuilder;
import app.drama.DramaCacheManager;
import app.util.AdCacheUtil;
import app.media.AudioMerger;
import org.greenrobot.eventbus.EventBus;
import event.EventMessage;
import app.config.AdConfig2;
import adsettings.AdSettings;
import app.dialer.UnknownPhoneCache;
import app.dialer.PhoneRecordDao;
import com.bumptech.glide.Glide;
import annotations.NonNullHint;

public class ShowDetailAdapter extends RecyclerView.Adapter {

    /**
     * Layout variants. Values 3 to 6 have no named constant and are matched as bare literals in
     * the switches below. Every row uses the same variant, because the field viewType, not a
     * per-item type, drives both creation and binding.
     */
    private static final int VIEW_TYPE_SHOW_DETAIL = 1,
            VIEW_TYPE_VERIFY_DETAIL = 2,
            VIEW_TYPE_VERIFY_DETAIL_FROM_SHOW = 8,
            VIEW_TYPE_VERIFY_DETAIL_FROM_SHOW2 = 9,
            VIEW_TYPE_VERIFY_DETAIL2 = 7,
            VIEW_TYPE_VERIFY_DETAIL_FROM_SHOW3 = 10;

    /**
     * Result codes in pendingResult. onRingtoneSetResult acts only on a negative code (finished)
     * or on RINGTONE_SET_SAVE (the download was refused). RINGTONE_SET_RESULT_ING blocks it while
     * a download runs, and RINGTONE_SET_RESULT_NONE is the idle state it resets to after acting.
     */
    private final int RINGTONE_SET_RESULT_NONE = 0,
            RINGTONE_SET_RESULT_ING = 1,//设置铃声中
            RINGTONE_SET_SAVE = 2,
            RINGTONE_SET_RESULT_SUCCESS = -1,//铃声设置成功
            RINGTONE_SET_RESULT_FAIL = -2,// 铃声设置失败
            RINGTONE_SAVE_FAIL = 3;

    /**
     * The adapter holds the fragment weakly so it does not keep it alive. Most calls below
     * dereference get() directly, so they expect the fragment to still be attached.
     */
    private WeakReference<Fragment> fragmentRef;

    //视频数据集合列表
    private List<VideoShow> items;
    private RecyclerView recyclerView;
    private DialerLayoutManager layoutManager;

    /**
     * videoReady is the second gate of onRingtoneSetResult, opened by checkPermissionsReady,
     * onStoragePermissionGranted, onSetRingtoneClick or the saver popup. pendingSave is passed to
     * RingtoneUtils.checkAndSetRingtone when a result is applied.
     */
    private boolean videoReady, pendingSave;
    /**
     * Captured just before the API 33 media permission request in requestStoragePermission, so
     * they reflect whether rationale should have been shown before that prompt.
     */
    public boolean shouldShowVideoRationale, shouldShowAudioRationale;
    /**
     * isMuted is adapter-wide, not per row. loadingAd is the first gate of onRingtoneSetResult and
     * is set when the ad or bridge path starts the ringtone flow.
     */
    private boolean isMuted = false, loadingAd, enabled = true;
    private RingSettingPopup showDetailProvider;
    private Toast dailyToast;
    private ResultListener fragmentActivityRef;

    //结果
    private int pendingResult = RINGTONE_SET_RESULT_NONE;

    //手机号
    private List<String> phoneNumbers;
    private AdTipsDialog adTipsDialog;
    private int viewType = VIEW_TYPE_SHOW_DETAIL;

    /**
     * Created lazily by getVideoSaver and reused for every ringtone attempt. It is shown in
     * playAndSetRingtone and dismissed in onRingtoneSetResult.
     */
    private SettingShowPopup videoSaver;
    /**
     * Filled by buildLocalPaths (videoLocalPath is overwritten for local items), then read by
     * saveRingtoneRecords, the audio merge and the final ringtone call.
     */
    private String videoLocalPath, audioLocalPath;
    /**
     * Holds the video URL whose download failed with the "denied" code.
     */
    private String videoSaveResult;

    /**
     * Builds the popup once. Confirm and skip both open the videoReady gate and retry
     * onRingtoneSetResult, so a merge result that arrived earlier is applied as soon as the user
     * leaves the popup either way.
     */
    private SettingShowPopup getVideoSaver() {
        if (videoSaver == null) {
            videoSaver = new SettingShowPopup(fragmentRef.get().getContext(), new PopupCallback() {
                @Override
                public void onConfirm() {
                    videoReady = true;
                    onRingtoneSetResult();

                }

                @Override
                public void onSkip() {
                    videoReady = true;
                    onRingtoneSetResult();
                }
            });
        }
        return videoSaver;
    }

    /**
     * Same as the four-argument constructor, then replaces the default VIEW_TYPE_SHOW_DETAIL with
     * the given variant.
     */
    public ShowDetailAdapter(Fragment fragment, List<VideoShow> items, RecyclerView recyclerView, DialerLayoutManager showDetailProvider, int viewType) {
        this(fragment, items, recyclerView, showDetailProvider);
        this.viewType = viewType;
    }

    public ShowDetailAdapter(Fragment fragment, List<VideoShow> items, RecyclerView recyclerView, DialerLayoutManager showDetailProvider) {
        // items keeps the caller's list reference, so addItems and the caller see the same list.
        // The layout manager supplies the current position for findViewHolder.
        fragmentRef = new WeakReference<Fragment>(fragment);
        this.items = items;
        this.recyclerView = recyclerView;
        this.layoutManager = showDetailProvider;
    }

    // 列表项ViewHolder
    public class ShowDetailViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holder for VIEW_TYPE_SHOW_DETAIL rows. Every view is looked up once here and reused on
         * each rebind.
         */
        public ImageView coverView;
        public VideoPlayerView videoView;
        public TextView nickView, titleView;
        public TextView likeCountView;
        public ImageButton soundButton;
        public LottieAnimationView setRingBtn;
        public LottieAnimationView heartAnim;
        private LinearLayout bellLayout;

        public ShowDetailViewHolder(View itemView) {
            super(itemView);
            videoView = (VideoPlayerView) itemView.findViewById(R.id.video_view);
            coverView = (ImageView) itemView.findViewById(R.id.iv_video_cover);
            soundButton = itemView.findViewById(R.id.soundIb);
            nickView = (TextView) itemView.findViewById(R.id.tv_nick_name);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            likeCountView = (TextView) itemView.findViewById(R.id.tv_like_count);
            setRingBtn = itemView.findViewById(R.id.setPRingBtn);
            heartAnim = itemView.findViewById(R.id.anim_heart);
            bellLayout = itemView.findViewById(R.id.ll_wechat_bell);
        }
    }

    //验证列表项viewHolder
    public class VerifyShowDetailViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holder for types 2 to 6, 8 and 9. Types 8 and 9 inflate a different layout but bind
         * through the same fields.
         */
        private VideoPlayerView videoView;
        private ImageView coverView;
        private TextView setDialerView;
        private ImageView playIcon;

        public VerifyShowDetailViewHolder(@NonNull @NonNullHint View itemView) {
            super(itemView);
            videoView = (VideoPlayerView) itemView.findViewById(R.id.video_view);
            coverView = (ImageView) itemView.findViewById(R.id.iv_video_cover);
            playIcon = itemView.findViewById(R.id.iv_play_icon);
            setDialerView = (TextView) itemView.findViewById(R.id.tv_set_dialer);
        }
    }

    //验证列表项viewHolder2
    public class VerifyShowDetailViewHolder2 extends RecyclerView.ViewHolder {
        /**
         * Holder for types 7 and 10. It adds title, nickname and a static like icon that
         * bindVerifyDetail2 swaps between two drawables.
         */
        private VideoPlayerView videoView;
        private ImageView coverView;
        private TextView setDialerView;
        private ImageView playIcon;

        private ImageView likeIcon;
        private TextView nickView, titleView, likeCountView;

        public VerifyShowDetailViewHolder2(@NonNull @NonNullHint View itemView) {
            super(itemView);
            videoView = (VideoPlayerView) itemView.findViewById(R.id.video_view);
            coverView = (ImageView) itemView.findViewById(R.id.iv_video_cover);
            playIcon = itemView.findViewById(R.id.iv_play_icon);
            setDialerView = itemView.findViewById(R.id.tv_set_dialer);
            titleView = itemView.findViewById(R.id.tv_title);
            nickView = itemView.findViewById(R.id.tv_nick_name);
            likeIcon = itemView.findViewById(R.id.iv_like_status);
            likeCountView = itemView.findViewById(R.id.tv_like_count);
        }
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so the adapter can exist before data arrives.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch depends only on the field viewType. For example, viewType 5 goes to
        // bindVerifyDetail and 10 goes to bindVerifyDetail2. Each binder ignores a holder of the
        // wrong class or a null item.
        VideoShow item = items.get(position);
        switch (viewType) {
            case VIEW_TYPE_SHOW_DETAIL:
                bindShowDetail(holder, item);
                break;
            case VIEW_TYPE_VERIFY_DETAIL:
            case 3:
            case 4:
            case 5:
            case 6:
            case VIEW_TYPE_VERIFY_DETAIL_FROM_SHOW:
            case VIEW_TYPE_VERIFY_DETAIL_FROM_SHOW2:
                bindVerifyDetail(holder, item);
                break;
            case VIEW_TYPE_VERIFY_DETAIL2:
            case VIEW_TYPE_VERIFY_DETAIL_FROM_SHOW3:
                bindVerifyDetail2(holder, item);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder itemViewHolder = null;
        // Switches on this.viewType and not on the viewType parameter, so every holder in the list
        // has the same class. The layout must contain the ids the matching holder looks up.
        switch (this.viewType) {
            case VIEW_TYPE_SHOW_DETAIL:
                View v = LayoutInflater.from(fragmentRef.get().getContext()).inflate(
                        R.layout.pub_call_show_item_show_detail, parent, false);
                itemViewHolder = new ShowDetailViewHolder(v);
                break;
            case VIEW_TYPE_VERIFY_DETAIL:
            case 3:
            case 4:
            case 5:
            case 6:
                View v0 = LayoutInflater.from(fragmentRef.get().getContext()).inflate(
                        R.layout.pub_call_show_item_video_detail, parent, false);
                itemViewHolder = new VerifyShowDetailViewHolder(v0);
                break;
            case VIEW_TYPE_VERIFY_DETAIL_FROM_SHOW:
            case VIEW_TYPE_VERIFY_DETAIL_FROM_SHOW2:
                View v1 = LayoutInflater.from(fragmentRef.get().getContext()).inflate(
                        R.layout.pub_call_show_item_show_detail_verify_5, parent, false);
                itemViewHolder = new VerifyShowDetailViewHolder(v1);
                break;
            case VIEW_TYPE_VERIFY_DETAIL2:
            case VIEW_TYPE_VERIFY_DETAIL_FROM_SHOW3:
                View v2 = LayoutInflater.from(fragmentRef.get().getContext()).inflate(
                        R.layout.pub_call_show_item_show_detail_verify_4, parent, false);
                itemViewHolder = new VerifyShowDetailViewHolder2(v2);
                break;
        }
        return itemViewHolder;
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id follows its slot, not the video, once items move.
        return position;
    }

    //私人绑定方法
    private void bindShowDetail(RecyclerView.ViewHolder holder, VideoShow item) {
        // Skips silently when the holder is not a ShowDetailViewHolder or the item is null.
        if (holder instanceof ShowDetailViewHolder && item != null) {
            ShowDetailViewHolder showDetailHolder = (ShowDetailViewHolder) holder;
            showDetailHolder.nickView.setText("@" + item.getNickname());
            showDetailHolder.titleView.setText(item.getTitle());
            // The cover image is loaded only when a detail cover URL is present, otherwise the
            // holder keeps what it showed before.
            if (!StringUtils.isEmpty(item.getDetailcover()))
                Glide.with(fragmentRef.get().getContext()).load(item.getDetailcover()).into(showDetailHolder.coverView);

            VideoShow.Star star = item.getStar();
            if (star != null) {
                // Likes are shown in units of ten thousand with two decimals. For example, a count
                // of 12345 gives 1.2345, printed as "  1.23w".
                showDetailHolder.likeCountView.setText("  " + String.format("%.2f", item.getStar().getCount() / 10000.0d) + "w");
                boolean isLike = item.getStar().isIslike();
                // A liked item shows frame 47 of the heart animation and an unliked one shows
                // frame 0. toggleLike resets to 0 on unlike to match.
                showDetailHolder.heartAnim.setFrame(isLike ? 47 : 0);
            }
            // AdConfig2.showSetEntry hides or shows both ringtone entry points together.
            showDetailHolder.setRingBtn.setVisibility(AdConfig2.showSetEntry ? View.VISIBLE : View.GONE);
            showDetailHolder.bellLayout.setVisibility(AdConfig2.showSetEntry ? View.VISIBLE : View.GONE);
            // The count text and the heart both run toggleLike, so either tap flips the like
            // state.
            QfqFunctionUtil.setClickEvent(showDetailHolder.likeCountView, () -> {
                onLikeClickWrapper(showDetailHolder, item);
            });

            QfqFunctionUtil.setClickEvent(showDetailHolder.heartAnim, () -> {
                onItemLikeClick(showDetailHolder, item);
            });

            QfqFunctionUtil.setClickEvent(showDetailHolder.soundButton, () -> {
                toggleSound(showDetailHolder);
            });


            // The set button starts the ringtone flow through playCurrentVideo. The bell row
            // instead decides between an ad and the bell guide.
            QfqFunctionUtil.setClickEvent(showDetailHolder.setRingBtn, () -> {
                onOperationClick();
            });
            QfqFunctionUtil.setClickEvent(showDetailHolder.bellLayout, () -> {
                onSetRingtoneFromBell();
            });


        }
    }

    /**
     * 切换静音/取消静音
     *
     * @param item
     */
    private void toggleSound(ShowDetailViewHolder item) {
        // The flag is shared, so after muting in one row, the next tap in any row unmutes. Only
        // this row's icon and player are updated here.
        isMuted = !isMuted;
        item.soundButton.setImageDrawable(ResourcesCompat.getDrawable(fragmentRef.get().getContext().getResources(), isMuted ? R.drawable.pub_call_show_show_detail_nosound : R.drawable.pub_call_show_show_detail_sound, null));
        float volume = isMuted ? 0.0f : 1.0f;
        // The player may not exist yet, for example before playVideoAt opened this row, so only
        // the flag and icon change then.
        if (item.videoView.getMediaPlayer() != null)
            item.videoView.getMediaPlayer().setVolume(volume, volume);
    }


    /**
     * Binder for types 7 and 10. The play icon starts hidden and is shown only after a tap pauses
     * playback.
     */
    private void bindVerifyDetail2(RecyclerView.ViewHolder holder, VideoShow item) {
        if (holder instanceof VerifyShowDetailViewHolder2 && item != null) {
            VerifyShowDetailViewHolder2 verifyShowDetailViewHolder = (VerifyShowDetailViewHolder2) holder;
            verifyShowDetailViewHolder.titleView.setText(item.getTitle());
            verifyShowDetailViewHolder.nickView.setText("@" + item.getNickname());
            verifyShowDetailViewHolder.playIcon.setVisibility(View.INVISIBLE);

            if (!StringUtils.isEmpty(item.getDetailcover()) && fragmentRef.get() != null && fragmentRef.get().getContext() != null)
                Glide.with(fragmentRef.get().getContext()).load(item.getDetailcover()).into(verifyShowDetailViewHolder.coverView);

            VideoShow.Star star = item.getStar();
            if (star != null) {
                // Same ten-thousand formatting as bindShowDetail but without the leading spaces.
                verifyShowDetailViewHolder.likeCountView.setText(String.format("%.2f", item.getStar().getCount() / 10000.0d) + "w");
                verifyShowDetailViewHolder.likeIcon.setImageResource(item.getStar().isIslike() ? R.drawable.pub_call_show_dialer_show_like_star_icon : R.drawable.pub_call_show_dialer_show_unlike_star_icon);
            }

            verifyShowDetailViewHolder.setDialerView.setVisibility(AdConfig2.showSetEntry ? View.VISIBLE : View.GONE);
            QfqFunctionUtil.setClickEvent(verifyShowDetailViewHolder.likeIcon, () -> {
                // Flips the like state and moves the count by one. Here the icon is swapped with
                // no animation and no EventBus message is posted.
                if (item.getStar() != null) {
                    item.getStar().setIslike(!item.getStar().isIslike());
                    if (item.getStar().isIslike()) {
                        verifyShowDetailViewHolder.likeIcon.setImageResource(R.drawable.pub_call_show_dialer_show_like_star_icon);
                        item.getStar().setCount(item.getStar().getCount() + 1);
                    } else {
                        verifyShowDetailViewHolder.likeIcon.setImageResource(R.drawable.pub_call_show_dialer_show_unlike_star_icon);
                        item.getStar().setCount(item.getStar().getCount() - 1);
                    }
                    verifyShowDetailViewHolder.likeCountView.setText(String.format("%.2f", item.getStar().getCount() / 10000.0d) + "w");
                }
                // Runs even when the item has no Star, so the cache toggle is recorded without any
                // on-screen change.
                DramaCacheManager.getInstance().toggleLike(item.getId(), item.isTmpLocalData());
            });
            QfqFunctionUtil.setClickEvent(verifyShowDetailViewHolder.setDialerView, () -> {
                onBackClickAlt();
            });
            QfqFunctionUtil.setClickEvent(verifyShowDetailViewHolder.itemView, () -> {
                // A tap on the row pauses a playing video and shows the play icon, or resumes it
                // and hides the icon.
                if (verifyShowDetailViewHolder.videoView.isPlaying()) {
                    verifyShowDetailViewHolder.videoView.pausePlayer();
                    verifyShowDetailViewHolder.playIcon.setVisibility(View.VISIBLE);
                } else {
                    verifyShowDetailViewHolder.videoView.play();
                    verifyShowDetailViewHolder.playIcon.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * Binder for types 2 to 6, 8 and 9. It differs from bindVerifyDetail2 only in its background
     * choice and its click wiring.
     */
    private void bindVerifyDetail(RecyclerView.ViewHolder holder, VideoShow item) {
        if (holder instanceof VerifyShowDetailViewHolder && item != null) {
            VerifyShowDetailViewHolder verifyShowDetailViewHolder = (VerifyShowDetailViewHolder) holder;

            if (!StringUtils.isEmpty(item.getDetailcover()))
                Glide.with(fragmentRef.get().getContext()).load(item.getDetailcover()).into(verifyShowDetailViewHolder.coverView);
            // Types 2, 3 and 4 use one gradient background and 5 and 6 another. Types 8 and 9 keep
            // whatever the layout defines.
            if (viewType == VIEW_TYPE_VERIFY_DETAIL || viewType == 3 || viewType == 4) {
                verifyShowDetailViewHolder.setDialerView.setBackground(fragmentRef.get().getContext().getDrawable(R.drawable.pub_call_show_radius_8dp_ff8a32ef_to_ff4566ff_bg));
            } else if (viewType == 5 || viewType == 6) {
                verifyShowDetailViewHolder.setDialerView.setBackground(fragmentRef.get().getContext().getDrawable(R.drawable.pub_call_show_radius_10dp_ff802e_to_ff26ce_bg));
            }

            verifyShowDetailViewHolder.setDialerView.setVisibility(AdConfig2.showSetEntry ? View.VISIBLE : View.GONE);
            verifyShowDetailViewHolder.playIcon.setVisibility(View.INVISIBLE);


            QfqFunctionUtil.setClickEvent(verifyShowDetailViewHolder.setDialerView, () -> {
                onPlayClickAlt();
            });

            QfqFunctionUtil.setClickEvent(verifyShowDetailViewHolder.itemView, () -> {
                if (verifyShowDetailViewHolder.videoView.isPlaying()) {
                    verifyShowDetailViewHolder.videoView.pausePlayer();
                    verifyShowDetailViewHolder.playIcon.setVisibility(View.VISIBLE);
                } else {
                    verifyShowDetailViewHolder.videoView.play();
                    verifyShowDetailViewHolder.playIcon.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * Does nothing when item.getStar() is null. Unliking stops the animation and resets it to frame
     * 0. The posted event carries the item id.
     */
    private void toggleLike(ShowDetailViewHolder holder, VideoShow item) {
        // Liking plays the heart animation while unliking cancels it, and the count moves by one
        // in the same direction.
        if (item.getStar() == null) return;
        //1.点赞状态取反
        item.getStar().setIslike(!item.getStar().isIslike());
        //2.显示动效并更新点赞数量
        if (item.getStar().isIslike()) {
            holder.heartAnim.playAnimation();
            item.getStar().setCount(item.getStar().getCount() + 1);
        } else {
            holder.heartAnim.cancelAnimation();
            holder.heartAnim.setFrame(0);
            item.getStar().setCount(item.getStar().getCount() - 1);
        }
        holder.likeCountView.setText("  " + String.format("%.2f", item.getStar().getCount() / 10000.0d) + "w");
        // Records the toggle in DramaCacheManager with the item's temporary-data flag, then
        // notifies subscribers of the default EventBus.
        DramaCacheManager.getInstance().toggleLike(item.getId(), item.isTmpLocalData());
        EventBus.getDefault().post(new EventMessage("REFRESH_INDEX_DATA", item.getId()));
    }

    public void refreshPermissionState() {
        // Resumes the flow only when access is already granted: both media permissions on API 33
        // and above, the STORAGE group below. It never prompts, so without access nothing happens.
        if (Build.VERSION.SDK_INT >= 33) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)) {
                requestMediaPermission();
            }
        } else if (PermissionUtils.isGranted("STORAGE")) {
            requestMediaPermission();
        }
    }


    /**
     * In video mode on API 30 and above, all-files access comes first. Without it a popup offers
     * the settings screen, which is opened with request code 4000.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    private void requestAllFilesAccess() {
        // 检查MANAGE_EXTERNAL_STORAGE权限
        if (!Environment.isExternalStorageManager()) {
            new StorageFailPopup(fragmentRef.get().getContext(), "前往开启所有文件管理权限", () -> {
                openAllFilesSettings();
            }).showPopupWindow();
        } else {
            if (checkPermissionsReady()) {
                playAndSetRingtone();
            }

        }
    }

    /**
     * Re-checks all-files access after the settings screen. If it is still missing, this shows the
     * failure popup instead of opening settings again, so the user is not looped back.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public void onPermissionResumed() {
        if (!Environment.isExternalStorageManager()) {
            showPermissionDialog();
        } else {
            if (checkPermissionsReady()) {
                playAndSetRingtone();
            }
        }
    }

    /**
     * Checks in a fixed order: basic permissions, then write-settings. Each failure starts its own
     * request and returns false, so the caller must re-enter once that request ends. Only a full
     * pass opens the videoReady gate.
     */
    private boolean checkPermissionsReady() {
        final Context context = fragmentRef.get().getContext();

        if (!PermissionHelper.getInstance().hasBasicPermissions(context)) {
            PermissionGuideActivity.startForResult(fragmentRef.get());
            return false;
        }

        if (!PermissionHelper.getInstance().canWriteSettings(context)) {
            PermissionHelper.getInstance().requestWriteSettingsFragment(fragmentRef.get());
            return false;
        }

        videoReady = true;
        return true;
    }

    /**
     * Passing false distinguishes this popup from the one built by showResultPopup, which passes
     * true. isListVariant adds the layout variant.
     */
    public void showPermissionDialog() {
        new CallShowResultPopup(fragmentRef.get().getContext(), false, isListVariant()).showPopupWindow();
    }

    private void requestStoragePermission() {
        // API 33 and above asks for the video and audio media permissions together. Older levels
        // use the STORAGE permission group.
        if (Build.VERSION.SDK_INT >= 33) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)) {
                requestMediaPermission();
            } else {
                shouldShowVideoRationale = fragmentRef.get().shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
                shouldShowAudioRationale = fragmentRef.get().shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_AUDIO);

                PermissionUtils.permission(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
                        .callback(new PermissionUtils.FullCallback() {

                            @Override
                            public void onGranted(@NonNull @NonNullHint List<String> permissionsGranted) {
                                // Continues only when both permissions come back granted. A list
                                // with one entry does nothing here.
                                if (permissionsGranted != null && permissionsGranted.size() == 2) {
                                    requestMediaPermission();
                                }
                            }

                            @Override
                            public void onDenied(@NonNull @NonNullHint List<String> permissionsDeniedForever, @NonNull @NonNullHint List<String> permissionsDenied) {
                                // Permanent denial wins over ordinary denial. It offers the app's
                                // permission settings with request code 1050, since the system
                                // dialog will not appear again.
                                if (permissionsDeniedForever != null && !permissionsDeniedForever.isEmpty()) {
                                    new StorageFailPopup(fragmentRef.get().getContext(), null, () -> {
                                        openPermissionSettings();
                                    }).showPopupWindow();
                                    return;
                                }
                                if (permissionsDenied != null && !permissionsDenied.isEmpty()) {
                                    showPermissionDialog();
                                }

                            }

                            private void openPermissionSettings() {
                                PermissionHelper.getInstance().startPermissionSettingsFragment(fragmentRef.get(), 1050);
                            }
                        }).request();
            }
        } else {
            // Below API 33 the STORAGE group is used and any grant callback continues the flow,
            // with no count check.
            boolean hasWritePermission = PermissionUtils.isGranted("STORAGE");
            if (hasWritePermission) {
                requestMediaPermission();
            } else {
                PermissionUtils.permission("STORAGE")
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull @NonNullHint List<String> permissionsGranted) {
                                requestMediaPermission();
                            }

                            @Override
                            public void onDenied(@NonNull @NonNullHint List<String> permissionsDeniedForever, @NonNull @NonNullHint List<String> permissionsDenied) {
                                if (permissionsDeniedForever != null && !permissionsDeniedForever.isEmpty()) {
                                    new StorageFailPopup(fragmentRef.get().getContext(), null, () -> {
                                        openPermissionSettings();
                                    }).showPopupWindow();
                                    return;
                                }
                                if (permissionsDenied != null && !permissionsDenied.isEmpty()) {
                                    showPermissionDialog();
                                    return;
                                }
                            }

                            private void openPermissionSettings() {
                                PermissionHelper.getInstance().startPermissionSettingsFragment(fragmentRef.get(), 1050);
                            }
                        })
                        .request();
            }
        }
    }

    private boolean isListVariant() {
        // True for every variant except VIEW_TYPE_SHOW_DETAIL.
        return viewType != VIEW_TYPE_SHOW_DETAIL;
    }

    private void openAllFilesSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        // Request code 4000 marks the return from the all-files access screen in the fragment's
        // result handling.
        fragmentRef.get().startActivityForResult(intent, 4000);
    }

    private void openBellGuide() {
        Intent intent = new Intent(fragmentRef.get().getContext(), WechatBellGuideActivity.class);
        fragmentRef.get().startActivity(intent);
    }

    public void requestMediaPermission() {
        // Both branches end in playAndSetRingtone. The all-files branch also passes through
        // checkPermissionsReady, so video mode on API 30 and above needs three grants in a row.
        if (PermissionHelper.getInstance().isVideoMode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestAllFilesAccess();
        } else if (checkPermissionsReady()) {
            playAndSetRingtone();
        }
    }

    /**
     * Skips the basic-permission check of checkPermissionsReady. If write-settings is missing it
     * shows the failure popup rather than opening the request screen.
     */
    public void onStoragePermissionGranted() {
        if (!PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext())) {
            showPermissionDialog();
            return;
        }
        videoReady = true;
        playAndSetRingtone();
    }

    private void checkCachedPhoneNumbers() {
        // Merges the downloaded video and audio files off the UI thread. True maps to success,
        // while false, null, cancel or an exception all map to failure. Every branch hands the
        // code back through onRingtoneSetResult on the UI thread.
        ThreadUtils.executeByCached(new ThreadUtils.Task<Boolean>() {
            @Override
            public void onCancel() {
                pendingResult = RINGTONE_SET_RESULT_FAIL;
                ThreadUtils.runOnUiThread(() -> {
                    onRingtoneSetResult();
                });
            }

            @Override
            public void onFail(Throwable t) {
                pendingResult = RINGTONE_SET_RESULT_FAIL;
                Log.e("iws", t.getMessage() + "");
                ToastUtils.showShort("onFail->" + t.getMessage());
                ThreadUtils.runOnUiThread(() -> {
                    onRingtoneSetResult();
                });
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result != null) {
                    if (result) {
                        pendingResult = RINGTONE_SET_RESULT_SUCCESS;
                    } else {
                        pendingResult = RINGTONE_SET_RESULT_FAIL;
                    }
                } else {
                    pendingResult = RINGTONE_SET_RESULT_FAIL;
                }
                ThreadUtils.runOnUiThread(() -> {
                    onRingtoneSetResult();
                });
            }

            @Override
            public Boolean doInBackground() {
                return AudioMerger.mergeAudioTracks(videoLocalPath, audioLocalPath);
            }
        });
    }

    private void onRingtoneSetResult() {
        // Runs at most once per attempt: both gates must be open and a final or refused code must
        // be present. Whichever of the merge and videoReady arrives second triggers the work. For
        // example, if merging ends while the saver popup is still up, the popup's confirm applies
        // it.
        if (this.loadingAd && this.videoReady) {
            // 仅在结果已出或下载被拒绝时继续
            if (pendingResult < 0 || pendingResult == RINGTONE_SET_SAVE) {
                loadingAd = false;
                videoReady = false;
                getVideoSaver().dismiss();

                // Only a successful merge with both permissions still granted sets the ringtone.
                // Video mode uses the video file and otherwise the merged audio file. A refused
                // download, a failure or a revoked permission all end in the failure popup.
                if (pendingResult == RINGTONE_SET_RESULT_SUCCESS && PermissionHelper.getInstance().hasBasicPermissions(fragmentRef.get().getContext()) && PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext())) {
                    RingtoneUtils.checkAndSetRingtone(fragmentRef.get().getContext(), pendingSave, PermissionHelper.getInstance().isVideoMode() ? videoLocalPath : audioLocalPath, () -> {
                        onRingtoneRequestDone();
                    }, viewType != VIEW_TYPE_SHOW_DETAIL);
                } else {
                    showPermissionDialog();
                }
                // Resets to idle so a later call with no new result does nothing.
                pendingResult = RINGTONE_SET_RESULT_NONE;
            }
        }
    }

    private void onRingtoneRequestDone() {
        finishAndTabRingtone();
    }

    private void showResultPopup() {
        new CallShowResultPopup(fragmentRef.get().getContext(), true, isListVariant()).showPopupWindow();
    }


    /**
     * Finishes the host activity before recording "RINGTONE" in BottomTabManager, and does not
     * touch the list first.
     */
    private void finishAndTabRingtone() {
        //默认tab切换数据
        fragmentRef.get().getActivity().finish();
        BottomTabManager.getInstance().putValue("RINGTONE");
    }

    /**
     * Resumes the current row's player and hides its play icon, the same as an unpaused tap. Any
     * exception is swallowed.
     */
    public void stopVideo() {
        View playView;
        try {
            RecyclerView.ViewHolder pos = findViewHolder(-1);
            if (pos == null) {
                return;
            }
            playView = pos.itemView.findViewById(R.id.video_view);
            VideoPlayerView videoView = (VideoPlayerView) playView;
            if (videoView != null) {
                videoView.play();
            }

            View pImageView = pos.itemView.findViewById(R.id.iv_play_icon);
            if (pImageView != null) {
                pImageView.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * A negative position means the current one from the layout manager. For example, with current
     * position 3 this returns the holder at layout position 3. If that is also negative, or the
     * row is not laid out, it returns null.
     */
    private RecyclerView.ViewHolder findViewHolder(int currentPosition) {
        if (currentPosition < 0) {
            currentPosition = layoutManager.getCurrentPosition();
        }
        if (currentPosition >= 0) {
            return recyclerView.findViewHolderForLayoutPosition(currentPosition);
        } else {
            return null;
        }
    }

    public void pauseVideo() {
        View playView;
        try {
            // A null holder throws when it is dereferenced below, and the catch turns that into a
            // logged no-op.
            RecyclerView.ViewHolder pos = findViewHolder(-1);
            playView = pos.itemView.findViewById(R.id.video_view);

            VideoPlayerView videoView = (VideoPlayerView) playView;
            if (videoView != null) {
                videoView.pausePlayer();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public void playCurrentVideo() {
        // The last visible position is taken as the current row. Guards run in order: path
        // present, local file exists, audio track present.
        VideoShow item = items.get(layoutManager.findLastVisibleItemPosition());
        if (item != null && !StringUtils.isEmpty(item.getVideo())) {

            if (item.isLocalData() && !FileUtils.isFileExists(item.getVideo())) {
                ToastUtils.showShort("本地文件路径不存在");
                return;
            }
            if (!checkVideoHasAudio(item.getVideo())) {
                ToastUtils.showShort("该视频文件不存在音频,请检查视频源");
                return;
            }

            // Throttled under a fixed key for 800 ms, so repeated taps within that window start
            // only one flow.
            QfqFunctionUtil.throttle("callOnSetRingBtnClicked", () -> {
                showToastOnTapWithMovie(item);
            }, 800);
        } else {
            ToastUtils.showShort("视频路径不存在!");
        }
    }

    /**
     * An empty path counts as having no audio. Otherwise AudioMerger decides.
     */
    private static boolean checkVideoHasAudio(String videoPath) {
        if (StringUtils.isEmpty(videoPath)) {
            return false;
        }
        return AudioMerger.hasAudioTrack(videoPath);
    }

    private void showToastOnTapWithMovie(VideoShow item) {
        // canPlay is cleared by the player's error listener in playVideoAt, so a video that failed
        // to play cannot be set.
        if (!item.isCanPlay()) {
            ToastUtils.showShort("无法解析该视频，请检查视频格式是否正确");
            return;
        }
        AdCacheUtil.preloadNativeFeed(fragmentRef.get().getActivity(), "dialer_permission_nativefeed");
        // When the bridge exists and disallows, the ad step is skipped. Both gating flags are set
        // here directly, since no ad callback will set them.
        if (Registry.getBridge() != null && !Registry.getBridge().isAllowed()) {
            loadingAd = true;
            pendingSave = true;
            requestStoragePermission();
            return;
        }

        // Ad tips type 1 leads to showSettingDialog on confirm, the same place the else branch
        // reaches.
        if (AdSettings.getInstance().isAdTipsEnabled()) {
            showAdTips(1);
        } else {
            showSettingDialog();
        }
    }

    public void playAndSetRingtone() {
        VideoShow item = items.get(layoutManager.findLastVisibleItemPosition());
        if (item != null) {
            // The saver popup goes up before the download, and its confirm or skip later opens the
            // videoReady gate.
            getVideoSaver().showWithText("");
            // The title and id are joined and then made path-safe. For example, title "A/B" and id
            // 7 give "A_B-7", which names both the .mp4 and the .aac file.
            String originalVideoName = toFileNameComponent(item.getTitle() + "-" + item.getId());
            buildLocalPaths(originalVideoName);
            // A local item keeps its own file as the video path and goes straight to the records
            // and merge step. A remote one is downloaded to videoLocalPath first.
            if (item.isLocalData()) {
                videoLocalPath = item.getVideo();
                saveRingtoneRecords();
            } else {
                downloadVideo(item.getVideo());
            }
            String desc = "";
            // Sent as soon as the attempt starts, before any result is known, with an empty
            // description.
            sendSetShowStatistics(item.getId() + "", item.getTitle(), desc, DefaultDialerHelper.isDefaultDialer(fragmentRef.get().getContext()));
        } else {
            ToastUtils.showShort("资源不存在");
        }
    }

    private void downloadVideo(String videoUrl) {
        // Marks the attempt as in progress so onRingtoneSetResult stays idle until one of the
        // callbacks below overwrites the code.
        pendingResult = RINGTONE_SET_RESULT_ING;
        RingtoneDownloader downloader = new RingtoneDownloader();
        downloader.applyRingtone(fragmentRef.get().getContext(), videoUrl, videoLocalPath, new DownloadCallback() {
            @Override
            public void onSuccess(String path) {
                saveRingtoneRecords();
                // On one device brand the saved file also goes to the media scanner so the system
                // sees it. The check runs after saveRingtoneRecords has already started the merge.
                if (Build.BRAND.equalsIgnoreCase("Huawei")) {
                    File file = new File(path);
                    fragmentRef.get().getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
                }
            }

            @Override
            public void onFailure(String code) {
                // A "denied" code keeps the URL and records RINGTONE_SET_SAVE, and any other code
                // records failure. In both cases onRingtoneSetResult then shows the failure popup
                // once its gates are open.
                if ("denied".equals(code)) {
                    videoSaveResult = videoUrl;
                    pendingResult = RINGTONE_SET_SAVE;
                } else {
                    pendingResult = RINGTONE_SET_RESULT_FAIL;
                }
                String message = "downloadFail popSuccessTipFace code:" + code;
                onRingtoneSetResult();
            }
        });
    }

    private void saveRingtoneRecords() {
        // With no numbers, one record without a phone number goes to UnknownPhoneCache. Otherwise
        // one database row is inserted per entry, so duplicate numbers give duplicate rows. The
        // merge starts only after the records are written.
        if (phoneNumbers == null || phoneNumbers.size() == 0) {
            PhoneVideoRecord record = new PhoneVideoRecord();
            record.setVideoLocalPath(videoLocalPath);
            record.setAudioLocalPath(audioLocalPath);
            UnknownPhoneCache.getInstance().setUnknownPhone(record);
        } else {
            for (String phone : phoneNumbers) {
                PhoneVideoRecord record = new PhoneVideoRecord();
                record.setVideoLocalPath(videoLocalPath);
                record.setAudioLocalPath(audioLocalPath);
                record.setPhoneNumber(phone);
                PhoneRecordDao.insert(fragmentRef.get().getContext(), record);
            }
        }
        checkCachedPhoneNumbers();
    }

    private static String toFileNameComponent(String name) {
        // Only '/', '\\' and NUL become '_', and every other character passes through unchanged.
        return name.replace('/', '_').replace('\\', '_').replace('\0', '_');
    }

    private void buildLocalPaths(String originalVideoName) {
        try {
            // One brand stores video under the public Movies directory, others under the app's
            // external files directory. Audio always goes under Download/<package>/audio on
            // external storage.
            if (Build.BRAND.equalsIgnoreCase("Huawei")) {
                videoLocalPath = String.format("%s/video/%s.mp4", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), originalVideoName);
            } else {
                videoLocalPath = String.format("%s/video/%s.mp4", fragmentRef.get().getContext().getExternalFilesDir(null).getAbsolutePath(), originalVideoName);
            }
            audioLocalPath = String.format("%s/Download/%s/audio/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(), fragmentRef.get().getContext().getPackageName(), originalVideoName);
        } catch (Exception e) {
            videoLocalPath = String.format("%s/video/%s.mp4", fragmentRef.get().getContext().getFilesDir().getAbsolutePath(), originalVideoName);
            audioLocalPath = String.format("%s/audio/%s.aac", fragmentRef.get().getContext().getFilesDir().getAbsolutePath(), originalVideoName);
        }
    }

    private void sendSetShowStatistics(String videoId, String videoTitle, String videoDesc, boolean isDefault) {
        // Sends one dialerSetShow event with the video id, title, description and whether this app
        // is the default dialer.
        QfqStatistics.create("dialerSetShow")
                .params("dialer_id", videoId)
                .params("dialer_title", videoTitle)
                .params("dialer_desc", videoDesc)
                .params("dialer_is_default", isDefault)
                .send();
    }

    public void setSomeListener(ResultListener listener) {
        this.fragmentActivityRef = listener;
    }

    private void showAdTips(int type) {
        // The dialog and its listener are built once. Type 1 continues the ringtone flow and type
        // 2 shows the bell reward ad.
        if (adTipsDialog == null) {
            adTipsDialog = new AdTipsDialog();
            adTipsDialog.setListener(new AdTipsDialog.ActionListener() {
                @Override
                public void onConfirm(int type) {
                    if (type == 1) {
                        showSettingDialog();
                    } else if (type == 2) {
                        showRewardAd();
                    }
                }
            });
        }
        // Shows only while the child fragment manager is alive and the dialog is not already
        // added, which prevents adding it twice.
        if (!fragmentRef.get().getChildFragmentManager().isDestroyed() && !adTipsDialog.isAdded()) {
            adTipsDialog.showWithType(fragmentRef.get().getChildFragmentManager(), "adTips", type);
        }
    }

    /**
     * 设置来电铃声
     */
    private void showSettingDialog() {
        // The default channel always gets a fullscreen ad. Otherwise a positive A/B value defers
        // to AdConfig2 and any other value to the AdSettings preference. The choice also picks the
        // ad key.
        boolean isFull = ChannelUtils.isDefaultChannel(fragmentRef.get().getContext()) || (AbTestHelper.getAbTestValue(fragmentRef.get().getContext(), "ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER") > 0 ? AdConfig2.fullscreenAdEnabled : AdSettings.getInstance().useFullscreenSettingAd());

        AdLoaderManager.loadVideoAd(fragmentRef.get().getActivity(),
                isFull,
                isFull ? "dialer_settingdialer_fullscreen" : "dialer_settingdialer_reward",
                new VideoListener() {
                    @Override
                    public void onResponse(boolean isSuccess, String errMsg) {
                        // Runs whether or not the ad succeeded, so the flow continues even when
                        // the ad fails. The gate flags are set before any permission step.
                        loadingAd = true;
                        pendingSave = true;
                        AdManager2.getAbTest().fetchGroup("ABTEST_4_SET_DIALER", abTestGroup -> {
                            // Group B asks for permissions when the ad SDK requires it or on one
                            // manufacturer, and group C only when the SDK requires it. Otherwise
                            // both show the success popup, while every other group always asks.
                            switch (abTestGroup) {
                                case "dialer_setting_ABtest_groupB":
                                    if (AdSdkHelper.shouldRequestPermission() || "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                                        requestStoragePermission();
                                    } else {
                                        showResultPopup();
                                    }
                                    break;
                                case "dialer_setting_ABtest_groupC":
                                    if (AdSdkHelper.shouldRequestPermission()) {
                                        requestStoragePermission();
                                    } else {
                                        showResultPopup();
                                    }
                                    break;
                                default:
                                    requestStoragePermission();
                                    break;
                            }
                        });
                    }

                    @Override
                    public void onVideoShow() {
                        showDailyToast();
                    }

                    @Override
                    public void onVideoSkip() {
                        BoolUtils.dispatchCallback(this);
                    }
                });
    }


    private void showDailyToast() {
        if (!AdSettings.getInstance().isVideoToastEnabled()) {
            return;
        }

        Context context = fragmentRef.get().getContext();

        // The preference stores today's date followed by a count. For example, "<today>2" becomes
        // "2" after removing the date, so the toast shows and "<today>3" is saved. The next call
        // reads 3, which is over 2, and returns. A value from an earlier day keeps its dashes,
        // fails isDigitsOnly and restarts at 0, so at most three toasts show per day.
        String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String count = QfqPreferencesUtil.getString(context,
                "video_toast_daily_count", "").replace(currentDate, "");

        try {
            int numberPhoneCount = 0;
            if (!TextUtils.isEmpty(count)) {
                if (TextUtils.isDigitsOnly(count)) {
                    numberPhoneCount = Integer.valueOf(count);
                }
            }

            if (numberPhoneCount > 2) {
                return;
            }

            // The Toast object is reused, but a new view is inflated for each show.
            if (dailyToast == null) {
                dailyToast = new Toast(context);
                dailyToast.setGravity(Gravity.CENTER, 0, 0);
            }
            dailyToast.setDuration(Toast.LENGTH_LONG);
            View view = LayoutInflater.from(context).inflate(R.layout.pub_call_show_dialog_video_toast, null);
            dailyToast.setView(view);
            dailyToast.show();
            QfqPreferencesUtil.putString(context,
                    "video_toast_daily_count", String.format("%s%d", currentDate, ++numberPhoneCount));
        } catch (Exception ignored) {
        }
    }

    /**
     * Stops the player and brings the cover back, so the next playVideoAt hides it again on the
     * first rendered frame. A row that is not laid out throws, and the catch ignores it.
     */
    public void releaseVideoAt(int position) {
        try {
            RecyclerView.ViewHolder pos = findViewHolder(position);
            VideoPlayerView videoView = (VideoPlayerView) pos.itemView.findViewById(R.id.video_view);
            if (videoView != null) {
                videoView.stopPlayer();
            }
            ImageView p = (ImageView) pos.itemView.findViewById(R.id.iv_video_cover);
            if (p != null) {
                p.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public void playVideoAt(int position) {
        Activity activity = null;
        if (recyclerView.getContext() instanceof Activity) {
            activity = (Activity) recyclerView.getContext();
        }
        VideoShow item = items.get(position);
        if (item != null) {
            // Each play attempt resets canPlay, and only the error listener below clears it again.
            item.setCanPlay(true);
        }
        RecyclerView.ViewHolder pos = recyclerView.findViewHolderForLayoutPosition(position);
        if (pos != null) {
            View playView = pos.itemView.findViewById(R.id.video_view);
            if (playView instanceof VideoPlayerView) {
                VideoPlayerView videoView = (VideoPlayerView) playView;
                // A finishing or destroyed host stops the player instead of starting it.
                if (activity != null && (activity.isDestroyed() || activity.isFinishing())) {
                    videoView.stopPlayer();
                    return;
                }
                // A row that is already playing is left alone, so repeated calls for the same
                // position do not restart it.
                if (pos == null || videoView.isPlaying()) {
                    return;
                }
                if (QfqStringUtil.isStringEmpty(item.getVideo())) {
                    return;
                }
                videoView.setVideoPath(item.getVideo());
                videoView.getMediaPlayer().setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                        // Hides the cover only once real frames render, so the row never shows a
                        // blank player.
                        if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            View p = pos.itemView.findViewById(R.id.iv_video_cover);
                            if (p != null) {
                                p.setVisibility(View.INVISIBLE);
                            }
                        }
                        return false;
                    }
                });

                videoView.setOnVideoProgressUpdateListener((percent, millisTime) -> {
                });
                if (videoView.getMediaPlayer() != null) {
                    videoView.getMediaPlayer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                            // Returning true marks the error as handled. canPlay false then blocks
                            // the ringtone flow for this item.
                            ToastUtils.showShort("无法播放该视频，请检查视频格式是否正确");
                            if (item != null) {
                                item.setCanPlay(false);
                            }
                            return true;
                        }
                    });
                }
                // Reports the show, then starts looped playback through open().
                videoView.reportDialerShow(item);
                videoView.setLooping(true);
                videoView.open();
            }
        }
    }

    /**
     * 局部刷新播放按钮
     *
     * @param position
     * @param payloads
     */
    @Override
    public void onBindViewHolder(@NonNull @NonNullHint RecyclerView.ViewHolder holder, int position, @NonNull @NonNullHint List payloads) {
        // Non-detail variants accept the play-button payload to hide only the play icon without a
        // full rebind. An empty payload list falls back to the full bind. The detail variant
        // defers to the base class, which performs the full bind.
        if (viewType != VIEW_TYPE_SHOW_DETAIL) {
            ImageView pImageView = holder.itemView.findViewById(R.id.iv_play_icon);
            if (payloads == null || payloads.size() <= 0) {
                ///如果payloads为空的话，则整体刷新数据
                onBindViewHolder(holder, position);
            } else if (payloads != null && payloads.size() > 0) {
                for (Object o : payloads) {//遍历payload
                    if (o instanceof String) {
                        if (((String) o).equals("刷新播放按钮")) {
                            if (pImageView != null) {
                                pImageView.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * 添加数据到数据集合并刷新到最新
     *
     * @param items
     */
    public void addItems(List<VideoShow> items) {
        // Appends to the list given to the constructor, so the caller's list grows too, and then
        // refreshes every row.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    private void onLikeClickWrapper(ShowDetailViewHolder holder, VideoShow item) {
        toggleLike(holder, item);
    }

    private void onSetRingtoneFromBell() {
        // The ad path needs all four: a bell config that is open, bell ads enabled and a non-empty
        // ad type. Missing any one opens the guide directly.
        if (AdManager2.getBellConfig() != null && AdManager2.getBellConfig().isOpen() && AdSettings.getInstance().isBellAdEnabled() && !StringUtils.isEmpty(AdSettings.getInstance().getWechatAdType())) {
            if (AdSettings.getInstance().isAdTipsEnabled()) {
                showAdTips(2);
            } else {
                showRewardAd();
            }
        } else {
            openBellGuide();
        }
    }

    private void onItemLikeClick(ShowDetailViewHolder holder, VideoShow item) {
        toggleLike(holder, item);
    }

    private void onOperationClick() {
        playCurrentVideo();
    }

    private void onBackClickAlt() {
        playCurrentVideo();
    }

    private void onPlayClickAlt() {
        playCurrentVideo();
    }

    public void onSetRingtoneClick() {
        final Context context = fragmentRef.get().getContext();
        // Missing basic permissions shows the failure popup plus a throttled back ad. Missing
        // write-settings opens that request and stops. Only when both are granted does it open
        // videoReady and start.
        if (!PermissionHelper.getInstance().hasBasicPermissions(context)) {
            showPermissionDialog();
            showBackAd();
            return;
        }
        if (!PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext())) {
            PermissionHelper.getInstance().requestWriteSettingsFragment(fragmentRef.get());
            return;
        }
        videoReady = true;
        playAndSetRingtone();
    }

    private void showBackAd() {
        // Throttled for 2000 ms under its own key, so repeated permission failures show at most
        // one ad in that window.
        QfqFunctionUtil.throttle("dialer_permissback_ad", () -> showBackAdImmediate(), 2000);
    }

    private void showBackAdImmediate() {
        // Runs only with the app in the foreground and back ads enabled. Known types are reward,
        // fullscreen and interaction, and any other value shows nothing.
        if (AppUtils.isAppForeground()) {
            if (AdSettings.getInstance().isBackAdEnabled()) {
                String backAdType = AdSettings.getInstance().getBackAdType();
                if (StringUtils.isEmpty(backAdType)) {
                    return;
                }
                if (backAdType.equals("reward")) {
                    AdLoaderManager.loadRewardedVideo(fragmentRef.get().getActivity(),
                            "dialer_permissionback_reward",
                            null);
                } else if (backAdType.equals("fullscreen")) {
                    AdLoaderManager.loadFullScreenVideoWithCode(fragmentRef.get().getActivity(),
                            "dialer_permissback_newinteraction",
                            null);
                } else if (backAdType.equals("interaction")) {
                    if (AdManager2.getInteractionAd() != null) {
                        final AdRequestBuilder builder = new AdRequestBuilder(fragmentRef.get().getActivity());
                        builder.setAdKey("dialer_permissback_interaction");
                        AdManager2.getInteractionAd().show(builder, null);
                    }
                }
            }
        }
    }

    private void showRewardAd() {
        String adType = AdSettings.getInstance().getWechatAdType();
        String adKey = null;
        int indentifier = -1;
        // The ad type maps to a loader type and ad key: reward gives 4 and fullscreen gives 5. Any
        // other value leaves the identifier at -1, so nothing loads.
        if (!StringUtils.isEmpty(adType)) {
            if (adType.equals("reward")) {
                indentifier = 4;
                adKey = "dialer_wechat_reward";
            } else if (adType.equals("fullscreen")) {
                indentifier = 5;
                adKey = "dialer_wechat_fullscreen";
            }
        }
        if (indentifier != -1 && !StringUtils.isEmpty(adKey)) {
            AdLoaderManager.loadVideoByType(fragmentRef.get().getActivity(),
                    indentifier,
                    adKey,
                    new VideoShowCallback() {
                        @Override
                        public void onResponse(boolean isSuccess, String errMsg) {
                            // The bell guide opens once the ad responds, whether it succeeded or
                            // not.
                            openBellGuide();
                        }

                        @Override
                        public void onVideoShow(String placement) {
                        }

                        @Override
                        public void onVideoSkip() {
                            BoolUtils.dispatchCallback(this);
                        }
                    });
        }
    }
}
