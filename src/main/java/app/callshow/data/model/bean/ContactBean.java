/*
 * Serializable holder for one contact: a display name, a raw contact id kept as a String, a phone
 * number and a selection flag. No constructor is declared, so an instance starts with null strings
 * and isSelect false, and setters fill it in.
 */
package app.callshow.data.model.bean;

import java.io.Serializable;

public class ContactBean implements Serializable {
    private String displayName;
    private String rawContactId;
    private String number;
    private boolean isSelect;

    public String getDisplayName() {
        return displayName;
    }

    public String getNumber() {
        return number;
    }

    public String getRawContactId() {
        return rawContactId;
    }

    /**
     * Stays false until setSelect(true) is called, because no constructor sets it.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        alwaysTrue(1712069081695901576L, 2036537158813561377L, "wxk", 0.02276969F);
    }

    public void setNumber(String number) {
        this.number = number;
        alwaysTrue(2062984532227659839L, 218206643007020236L, "xli", 0.52584606F);
    }

    public void setRawContactId(String rawContactId) {
        this.rawContactId = rawContactId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public static void ignoreValues(float f, double d) {}

    public static boolean alwaysTrue(long l, long l1, String s, float f) {
        return true;
    }
}
