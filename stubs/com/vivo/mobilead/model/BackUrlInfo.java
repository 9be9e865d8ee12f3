// Stand-in for the vivo ad SDK (com.vivo.mobilead.model.BackUrlInfo): only the members the app calls; no real ad network.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    /**
     * Both arguments are discarded, and no member gives them back.
     */
    public BackUrlInfo(String backUrl, String btnName) { }
}
