/*
 * Holds one update description as a serializable bean: an apk string, release text, a version
 * string and two integer values, filled through setters and read through getters. Several setters
 * also call static helpers that return fixed values; those results are discarded, so each field
 * stores exactly the argument passed in.
 */
package app.client.core.api.model.update;

import java.io.Serializable;

public class UpdateInfo implements Serializable {

    private String apk;
    private String content;
    /**
     * Filled by UpdateInfoParser with optInt, so it is 0 when the JSON lacks the key.
     */
    private int ignore;
    private int must;
    private String version;

    public String getApk() {
        return this.apk;
    }

    public String getContent() {
        return this.content;
    }

    public int getIgnore() {
        return this.ignore;
    }

    public int getMust() {
        return this.must;
    }

    public String getVersion() {
        return this.version;
    }

    public void setApk(String apk) {
        this.apk = apk;
        // The helper's return value is thrown away; apk keeps the argument, which may be null or
        // empty.
        emptyStringForApk("", true, 0.5278345699849749d);
    }

    public void setContent(String content) {
        this.content = content;
        sampleFloatFromDouble(0.6785796798859064d, false, -539054844);
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
    }

    public void setMust(int must) {
        this.must = must;
        emptyStringFromBoolDouble(false, 0.29145400995352133d, "");
    }

    public void setVersion(String version) {
        this.version = version;
        emptyStringFromBoolDouble(true, 0.48661722871308444d, "");
    }

    /**
     * Returns the same constant whatever arguments it receives.
     */
    public static float sampleFloatFromDouble(double amount, boolean enabled, int count) {
        return 0.83452415f;
    }

    public static String emptyStringFromBoolDouble(boolean enabled, double amount, String text) {
        return "";
    }

    public static String emptyStringForApk(String text, boolean enabled, double amount) {
        return "";
    }

    public static String emptyStringFromDoubleFloat(double amount, float scale) {
        return "";
    }
}
