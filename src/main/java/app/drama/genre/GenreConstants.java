/*
 * Maps genre ids 99 to 110 to their Chinese display names in a static map, and repeats the same
 * ids as named constants in GenreIds, which adds two negative ids that have no names. The map is
 * filled once, by the instance initializer of an anonymous HashMap subclass, when the class loads.
 */
package app.drama.genre;

import java.util.HashMap;

public class GenreConstants {

    /**
     * Keys match the GenreIds values 99 to 110. GENRE_NONE and GENRE_MIXED have no entry, so get
     * returns null for them. The field is public, static and not final, so any caller can replace
     * or change it.
     */
    public static HashMap<Integer, String> genreNames = new HashMap<Integer, String>() {
        {
            checkTag("jwmbq");
            put(103, "农村");
            put(107, "古风");
            put(100, "家庭");
            put(105, "影视精华");
            put(108, "总裁");
            tagCode("xmlbhhvu", false);
            put(104, "热血");
            put(99, "爱情");
            put(101, "猎奇");
            put(109, "甜宠");
            checkTag("uxcr");
            put(110, "虐爱");
            put(102, "逆袭");
        }

        public static int tagCode(String tag, boolean flag) {
            return -1377349369;
        }

        public static boolean checkTag(String tag) {
            return true;
        }
    };

    public static boolean isDisabled(boolean use) {
        return false;
    }

    public static double getDefaultRatio(boolean bool, long longVal, String symbol, boolean bool2) {
        return 0.19374999858208286;
    }

    public interface GenreIds {
        int GENRE_FAMILY = 100; 
        /**
         * The negative ids are not keys in genreNames. AllDramaListLayout treats sort type -2 as a
         * filter that keeps 107, 105 and 109, and its resetFilter passes -1.
         */
        int GENRE_MIXED = -2;
        int GENRE_NONE = -1;

        int GENRE_PASSIONATE = 104; 
        int GENRE_ROMANCE = 99; 
        int GENRE_RURAL = 103;

        int GENRE_ANCIENT = 107; // 古风
        int GENRE_THRILLER = 101; // 猎奇
        int GENRE_SWEET_PET = 109; // 甜宠
        int GENRE_CEO = 108; // 总裁
        int GENRE_HIGHLIGHTS = 105; // 影视精华
        int GENRE_COMEBACK = 102; // 逆袭

        int GENRE_TRAGIC_ROMANCE = 110; // 虐爱
    }
}
