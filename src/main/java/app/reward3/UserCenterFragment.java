/*
 * Builds an abstract user-center screen that subclasses supply with a content layout, initial data
 * and optional cached menu items. onCreateView inflates the root view, reads the ad settings,
 * fills a RecyclerView menu from the cache or from UserCenter's LiveData, then shows ads and loads
 * server-defined task entries. Menu taps go first to an optional UserCenter listener, and
 * otherwise to a switch on the item's value. The feed ad and the interstitial dialog ad are
 * throttled by boolean flags that a shared Handler sets back to true after a configured gap.
 * Statistics reports and the task list go through ApiRequest calls to the CDN host.
 */
package app.reward3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics2.AdSdkHelper;
import app.analytics2.Registry;
import app.feed.ApiUrls;
import app.feed.FeedItem;
import app.feed.ImageLoader;
import app.feed.UserCenter;
import app.util.WebRouter;

import ads2.SplashAd;

import update.AppUpdater;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

import com.drama.gatherforgood.R;
import app.core.home.settings.PermissionActivity;
import app.core.home.settings.SettingsActivity;
import ad.manager.AdLoaderManager;
import app.game.ActionItem;
import framework.lib.common.adapter.holder.CommonViewHolder;
import app.cache.loader.request.ApiRequest;

public abstract class UserCenterFragment extends QfqBaseFragment {
    /**
     * These Bundle keys are used both for the fragment arguments (gap values in seconds) and for
     * the saved state (gap values already in milliseconds).
     */
    public static final String feedAdGapTimeKey = "feedAdGapTime";
    public static final String dialogAdGapTimeKey = "dialogAdGapTime";
    public static final String feedAdCodeKey = "feedAdCode";
    public static final String interactionAdCodeKey = "interationAdCode";
    private RecyclerView.Adapter<CommonViewHolder> adapter;
    private List<FeedItem> menuItems = new ArrayList<>();
    /**
     * Both gap values are in milliseconds once onCreateView(Bundle) has run; a negative
     * dialogAdGapTime means the dialog ad is switched off and never re-armed.
     */
    private int feedAdGapTime = 0;
    private int dialogAdGapTime = 0;
    /**
     * These flags start true, so the first showFeedAd call can show both ads; each flag is cleared
     * when its ad is requested and set again by a delayed Handler task.
     */
    private boolean feedAdEnabled;
    private boolean dialogAdEnabled;
    private Handler handler;
    private View rootView;
    private String feedAdCode;
    private String interactionAdCode;
    /**
     * These two fields track consecutive taps on the "version" menu row.
     */
    private long lastVersionClickTime = 0;
    private long versionClickCount = 0;

    public UserCenterFragment() {
        this.feedAdEnabled = true;
        this.dialogAdEnabled = true;
        // The no-arg Handler binds to the Looper of the thread that constructs the fragment,
        // normally the main thread, so the delayed re-enable tasks run there.
        this.handler = new Handler();
    }

    private void enableFeedAd() {
        this.feedAdEnabled = true;
    }

    private void enableDialogAd() {
        this.dialogAdEnabled = true;
    }

    /**
     * Returns null until onCreateView has inflated rootView, so callers must run after inflation.
     */
    public View findViewById(int viewId) {
        if (this.rootView != null) {
            return this.rootView.findViewById(viewId);
        }
        return null;
    }

    public abstract void initData();

    public abstract ArrayList<FeedItem> getCachedItems();

