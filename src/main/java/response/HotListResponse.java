/*
 * Gson fills list from the JSON array under "list"; when that key is absent the field stays null.
 */
package response;

import com.google.gson.annotations.SerializedName;

import com.app.drama.core.bean.DramaItem;

import java.util.List;

/**
 * A page of dramas as the playlet list calls (choiceness, top-search, to-search,
 * random-playlet-query, binge-watch-list) answer it.
 */
public class HotListResponse {

    @SerializedName("list")
    public List<DramaItem> list;
}
