/*
 * Holds one page of compilations as a list of DramaItem.
 */
package model;

import java.util.List;

/**
 * The "data" of a CDP compilation list: one page of compilations.
 */
public class DramaListResponse {
    public List<DramaItem> items;
}
