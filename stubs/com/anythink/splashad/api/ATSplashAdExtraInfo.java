// Stand-in for the TopOn ad SDK (com.anythink.splashad.api.ATSplashAdExtraInfo): only the members the app calls; no real ad network.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
