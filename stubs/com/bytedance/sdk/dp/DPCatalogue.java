// Stand-in for the ByteDance (Pangle) content SDK; only the members the app calls.
package com.bytedance.sdk.dp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The drama catalogue the stand-in ships (plain sample data, no network). */
final class DPCatalogue {

    static final String JSON = "[{\"id\": 1, \"title\": \"示例短剧1\", \"coverImage\": \"\", \"total\": 30, \"status\": 1, \"type\": \"古装\", \"desc\": \"示例短剧1的简介\"}, {\"id\": 2, \"title\": \"示例短剧2\", \"coverImage\": \"\", \"total\": 40, \"status\": 0, \"type\": \"逆袭\", \"desc\": \"示例短剧2的简介\"}, {\"id\": 3, \"title\": \"示例短剧3\", \"coverImage\": \"\", \"total\": 50, \"status\": 1, \"type\": \"甜宠\", \"desc\": \"示例短剧3的简介\"}, {\"id\": 4, \"title\": \"示例短剧4\", \"coverImage\": \"\", \"total\": 20, \"status\": 0, \"type\": \"悬疑\", \"desc\": \"示例短剧4的简介\"}, {\"id\": 5, \"title\": \"示例短剧5\", \"coverImage\": \"\", \"total\": 30, \"status\": 1, \"type\": \"家庭\", \"desc\": \"示例短剧5的简介\"}, {\"id\": 6, \"title\": \"示例短剧6\", \"coverImage\": \"\", \"total\": 40, \"status\": 0, \"type\": \"都市\", \"desc\": \"示例短剧6的简介\"}, {\"id\": 7, \"title\": \"示例短剧7\", \"coverImage\": \"\", \"total\": 50, \"status\": 1, \"type\": \"古装\", \"desc\": \"示例短剧7的简介\"}, {\"id\": 8, \"title\": \"示例短剧8\", \"coverImage\": \"\", \"total\": 20, \"status\": 0, \"type\": \"逆袭\", \"desc\": \"示例短剧8的简介\"}, {\"id\": 9, \"title\": \"示例短剧9\", \"coverImage\": \"\", \"total\": 30, \"status\": 1, \"type\": \"甜宠\", \"desc\": \"示例短剧9的简介\"}, {\"id\": 10, \"title\": \"示例短剧10\", \"coverImage\": \"\", \"total\": 40, \"status\": 0, \"type\": \"悬疑\", \"desc\": \"示例短剧10的简介\"}, {\"id\": 11, \"title\": \"示例短剧11\", \"coverImage\": \"\", \"total\": 50, \"status\": 1, \"type\": \"家庭\", \"desc\": \"示例短剧11的简介\"}, {\"id\": 12, \"title\": \"示例短剧12\", \"coverImage\": \"\", \"total\": 20, \"status\": 0, \"type\": \"都市\", \"desc\": \"示例短剧12的简介\"}, {\"id\": 13, \"title\": \"示例短剧13\", \"coverImage\": \"\", \"total\": 30, \"status\": 1, \"type\": \"古装\", \"desc\": \"示例短剧13的简介\"}, {\"id\": 14, \"title\": \"示例短剧14\", \"coverImage\": \"\", \"total\": 40, \"status\": 0, \"type\": \"逆袭\", \"desc\": \"示例短剧14的简介\"}, {\"id\": 15, \"title\": \"示例短剧15\", \"coverImage\": \"\", \"total\": 50, \"status\": 1, \"type\": \"甜宠\", \"desc\": \"示例短剧15的简介\"}, {\"id\": 16, \"title\": \"示例短剧16\", \"coverImage\": \"\", \"total\": 20, \"status\": 0, \"type\": \"悬疑\", \"desc\": \"示例短剧16的简介\"}, {\"id\": 17, \"title\": \"示例短剧17\", \"coverImage\": \"\", \"total\": 30, \"status\": 1, \"type\": \"家庭\", \"desc\": \"示例短剧17的简介\"}, {\"id\": 18, \"title\": \"示例短剧18\", \"coverImage\": \"\", \"total\": 40, \"status\": 0, \"type\": \"都市\", \"desc\": \"示例短剧18的简介\"}, {\"id\": 19, \"title\": \"示例短剧19\", \"coverImage\": \"\", \"total\": 50, \"status\": 1, \"type\": \"古装\", \"desc\": \"示例短剧19的简介\"}, {\"id\": 20, \"title\": \"示例短剧20\", \"coverImage\": \"\", \"total\": 20, \"status\": 0, \"type\": \"逆袭\", \"desc\": \"示例短剧20的简介\"}, {\"id\": 21, \"title\": \"示例短剧21\", \"coverImage\": \"\", \"total\": 30, \"status\": 1, \"type\": \"甜宠\", \"desc\": \"示例短剧21的简介\"}, {\"id\": 22, \"title\": \"示例短剧22\", \"coverImage\": \"\", \"total\": 40, \"status\": 0, \"type\": \"悬疑\", \"desc\": \"示例短剧22的简介\"}, {\"id\": 23, \"title\": \"示例短剧23\", \"coverImage\": \"\", \"total\": 50, \"status\": 1, \"type\": \"家庭\", \"desc\": \"示例短剧23的简介\"}, {\"id\": 24, \"title\": \"示例短剧24\", \"coverImage\": \"\", \"total\": 20, \"status\": 0, \"type\": \"都市\", \"desc\": \"示例短剧24的简介\"}]";

    private static List<DPDrama> dramas;

    /**
     * Unlike the SDK, which fetches dramas from its server, every drama comes from JSON. It is
     * parsed once on the first call and then cached. A parse failure throws IllegalStateException,
     * and every drama starts at episode 1.
     */
    static synchronized List<DPDrama> all() {
        if (dramas == null) {
            dramas = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(JSON);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    DPDrama drama = new DPDrama();
                    drama.id = o.getLong("id");
                    drama.title = o.getString("title");
                    drama.coverImage = o.getString("coverImage");
                    drama.total = o.getInt("total");
                    drama.status = o.getInt("status");
                    drama.type = o.getString("type");
                    drama.desc = o.getString("desc");
                    drama.index = 1;
                    dramas.add(drama);
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return dramas;
    }

    /**
     * Widgets and callbacks get this field-by-field copy, so changing their index never touches
     * the cached catalogue entry.
     */
    static DPDrama copy(DPDrama source) {
        DPDrama drama = new DPDrama();
        drama.id = source.id;
        drama.title = source.title;
        drama.coverImage = source.coverImage;
        drama.total = source.total;
        drama.index = source.index;
        drama.status = source.status;
        drama.type = source.type;
        drama.desc = source.desc;
        return drama;
    }

    private DPCatalogue() {
    }
}
