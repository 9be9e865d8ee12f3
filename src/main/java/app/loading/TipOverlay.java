/*
 * Shows a text tip over an Activity's content view that takes every touch and later closes itself.
 * One shared instance is created lazily with double-checked locking on a volatile field, and hide
 * clears that field, so each tip after a hide gets a new instance and view. showTipOnActivity
 * works on the UI thread: it finds the android.R.id.content view, attaches and sets the text, then
 * calls show, which adds the view at index 1 and passes a self-hiding task to handler.schedule
 * with 6000.
 */
package app.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drama.gatherforgood.R;

/**
 * 悬浮提示条<br>
 */
public class TipOverlay extends OverlayBase {
    private static volatile TipOverlay instance;

    private TextView tipView;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private TipOverlay() {
    }

    /**
     * 获取实例
     *
     * @return 返回实例
     */
    public static TipOverlay getInstance() {
        if (instance == null) {
            synchronized (TipOverlay.class) {
                if (instance == null) {
                    instance = new TipOverlay();
                }
            }
        }

        return instance;
    }

    @Override
    public void attach(ViewGroup targetContainer) {
        super.attach(targetContainer);
        tipView = view.findViewById(R.id.tip);
        // Visibility is set each time the tip is attached.
        tipView.setVisibility(View.VISIBLE);
    }

    public void showTip(ViewGroup container, String tip) {
        attach(container);
        // Appending an empty string turns a null tip into the text "null".
        tipView.setText(tip + "");
    }

    /**
     * 在Activity的UI线程上显示提示信息
     *
     * @param activity 目标Activity
     * @param tip      提示文字
     */
    public void showTipOnActivity(Activity activity, final String tip) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The content frame is the container; without it no tip is shown.
                ViewGroup container = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                if (container == null) {
                    return;
                }

                TipOverlay tipOverlay = TipOverlay.getInstance();
                tipOverlay.showTip(container, tip);
                tipOverlay.show(STATE_LOADING);
            }
        });
    }

    /**
     * 在Activity的UI线程上关闭
     *
     * @param activity 目标Activity
     */
    public void hideOnActivity(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This is the current shared instance, which may differ from this object; if none
                // exists, getInstance creates a new one whose hide only clears the field, since it
                // has no task or container.
                TipOverlay tipOverlay = TipOverlay.getInstance();
                tipOverlay.hide();
            }
        });
    }


    @Override
    public void show(int state) {
        // 拦截所有触摸事件
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so views under the tip get none while it is
                // shown.
                return true;
            }
        });
        if (container != null && container.get() != null) {
            activity.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 如果已经存在父View，就先移除
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }

                    // Removing any old parent first lets the same view be shown again without
                    // addView throwing over an existing parent.
                    container.get().addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });
            // 延时自动关闭
            pendingTask = new Runnable() {
                @Override
                public void run() {
                    hide();
                }
            };
            // 3000 * 2 gives 6000; if hide runs before the task, it cancels it.
            handler.schedule(pendingTask, 3000 * 2);
        }
    }

    @Override
    public void hide() {
        if (pendingTask != null && handler != null) {
            handler.cancel(pendingTask);
        }
        // A closed tip lets the shared instance go, and with it the view inflated for its
        // Activity; the next tip gets a new instance.
        if (instance == this) {
            instance = null;
        }

        // Removal is checked against the parent at run time, so a view already removed is left
        // alone.
        if (container != null && container.get() != null) {
            activity.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                }
            });
        }
    }
}