    public abstract int getContentLayoutId();

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView must be set first, because every later step looks up views through
        // findViewById.
        this.rootView = inflater.inflate(getContentLayoutId(), container, false);
        // Ad settings are read before showFeedAd so the gap times and ad codes are ready;
        // setupRecyclerView runs before initData so the adapter exists when subclass data arrives.
        onCreateView(savedInstanceState);
        setupRecyclerView();
        initData();
        showFeedAd();
        loadOtherTabs();
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.handler != null) {
            // Dropping pending callbacks also drops any queued re-enable tasks, so the feed flag
            // is set back to true here; the dialog flag is left as it is.
            this.handler.removeCallbacksAndMessages(null);
        }
        enableFeedAd();
    }

    private void setupRecyclerView() {
        // The anonymous adapter reads menuItems through the field on each call, so replacing the
        // list and calling notifyDataSetChanged is enough to redraw.
        final UserCenter userCenter = UserCenter.getInstance();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.adapter = new RecyclerView.Adapter<CommonViewHolder>() {
            @NonNull
            @Override
            public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new CommonViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull final CommonViewHolder holder, int position) {
                final FeedItem item = menuItems.get(position);
                holder.bind(item.key, item.count, item.extra);
                // The arrow icon appears only when there is no label, and the label text takes its
                // place when one is set.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.label) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.label) ? "" : item.label);
                // The lambda captures the position at bind time, and this position is passed to
                // the menu listener.
                holder.itemView.setOnClickListener(v -> onItemClick(userCenter, position, item, v));
                bindExtraView(holder, item);
            }

            private void onItemClick(UserCenter userCenter, int position, FeedItem item, View v) {
                UserCenter.MenuClickListener listener = userCenter.getListener();
                // A listener that returns true consumes the click, and the built-in routing below
                // is skipped.
                if (listener != null && listener.onMenuClick(position, item)) {
                    return;
                }
                switch (item.value) {
                    case "version":
                        // A slow tap checks for updates; seven quick taps open the debug page
                        if (System.currentTimeMillis() - lastVersionClickTime > 800) {
                            // Because lastVersionClickTime starts at 0, the first tap always lands
                            // here. The count includes that slow tap, so taps with gaps of at most
                            // 800 ms raise it 2, 3, … 7, and the debug page opens on the sixth
                            // quick tap after it. Each tap resets the timer, so the gap is
                            // measured between consecutive taps.
                            versionClickCount = 1;
                            AppUpdater.getInstance().checkUpdate(getActivity(), true);
                        } else {
                            versionClickCount++;
                            if (versionClickCount == 7) {
                                // After the reset, the next quick tap makes the count 1, so
                                // another seven quick taps are needed.
                                versionClickCount = 0;
                                WebRouter.openDebugPage(getActivity());
                            }
                        }
                        lastVersionClickTime = System.currentTimeMillis();
                        break;
                    case "privacy":
                        WebRouter.openPrivacyWebView(getActivity());
                        break;
                    case "feedback":
                        WebRouter.openFeedback(getActivity());
                        break;
                    case "withdraw":
                    case "beanDetail":
                        WebRouter.openCashoutList(getActivity());
                        break;
                    case "settings":
                        startActivity(new Intent(getContext(), SettingsActivity.class));
                        break;
                    case "permission":
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                    case "agreement":
                        WebRouter.openProtocol(getActivity());
                        break;
                    case "person":
                        WebRouter.openPersonalInfo(getActivity());
                        break;
                    default:
                        // Values not handled above are passed to the subclass hook, which does
                        // nothing by default.
                        onUnknownAction(item.value);
                        break;
                }
            }

            @Override
            public int getItemCount() {
                return menuItems.size();
            }
        };
        recyclerView.setAdapter(this.adapter);
        ArrayList<FeedItem> cacheItems = getCachedItems();
        // The LiveData is observed only when there is no cached list. The observer is tied to the
        // view lifecycle, so it stops when the view is destroyed.
        if (cacheItems == null || cacheItems.isEmpty()) {
            userCenter.getMenuLiveData().observe(getViewLifecycleOwner(), this::onItemsLoaded);
        } else {
            this.menuItems = cacheItems;
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * A null emission is ignored. Otherwise the emitted list object itself becomes the adapter's
     * data and is not copied.
     */
    private void onItemsLoaded(List list) {
        if (list == null) {
            return;
        }

        this.menuItems = list;
        this.adapter.notifyDataSetChanged();
    }

    /**
     * This static wrapper lets the anonymous ApiRequest callback reach the private sendStatistic
     * on the enclosing fragment.
     */
    public static void reportEvent(UserCenterFragment fragme, String id, String name) {
        fragme.sendStatistic(id, name);
    }

    private void loadOtherTabs() {
        // Task entries are requested only when the analytics bridge reports ready.
        if (!Registry.getBridge().isReady()) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiRequest request = ApiRequest.newGetRequestFor(ApiUrls.getCdnHost(), "v1/OtherTabs");
        request.setBody(params).send(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                try {
                    // The task list is expected at model.tabs.usercenter. If "model" is absent,
                    // optJSONObject returns null, and the chained call throws a
                    // NullPointerException that the outer catch prints.
                    JSONObject tabs = response != null ? response.optJSONObject("model").optJSONObject("tabs") : null;
                    if (tabs == null) {
                        return;
                    }
                    if (tabs.has("usercenter")) {
                        // Gson parses the "usercenter" value, after it is turned back into JSON
                        // text, into ActionItem objects.
                        Object obj = QfqStringUtil.fromJson(tabs.opt("usercenter").toString(), new TypeToken<ArrayList<ActionItem>>() {
                        }.getType());
                        if (obj != null) {
                            ArrayList<ActionItem> tabList = (ArrayList<ActionItem>) obj;
                            if (!tabList.isEmpty()) {
                                LinearLayout parent = (LinearLayout) findViewById(R.id.taskPnl);
                                // Existing entries are cleared only when the new list is
                                // non-empty, so an empty response leaves the previous entries in
                                // place.
                                parent.removeAllViews();
                                for (final ActionItem task : tabList) {
                                    // At most two task entries are shown
                                    if (parent.getChildCount() >= 2) {
                                        return;
                                    }
                                    int action = task.action;
                                    // Download tasks for apps that are already installed are skipped
                                    if (action == 4 && task.actionSetting != null && AdSdkHelper.isAppInstalled(getActivity(), task.actionSetting.packageName, "{}")) {
                                        // Skipped tasks add no child view, so they do not count
                                        // toward the two-entry limit, and a later task can take
                                        // their slot.
                                        continue;
                                    }
                                    View item = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                                    ((TextView) item.findViewById(R.id.titleTv)).setText(task.title);
                                    ((TextView) item.findViewById(R.id.descTv)).setText(task.desc);
                                    ((TextView) item.findViewById(R.id.moreTv)).setText(action == 4 ? "下载领取" : "立即查看");
                                    ImageLoader.loadImage(getActivity(), task.icon, (ImageView) item.findViewById(R.id.imageIv));
                                    item.setOnClickListener(v -> onTaskClick(task, action, v));
                                    parent.addView(item);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void onTaskClick(ActionItem task, int actionType, View v) {
                // Tasks without actionSetting do nothing and are not reported.
                if (task.actionSetting == null) {
                    return;
                }
                // Action codes 7, 6 and 4 open a link, a titled web page or an app page. Any other
                // code opens nothing but is still reported.
                switch (actionType) {
                    case 7:
                        AdSdkHelper.openLink(1, task.actionSetting.url, null, getActivity());
                        break;
                    case 6:
                        WebRouter.openTitledPage(getActivity(), task.actionSetting.url, task.title);
                        break;
                    case 4:
                        AdSdkHelper.openAppPage(getActivity(), task.actionSetting.url, task.actionSetting.name, "", "{}");
                        break;
                    default:
                        break;
                }
                // The event id is "usercenter_" followed by the task id, for example
                // "usercenter_12"; the name is empty.
                reportEvent(UserCenterFragment.this, "usercenter_" + task.id, "");
            }
        });
    }

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    public void bindExtraView(CommonViewHolder holder, FeedItem item) {

    }

    public void onUnknownAction(String action) {

    }

    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Saved values are already in milliseconds and are not scaled again. A key that is
            // absent reads as 0 or null.
            feedAdGapTime = savedInstanceState.getInt(feedAdGapTimeKey);
            dialogAdGapTime = savedInstanceState.getInt(dialogAdGapTimeKey);
            feedAdCode = savedInstanceState.getString(feedAdCodeKey);
            interactionAdCode = savedInstanceState.getString(interactionAdCodeKey);
            if (dialogAdGapTime < 0) {
                dialogAdEnabled = false;
            }
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                // Gap times come in seconds, at least 60, and are kept in milliseconds
                feedAdGapTime = bundle.getInt(feedAdGapTimeKey);
                // Example: 30 becomes max(30, 60) × 1000 = 60000 ms, and 120 becomes 120000 ms. A
                // missing key reads as 0, which also gives 60000.
                feedAdGapTime = Math.max(feedAdGapTime, 60) * 1000;
                // A missing dialog key defaults to -1, which disables the dialog ad. The value
                // stays -1, so scheduleDialogAd never re-arms it. Any other value, even a negative
                // one such as -5, is clamped to at least 60 s.
                dialogAdGapTime = bundle.getInt(dialogAdGapTimeKey, -1);
                feedAdCode = bundle.getString(feedAdCodeKey);
                interactionAdCode = bundle.getString(interactionAdCodeKey);

                if (dialogAdGapTime != -1) {
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    dialogAdEnabled = false;
                }
            } else {
                // With no arguments, both gaps default to one minute and fixed ad codes are used.
                feedAdGapTime = 60 * 1000;
                dialogAdGapTime = 60 * 1000;
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The values stored here are in milliseconds, which is why the restore branch of
        // onCreateView(Bundle) does not multiply them.
        outState.putInt(feedAdGapTimeKey, feedAdGapTime);
        outState.putInt(dialogAdGapTimeKey, dialogAdGapTime);
        outState.putString(feedAdCodeKey, feedAdCode);
        outState.putString(interactionAdCodeKey, interactionAdCode);
        super.onSaveInstanceState(outState);
    }

    private void scheduleDialogAd() {
        // A negative gap keeps the dialog ad switched off for good. Otherwise the flag is cleared
        // and set back after the gap.
        if (dialogAdGapTime < 0) {
            return;
        }
        dialogAdEnabled = false;
        handler.postDelayed(() -> enableDialogAd(), dialogAdGapTime);
    }

    private void hideFeedAd() {
        feedAdEnabled = false;
        // The feed ad stays blocked for feedAdGapTime ms, for example 60000, after each load.
        handler.postDelayed(() -> enableFeedAd(), feedAdGapTime);
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (isVisible) {
            // Each time the fragment becomes visible the ads are tried again, subject to the flags
            // and gap timers.
            showFeedAd();
        }
    }

    private void showFeedAd() {
        try {
            // Screens without an advertIv container show no ads at all.
            if (!isAdded() || rootView == null || findViewById(R.id.advertIv) == null) {
                return;
            }
            if (Registry.getBridge().isReady()) {
                if (feedAdEnabled) {
                    final FrameLayout fl = (FrameLayout) findViewById(R.id.advertIv);
                    fl.setVisibility(View.VISIBLE);
                    AdLoaderManager.loadFeedWithGroup(getActivity(), fl, feedAdCode, null);
                    hideFeedAd();
                }

                if (isVisible() && dialogAdEnabled) {
                    // The flag is cleared before the load, so repeated visibility events while the
                    // ad is pending do not request a second one.
                    dialogAdEnabled = false;
                    AdLoaderManager.loadInteractionAdInternal(getActivity(), 2, interactionAdCode, true, new SplashAd.SplashListener() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onDismiss() {
                            // Only dismiss and error re-arm the timer; onAdShow and onAdClicked
                            // leave the flag false.
                            scheduleDialogAd();
                        }

                        @Override
                        public void onError(int i, String s) {
                            scheduleDialogAd();
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendStatistic(String id, String name) {
        // A null or empty id sends nothing.
        if (TextUtils.isEmpty(id)) {
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("statisticid", id);
            params.put("eventName", name);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiRequest request = ApiRequest.newGetRequestFor(ApiUrls.getCdnHost(), "home/Recommend2Summary0602");
        // Only the base callback handles the response; this method uses no result from it.
        request.setBody(params).send(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
            }
        });
    }
}
