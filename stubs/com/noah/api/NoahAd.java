// Stand-in for the Noah ad SDK (com.noah.api.NoahAd): only the members the app calls; no real ad network.
package com.noah.api;

public class NoahAd {
    public void sendWinNotification(int price) { }
    public void sendLossNotification(int price, int reason) { }
    public void destroy() { }
}
