// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api.CpuLpFontSize): only the members the app calls; no real ad network.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    SMALL, REGULAR, LARGE, EXTRA_LARGE, XX_LARGE
}
