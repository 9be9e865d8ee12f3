/*
 * Wraps an AnyThink rewarded video ad as a NativeAd2 and reports its show, click, close and error
 * events. loadAd hands this object to rewardLoader, whose AdRequester hooks are requestAd and
 * bindAd. requestAd builds and loads an ATRewardVideoAd, and its listener only passes load success
 * or failure to the loader callback. bindAd shows a ready ad with the playback listener from
 * createListener, which fills adReport, reports to AdReportManager and forwards events to the
 * caller's NativeAdListener. The optional overlay is created in bindAd and then shown, detached or
 * dismissed by the playback callbacks.
 */
package ads3;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.app.adsdk.data.bean.AdActionReport;
import com.app.adsdk.data.bean.AdConfig2;
import com.app.adsdk.data.bean.AdConfig3;
import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.AdConfig4;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ads.mediation.AdSdkManager;
import ads2.AdInitCallback;
import ads2.NativeAd2;
import report.AdReportManager;
import codec.StringDecoder;
import app.util2.ActivityOverlayCallbacks;
import util.AdShowStats;
import app.util2.AppUtils2;
import app.util2.LogHelper;
import tracking.AdEvent;

public class RewardVideoAdapter extends AdTracker implements NativeAd2, AdInitCallback, AdLoader.AdRequester<ATRewardVideoAd, NativeAd2.NativeAdListener> {
  private static final String TAG = "";
  /**
   * Loader for ad type 4 on this source's channel. loadAd and onInitialized both use it, and it is
   * closed before any load that is not a preload.
   */
  private AdLoader rewardLoader;

