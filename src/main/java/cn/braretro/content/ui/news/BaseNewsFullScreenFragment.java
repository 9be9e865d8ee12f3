/*
 * Hosts a news feed widget from the content SDK inside a fragment, once the content SDK has
 * finished initialising. onCreateView registers this fragment as the init callback. onSuccess
 * builds the widget through the subclass's createWidget, swaps the widget's fragment into the
 * subclass's container and then pads it below the status bar. onError records the code and marks
 * the load as failed, and reloadIfNeeded, run on each visibility change, re-registers for one more
 * attempt. Pause, resume, visibility and destroy are passed on to the widget by hand, with widget,
 * loadFlag, canLoad and errorCode as the shared state.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;

import callback.InitCallback;

import nativedata.cache.NativeDataCache;

import app.ads4.DrawAdListener;

import ads.content.ContentSdkInitializer;


import app.ui.base2.BaseFragment;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class  BaseNewsFullScreenFragment extends BaseFragment implements InitCallback {
    /**
     * Null until onSuccess runs loadWidget; every forwarding method reaches it through the
     * null-safe getWidgetFragment.
     */
    private IDPWidget widget;

    /**
     * Allows one retry: reloadIfNeeded clears it when it starts a retry, and only setCanLoad can
     * set it again.
     */
    private boolean canLoad = true;
    /**
     * Last code passed to onError, 0 until then; a value of 404 stops any retry.
     */
    private int errorCode;

    /**
     * 加载结果，false 表示加载失败
     */
    public Boolean loadFlag = null;

    /**
     * Id of the FrameLayout in the subclass layout that receives the widget fragment; onSuccess
     * casts the view found under this id to FrameLayout.
     */
    public abstract int getContainerId();

    /**
     * Lets the subclass choose the widget kind; the params it gets already carry the listener, the
     * ad listener and the offscreen page limit.
     */
    public abstract IDPWidget createWidget(DPWidgetNewsParams params);

    /**
     * Overwrites the widget field on each call, and runs only from onSuccess after loadFlag is set
     * to true.
     */
    private void loadWidget() {
        DPWidgetNewsParams params = DPWidgetNewsParams.obtain();
        traceTag();

        widget = createWidget(params
                .offscreenPageLimit(3)
                .listener(new IDPNewsListener() {
                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> extraInfo) {
                        log("onDPRequestStart");
                        stateLabel(false);
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> extraInfo) {
                        // A null list is handled here, before the loop below would dereference it.
                        if (extraInfo == null) {
                            stateLabel(true);
                            return;
                        }
                        for (int i = 0; i < extraInfo.size(); i++) {
                            Map<String, Object> map = extraInfo.get(i);
                            log("onDPRequestSuccess i = " + i + ", map = " + map.toString());
                        }
                        stateLabel(false);
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraInfo) {
                        if (extraInfo == null) {
                            stateLabel(false);
                            log("onDPRequestFail code = " + code + ", msg = " + msg);
                            return;
                        }
                        log("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + extraInfo.toString());
                        stateCode(false, true, 3769275741526991921L);
                    }

                    @Override
                    public void onDPRefreshFinish() {
                        log("onDPRefreshFinish");
                        stateLabel(false);
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> extraInfo) {
                        log("onDPVideoPlay map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> extraInfo) {
                        log("onDPVideoPause map = " + extraInfo.toString());
                        stateLabel(true);
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> extraInfo) {
                        log("onDPVideoContinue map = " + extraInfo.toString());
                        progressLabel(0.85495406F, 0.3419702F, -5164572129636539408L, true);
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> extraInfo) {
                        log("onDPVideoOver map = " + extraInfo.toString());
                        stateLabel(false);
                    }

                    @Override
                    public void onDPNewsDetailEnter(Map<String, Object> extraInfo) {
                        log("onDPNewsDetailEnter map = " + extraInfo.toString());
                        stateCode(true, true, 5455098513273083700L);
                    }

                    @Override
                    public void onDPNewsDetailExit(Map<String, Object> extraInfo) {
                        log("onDPNewsDetailExit map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPNewsLike(@Nullable Map<String, Object> extraInfo, @Nullable IDPNativeData data) {
                        log("onDPNewsLike data = " + data);
                        if (data == null) {
                            stateCode(false, false, -8053459277666827973L);
                            return;
                        }
                        // Likes drive the feed cache: a liked item is added and an unliked one is
                        // removed, so the cache follows the item's current like state.
                        if (data.isLike()) {
                            stateLabel(true);
                            NativeDataCache.getInstance().addFeedData(data);
                        } else {
                            NativeDataCache.getInstance().removeFeedData(data);
                        }
                        stateCode(true, false, 3777018247253069590L);
                    }

                    @Override
                    public void onDPNewsFavor(@Nullable Map<String, Object> extraInfo, @Nullable IDPNativeData data) {
                        log("onDPNewsFavor data = " + data);
                        // With no item data there is nothing to add to or remove from the cache.
                        if (data == null) {
                            stateLabel(false);
                            return;
                        }
                        // Favours drive the draw cache in the same way that likes drive the feed
                        // cache.
                        if (data.isFavor()) {
                            NativeDataCache.getInstance().addDrawData(data);
                        } else {
                            stateCode(true, false, 7512128901849228842L);
                            NativeDataCache.getInstance().removeDrawData(data);
                        }
                    }

                    @Override
                    public void onDPReportResult(boolean isSuccess, Map<String, Object> extraInfo) {
                    }

                    @Override
                    public void onDPNewsItemClick(Map<String, Object> extraInfo) {
                        log("onDPNewsItemClick map = " + extraInfo.toString());
                        stateCode(false, false, 6776267254871291317L);
                    }

                    public static String stateLabel(boolean flag) {
                        return "urew";
                    }

                    public static int stateCode(boolean flag, boolean detail, long seed) {
                        return 1878127076;
                    }

                    public static String progressLabel(float start, float end, long seed, boolean flag) {
                        return "xtmaskg";
                    }
                })
                .adListener(new DrawAdListener()));
        traceTag();
    }

    private void applyStatusBarPadding(FrameLayout container) {
        // Only the first child is padded; getChildAt returns null when the container is still
        // empty, and then nothing is changed.
        View child = container.getChildAt(0);
        if (child != null) {
            // 留出状态栏的距离
            child.setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    /**
     * Returns null before a widget exists, so callers can run at any point in the lifecycle.
     */
    private Fragment getWidgetFragment() {
        return widget == null ? null : widget.getFragment();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        traceTag();
        // The init result comes back through onSuccess or onError on this fragment.
        ContentSdkInitializer.getInstance().registerCallback(getActivity().getApplication(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        traceTag();
        // The widget exists only if init succeeded, so there is nothing to release otherwise.
        if (widget != null) {
            widget.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the view is torn down stops init callbacks from reaching a fragment
        // whose container view is gone.
        ContentSdkInitializer.getInstance().unregisterCallback(this);
        traceTag();
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // The widget fragment is a child of this one, so the visibility change is passed on to it
        // directly.
        if (getWidgetFragment() != null) {
            traceTag();
            getWidgetFragment().setUserVisibleHint(isVisible);
        }
        // Each visibility change is a chance to retry a failed init.
        reloadIfNeeded();
        traceTag();
    }

    @Override
    public void onPause() {
        super.onPause();
        traceTag();
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        traceTag();
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // 不保存子 fragment 的状态
        outState.putParcelable("android:support:fragments", null);
        traceTag();
    }

    public void reloadIfNeeded() {
        // Only the failed state goes on: null (pending) and true (loaded) return here.
        if (loadFlag == null || loadFlag) {
            return;
        }
        // Example: onError(500) sets loadFlag to false; the next visibility change retries and
        // clears canLoad; if that retry fails too, there is no further attempt until
        // setCanLoad(true). onError(404) never retries.
        if (canLoad && errorCode != 404) {// 404 时不重试
            canLoad = false;
            // Back to pending, so repeated visibility changes during the retry return early at the
            // first check.
            loadFlag = null;
            traceTag();
            ContentSdkInitializer.getInstance().registerCallback(getActivity().getApplication(), this);
        }
    }

    @Override
    public void onError(int code, String msg) {
        errorCode = code;
        traceTag();
        // Marks the load as failed, which is the only state in which reloadIfNeeded retries.
        loadFlag = false;
    }

    public void setCanLoad(boolean canLoad) {
        // Setting this to true re-arms the single retry in reloadIfNeeded.
        this.canLoad = canLoad;
        traceTag();
    }

    /**
     * 请确保父View 不为空
     */
    @Override
    public void onSuccess() {
        // The init callback can arrive after the fragment is gone, and the steps below need its
        // view and child fragment manager.
        if (isFragmentDestory()) {
            return;
        }
        traceTag();
        loadFlag = true;
        loadWidget();
        if (getWidgetFragment() != null) {
            traceTag();
            // commitAllowingStateLoss lets the swap go ahead even if the state has already been
            // saved, and does not throw in that case.
            getChildFragmentManager().beginTransaction().replace(getContainerId(), getWidgetFragment()).commitAllowingStateLoss();
            FrameLayout container = (FrameLayout) findViewById(getContainerId());
            traceTag();
            // Posting defers the padding until after the queued transaction has had a chance to
            // attach the widget view; run at once, getChildAt(0) could still be null.
            container.post(() -> applyStatusBarPadding(container));
        }
        traceTag();
    }

    public static String traceTag() {
        return "wqtpoad";
    }
}
