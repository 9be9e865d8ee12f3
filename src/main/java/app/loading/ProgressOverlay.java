/*
 * Shows a progress overlay: show adds the view to the container at once and passes a status task
 * to handler.schedule with 250, and the task switches the progress view to success or fail. attach
 * must run before show, since show and hide rely on view, progressView, container and activity,
 * which attach sets. hide cancels the stored task, clears the progress animation and removes the
 * view on the UI thread.
 */
package app.loading;

import android.view.ViewGroup;

import com.drama.gatherforgood.R;
import com.loader.sdk.ad.views.status.ProgressStatusView;

public class ProgressOverlay extends OverlayBase {
    private ProgressStatusView progressView;

    public ProgressOverlay() {
    }

    @Override
    public void attach(ViewGroup targetContainer) {
        super.attach(targetContainer);
        // Looked up in the view that super.attach inflated, so attach must precede show and hide.
        progressView = view.findViewById(R.id.progress);
    }

    @Override
    public void show(final int state) {
        pendingTask = new Runnable() {
            @Override
            public void run() {
                // STATE_LOADING changes nothing in the task; loading is what the view shows while
                // the status is unchanged.
                switch (state) {
                    case STATE_LOADING:
                        break;
                    case STATE_SUCCESS:
                        activity.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Comparing before setting means a second success call does not
                                // run showSuccess again.
                                if (progressView.getStatus() != ProgressStatusView.Status.LoadSuccess) {
                                    progressView.setStatus(ProgressStatusView.Status.LoadSuccess);
                                    progressView.showSuccess();
                                }
                            }
                        });
                        break;
                    case STATE_FAIL:
                        activity.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressView.getStatus() != ProgressStatusView.Status.LoadFail) {
                                    progressView.setStatus(ProgressStatusView.Status.LoadFail);
                                    progressView.showFail();
                                }
                            }
                        });
                        break;
                }

            }
        };
        // pendingTask holds only the latest show's task, which is the one hide cancels.
        handler.schedule(pendingTask, 250);
        if (container != null && container.get() != null) {
            activity.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 1 places the overlay just above the container's first child; the
                    // container must already hold at least one child, or addView throws.
                    container.get().addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });
        }
    }

    @Override
    public void hide() {
        if (pendingTask != null && handler != null) {
            handler.cancel(pendingTask);
        }

        if (progressView != null) {
            progressView.clearAnimation();
        }

        if (container != null && container.get() != null) {
            activity.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    container.get().removeView(view);
                }
            });
        }
    }
}
