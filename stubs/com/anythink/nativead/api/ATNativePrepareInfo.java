// Stand-in for the TopOn ad SDK (com.anythink.nativead.api.ATNativePrepareInfo): only the members the app calls; no real ad network.
package com.anythink.nativead.api;

public class ATNativePrepareInfo {
}
