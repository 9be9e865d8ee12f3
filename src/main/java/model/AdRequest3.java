/*
 * Wraps the page's JSON for one ad request. type, disabled and adCode are read once at
 * construction. The object is kept so that setSize can add width and height, and toString can send
 * the same JSON back.
 */
package model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad view the web page asks for over itself (type "feed" or "banner", or disabled to remove it),
 * as the page's JSON; the shown size is written back into it for the page.
 */
public class AdRequest3 {

    public final String type;
    public final boolean disabled;
    public final String adCode;
    private final JSONObject json;

    public AdRequest3(JSONObject json) {
        this.json = json;
        // Missing keys give a null type and adCode, and disabled defaults to false.
        this.type = json.optString("type", null);
        this.disabled = json.optBoolean("disabled");
        this.adCode = json.optString("adCode", null);
    }

    public void setSize(int width, int height) {
        try {
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException ignored) {
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
