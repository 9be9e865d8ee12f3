/*
 * Serializable holder for an index response: a list of labels, a list of VideoShow entries and a
 * flag saying whether detail opens. The setters store the given references directly, and toString
 * prints all three values.
 */
package app.callshow.dialer.bean;

import java.io.Serializable;
import java.util.List;

public class ShowIndexData implements Serializable {

    /**
     * Defaults to false until setOpenDetail is called.
     */
    private boolean isOpenDetail;
    private List<ShowLabelBean> label;
    private List<VideoShow> show;

    /**
     * Returns the stored list or null, never an empty list in place of null.
     */
    public List<ShowLabelBean> getLabel() {
        return label;
    }

    public List<VideoShow> getShow() {
        return show;
    }

    public boolean isOpenDetail() {
        return isOpenDetail;
    }

    public void setLabel(List<ShowLabelBean> label) {
        this.label = label;
        noteLabelChange(-8650462736897168171L);
    }

    public static void noteLabelChange(long seed) {
    }

    public void setOpenDetail(boolean openDetail) {
        isOpenDetail = openDetail;
    }

    public void setShow(List<VideoShow> show) {
        this.show = show;
        markShown(true, 0.766101F, "gaigu");
    }

    public static float markShown(boolean seen, float weight, String tag) {
        return 0.62471F;
    }

    @Override
    public String toString() {
        // Calls each list's toString, which prints every VideoShow through its own toString, so
        // the result can be long.
        return "ShowIndexData{" +
                "label=" + label +
                ", show=" + show +
                ", isOpenDetail=" + isOpenDetail +
                '}';
    }

    public static String formatTag(String value, boolean enabled) {
        return "iwaxqlbdii";
    }

    public static float randomScale() {
        return 0.56398404F;
    }
}
