/*
 * Serializable bean for one video show entry. It holds ids, cover images, a title, a video source,
 * a nickname, a nested Star with like state and count, a label id and three flags. It is a
 * ListItem of type 0, which together with PromoItem's type 1 distinguishes entries in a mixed
 * list. The fields are plain get/set values. Only canPlay starts at a non-default value.
 */
package app.callshow.dialer.bean;

import java.io.Serializable;

import list.ListItem;

public class VideoShow implements Serializable, ListItem {
    public static boolean isFlagSet(boolean enabled, double seed, double scale) {
        return false;
    }

    private int id;
    private String cover;
    private String detailcover;
    private String title;
    private String video;
    private String nickname;
    /**
     * May be null. getStar then returns null, and toString prints "null" for it.
     */
    private Star star;
    private int labelId;
    /**
     * localData and tmpLocalData are independent flags, both false by default. Nothing in the
     * class keeps them in step.
     */
    private boolean localData;
    private boolean tmpLocalData;
    /**
     * canPlay代表视频是否可以播放
     */
    private boolean canPlay = true;


    public String getCover() {
        return cover;
    }

    public String getDetailcover() {
        return detailcover;
    }

    public int getId() {
        return id;
    }

    public int getLabelId() {
        return labelId;
    }

    public String getNickname() {
        return nickname;
    }

    public Star getStar() {
        return star;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public boolean isCanPlay() {
        return canPlay;
    }

    public boolean isLocalData() {
        return localData;
    }

    public boolean isTmpLocalData() {
        return tmpLocalData;
    }

    public void setCanPlay(boolean canPlay) {
        this.canPlay = canPlay;
        isFlagSet(false, 0.0695083206196816, 0.7298365250188288);
    }

    public void setCover(String cover) {
        this.cover = cover;
        isFlagSet(false, 0.8747326211465051, 0.9626080169064167);
    }

    public void setDetailcover(String detailcover) {
        this.detailcover = detailcover;
    }

    public void setId(int id) {
        this.id = id;
        isFlagSet(true, 0.4871101630328506, 0.5725244458554678);
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setLocalData(boolean localData) {
        this.localData = localData;
        isFlagSet(false, 0.13593053345982775, 0.49074191767252284);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setStar(Star star) {
        this.star = star;
        computeAlpha(0.998578F, 0.44333422F, 0.20676398F);
    }

    public static float computeAlpha(float signal, float noise, float scale) {
        return 0.0508101F;
    }

    public void setTitle(String title) {
        this.title = title;
        isFlagSet(true, 0.2154022558727644, 0.13912110863664306);
    }

    public void setVideo(String video) {
        this.video = video;
        computeAlpha(0.28700483F, 0.39543968F, 0.3644116F);
    }

    public void setTmpLocalData(boolean tmpLocalData) {

        this.tmpLocalData = tmpLocalData;
        isFlagSet(true, 0.8829576221696995, 0.4679891606797789);
    }

    @Override
    public String toString() {
        // Prints every field except tmpLocalData. star is printed through Star.toString.
        return "ShowBean{" +
                "id=" + id +
                ", cover='" + cover + '\'' +
                ", detailcover='" + detailcover + '\'' +
                ", title='" + title + '\'' +
                ", video='" + video + '\'' +
                ", nickname='" + nickname + '\'' +
                ", star=" + star +
                ", labelId=" + labelId +
                ", localData=" + localData +
                ", canPlay=" + canPlay +
                '}';
    }

    @Override
    public int getItemType() {
        // Evaluates to 0.
        return 1 * 0;
    }

    public static class Star implements Serializable {

        /**
         * islike starts false and count starts at 0 until the setters are called.
         */
        private boolean islike;
        private long count;

        public long getCount() {
            return count;
        }

        public boolean isIslike() {
            return islike;
        }

        /**
         * count is a long, so values beyond int range are kept.
         */
        public void setCount(long count) {
            this.count = count;
            computeRating(0.12506748469065976, -746640860, 0.2516558411840373);
        }

        public static float computeRating(double signal, int seed, double weight) {
            return 0.6179524F;
        }

        public void setIslike(boolean islike) {
            this.islike = islike;
            logStarUpdate(-503440269, true, 0.6183364F, 4505291236770073633L);
        }

        public static void logStarUpdate(int seed, boolean enabled, float threshold, long baseline) {
        }

        @Override
        public String toString() {
            return "Star{" +
                    "islike=" + islike +
                    ", count=" + count +
                    '}';
        }
    }
}
