// Stand-in for the TopOn ad SDK (com.anythink.core.api.ATNetworkConfirmInfo): only the members the app calls; no real ad network.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
