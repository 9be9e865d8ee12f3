/*
 * Public-field holder with no logic; readers must handle a null or empty items list.
 */
package bean;

import java.util.List;

/**
 * A page of the CDP "dramas" call: its episodes.
 */
public class AdRequest4 {
    public List<DramaEpisode> items;
}
