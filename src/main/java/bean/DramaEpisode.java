/*
 * Public-field holder with no logic; playUrl is the only value kept per episode.
 */
package bean;

/**
 * One CDP episode as the preview player needs it.
 */
public class DramaEpisode {
    public String playUrl;
}
