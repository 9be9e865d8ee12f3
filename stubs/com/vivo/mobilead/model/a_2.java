// Stand-in for the vivo ad SDK (com.vivo.mobilead.model.a_2): only the members the app calls; no real ad network.
package com.vivo.mobilead.model;

public class a_2 {
    public static class b {
    }
}
