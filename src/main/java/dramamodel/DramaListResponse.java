/*
 * One public list field; nothing here sorts or checks the episodes.
 */
package dramamodel;

import java.util.List;

/**
 * The "dramas" data of a CDP compilation: its episodes in order.
 */
public class DramaListResponse {
    public List<Episode> episodes;
}
