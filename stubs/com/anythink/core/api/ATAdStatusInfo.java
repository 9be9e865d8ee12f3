// Stand-in for the TopOn ad SDK (com.anythink.core.api.ATAdStatusInfo): only the members the app calls; no real ad network.
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean ready;

    public ATAdStatusInfo(boolean ready) { this.ready = ready; }

    public boolean isReady() { return ready; }
}
