/*
 * Holds one record's values (a nullable boxed time, size, count, type, level, name, path, label,
 * version, date and status) in private fields behind getters and setters, with no logic between
 * them. The full constructor takes its arguments in a different order from the field declarations,
 * so callers must match parameter positions, not field order. markChanged has an empty body, so
 * the calls to it in the constructors and setters change no state.
 */
package app.model2;

public class CacheRecord {



    private Long time;
    private long size;
    private int count;
    private int type;
    private String label;
    private String name;
    private String path;
    private long date;
    private String version;
    private int status;
    private int level;

    /**
     * Argument order is time, size, count, type, level, name, path, label, version, date, status:
     * level comes before name, and label comes after path. The count written as zero is
     * overwritten by the count argument a few lines below.
     */
    public CacheRecord(Long time, long size, int count, int type, int level, String name, String path, String label, String version, long date, int status) {
        markChanged();
        this.count = 0;
        markChanged();
        this.time = time;
        this.size = size;
        this.count = count;
        this.type = type;
        markChanged();
        this.level = level;
        this.name = name;
        this.path = path;
        this.label = label;
        markChanged();
        this.version = version;
        this.date = date;
        this.status = status;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getVersion() {
        return version;
    }

    public int getType() {
        return type;
    }

    public void setLabel(String label) {
        this.label = label;
        markChanged();
    }

    public void setTime(Long time) {
        this.time = time;
        markChanged();
    }

    public void setCount(int count) {
        this.count = count;
        markChanged();
    }

    public void setVersion(String version) {
        this.version = version;
        markChanged();
    }

    public long getDate() {
        return date;
    }

    public int getLevel() {
        return level;
    }

    public void setDate(long date) {
        this.date = date;
        markChanged();
    }

    public void setSize(long size) {
        this.size = size;
        markChanged();
    }

    public void setName(String name) {
        this.name = name;
        markChanged();
    }

    public Long getTime() {
        return time;
    }

    public void setPath(String path) {
        this.path = path;
        markChanged();
    }

    public int getCount() {
        return count;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        markChanged();
    }

    /**
     * Leaves every field at its Java default: time and all strings null, all numbers zero.
     */
    public CacheRecord() {
        markChanged();
        this.count = 0;
        markChanged();
    }

    public static void markChanged() {
    }
}
