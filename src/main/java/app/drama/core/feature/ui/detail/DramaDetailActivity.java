/*
 * Shows one drama in the content SDK's detail widget, with episodes gated by an unlock view, plus
 * follow state and a saved watch record. initContent reads the intent extras and waits for the
 * content SDK to initialise; on success, loadDrama resolves the DPDrama, either from the extra or
 * by requesting it by id. loadDramaInfo then builds the watch record, fetches the follow status
 * and then the free-video control config. That config drives the unlock view and, last, the detail
 * fragment and the episode selector. The listener built in createDetailParams updates shared state
 * during playback, and dramaRecord is saved on pause, on drama switch and after each follow
 * change.
 */
package app.drama.core.feature.ui.detail;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.drama.gatherforgood.R;
import com.tencent.mmkv.MMKV;

import app.drama.source.DramaSourceTypes;
import app.drama.core.common.model.BingeInfo;
import app.drama.selection.ui.DramaUnlockView;
import app.drama.core.feature.widget.DramaSelectionView;
import app.drama.feature.dao2.data.FileEntryDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.reward.RewardManager;

import event.BingeChangedEvent;

import app.model2.CacheRecord;
import app.model2.ConfigItem;

import annotation.NonNullHint;
import annotation.ActivityResultAnnotation;

import app.pay.DramaManager;

import app.util8.ScreenUtils2;
import util.ToastUtils2;

import app.util6.FragmentUtils2;

import app.util.unlock.UnlockMigrator;

import app.ads4.DrawAdListener;

import callback.InitCallback;

import ads.content.ContentSdkInitializer;

import ucab.DramaListener;

import app.analytics2.Registry;

import admanager.AdManager2;

import org.greenrobot.eventbus.EventBus;

import app.dialog3.BaseDialog;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base2.BaseActivity2;

@Deprecated
public class DramaDetailActivity extends BaseActivity2 {

  private DramaSelectionView dramaSelectionView;

  /**
   * Set on the first successful drama request; after that, a request error no longer closes the
   * activity.
   */
  private boolean dramaLoaded;

  /**
   * Reset on every page change and every drama load, so the watch statistic and watch mission fire
   * once per page shown.
   */
  private boolean playStatsSent;

  private TextView dramaSelectionTitle;

  /**
   * Reset only in loadDrama, so the play count is reported once per loaded drama.
   */
  private boolean videoPlayReported;

  private ImageView playButton;

  private IDPWidget dramaWidget;

  private RoundRedPacketView redPacketView;

  private DPDrama drama;

  private int scriptTipsTopMargin;

  /**
   * History row for the shown drama: found through RewardManager or built from the drama; null
   * until loadDramaInfo runs and again while switching dramas.
   */
  private CacheRecord dramaRecord;

  private String statsFunction;

  private DramaUnlockView blockView;

  /**
   * Zero means no id was passed; a switch with no extra info sets it to -1.
   */
  private long dramaId = 0L;

  /**
   * Last played episode; saveWatchRecord stores it as the record's type.
   */
  private int currentIndex = 1;

  /**
   * Episode asked for by the caller; any value above zero overrides both the drama's own index and
   * the saved progress.
   */
  private int initialIndex = 0;

  // Set when another drama is switched to inside the detail widget, so the fragment is not recreated
  private boolean dramaSwitching = false;

  private DPWidgetDramaDetailParams.DPDramaEnterFrom enterFrom = DPWidgetDramaDetailParams.DPDramaEnterFrom.DEFAULT;

  @Override
  public int getLayoutId() {
    return R.layout.activity_drama_detail;
  }

  @Override
  public int getThemeColor() {
    return -16777216;
  }

