// Stand-in for the ByteDance (Pangle) content SDK class of the same name; only the members the app calls.
package com.bytedance.sdk.dp;

import java.io.Serializable;

/** One drama of the catalogue. index is the 1-based episode a widget opens at. */
public class DPDrama implements Serializable {
    public long id;
    public String title;
    public String coverImage;
    public int total;
    public int index;
    public int status;
    public String type;
    public String desc;
}
