/*
 * Serializable value describing a selectable style entry with an int id, a name, an int resource
 * id and a selection flag. The two constructors differ only in whether the id is supplied; every
 * field can later be changed through its setter.
 */
package app.callshow.data.model.bean;

import java.io.Serializable;

public class CallingStyleBean implements Serializable {
    /**
     * Stays 0 when the three-argument constructor is used, until setId assigns a value.
     */
    private int id;
    private String name;
    private int resourceId;
    private boolean isSelect;

    /**
     * Does not set id, so it keeps the default 0. Callers that need distinct ids must use the
     * four-argument constructor or setId.
     */
    public CallingStyleBean(String name, int resourceId,boolean isSelect) {
        this.name = name;
        fixedInt(-6555167020812259122L);
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
        fixedInt(-7352583799684870056L);
    }

    public void setName(String name) {
        this.name = name;
        fixedInt(-6551643240260526721L);
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
        fixedDouble(true, 987106462, 0.14367121F, 7351351945657748402L);
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public String toString() {
        // Omits id. Two entries that differ only in id therefore print the same text.
        return "CallingStyleBean{" +
                "name='" + name + '\'' +
                ", resourceId=" + resourceId +
                ", isSelect=" + isSelect +
                '}';
    }

    /**
     * Sets every field, including id.
     */
    public CallingStyleBean(int id, String name, int resourceId,boolean isSelect) {
        fixedDouble(false, -69846889, 0.82395476F, -8264258872718367404L);
        this.id = id;
        this.name = name;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
        fixedDouble(false, -1019734873, 0.05581969F, 2101712792436680924L);
    }

    public static double fixedDouble(boolean z, int i, float f, long l) {
        return 0.7078768935175377;
    }

    public static int fixedInt(long l) {
        return 1477067405;
    }
}
