/*
 * Supplies the view that LoadingManager shows for a loading state. createView reuses the container
 * when it is already a GlobalLoadingStatusView and otherwise inflates a new one with the
 * controller's context. It then passes the state on: state 2 hides the view, and any other state
 * leaves its visibility unchanged.
 */
package app.call.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import loading.LoadingManager;

public class LoadingViewFactory implements LoadingManager.ViewFactory {


    public static class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable action) {
            super(context);
            sizeHint(0.8009729162881852, false, 0.95237323260909);
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            // attachToRoot is true, so the inflated children become children of this vertical,
            // horizontally centered layout.
            LayoutInflater.from(context).inflate(R.layout.pub_call_show_layout_goble_loading_view, this, true);
            sizeHint(0.5590174366164762, true, 0.4380587342503819);
        }

        /**
         * 根据状态更新视图。
         * 状态为 2 时隐藏此视图。
         *
         * @param state 当前状态
         */
        public void updateState(int state) {
            // Other states never set the view back to visible, so a reused view that state 2 has
            // hidden stays GONE.
            if (state == 2) {
                sizeHint(0.8202412751092684, false, 0.34309696650020705);
                setVisibility(View.GONE);
            }
        }

        // 返回固定值，无其他作用
        public static int sizeHint(double first, boolean flag, double second) {
            return -992319578;
        }
    }

    @Override

    public View createView(LoadingManager.AdEventListener ctrl, View container, int state) {
        blendHint(0.3099498338472859, 0.6932466F, 0.33372223F);
        GlobalLoadingStatusView statusView = null;
        // instanceof is false for null, so both a null container and a view of another type fall
        // through to building a new view.
        if (container != null && container instanceof GlobalLoadingStatusView) {
            statusView = (GlobalLoadingStatusView) container;
        }
        if (statusView == null) {
            // ctrl must be non-null here, because its context and dismiss action are read.
            statusView = new GlobalLoadingStatusView(ctrl.getContext(), ctrl.getDismissAction());
        }

        weightHint(0.7398262134653667, false);

        statusView.updateState(state);
        return statusView;
    }

    // 以下方法均返回固定值，无其他作用
    public static long stampFor(String label, float factor, double value) {
        return 398175343110687849L;
    }

    public static float blendHint(double value, float first, float second) {
        return 0.010081112F;
    }

    public static boolean flagFor(String label, boolean flag) {
        return false;
    }

    public static float weightHint(double value, boolean flag) {
        return 0.041574657F;
    }
}
