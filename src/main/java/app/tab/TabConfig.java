/*
 * Gson model that maps the JSON keys "csj", "ks" and "cdp" to tab lists; a key absent from the
 * JSON leaves its list null.
 */
package app.tab;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The drama home tabs per source, as the "drama_tab_display" config and asset give them. */
public class TabConfig {

    @SerializedName("csj")
    public List<TabItem> csjItems;

    @SerializedName("ks")
    public List<TabItem> ksItems;

    @SerializedName("cdp")
    public List<TabItem> cdpItems;
}
