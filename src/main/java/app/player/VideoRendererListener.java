/*
 * Defines the callbacks for video renderer events and an EventDispatcher that forwards each event
 * to a listener through a Handler. Each dispatch method captures its arguments and posts a Task
 * that calls the matching listener method. The listener therefore runs wherever the handler
 * delivers its tasks, not on the caller's thread. A dispatcher built with a null listener keeps a
 * null handler, and every dispatch method checks the listener first, so it posts nothing.
 */
package app.player;

import android.os.Handler;
import android.view.Surface;

import com.vivo.google.android.exoplayer3.Format;

import app.decoder.AdRequest3;
import app.handler.HandlerUtil;
import app.handler.Task;

public interface VideoRendererListener {

    /**
     * Called by dispatchRenderedFirstFrame, so it signals the first rendered frame on that
     * surface.
     */
    void onSurfaceReady(Surface surface);

    void onDroppedFrames(int count, long elapsedMs);

    void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    /**
     * The counters object is passed to the listener as is; the dispatcher calls ensureUpdated on
     * it first.
     */
    void onVideoDisabled(AdRequest3 counters);

    void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onVideoInputFormatChanged(Format format);

    void onVideoEnabled(AdRequest3 counters);

    public final class EventDispatcher {
        /**
         * Null whenever listener is null; the listener check in every dispatch method keeps it
         * from being used then.
         */
        public final Handler handler;
        public final VideoRendererListener listener;

        public EventDispatcher(Handler handler, VideoRendererListener listener) {
            // checkHandler runs only when there is a listener, so a null handler with a null
            // listener is accepted.
            this.handler = listener != null ? HandlerUtil.checkHandler(handler) : null;
            this.listener = listener;
        }

        public void dispatchInputFormatChanged(final Format format) {
            if (listener != null) {
                handler.post(new Task() {
                    @Override
                    public void execute() {
                        listener.onVideoInputFormatChanged(format);
                    }
                });
            }
        }

        public void dispatchDecoderInitialized(final String decoderName,
                                               final long initializedTimestampMs, final long initializationDurationMs) {
            if (listener != null) {
                handler.post(new Task() {
                    @Override
                    public void execute() {
                        listener.onVideoDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
                    }
                });
            }
        }

        public void dispatchDroppedFrames(final int droppedFrameCount, final long elapsedMs) {
            if (listener != null) {
                handler.post(new Task() {
                    @Override
                    public void execute() {
                        listener.onDroppedFrames(droppedFrameCount, elapsedMs);
                    }
                });
            }
        }

        public void dispatchVideoDisabled(final AdRequest3 counters) {
            if (listener != null) {
                handler.post(new Task() {
                    @Override
                    public void execute() {
                        // Runs on the handler's thread just before the listener reads the
                        // counters; dispatchVideoEnabled passes its counters without this call.
                        counters.ensureUpdated();
                        listener.onVideoDisabled(counters);
                    }
                });
            }
        }

        public void dispatchVideoEnabled(final AdRequest3 counters) {
            if (listener != null) {
                handler.post(new Task() {
                    @Override
                    public void execute() {
                        listener.onVideoEnabled(counters);
                    }
                });
            }
        }

        public void dispatchVideoSizeChanged(final int width, final int height,
                                             final int unappliedRotationDegrees, final float pixelWidthHeightRatio) {
            if (listener != null) {
                handler.post(new Task() {
                    @Override
                    public void execute() {
                        listener.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
                    }
                });
            }
        }

        /**
         * A rendered first frame is reported through onSurfaceReady with the surface it was drawn
         * to.
         */
        public void dispatchRenderedFirstFrame(final Surface surface) {
            if (listener != null) {
                handler.post(new Task() {
                    @Override
                    public void execute() {
                        listener.onSurfaceReady(surface);
                    }
                });
            }
        }
    }
}
