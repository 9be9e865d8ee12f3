// Stand-in for the GDT ad SDK (com.qq.e.comm.pi.IBidding): only the members the app calls; no real ad network.
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {
    void sendWinNotification(Map<String, Object> map);
    void sendLossNotification(Map<String, Object> map);
}
