/*
 * A process-wide, synchronized set of codes to skip. Adding a code twice has no extra effect and
 * reset clears everything.
 */
package vch.qqf.common.ad;

import java.util.HashSet;
import java.util.Set;

/**
 * The list of ad codes that are currently not shown (e.g. splash ads for a member).
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private final Set<String> ignoreAdCodes = new HashSet<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addIgnoreAdCode(String code) {
        ignoreAdCodes.add(code);
    }

    public synchronized void resetIgnoreAdList() {
        ignoreAdCodes.clear();
    }

    public synchronized boolean isIgnoreAd(String code) {
        // The null check comes first, so a null code is never reported as ignored, even if null
        // was added.
        return code != null && ignoreAdCodes.contains(code);
    }
}
