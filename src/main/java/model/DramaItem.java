package model;

/**
 * One CDP compilation of a list page.
 */
public class DramaItem {
    public String dramaId;
    public String title;
    public String imageUrl;
}
