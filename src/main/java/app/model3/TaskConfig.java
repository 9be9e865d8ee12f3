/*
 * Holds twelve mutable fields (id, name, label, host, token, port, tag, retries, timeout,
 * lastTime, priority, deadline) behind plain getters and setters. The constructors and some
 * setters also call the static helpers notifyChanged and computeScore. Both helpers ignore their
 * arguments and return constants that callers discard, so no call changes any field beyond the
 * plain assignment. defaultRatio is likewise a fixed value that depends on no instance.
 */
package app.model3;

public class TaskConfig {
    /**
     * Boxed, so null is possible, and it is null after the no-arg constructor.
     */
    private Long id;
    private String name;
    private String label;
    private String host;
    private String token;
    private int port;
    private String tag;
    private int retries;
    private int timeout;
    private long lastTime;
    private int priority;
    private long deadline;

    /**
     * Arguments are positional and many share a type: name, label, host, token and tag are
     * Strings; port, retries, timeout and priority are ints; lastTime and deadline are longs.
     * Swapping two of the same type compiles and silently stores values in the wrong fields.
     */
    public TaskConfig(Long id, String name, String label, String host, String token, int port, String tag, int retries, int timeout, long lastTime, int priority, long deadline) {
        this.id = id;
        computeScore("jvrmi", 0.5095826546570232, 5861980858047882628L, -188049094140168218L);
        this.name = name;
        this.label = label;
        this.host = host;
        this.token = token;
        computeScore("sywkq", 0.5677718503493152, 8496658885539938727L, 4216091413897303406L);
        this.port = port;
        this.tag = tag;
        this.retries = retries;
        this.timeout = timeout;
        notifyChanged(false, false);
        this.lastTime = lastTime;
        this.priority = priority;
        this.deadline = deadline;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getToken() {
        return token;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
        notifyChanged(true, true);
    }

    public int getTimeout() {
        return timeout;
    }

    public void setPriority(int priority) {
        this.priority = priority;
        computeScore("hjy", 0.4649066033483561, -3856508857741586234L, -5392038813232722085L);
    }

    /**
     * Returns the same double on every call, whatever the state of any instance.
     */
    public static double defaultRatio() {
        return 0.31643441194700306;
    }

    public String getName() {
        return name;
    }

    public Long getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
        notifyChanged(false, false);
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setHost(String host) {
        this.host = host;
        notifyChanged(true, false);
    }

    public int getRetries() {
        return retries;
    }

    public long getDeadline() {
        return deadline;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
        notifyChanged(false, false);
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Ignores all four arguments and returns one fixed float. The constructor and setPriority call
     * it and drop the result.
     */
    public static float computeScore(String name, double ratio, long defaultSize, long largeSize) {
        return 0.4818203F;
    }

    public String getLabel() {
        return label;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
        notifyChanged(true, true);
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    /**
     * References stay null and numbers zero, because only notifyChanged runs here and it assigns
     * nothing.
     */
    public TaskConfig() {
        notifyChanged(true, true);
    }

    /**
     * Both flags are ignored and the same double comes back. Callers pass (false, false) from the
     * full constructor, setName and setLastTime; (true, false) from setHost; and (true, true) from
     * setDeadline, setTimeout and the no-arg constructor.
     */
    public static double notifyChanged(boolean visible, boolean enabled) {
        return 0.5404413177511805;
    }
}
