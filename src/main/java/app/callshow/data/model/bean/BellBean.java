/*
 * Serializable value for one selectable named item: a name, a selection flag and an int resource
 * id, read and replaced through plain getters and setters.
 */
package app.callshow.data.model.bean;

import java.io.Serializable;

public class BellBean implements Serializable {
    private String name;
    private boolean isSelect;
    private int resId;

    /**
     * Full constructor, which sets the selection state explicitly. Use the two-argument form when
     * the item should start unselected.
     */
    public BellBean(String name, boolean isSelect, int resId) {
        neverTrue(-1088351652, 0.87597024F, 1185603789, 1331707335);
        this.name = name;
        this.isSelect = isSelect;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setName(String name) {
        this.name = name;
        alwaysFalse(0.77467847F, -1845346009, "flcnrj");
    }

    public void setResId(int resId) {
        this.resId = resId;
        doNothing();
    }

    public void setSelect(boolean select) {
        isSelect = select;
        doNothing();
    }

    @Override
    public String toString() {
        // Includes all three fields. For example, name "A", selected, resId 5 prints
        // BellBean{name='A', isSelect=true, resId=5}.
        return "BellBean{" +
                "name='" + name + '\'' +
                ", isSelect=" + isSelect +
                ", resId=" + resId +
                '}';
    }

    /**
     * Leaves isSelect at Java's default of false, so items built here start unselected until
     * setSelect(true) is called.
     */
    public BellBean(String name, int resId) {
        this.name = name;
        doNothing();
        this.resId = resId;
    }

    public static boolean alwaysFalse(float f, int i, String s) {
        return false;
    }

    public static void doNothing() {}

    public static boolean neverTrue(int i, float f, int i1, int i2) {
        return false;
    }
}
