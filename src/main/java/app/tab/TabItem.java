/*
 * Gson model for one tab, which can also be built directly through the two-argument constructor.
 */
package app.tab;

import com.google.gson.annotations.SerializedName;

/** One drama home tab: its title and the classify id its list asks for (-1 精选, -2 新剧). */
public class TabItem {

    @SerializedName("title")
    public String title;

    /**
     * The id is kept as a string, so values such as "-1" stay text.
     */
    @SerializedName("id")
    public String id;

    public TabItem(String title, String id) {
        this.title = title;
        this.id = id;
    }
}