  @Override
  public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
    if (getIntent() != null) {
      // Without a drama extra, the default id 0 makes loadDrama finish with an error.
      dramaId = getIntent().getLongExtra("drama_id", 0L);
      drama = (DPDrama) getIntent().getSerializableExtra("drama");
      initialIndex = getIntent().getIntExtra("drama_index", 0);
    }
    ContentSdkInitializer.getInstance().registerCallback(getApplication(), new InitCallback() {
      @Override
      public void onError(int errorCode, String message) {
        finishWithError();
      }

      @Override
      public void onSuccess() {
        // A started SDK with no widget factory cannot build the detail view, so the activity
        // closes.
        if (DPSdk.factory() != null) {
          loadDrama(dramaId);
        } else {
          finishWithError();
        }
      }
    });
    QfqFunctionUtil.setClickEvent(playButton = (ImageView) findViewById(R.id.iv_play), () -> onPlayButtonClick());
  }

  /**
   * Shows the unlock view again after the user cancelled it; does nothing until initBlockView has
   * created the view in onFollowInfoLoaded.
   */
  private void onPlayButtonClick() {
    if (blockView == null) {
      return;
    }
    playButton.setVisibility(View.GONE);
    blockView.setVisibility(View.VISIBLE);
  }

  @Override
  public boolean isBackAllowed() {
    return super.isBackAllowed();
  }

  private void initRedPacket() {
    // When the bridge is disabled, redPacketView stays null, and every listener callback checks
    // for that.
    if (Registry.getBridge().isEnabled()) {
      (redPacketView = (RoundRedPacketView) findViewById(R.id.view_round_red_packet)).bindLifecycle(activityRef.get());
    }
  }

  private void initBlockView() {
    (blockView = (DramaUnlockView) findViewById(R.id.ll_block)).setOnBlockResultListener(new DramaUnlockView.UnlockBlockListener() {
      @Override
      public void cancel() {
        // Cancelling brings the play button back so the user can reopen the unlock view.
        playButton.setVisibility(View.VISIBLE);
        blockView.hideView();
      }

      @Override
      public void onBlockResult(boolean continuePlay, int startInx, int endInx) {
        if (continuePlay) {
          // Only an unlock that lets playback continue marks the unlocked episode range in the
          // selector.
          dramaSelectionView.markItemsRange(startInx, endInx);
        }
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the fragment was never created, for example after an early error.
    IDPWidget widget = this.dramaWidget;
    if (widget != null) {
      widget.destroy();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Saves progress each time the activity leaves the foreground.
    saveWatchRecord();
  }

  @Override
  public void onSaveInstanceState(@NonNull @NonNullHint Bundle outState) {
    super.onSaveInstanceState(outState);
    // Clears the fragment state saved under the support-library key, so a recreated activity does
    // not restore the SDK fragment.
    outState.putParcelable("android:support:fragments", null);
  }

  public void loadDramaInfo() {
    // Opening at a given episode counts as watching; otherwise it counts as choosing. For example,
    // startDramaDetailAt(id, 3) gives "watchdramas_function".
    statsFunction = initialIndex > 0 ? "watchdramas_function" : "chosedramas_function";
    initFollowRecord();
    // Read after initFollowRecord, so it already reflects any saved progress.
    currentIndex = drama.index;
    DramaManager.getInstance().loadPlaylets(String.valueOf(drama.id), info -> onFollowInfoLoaded(info));
  }

  private void initFollowRecord() {
    dramaRecord = RewardManager.getInstance().findVideoById(drama.id);
    // Saved progress wins only when no episode was requested: a record at episode 7 with
    // initialIndex 0 starts at 7, while initialIndex 3 keeps 3.
    if (dramaRecord != null && initialIndex <= 0) {
      drama.index = dramaRecord.getType();
    }
    if (dramaRecord == null) {
      // New record built from the drama's fields; saveWatchRecord later refreshes only count, type
      // and date.
      dramaRecord = new CacheRecord();
      dramaRecord.setSize(drama.id);
      dramaRecord.setCount(drama.status);
      dramaRecord.setType(drama.index);
      dramaRecord.setLevel(drama.total);
      dramaRecord.setName(drama.title);
      dramaRecord.setPath(drama.coverImage);
      dramaRecord.setLabel(drama.type);
      dramaRecord.setVersion(drama.desc);
    }
  }

  private void onFollowInfoLoaded(List info) {
    // Only the first entry's binge flag is used; an empty list leaves the status as stored.
    if (CollectionUtils.isNotEmpty(info)) {
      dramaRecord.setStatus(((BingeInfo) info.get(0)).isBingeWatch ? 1 : 0);
    }
    updateFollowButton();
    // The unlock view must exist before applyBlockConfig and the listener callbacks use it.
    initBlockView();
    RewardManager.getInstance().fetchFreeVideoControl(jsonObject -> applyBlockConfig(jsonObject));
  }

  private void applyBlockConfig(JSONObject videoControl) {
    // Defaults apply when there is no config or a key is missing: 5 free, 2 locked, unlock type 1.
    int freeVideo = 5;
    int lockVideo;
    int unlockType;
    if (videoControl != null) {
      freeVideo = videoControl.optInt("freeVideo", 5);
      lockVideo = videoControl.optInt("lockVideo", 2);
      unlockType = videoControl.optInt("unlockvideo_adtype", 1);
    } else {
      unlockType = 1;
      lockVideo = 2;
    }
    // Passes this drama's stored unlock entries, highest episode index first.
    blockView.setBlockInfo(drama, freeVideo, lockVideo, unlockType,
        UnlockMigrator.getInstance().getDaoSession().getFileEntryDao().queryBuilder()
            .where(FileEntryDao.Properties.dramaId.eq(drama.id))
            .orderDesc(FileEntryDao.Properties.dramaIndex).list());
    // Type 2 shows a full-screen ad, -1 shows none, and any other value shows a reward ad.
    if (unlockType == 2) {
      AdManager2.getInstance().showFullScreenAd(activityRef.get(), "unlockvideo_fullscreen");
    } else if (unlockType != -1) {
      AdManager2.getInstance().showRewardAd(activityRef.get(), "unlockvideo_reward");
    }
    // If the SDK has not started, neither the detail view nor the selector is shown.
    if (DPSdk.isStartSuccess()) {
      // On a drama switch the existing widget keeps running, and only the selector is rebuilt
      // below.
      if (!dramaSwitching) {
        showDramaFragment(freeVideo, lockVideo);
        initRedPacket();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> onFollowClick());
        dramaSwitching = false;
      }
      initDramaSelection();
    }
  }

  private void showDramaFragment(int freeSet, int lockSet) {
    // The top inset must be measured before the params are built, because createDetailParams reads
    // it.
    scriptTipsTopMargin = ScreenUtils2.getTopInset(activityRef.get());
    IDPWidget widget = DPSdk.factory().createDramaDetail(createDetailParams(freeSet, lockSet));
    dramaWidget = widget;
    Fragment fragment;
    if (widget == null) {
      fragment = null;
    } else {
      fragment = widget.getFragment();
    }
    // A null widget or fragment both count as failure: toast and close.
    if (fragment == null) {
      ToastUtils2.showToast("\u6253\u5f00\u77ed\u5267\u8be6\u60c5\u5f02\u5e38");
      finish();
      return;
    }
    FragmentUtils2.replaceFragment(getSupportFragmentManager(), cn.braretro.content.R.id.fl_container, fragment);
  }

  public DPWidgetDramaDetailParams createDetailParams(int freeSet, int lockSet) {
    // The widget starts at drama.index, which the saved record or the requested episode may have
    // changed.
    return DPWidgetDramaDetailParams.obtain().id(drama.id).index(drama.index).from(enterFrom).detailConfig(
        DPDramaDetailConfig.obtain("common").bottomOffset(20).scriptTipsTopMargin(scriptTipsTopMargin).freeSet(freeSet).lockSet(lockSet).adListener(new DrawAdListener()).listener(new DramaListener() {
          @Override
          public boolean isNeedBlock(DPDrama dramaInfo, int episodeIndex,
              @Nullable @ActivityResultAnnotation Map<String, Object> params) {
            // Each episode's lock state comes from the unlock view.
            return blockView.isEpisodeLocked(episodeIndex);
          }

          @Override
          public void onDPPageChange(int position, Map<String, Object> params) {
            super.onDPPageChange(position, params);
            // Lets the next play of the new page send its statistics again.
            playStatsSent = false;
            // Selector title built from the page's title and index params.
            dramaSelectionTitle.setText(String.format("合集·《%s》第%d集", params.get("title"), params.get("index")));
            if (playButton.getVisibility() == View.VISIBLE) {
              playButton.setVisibility(View.GONE);
            }
          }

          @Override
          public void onDPVideoPlay(Map<String, Object> params) {
            super.onDPVideoPlay(params);
            // Tracks the episode actually playing, so saveWatchRecord stores it.
            currentIndex = (Integer) params.get("index");
            blockView.hideView();
            if (redPacketView != null) {
              redPacketView.resumeIfManualPaused();
            }
            if (!playStatsSent) {
              playStatsSent = true;
              QfqStatistics.create(statsFunction)
                  .params("dramasId", String.valueOf(drama.id))
                  .params("dramasGather1", drama.index)
                  .params("dramasName1", drama.title)
                  .params("dramasType", drama.type)
                  .params("dramasSource", DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getCode()).send();
              RewardManager.getInstance().addWatchMission();
            }
            if (!videoPlayReported) {
              videoPlayReported = true;
              DramaManager.getInstance().reportPlayCount(String.valueOf(drama.id));
            }
          }

          @Override
          public void onDramaSwitch(@Nullable @ActivityResultAnnotation Map<String, Object> extraInfo) {
            new StringBuilder().append("onDramaSwitch:").append(extraInfo == null ? "" : extraInfo.get("drama_id")).toString();
            super.onDramaSwitch(extraInfo);
            // Progress of the old drama is saved before its state is cleared.
            saveWatchRecord();
            // Null extra info gives -1, which skips the reload below.
            dramaId = extraInfo == null ? -1L : ((Long) extraInfo.get("drama_id")).longValue();
            if (dramaId > 0L) {
              // Clearing drama makes loadDrama request the new one by id, and resetting
              // initialIndex lets its saved progress apply.
              dramaSwitching = true;
              drama = null;
              dramaRecord = null;
              initialIndex = 0;
              loadDrama(dramaId);
            }
          }

          @Override
          public void showAdIfNeeded(DPDrama dramaInfo, IDPDramaListener.Callback adCallback,
              @Nullable @ActivityResultAnnotation Map<String, Object> params) {
            super.showAdIfNeeded(dramaInfo, adCallback, params);
            if (redPacketView != null) {
              // The red packet is paused while the unlock view takes over; onDPVideoPlay resumes
              // it.
              redPacketView.pause();
            }
            // The unlock view receives the SDK callback, along with the episode the widget
            // currently shows.
            blockView.show((Activity) activityRef.get(), dramaWidget.getCurrentDramaIndex(), adCallback);
          }
        }));
  }

  private void saveWatchRecord() {
    // Skipped while no record exists, for example mid-switch.
    if (dramaRecord != null) {
      dramaRecord.setCount(drama.status);
      dramaRecord.setType(currentIndex);
      dramaRecord.setDate(System.currentTimeMillis());
      UnlockMigrator.getInstance().getDaoSession().getDramaHistoryDao().insertOrReplace(dramaRecord);
    }
  }

  private void finishWithError() {
    ToastUtils2.showToast("\u6253\u5f00\u77ed\u5267\u8be6\u60c5\u5f02\u5e38");
    finish();
  }

  private void updateFollowButton() {
    TextView btnFollow = (TextView) findViewById(R.id.tv_follow);
    Drawable topDrawable = ResourcesCompat.getDrawable(getResources(),
        dramaRecord.getStatus() == 1 ? R.mipmap.drama_detail_4_btn_follow : R.mipmap.drama_detail_4_btn_unfollow, null);
    // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's own
    // size.
    topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
    btnFollow.setCompoundDrawables(null, topDrawable, null, null);
  }

  private void onFollowClick() {
    CacheRecord record = dramaRecord;
    // A null record means the drama info has not loaded yet.
    if (record == null) {
      ToastUtils2.showToast("\u5267\u60c5\u52a0\u8f7d\u4e2d,\u8bf7\u7a0d\u5019");
      return;
    }
    if (record.getStatus() == 1) {
      showCancelFollowDialog();
    } else {
      updateFollow(true);
    }
  }

  private void showCancelFollowDialog() {
    // The tips dialog is shown once; after the flag is stored, unfollowing happens straight away.
    if (MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog") == 1) {
      updateFollow(false);
      return;
    }
    Dialog dialog = new BaseDialog(activityRef.get()) {
      private void closeDialog() {
        dismiss();
      }

      @Override
      public void initContent() {
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> closeDialog());
        // The flag is written as soon as the dialog content is set up, even if the user only
        // closes it.
        MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
      }

      @Override
      public void onPositive() {
        updateFollow(false);
      }

      @Override
      public int getLayoutId() {
        return R.layout.dialog_cancel_follow_drama_tips;
      }

      @Override
      public void onNegative() {}
    };
    // Not cancellable, so only the close icon or the dialog buttons dismiss it.
    dialog.setCancelable(false);
    dialog.show();
  }

  private void updateFollow(boolean bingeWatch) {
    // Uses the field id, which after a switch is the new drama's id.
    String dramasId = String.valueOf(dramaId);
    DramaManager.getInstance().setBingeWatchState(dramasId, bingeWatch, result -> onBingeWatchResult(bingeWatch, dramasId, result));
  }

  private void onBingeWatchResult(boolean updateFollow, String dramasId, Boolean result) {
    if (result) {
      if (updateFollow) {
        ToastUtils2.showToast("\u5df2\u6dfb\u52a0\u81f3\u8ffd\u5267\uff0c\u53ef\u524d\u5f80\u3010\u9996\u9875-\u8ffd\u5267\u3011\u67e5\u770b");
      } else {
        ToastUtils2.showToast("\u5df2\u53d6\u6d88\u8ffd\u5267");
      }
      // The local status changes only after the server call succeeds; it is then persisted and the
      // icon refreshed.
      dramaRecord.setStatus(updateFollow ? 1 : 0);
      QfqStatistics.create("navigation_function")
          .params("function_desc", updateFollow ? "bingeWatching" : "cancelBingeWatching").send();
      saveWatchRecord();
      updateFollowButton();
      // Other screens learn the new follow state through the event bus, keyed by source type and
      // drama id.
      EventBus.getDefault().post(new BingeChangedEvent(DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType(), dramasId, updateFollow));
    } else {
      ToastUtils2.showToast("\u64cd\u4f5c\u5931\u8d25");
    }
  }

  private void initDramaSelection() {
    dramaSelectionTitle = (TextView) findViewById(R.id.tv_drama_selection);
    dramaSelectionView = (DramaSelectionView) findViewById(R.id.view_drama_list_selection);
    List<ConfigItem> nums = new ArrayList<>();
    // One item per episode from 1 to total, each with its lock state; a total of 0 gives an empty
    // list.
    for (int i = 1; i <= drama.total; i++) {
      nums.add(new ConfigItem(i, blockView.isEpisodeLocked(i), drama.coverImage));
    }
    dramaSelectionView.setData(nums, blockView.getUnlockIndexList());
    dramaSelectionView.setonChangeDramaSetListener(index -> onSelectDrama(index));
    QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_selection), () -> openDramaSelection());
  }

  private void openDramaSelection() {
    // Does nothing until the detail widget exists.
    if (dramaWidget != null) {
      dramaSelectionView.showDramaSet(drama.title, dramaWidget.getCurrentDramaIndex());
    }
  }

  private void onSelectDrama(int index) {
    dramaWidget.setCurrentDramaIndex(index);
  }

  private void loadDrama(long id) {
    // Resets the per-drama statistics flags before any load path runs.
    playStatsSent = false;
    videoPlayReported = false;
    DPDrama current = drama;
    if (current == null) {
      // With neither a drama object nor an id, nothing can be loaded.
      if (id != 0L) {
        DPSdk.factory().requestDrama(CollectionUtils.newArrayList(new Long[]{id}), new IDPWidgetFactory.DramaCallback() {
          @Override
          public void onError(int code, String msg) {
            // An error after an earlier success leaves the current drama on screen.
            if (!dramaLoaded) {
              finishWithError();
            }
          }

          @Override
          public void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extraInfo) {
            dramaLoaded = true;
            // Only the first returned drama is used; an empty or null list closes the activity.
            drama = dramas != null && dramas.size() > 0 ? dramas.get(0) : null;
            if (drama == null) {
              finishWithError();
            } else {
              if (initialIndex > 0) {
                drama.index = initialIndex;
              }
              loadDramaInfo();
            }
          }
        });
      } else {
        finishWithError();
      }
    } else {
      // A drama passed in the intent supplies its own id, replacing the id extra.
      dramaId = current.id;
      if (initialIndex > 0) {
        drama.index = initialIndex;
      }
      loadDramaInfo();
    }
  }

  /**
   * No episode index is passed, so saved progress decides the starting episode.
   */
  public static void startDramaDetail(long dramaId) {
    Bundle bundle = new Bundle();
    bundle.putLong("drama_id", dramaId);
    ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
  }

  public static void startDramaDetailAt(long dramaId, int dramaIndex) {
    Bundle bundle = new Bundle();
    bundle.putLong("drama_id", dramaId);
    // Only positive indexes are stored; 0 or below behaves like startDramaDetail.
    if (dramaIndex > 0) {
      bundle.putInt("drama_index", dramaIndex);
    }
    ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
  }
}
