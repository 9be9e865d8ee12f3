/*
 * Shows a drama home widget in place of the base class's draw widget and builds it from its own
 * drama parameters. Because createDrawWidget is replaced, the base's ad offset, title margin and
 * close settings are not applied. After the widget is attached, the top padding of the drama
 * layout is set to half the status bar height. This happens at once when the page title is shown;
 * otherwise it waits for a global layout pass that finds the drama layout.
 */
package cn.braretro.content.ui.drama;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;

import app.ads4.DrawAdListener;

public class DramaHomeFragment extends TTBaseFragment {

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Counts global layout passes seen while waiting for the drama layout. It is never reset.
     */
    private int retryCount;

    public static DramaHomeFragment newInstance() {
        Bundle args = new Bundle();
        DramaHomeFragment fragment = new DramaHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_drama_home;
    }

    @Override
    public boolean needsPadding() {
        return true;
    }

    @Override
    public void createDrawWidget() {
        // createDrawParams is not called on this path, so returning null from it is harmless here.
        drawWidget = DPSdk.factory().createDramaHome(createDramaParams());
    }

    @Override
    public boolean shouldShowClose() {
        return false;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }

    @Override
    public void showDrawWidget() {
        super.showDrawWidget();
        scheduleDramaPadding();
    }

    private void scheduleDramaPadding() {
        if (!needsPadding()) {
            return;
        }
        if (showPageTitle2()) {
            setDramaTopPadding(getToolbar());
        } else {
            // Wait until the drama layout is inflated, giving up after a few layout passes
            layoutListener = this::onGlobalLayoutReady;
            // contentView is the fragment's root view from BaseFragment.
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    private void onGlobalLayoutReady() {
        // retryCount starts at 0 and is checked before it is incremented. Without the drama
        // layout, the listener is removed on the 12th pass, when the count is 11, and padding is
        // then applied to whatever getToolbar falls back to.
        if (findViewById(R.id.ttdp_hot_drama_layout) != null || retryCount > 10) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            setDramaTopPadding(getToolbar());
        }
        retryCount++;
    }

    public void setDramaTopPadding(View targetView) {
        if (targetView == null) {
            return;
        }
        targetView.setPadding(
                targetView.getPaddingStart(),
                getStatusBarHeight() / 2,
                targetView.getPaddingEnd(),
                targetView.getPaddingBottom());
    }

    @Override
    public View getToolbar() {
        // Lookup order: hot drama layout, scroll layout, toolbar, then the root view.
        View view = findViewById(R.id.ttdp_hot_drama_layout);
        if (view == null) {
            view = findViewById(R.id.ttdp_scroll_layout);
        }
        if (view == null) {
            view = findViewById(R.id.ll_toolbar);
        }
        if (view == null) {
            view = contentView;
        }
        return view;
    }

    public DPWidgetDramaHomeParams createDramaParams() {
        DPWidgetDramaHomeParams params =
                DPWidgetDramaHomeParams.obtain()
                        .showPageTitle(showPageTitle2())
                        .showBackBtn(shouldShowClose())
                        .detailConfig(createDetailConfig());
        return params;
    }

    public DPDramaDetailConfig createDetailConfig() {
        DPDramaDetailConfig detailConfig = DPDramaDetailConfig.obtain("common");
        // getFreeSetting and getLockSetting return -1 unless a subclass overrides them, and the
        // values are passed through unchanged.
        return detailConfig.freeSet(getFreeSetting())
                .lockSet(getLockSetting())
                .adListener(new DrawAdListener());
    }

    public int getFreeSetting() {
        return -1;
    }

    public int getLockSetting() {
        return -1;
    }

    public boolean showPageTitle2() {
        return false;
    }
}
