/*
 * Builds and sends ad action reports for one ad slot and ad source, and drives an ad controller's
 * prepare-and-timeout cycle. Callers set the public adReport template before reporting. Each
 * report clones the template, fills in slot ids, action, elapsed load seconds and source, then
 * sends it. Certain action ids take special paths, and one of them also tracks an analytics event.
 * The activity is held weakly, and one main-thread Handler is shared by all instances for
 * timeouts.
 */
package ads3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.app.adsdk.data.bean.AdActionReport;
import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.AdConfig4;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import controller.AdController;

import app.analytics2.SensorsDataHelper;
import app.util2.AppUtils2;
import app.util2.AdSourceRouter;
import codec.StringDecoder;

/**
 * 类名称：AdTracker
 * 功能简述：广告埋点与上报 管理类
 */
public class AdTracker {

    private String pageName;
    private String sessionId;
    private AdInfo adSource;
    private WeakReference<Activity> activityRef;
    /**
     * Static, so it is created on the first startTimeout call and then shared by every tracker.
     */
    private static Handler mainHandler;

    public AdConfig4 adSlot;
    public AdController.AdEventListener adController;

    // 上报参数模板，每次上报时克隆后再填充
    public AdActionReport adReport;


    /**
     * Keeps the activity in a WeakReference so the tracker does not keep it alive; when prepare is
     * true, a controller is created for that activity.
     */
    public AdTracker(AdConfig4 adSlot, AdInfo adSource, Activity activity, boolean prepare) {
        this.adSlot = adSlot;
        activityRef = new WeakReference<>(activity);
        this.adSource = adSource;
        if (prepare && adController == null) {
            adController = AdController.getInstance().createController(activityRef.get());
        }
    }

    public AdTracker(AdConfig4 adSlot, AdInfo adSource, String pageName,
                     Activity activity, boolean prepare) {
        this(adSlot, adSource, activity, prepare);
        this.pageName = pageName;
    }

    /**
     * Returns null once the activity has been collected.
     */
    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    /**
     * 通知控制器准备，10秒后通知超时
     */
    public void startTimeout() {
        if (adController == null) {
            return;
        }
        // onPrepare runs first, and onTimeout follows 10,000 ms later on the main thread whether
        // or not loading finished; the runnable checks adController when it runs, so nulling the
        // field by then skips the timeout.
        adController.onPrepare();

        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adController != null) {
                    adController.onTimeout();
                }
            }
        }, 10000L);
    }

    public void reportEvent(String taskId, String actionId, String eventName) {
        reportAction(taskId, actionId, eventName, null);
    }

    public void reportAction(String taskId, String actionId, String eventName, String requestId) {

        // Nothing is sent until a caller assigns the adReport template.
        if (adReport == null) {
            return;
        }

        if (!AppUtils2.isNullOrEmpty(actionId)) {
            // Two action ids share this path: the report carries a fixed parameter value instead
            // of eventName, and an analytics event is tracked as well.
            if (actionId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || actionId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                adReport.clone()
                        .actionId(adSlot.getActionId())
                        .taskId(adSlot.getTaskId())
                        .className(taskId)
                        .methodName(actionId)
                        .paramValue(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .loadSecond(elapsedSeconds())
                        .source(adSource.getSource())
                        .report();

                // Collects request id, platform, code id, type name, slot ad code, eCPM and source
                // into one event; any exception is swallowed, and the report has already been sent
                // by this point.
                try {
                    JSONObject map = new JSONObject();
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adReport.getRequestId());
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adReport.getPlatform());
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adReport.getCodeId());
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getCodeName(adReport.getType()));
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlot.getAdCode());
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adReport.getEcpm());
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSource.getSource());
                    SensorsDataHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
                } catch (Exception e) {
                    // 统计失败不影响上报
                }

                return;
            } else if (actionId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // For this action id, the caller's requestId is attached to the report and
                // eventName is not used.
                adReport.clone().actionId(adSlot.getActionId()).taskId(adSlot.getTaskId())
                        .className(taskId).methodName(actionId)
                        .requestId(requestId)
                        .loadSecond(elapsedSeconds())
                        .source(adSource.getSource())
                        .report();

                return;
            }
        }

        // This action id is dropped without any report.
        if (actionId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return;
        }

        // Default path, where eventName becomes the parameter value.
        adReport.clone().actionId(adSlot.getActionId())
                .taskId(adSlot.getTaskId())
                .className(taskId).methodName(actionId)
                .paramValue(eventName).loadSecond(elapsedSeconds())
                .source(adSource.getSource())
                .report();
    }

    /**
     * taskId is not used; only the counter for eCode changes.
     */
    public void reportStatus(String taskId, int eCode) {
        AdSourceRouter.incrementCount(eCode);
    }

    public String getPageName() {
        return pageName;
    }

    public AdInfo getSource() {
        return adSource;
    }

    /**
     * A non-empty customId wins and is not stored. Otherwise the id is built once from
     * pageCategory, a separator and a random UUID, then reused by later calls on this tracker,
     * even when they pass another pageCategory.
     */
    public String resolveSessionId(String pageCategory, String customId) {
        if (!TextUtils.isEmpty(customId)) {
            return customId;
        }

        if (TextUtils.isEmpty(sessionId)) {
            sessionId = pageCategory + StringDecoder.decode(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
        }

        return sessionId;
    }

    /**
     * The difference in milliseconds since the template's begin time is cast to int and then
     * divided by 1000, so a begin time of 1000 and a current time of 4500 give 3. A begin time of
     * 0 or less yields 0.
     */
    private int elapsedSeconds() {
        return adReport.getBeginTime() > 0 ? (int) (SystemClock.uptimeMillis() - adReport.getBeginTime()) / 1000 : 0;
    }
}
