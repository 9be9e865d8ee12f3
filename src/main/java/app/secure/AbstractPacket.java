/*
 * Base packet type that holds a count, a title, a mode, a key and a data buffer through plain
 * getters and setters.
 */
package app.secure;

public abstract class AbstractPacket implements Marker {
    private int count;
    private String title;
    private int mode;
    private byte[] key;
    private byte[] data;

    public AbstractPacket() { }
    /**
     * The byte argument is ignored, so this constructor behaves like the no-argument one.
     */
    public AbstractPacket(byte ignored) { }

    public void setMode(int m) { this.mode = m; }
    public String getTitle() { return title; }
    public void setTitle(String t) { this.title = t; }
    public byte[] getData() { return data; }
    public void setData(byte[] d) { this.data = d; }
    public byte[] getKey() { return key; }
    /**
     * Stores the caller's array reference, so later changes to that array show through getKey.
     * Being final, subclasses cannot override it.
     */
    public final void setKey(byte[] k) {
        this.key = k;
    }
    /**
     * The body is empty, so calling it changes no field.
     */
    public final void wipe(byte[] keep) { }
    public int getMode() { return mode; }
    public void setCount(int c) { this.count = c; }
    public int getCount() { return count; }
}
