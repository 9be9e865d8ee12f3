package media.audio;

import android.os.Handler;

import com.vivo.google.android.exoplayer3.Format;

import adrequest.AdRequest3;
import playerutil.Checks;
import playerutil.SafeRunnable;

/**
 * Listener of audio renderer events.
 */
public interface AudioRendererListener {

    /**
     * Called when the renderer is enabled.
     *
     * @param counters {@link AdRequest3} that will collect stats for the
     *                 enabled period.
     */
    void onAudioEnabled(AdRequest3 counters);

    /**
     * Called when an audio session is set.
     *
     * @param audioSessionId The audio session identifier.
     */
    void onAudioSessionIdChanged(int audioSessionId);

    /**
     * Called when the audio underruns.
     *
     * @param bufferSize The size of the sink's buffer.
     * @param bufferSizeMs The size of the sink's buffer, in milliseconds.
     * @param elapsedSinceLastFeedMs The time since the sink was last fed data, in milliseconds.
     */
    void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    /**
     * Called when a decoder is created.
     *
     * @param decoderName           The decoder that was created.
     * @param initializedTimestampMs The time at which initialization finished.
     * @param initializationDurationMs The time taken to initialize the decoder in milliseconds.
     */
    void onAudioDecoderInitialized(
            String decoderName, long initializedTimestampMs, long initializationDurationMs);

    /**
     * Called when the format of the media being consumed by the renderer changes.
     *
     * @param format The new format.
     */
    void onAudioInputFormatChanged(Format format);

    /**
     * Called when the renderer is disabled.
     *
     * @param counters {@link AdRequest3} that
     *                 collected stats for the enabled period.
     */
    void onAudioDisabled(AdRequest3 counters);

    /** Dispatches events to a {@link AudioRendererListener}. */
    final class AudioEventDispatcher {

        /**
         * Handler that delivers every event to the listener; null exactly when the listener is
         * null.
         */
        public final Handler handler;
        public final AudioRendererListener listener;

        /**
         * Creates a new event dispatcher.
         *
         * @param handler  A handler for dispatching events, or null if creating a dummy
         *                 dispatcher.
         * @param listener The listener to which events should be dispatched, or null if
         *                 creating a dummy dispatcher.
         */
        public AudioEventDispatcher(Handler handler,
                                    AudioRendererListener listener) {
            // A handler is required only when a listener is given; with a null listener every
            // dispatch method does nothing and the handler is dropped.
            this.handler = listener != null ? Checks.checkNotNull(handler) : null;
            this.listener = listener;
        }

        /**
         * Static accessor the posted runnables use to reach the listener of their enclosing
         * dispatcher.
         */
        public static AudioRendererListener getListener(AudioEventDispatcher dispatcher) {
            return dispatcher.listener;
        }

        /**
         * Invokes {@link AudioRendererListener#onAudioEnabled(AdRequest3)}.
         */
        public void dispatchAudioEnabled(final AdRequest3 counters) {
            // The listener is called later on the handler's thread, never on the caller's thread;
            // events posted from one thread arrive in the order they were posted.
            if (listener != null) {
                handler.post(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        // counters is captured by reference, so the listener sees its state when
                        // the runnable runs, not when the event was dispatched.
                        getListener(AudioEventDispatcher.this).onAudioEnabled(counters);
                    }
                });
            }
        }

        /**
         * Invokes {@link AudioRendererListener#onAudioSessionIdChanged(int)}.
         */
        public void dispatchAudioSessionIdChanged(final int audioSessionId) {
            if (listener != null) {
                handler.post(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        // Only the int session id is captured, so later changes on the caller's
                        // side cannot affect the delivered value.
                        getListener(AudioEventDispatcher.this)
                                .onAudioSessionIdChanged(audioSessionId);
                    }
                });
            }
        }

        /**
         * Invokes {@link AudioRendererListener#onAudioDecoderInitialized(String, long, long)}.
         */
        public void dispatchAudioDecoderInitialized(
                final String decoderName, final long initializedTimestampMs,
                final long initializationDurationMs) {
            if (listener != null) {
                handler.post(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        // All three values are copied into the runnable when posting, so the
                        // listener gets the values from dispatch time.
                        getListener(AudioEventDispatcher.this)
                                .onAudioDecoderInitialized(decoderName, initializedTimestampMs,
                                        initializationDurationMs);
                    }
                });
            }
        }

        /**
         * Invokes {@link AudioRendererListener#onAudioSinkUnderrun(int, long, long)}.
         */
        public void dispatchAudioSinkUnderrun(final int bufferSize, final long bufferSizeMs,
                                              final long elapsedSinceLastFeedMs) {
            if (listener != null) {
                handler.post(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        // bufferSizeMs and elapsedSinceLastFeedMs are in milliseconds; bufferSize
                        // is passed through in the sink's own unit.
                        getListener(AudioEventDispatcher.this)
                                .onAudioSinkUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
                    }
                });
            }
        }

        /**
         * Invokes {@link AudioRendererListener#onAudioDisabled(AdRequest3)}.
         */
        public void dispatchAudioDisabled(final AdRequest3 counters) {
            if (listener != null) {
                handler.post(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        // update runs on the handler thread just before the listener is called, so
                        // the listener sees the counters after that update.
                        counters.update();
                        getListener(AudioEventDispatcher.this).onAudioDisabled(counters);
                    }
                });
            }
        }

        /**
         * Invokes {@link AudioRendererListener#onAudioInputFormatChanged(Format)}.
         */
        public void dispatchAudioInputFormatChanged(final Format format) {
            if (listener != null) {
                handler.post(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        // The Format reference is passed unchanged; the listener receives the same
                        // object the caller dispatched.
                        getListener(AudioEventDispatcher.this).onAudioInputFormatChanged(format);
                    }
                });
            }
        }

    }

}
