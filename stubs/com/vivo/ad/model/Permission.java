// Stand-in for the vivo ad SDK (com.vivo.ad.model.Permission): only the members the app calls; no real ad network.
package com.vivo.ad.model;

public class Permission {
    /**
     * Always empty here; the vivo SDK gives the permission's title and description.
     */
    public String getTitle() { return ""; }
    public String getDescribe() { return ""; }
}
