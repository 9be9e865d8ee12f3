/*
 * Serializable label entry holding text, an int id and an int cover resource id, each read and
 * replaced through its own getter and setter.
 */
package app.callshow.dialer.bean;

import java.io.Serializable;

public class ShowLabelBean implements Serializable {

    private String text;
    private int id;
    /**
     * Defaults to 0 until setCoverResId is called, because no constructor is declared.
     */
    private int coverResId;

    /**
     * Prints only text and id, so coverResId never appears in the output. For example, text "a"
     * with id 3 prints ShowLabelBean{text='a', id=3}.
     */
    @Override
    public String toString() {
        return "ShowLabelBean{" +
                "text='" + text + '\'' +
                ", id=" + id +
                '}';
    }

    public int getCoverResId() {
        return coverResId;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
        fixedFloat(-8744181146710772241L);
    }

    public void setId(int id) {
        this.id = id;
        ignoreValues(false, -1056260125, true, 0.7030894214378863);
    }

    public void setText(String text) {
        this.text = text;
        ignoreValues(true, 1627358585, true, 0.41680095806396567);
    }

    public static float fixedFloat(long l) {
        return 0.033032477F;
    }

    public static void ignoreValues(boolean z, int i, boolean z1, double d) {}

    public static double fixedDouble() {
        return 0.08556372038688576;
    }

    public static void doNothing() {}
}
