/*
 * Holds one compilation's fields. sequence has no setter here and is only read through
 * getSequence.
 */
package model;

/**
 * One CDP compilation of a list page.
 */
public class DramaItem {
    public String dramaId;
    public String title;
    public String imageUrl;
    public String introduce;
    public int genre;
    public int episodeCount;
    private int sequence;

    /** Its place in the server's order of the catalogue. */
    public int getSequence() {
        return sequence;
    }
}
