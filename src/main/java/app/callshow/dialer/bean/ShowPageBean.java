/*
 * Serializable page of video show data: a nextPage flag, labelled groups, search keys and a flat
 * list of VideoShow items. The nested LabelListBean groups VideoShow items under one label. It
 * implements ListItem and always reports the same item type, so it can sit in a list that is
 * sorted by getItemType. Every setter stores what it is given without copying or checking it.
 */
package app.callshow.dialer.bean;

import java.io.Serializable;
import java.util.List;

import list.ListItem;

public class ShowPageBean implements Serializable {

    /**
     * False by default, since no constructor sets it. Only setNextPage(true) changes that.
     */
    private boolean nextPage;
    /**
     * All three lists start as null and are stored by reference. A list passed to a setter, or
     * returned by a getter, is the same object this bean holds, so changes made through it are
     * visible here.
     */
    private List<LabelListBean> labellist;
    private List<String> searchkeys;
    private List<VideoShow> show;

    public List<LabelListBean> getLabellist() {
        return labellist;
    }

    public List<String> getSearchkeys() {
        return searchkeys;
    }

    public List<VideoShow> getShow() {
        return show;
    }

    public boolean isNextPage() {
        return nextPage;
    }

    public void setLabellist(List<LabelListBean> labellist) {
        this.labellist = labellist;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
        fixedString(327413106503550661L);
    }

    public void setSearchkeys(List<String> searchkeys) {
        this.searchkeys = searchkeys;
        fixedString(-8140396220487797509L);
    }

    public void setShow(List<VideoShow> show) {
        this.show = show;
        fixedString(4320637193959541580L);
    }

    public static String fixedString(long l) {
        return "bws";
    }

    /**
     * Groups VideoShow items under one label. Its list starts null and is kept by reference, like
     * the lists of the outer page.
     */
    public static class LabelListBean implements Serializable , ListItem {

        private String label;
        private List<VideoShow> list;

        public String getLabel() {
            return label;
        }

        public List<VideoShow> getList() {
            return list;
        }

        public void setLabel(String label) {
            this.label = label;
            fixedRatio("jfawo", 1105544590);
        }

        public void setList(List<VideoShow> list) {
            this.list = list;
            ignoreValues(2747104935087836242L, 1000599160, 0.49370277F);
        }

        public static void ignoreValues(long l, int i, float f) {}

        public static double fixedRatio(String s, int i) {
            return 0.3689736947424924;
        }

        @Override
        public int getItemType() {
            // Every LabelListBean reports type 2, whatever its label or contents.
            return 2;
        }
    }
}
