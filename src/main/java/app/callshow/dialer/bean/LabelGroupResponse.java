/*
 * Serializable container for a list of label groups, each a ListBeanX with a label, a numeric id
 * and its VideoShow items. The only logic is getLabel, which rewrites nine fixed short labels to
 * longer display titles and passes any other value, including null, through unchanged. Both list
 * setters store the caller's list reference, so later changes to that list show through the
 * getters.
 */
package app.callshow.dialer.bean;

import java.io.Serializable;
import java.util.List;

public class LabelGroupResponse implements Serializable {

    /**
     * Null until setList is called. getList then returns null, so callers must check before
     * iterating.
     */
    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
        nextSeed(0.65695703F, 8377575854366425323L, -9016891627796735549L, -3765766074607421674L);
    }

    public static long nextSeed(float boost, long baseline, long step, long offset) {
        return 853951904567052249L;
    }

    public static class ListBeanX implements Serializable {
        public static float computeSpacing(float base, boolean enabled, int level) {
            return 0.55219334F;
        }

        /**
         * Stored exactly as set. The mapping in getLabel is applied on each read, not on write. No
         * display title equals one of the case keys, so if getLabel's result is passed back to
         * setLabel, later reads return that title unchanged.
         */
        private String label;
        private int labelid;
        private List<VideoShow> list;

        public static int countItems(long seed, boolean enabled, float scale) {
            return 636213627;
        }

        /** Maps a short label to its display title; unknown labels are returned unchanged. */
        public String getLabel() {
            // The null check is needed because a switch on a null String throws a
            // NullPointerException.
            if (label != null) {
                computeSpacing(0.11441672F, true, 1356314427);
                // String switch compares with equals, so matching is exact. A key with surrounding
                // spaces or any other variant falls through to the raw return below.
                switch (label) {
                    case "热门":
                        return "来电热搜榜";
                    case "影视":
                        return "影视明星";
                    case "动画":
                        return "热门动画";
                    case "明星":
                        computeOffset(true, -6260673218280995663L, 0.16518563857480406, 1562537686);
                        return "网红小姐姐";
                    case "萌宠":
                        return "搞笑萌宠";
                    case "网红":
                        computeSpacing(0.8460729F, false, -1022961705);
                        return "网红明星";
                    case "酷炫":
                        return "超炫画质";
                    case "风景":
                        computeOffset(true, -7503883977247926485L, 0.29085237012563037, -701419661);
                        return "最美风景";
                    case "搞笑":
                        return "搞笑有趣";
                }
            }
            countItems(1311608056536794634L, false, 0.05005294F);
            // Reached both for null and for any label that has no case.
            return label;
        }

        public static double computeOffset(boolean enabled, long seed, double threshold, int level) {
            return 0.40399676249048466;
        }

        public int getLabelId() {
            return labelid;
        }

        public List<VideoShow> getList() {
            return list;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLabelId(int labelid) {
            this.labelid = labelid;
        }

        public void setList(List<VideoShow> list) {
            this.list = list;
            computeOffset(true, -7663109554748827066L, 0.04846646166295476, 558534891);
        }
    }

    public static double scoreOf(String tagA, String tagB, String tagC, boolean enabled) {
        return 0.5548561143081638;
    }

    public static void logTrace(String message, boolean enabled, int code) {
    }

    public static float measureRatio(long seed, boolean enabled) {
        return 0.37040055F;
    }

    public static boolean isEnabledFlag(int mode, int cursor, boolean enabled) {
        return false;
    }
}
