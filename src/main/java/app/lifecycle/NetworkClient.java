/*
 * Guards an object against use after release: setReleased records the state and checkReleased
 * throws IllegalStateException once it is set. The constructor is private, so only the two nested
 * guards can extend this class, and create picks between them with DEBUG.
 */
package app.lifecycle;

import androidx.annotation.NonNull;

public abstract class NetworkClient {

    private NetworkClient() {}

    public abstract void setReleased(boolean released);

    public abstract void checkReleased();

    @NonNull
    public static NetworkClient create() {

        // DEBUG is false, so create returns a SimpleGuard.
        return DEBUG ? new DebugGuard() : new SimpleGuard();

    }

    private static final boolean DEBUG = false;

    public static class DebugGuard extends NetworkClient {

        /**
         * Keeps an exception created at the moment of release, so a later failure can point to
         * where the release happened; volatile lets other threads see the change.
         */
        private volatile RuntimeException releaseTrace;

        @Override
        public void setReleased(boolean released) {

            if (released) {

                releaseTrace = new RuntimeException("Released");

            } else {

                releaseTrace = null;

            }

        }

        @Override
        public void checkReleased() {

            if (releaseTrace != null) {

                // Passing the stored trace as the cause puts the release call's stack trace into
                // the reported error.
                throw new IllegalStateException(

                        "Already released",

                        releaseTrace

                );

            }

        }

    }

    public static class SimpleGuard extends NetworkClient {

        /**
         * volatile so a release on one thread is seen by checks on another.
         */
        private volatile boolean released;

        @Override
        public void setReleased(boolean value) {

            released = value;

        }

        @Override
        public void checkReleased() {

            if (released) {

                throw new IllegalStateException("Already released");

            }

        }

    }

}