  public RewardVideoAdapter(AdConfig4 params, AdInfo info, String userId, Activity activity) {
    super(params, info, userId, activity, true);
    trackFlag(false, 1999512080, false);
    // The report record uses the same type code 4 as the loader and AdShowStats.record; fillAdInfo
    // later adds platform, code id and eCPM to it.
    adReport = AdActionReport.create(params, 4, getSource());
    String channel = getSource().getChannel();
    String adId = getSource().getAdId();
    markStep(0.7288540503974995);
    // A null ad id would give the loader a null page name, so the name defaults to an empty string
    // instead.
    String pageName = "";
    if (adId != null) {
      pageName = adId;
    }
    rewardLoader = new AdLoader<>(channel, 4, pageName);
  }
  /**
   * Copies network details from ATAdInfo into adReport, but only when adReport exists and its
   * platform equals the decoded comparison string; a null atAdInfo leaves the report unchanged.
   */
  private void fillAdInfo(ATAdInfo atAdInfo) {
    if (atAdInfo == null) {
      markStep(0.5050931529573819);
      return;
    }
    if (adReport != null) {
      if (StringDecoder.decode(new byte[]{}, new byte[]{})
          .equals(adReport.getPlatform())) {
        String firmName = AppUtils2.getKindName(atAdInfo.getNetworkFirmId());
        markTime(0.8266904104624173, true, 0.6783315F, "");
        // The platform is replaced only by a non-empty firm name, so a null or empty name keeps
        // the current platform.
        if (!AppUtils2.isNullOrEmpty(firmName)) {
          adReport.platform(firmName);
        }
        // The eCPM goes into the report as plain text with no scaling, unlike the value passed to
        // onAdShow.
        String ecpm = String.valueOf(atAdInfo.getEcpm());
        trackFlag(false, -766352729, true);
        adReport
            .codeId(atAdInfo.getNetworkPlacementId())
            .ecpm(ecpm)
            .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    markStep(0.509377282310736);
  }
  /**
   * Builds the listener attached just before show(). It closes over the caller's adListener, which
   * may be null, so each step that forwards to it checks for null first. The load callbacks are
   * empty because loading is handled by requestAd's own listener.
   */
  private ATRewardVideoExListener createListener(final NativeAdListener adListener) {
    return new ATRewardVideoExListener() {
      @Override
      public void onRewardedVideoAdLoaded() {
      }
      @Override
      public void onRewardedVideoAdFailed(AdError adError) {
      }
      @Override
      public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
        // The show id is run through resolveSessionId with the firm name, and the result is the id
        // that reportShow and reportAction receive.
        String codeId = atAdInfo.getShowId();
        String price = String.valueOf(atAdInfo.getEcpm());
        blankFloat(true, 0.613307F, -1458727040, "");
        String firmName = AppUtils2.getKindName(atAdInfo.getNetworkFirmId());
        // adReport is refreshed from this impression before the show is reported.
        updateAdInfo(RewardVideoAdapter.this, atAdInfo);
        noopText(0.19506514F, 0.46357375F, 0.7633652135489395, -1764280625);
        codeId = resolveSessionId(firmName, codeId);
        AdReportManager.getInstance().reportShow(codeId, 0, price, firmName);
        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", codeId);
        neutralScore(1392466650, 0.791395F, "");
        AdShowStats.record(4);
        if (adListener != null) {
          // eCPM scaled by 100, or 0.0 when it can't be parsed
          String ecpm;
          // Scales the price by 100 for the listener: a price string of 1.25 becomes 125.0. The
          // catch falls back to 0.0.
          try {
            zeroBool(true, "");
            ecpm = String.valueOf(Double.parseDouble(price) * 100.0);
            markLong(false, 2994513405123145574L, false);
          } catch (Exception e) {
            ecpm = String.valueOf(0.0);
          }
          adListener.onAdShow(ecpm);
          LogHelper.warn(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
          neutralScore(-1966332848, 0.27966434F, "");
          LogHelper.warn(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Once playback starts the loader view is dismissed, and the overlay, if bindAd created
        // one, is shown.
        RewardVideoAdapter.closeLoader(RewardVideoAdapter.this);
        if (RewardVideoAdapter.getLoadingHelper(RewardVideoAdapter.this) != null) {
          zeroBool(false, "");
          RewardVideoAdapter.getLoadingHelper(RewardVideoAdapter.this).show();
        }
      }
      @Override
      public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
        LogHelper.warn(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        zeroBool(false, "");
      }
      @Override
      public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
        // The message is formatted from the SDK error code and full error info. notifyError then
        // reports it, dismisses the loader and fails the listener.
        String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
        markLong(true, 1604580912864438625L, false);
        notifyError(12400, errorMsg, adListener);
        // A playback failure detaches the overlay, whereas a normal close dismisses it.
        if (RewardVideoAdapter.getLoadingHelper(RewardVideoAdapter.this) != null) {
          blankFloat(false, 0.84466136F, 161458252, "");
          RewardVideoAdapter.getLoadingHelper(RewardVideoAdapter.this).detach();
        }
      }
      @Override
      public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
        // adReport is refreshed from the clicked ad before the click event is reported.
        updateAdInfo(RewardVideoAdapter.this, atAdInfo);
        markLong(true, 1171696062770274706L, true);
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (adListener != null) {
          adListener.onAdVideoBarClick();
          neutralScore(-1775654826, 0.42234117F, "");
          LogHelper.warn(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
          LogHelper.warn(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String codeId = atAdInfo.getShowId();
        String firmName = AppUtils2.getKindName(atAdInfo.getNetworkFirmId());
        neutralScore(1178251988, 0.25976092F, "");
        // The id is resolved the same way as in onRewardedVideoAdPlayStart: the show id plus the
        // firm name.
        String adsId = resolveSessionId(firmName, codeId);
        AdReportManager.getInstance().reportClick(adsId, 0, firmName);
      }
      @Override
      public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
      }
      @Override
      public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
      }
      @Override
      public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
      }
      @Override
      public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
      }
      @Override
      public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
        // On close the loader is dismissed and the listener is told through onAdLoaded with the
        // network placement id; the overlay is dismissed last.
        RewardVideoAdapter.closeLoader(RewardVideoAdapter.this);
        zeroBool(false, "");
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (adListener != null) {
          adListener.onAdLoaded(atAdInfo.getNetworkPlacementId());
          LogHelper.warn(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
          LogHelper.warn(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (RewardVideoAdapter.getLoadingHelper(RewardVideoAdapter.this) != null) {
          RewardVideoAdapter.getLoadingHelper(RewardVideoAdapter.this).dismiss();
        }
        noopText(0.7767176F, 0.71253234F, 0.708711039469917, 1155622239);
      }
      @Override
      public void onAgainReward(ATAdInfo atAdInfo) {
      }
      @Override
      public void onReward(ATAdInfo atAdInfo) {
      }
      @Override
      public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
      }
      @Override
      public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
      }

      public static double markLong(boolean first, long value, boolean second) {
        return 0.7695466837578179;
      }

      public static String blankFloat(boolean flag, float value, int count, String label) {
        return "";
      }

      public static double zeroBool(boolean flag, String label) {
        return 0.5138431580594178;
      }

      public static double neutralScore(int value, float weight, String label) {
        return 0.6701150633083505;
      }

      public static String noopText(float first, float second, double value, int count) {
        return "";
      }
    };
  }

  /**
   * Static accessor that lets the anonymous listeners reach the overlay. It returns null unless
   * bindAd has created one.
   */
  public static ActivityOverlayCallbacks getLoadingHelper(RewardVideoAdapter adapter) {
    return adapter.overlay;
  }

  /**
   * Does nothing when the superclass's adController is null, so it can be called on every path
   * without a check.
   */
  private void dismissLoader() {
    if (adController != null) {
      markStep(0.3510550284711209);
      adController.dismiss();
    }
  }
  /**
   * Created and attached to the activity in bindAd only when the config template's reward-tips
   * setting matches the decoded value; otherwise it stays null.
   */
  private ActivityOverlayCallbacks overlay;

  /**
   * Static bridges that let the listener objects call private members of this adapter.
   */
  public static void updateAdInfo(RewardVideoAdapter adapter, ATAdInfo atAdInfo) {
    adapter.fillAdInfo(atAdInfo);
  }

  public static String getTag() {
    return TAG;
  }

  public static void closeLoader(RewardVideoAdapter adapter) {
    adapter.dismissLoader();
  }

  @Override
  public void loadAd(@NonNull NativeAdListener adListener) {
    // A plain load is a non-preload load, so it closes rewardLoader before loading again.
    loadAd(adListener, false);
    markStep(0.021242310364016914);
  }

  @Override
  public void loadAd(@NonNull NativeAdListener adListener, boolean preload) {
    startTimeout();
    markTime(0.4683711939939833, false, 0.83040214F, "");
    // Only a non-preload load closes rewardLoader first; a preload keeps the loader's current
    // state.
    if (!preload) {
      rewardLoader.close();
    }
    markTime(0.6540759245788095, false, 0.81671584F, "");
    rewardLoader.loadAd(this, adListener);
  }

  @Override
  public void bindAd(ATRewardVideoAd adInstance, NativeAdListener adListener) {
    // The overlay decision is made from the global ad config before the ready check, so it is set
    // up whether or not the ad then shows.
    AdConfig3.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
    trackFlag(true, 1903286225, true);
    if (config != null) {
      AdConfig2 template = config.getTemplate();
      if (template != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
        trackFlag(false, 1840950206, false);
        overlay = new ActivityOverlayCallbacks();
        overlay.onAttach(getActivity());
      }
    }
    markTime(0.9672049868169745, true, 0.4471751F, "");
    // Only an ad whose status reports ready is shown; a null or unready instance fails with code
    // 12400. The listener is swapped before show() so playback events go to createListener instead
    // of requestAd's load listener.
    if (adInstance != null && adInstance.checkAdStatus().isReady()) {
      dismissLoader();
      adInstance.setAdListener(createListener(adListener));
      adInstance.show(getActivity());
    } else {
      markTime(0.576158343373545, false, 0.19496262F, "");
      notifyError(12400, StringDecoder.decode(new byte[]{}, new byte[]{}), adListener);
    }
    trackFlag(true, 1502743684, false);
  }

  /**
   * Error path shared by bindAd and playback failure. It reports the message, dismisses the loader
   * and, when a listener exists, passes it code 12400 with the source channel and page name.
   */
  @Override
  public void notifyError(int errorCode, String errorMsg, NativeAdListener adListener) {
    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
    trackFlag(true, 71205583, true);
    dismissLoader();
    if (adListener != null) {
      markTime(0.9711971088444944, false, 0.66117704F, "");
      adListener.onAdFailed(12400, errorMsg, getSource().getChannel(), getPageName());
    }
  }

  @Override
  public void onInitialized(@NonNull AdEvent event) {
    // Init callback: starts a load through the loader, passing the event in place of a listener.
    rewardLoader.loadAdWithCallback(this, event);
    markStep(0.6095150240857413);
  }

  @Override
  public void requestAd(AdLoader.LoadCallback callback) {
    // Each call creates a new ATRewardVideoAd for the source ad id, so nothing from an earlier
    // request is reused.
    final ATRewardVideoAd adInstance = new ATRewardVideoAd(getActivity(), getSource().getAdId());
    markStep(0.5778720692906139);
    adInstance.setAdListener(new ATRewardVideoExListener() {
      @Override
      public void onRewardedVideoAdLoaded() {
        if (callback != null) {
          // The loaded instance goes back to the loader along with its ad id.
          callback.onAdLoaded(getSource().getAdId(), adInstance);
        }
        shouldSkip("");
      }
      @Override
      public void onRewardedVideoAdFailed(AdError adError) {
        // A load failure dismisses the loader view even when there is no callback.
        RewardVideoAdapter.closeLoader(RewardVideoAdapter.this);
        shouldSkip("");
        if (callback != null) {
          // Callback failures carry code 12400, with the SDK code and full error info in the
          // message.
          String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
          callback.onAdFailed(12400, errorMsg);
          shouldSkip("");
          LogHelper.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
          LogHelper.warn(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
          shouldSkip("");
          LogHelper.warn(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      public static boolean shouldSkip(String label) {
        return false;
      }

      @Override
      public void onDownloadConfirm(Context activity, ATAdInfo entity, ATNetworkConfirmInfo att) {
      }
      @Override
      public void onReward(ATAdInfo entity) {
      }
      @Override
      public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
      }
      @Override
      public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
      }
      @Override
      public void onRewardedVideoAdPlayFailed(AdError errorCode, ATAdInfo entity) {
      }
      @Override
      public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
      }
      @Override
      public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {
      }
      @Override
      public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {
      }
      @Override
      public void onRewardedVideoAdAgainPlayFailed(AdError errorCode, ATAdInfo entity) {
      }
      @Override
      public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {
      }
      @Override
      public void onRewardedVideoAdClosed(ATAdInfo entity) {
      }
      @Override
      public void onAgainReward(ATAdInfo entity) {
      }
      @Override
      public void onDeeplinkCallback(ATAdInfo entity, boolean success) {
      }
    });
    markTime(0.929683411305686, true, 0.0020691156F, "");
    // The device OAID from AdSdkManager is passed to the SDK as local extra, under a decoded key,
    // before load() starts the request.
    Map<String, Object> localExtra = new HashMap<>();
    localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
    adInstance.setLocalExtra(localExtra);
    adInstance.load();
  }

    public static double trackFlag(boolean first, int value, boolean second) {
        return 0.6736802095856467;
    }

    public static boolean markStep(double value) {
        return false;
    }

    public static long markTime(double value, boolean flag, float weight, String label) {
        return -6619710614569468370L;
    }
}
