/*
 * Mutable box around one untyped object, which may be null; getItemAt returns null for every index
 * and never reads the held item.
 */
package app.model4;

/**
 * 持有单个对象
 */
public class ObjectHolder {
    private Object item;

    public ObjectHolder() {
        this(null);
    }

    public ObjectHolder(Object item) {
        this.item = item;
    }

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
    }

    public Object getItemAt(int index) {
        return null;
    }
}
