/*
 * Plain data holder with public fields only; unset strings stay null and port stays 0.
 */
package dramamodel;

/**
 * A CDP compilation ("compilation_info" data): what the detail screen keeps in its play record.
 */
public class DramaItem {
    public String dramaId;
    public String dramaName;
    public String dramaType;
    public String intro;
    public String token;
    public int port;
    public String tag;
}
