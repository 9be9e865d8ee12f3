/*
 * Hosts a content SDK widget as a child fragment once the SDK initializer reports back.
 * onCreateView reads layout arguments and registers for the init result. onSuccess either shows
 * the widget at once or, when live is enabled, waits for the live service to report registration.
 * onError records the failure so that refreshOnVisible can register again the next time the
 * fragment becomes visible. The widget's fragment then receives pause, resume and visibility
 * changes, and the widget is destroyed in onDestroy.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import callback.InitCallback;

import app.util6.FragmentUtils2;

import app.ads4.DrawAdListener;

import ads.content.ContentSdkInitializer;


import app.ui.base2.BaseFragment;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * Hosts a content SDK widget as a child fragment once the init callback reaches onSuccess or
 * onError.
 */
public abstract class TTBaseFragment extends BaseFragment implements InitCallback {

    public IDPWidget drawWidget;
    /**
     * Passed to the widget as its title top margin; it comes from the "title_top_margin" argument
     * and defaults to the status bar height.
     */
    private int titleTopMargin;
    private int adOffset;
    /**
     * Gates the retry in refreshOnVisible. The first retry clears it, so another retry needs a
     * call to setVisibleHint(true).
     */
    private boolean visibleHint = true;
    private int errorCode;
    /**
     * Three states: null while no init result has arrived, true after onSuccess, false after
     * onError. Only false allows a retry.
     */
    private Boolean liveRegistered;

    public boolean needsPadding() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        final Bundle args = getArguments();
        if (args != null) {
            // When there are no arguments, both fields stay 0 rather than taking these defaults.
            titleTopMargin = args.getInt("title_top_margin", getStatusBarHeight());
            adOffset = args.getInt("ad_offset", 0);
        }
        // The result arrives later through onSuccess or onError.
        ContentSdkInitializer.getInstance().registerCallback(getActivity().getApplication(), this);
        // Runs during view creation, before any widget exists, so it pads the toolbar or the first
        // content child and not the widget's own views.
        applyStatusBarPadding();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IDPWidget drawWidget = this.drawWidget;
        if (drawWidget != null) {
            drawWidget.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView, so it is tied to the view's lifetime rather
        // than the fragment's.
        ContentSdkInitializer.getInstance().unregisterCallback(this);
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (isVisible) {
            refreshOnVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // getDrawFragment is null until a widget has been created, which happens only after
        // onSuccess.
        if (getDrawFragment() != null) {
            getDrawFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDrawFragment() != null) {
            getDrawFragment().onResume();
        }
    }

    /**
     * Drops the saved child fragment state so it is not restored.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getDrawFragment() != null) {
            getDrawFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    public int getStatusBarHeight() {
        int height = QfqDensityUtil.getStatusBarHeight(getActivity());
        // A reported height of 0 falls back to 20dp converted to pixels.
        if (height == 0) {
            height = QfqDensityUtil.dip2px(getActivity(), 20);
        }
        return height;
    }

    public void showDrawWidget() {
        createDrawWidget();
        // If no widget was produced, nothing is attached to the draw frame.
        if (drawWidget == null) {
            return;
        }
        FragmentUtils2.replaceFragment(getChildFragmentManager(), getDrawFrameId(),
                this.getDrawFragment());
    }

    public void refreshOnVisible() {
        // Retry the SDK init once after an earlier failure, unless it failed with 404
        if (liveRegistered != null
                && !liveRegistered
                && visibleHint
                && errorCode != 404) {
            // Resetting liveRegistered to null makes the check fail while this new registration is
            // pending, so repeated visibility events cannot register twice.
            visibleHint = false;
            liveRegistered = null;
            ContentSdkInitializer.getInstance().registerCallback(getActivity().getApplication(),
                    this);
        }
    }

    public abstract DPWidgetDrawParams createDrawParams();

    public boolean shouldShowClose() {
        return false;
    }

    public void createDrawWidget() {
        IDPWidgetFactory factory = DPSdk.factory();
        // Subclass parameters are extended here with the close flag, the ad offset and title
        // margin from the arguments, and an ad listener. Because these calls come after
        // createDrawParams, they override any adOffset a subclass already set.
        drawWidget = factory.createDraw(createDrawParams()
                .hideClose(!shouldShowClose(), null)
                .adOffset(adOffset)
                .titleTopMargin(titleTopMargin)
                .adListener(new DrawAdListener()));
    }

    @IdRes
    public int getDrawFrameId() {
        return R.id.draw_frame;
    }

    @Override
    public void onSuccess() {
        // Results that arrive after the fragment is destroyed are ignored.
        if (isFragmentDestory()) {
            return;
        }
        // Set before the live branch, so no retry happens even if the live listener later reports
        // false.
        liveRegistered = true;
        if (isLiveEnabled()) {
            DPSdk.liveService().registerLiveListener(this::onLiveRegistered);
        } else {
            showDrawWidget();
        }
    }

    public boolean isLiveEnabled() {
        return false;
    }

    @Override
    public void onError(int errorCode, @NonNull String message) {
        // Kept only for the 404 check in refreshOnVisible.
        this.errorCode = errorCode;
        liveRegistered = false;
    }

    private void onLiveRegistered(final boolean registered) {
        // A false result leaves the fragment without a widget, and there is no retry path from
        // here.
        if (registered) {
            showDrawWidget();
        }
    }

    public Fragment getDrawFragment() {
        return drawWidget == null ? null : drawWidget.getFragment();
    }

    private void applyStatusBarPadding() {
        if (!needsPadding()) {
            return;
        }
        View targetView = getToolbar();
        if (targetView == null) {
            // With no toolbar, the first child of the content view is used, but only if it is a
            // ViewGroup.
            final ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
            if (content.getChildCount() > 0) {
                final View maybeToolbar = content.getChildAt(0);
                if (maybeToolbar instanceof ViewGroup) {
                    targetView = maybeToolbar;
                }
            }
        }
        if (targetView == null) {
            return;
        }
        // Adds to the existing top padding. For example, a 24px status bar on a view with 8px top
        // padding gives 32px.
        targetView.setPadding(
                targetView.getPaddingStart(),
                targetView.getPaddingTop() + getStatusBarHeight(),
                targetView.getPaddingEnd(),
                targetView.getPaddingBottom());
    }

    public View getToolbar() {
        return findViewById(R.id.ll_toolbar);
    }

    public void setVisibleHint(boolean visibleHint) {
        this.visibleHint = visibleHint;
    }
}
