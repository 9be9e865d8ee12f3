/*
 * Common base for overlays that inflate the qfq_view_loading layout and place it in a container
 * they are given, with subclasses supplying show and hide. attach keeps weak references to the
 * container and to its context cast to Activity, so that context must be an Activity or the cast
 * throws.
 */
package app.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drama.gatherforgood.R;

import java.lang.ref.WeakReference;

import app.ads.AdSession;

public abstract class OverlayBase {
    // 加载状态
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;

    public AdSession handler;
    public Runnable pendingTask;

    public View view;
    public WeakReference<ViewGroup> container;
    public WeakReference<Activity> activity;

    public OverlayBase() {
        container = null;
        activity = null;
        handler = new AdSession();
    }

    public void attach(ViewGroup targetContainer) {
        container = new WeakReference<>(targetContainer);
        activity = new WeakReference<>((Activity) container.get().getContext());

        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(container.get().getContext());
            // Inflated with no parent and kept across calls, so a repeat attach reuses the same
            // view; subclasses add it to the container themselves.
            view = inflater.inflate(R.layout.qfq_view_loading, null);
        }
    }

    /**
     * 显示加载框
     *
     * @param state 加载状态
     */
    public abstract void show(int state);

    /**
     * 关闭加载框
     */
    public abstract void hide();
}
