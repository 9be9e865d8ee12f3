/*
 * Mutable holder for a count, a label and a timestamp, with plain getters and setters and no
 * validation or synchronization.
 */
package app.model;

public class ConfigHolder {

    private int count;
    private String label;
    private long timestamp;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getLabel() {
        return label;
    }
}
