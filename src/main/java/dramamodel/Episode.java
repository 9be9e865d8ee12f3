/*
 * Plain holder of two URLs: the video and its cover image.
 */
package dramamodel;

/**
 * One episode of a CDP compilation.
 */
public class Episode {
    public String videoUrl;
    public String coverUrl;
}
