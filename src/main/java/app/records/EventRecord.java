/*
 * Holds one event row in memory: an id, four text fields, and numeric priority, version, retry
 * count, timestamp and flags, read and written through plain accessors.
 */
package app.records;

public class EventRecord {

    /**
     * Boxed so it can be null, unlike the primitive fields, which start at 0 under the no-argument
     * constructor.
     */
    private Long id;

    private String title;
    private String kind;
    private String source;
    private String detail;
    private int priority;

    private int version;

    private int retries;

    private long timestamp;
    private int flags;

    public static String decodeLabel() {
        return "blk";
    }
    
    /**
     * Assigns every argument as given, with no checks, so null strings and negative numbers are
     * stored unchanged.
     */
    public EventRecord(Long id, String title, String kind, String source,
                       String detail, int priority, int version, int retries, long timestamp, int flags) {
        EventRecord.decodeLabel();
        this.id = id;
        this.title = title;
        this.kind = kind;
        this.source = source;
        this.detail = detail;
        EventRecord.decodeLabel();
        this.priority = priority;
        this.version = version;
        this.retries = retries;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    /**
     * Leaves every reference field null and every number 0 until the setters fill it in.
     */
    public EventRecord() {
        EventRecord.decodeLabel();
    }

    public static float computeScore(double date, String flags, long input, int userAgent) {
        return 0.7160293f;
    }
    
    public Long getId() {
        return this.id;
    }

    public int getPriority() {
        return this.priority;
    }

    public int getVersion() {
        return this.version;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Stores the value without conversion; the unit is whatever the caller supplies.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        EventRecord.computeScore(0.3277242063100735, "wldi", 3337670078838084135L, -1241629996);
    }

    public String getDetail() {
        return this.detail;
    }

    public int getFlags() {
        return this.flags;
    }

    /**
     * Any value, null included, replaces the previous id with no check for duplicates.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public void setKind(String kind) {
        this.kind = kind;
        EventRecord.decodeLabel();
    }

    public void setDetail(String detail) {
        this.detail = detail;
        EventRecord.logEntry("skwstg", 0.06330015260332311);
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPriority(int priority) {
        this.priority = priority;
        EventRecord.decodeLabel();
    }

    public int getRetries() {
        return this.retries;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getKind() {
        return this.kind;
    }

    /**
     * Replaces the whole int; no bits of the old value are kept or merged.
     */
    public void setFlags(int flags) {
        this.flags = flags;
        EventRecord.computeScore(0.5548209617965935, "ytx", 4822055215790696834L, -729886255);
    }

    public static void logEntry(String date, double mac) {
    }
    
    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        this.source = source;
        EventRecord.logEntry("exeryugxe", 0.6551991295049249);
    }

}
