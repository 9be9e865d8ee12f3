// Stand-in for the GDT ad SDK (com.qq.e.ads.nativ.NativeADEventListener): only the members the app calls; no real ad network.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();
    void onADClicked();
    void onADError(AdError error);
    void onADStatusChanged();
}
