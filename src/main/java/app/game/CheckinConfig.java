/*
 * Check-in configuration, mostly private fields with plain getters and setters, plus some public
 * fields read directly. A few methods derive answers instead of returning a field: checkVideoType
 * and npVideoType are turned into booleans by comparing them with fixed codes, and getCountdown
 * picks the first positive of two countdowns or a fallback. The nested QfqNoticeModel is the name
 * and value pair held in noticeList.
 */
package app.game;

import java.util.List;

public class CheckinConfig {
    public List<Integer> checkinList;
    private int checkinTimes;
    private boolean ischeckin;
    private List<Integer> checkinCoinList;
    private int checkinCountdown;
    private int checkinKeepDays;
    private boolean isAutoEjectWindow;
    private List<CheckinConfig.QfqNoticeModel> noticeList;
    private int checkinRemain;
    /**
     * Public, and also read by noVideo4Checkin (true for -1) and showFullScreen4Checkin (true for
     * 2); any other value makes both false.
     */
    public int checkVideoType;
    private boolean checkinIsOpen;
    private boolean isautocheckin;
    private boolean isAutoGetVideo;
    private int checkinCloseAble;
    public boolean activate;
    private String firstTitle;
    private int firstStatus;
    /**
     * No setter in this class; it is read only through getCountdown, which may return npCountdown
     * or 8 instead.
     */
    private int countdown;
    private int checkinFromGeneral;
    private int firstReward;
    private int firstCountdown;
    public int npWithdraw;
    public boolean checkinCloseAD;
    public boolean unShowAfterNp;
    public boolean isDoubleCheckin;
    private boolean isDisplayRPBtn;
    /**
     * No accessor of its own; read only by isNoVideo4NewCommer (3 or -1) and isShowFullScreenVideo
     * (2).
     */
    private int npVideoType;
    public int dwVideoType;
    private int npCountdown;
    public boolean isNpCloseBtn;

    public CheckinConfig() {
    }

    /**
     * Returns the stored list itself with no copy, so a caller that changes it changes this
     * config.
     */
    public List<CheckinConfig.QfqNoticeModel> getNoticeList() {
        return this.noticeList;
    }

    public void setNoticeList(List<CheckinConfig.QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
    }

    public int getCheckinTimes() {
        return this.checkinTimes;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
    }

    public boolean isIscheckin() {
        return this.ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }

    public List<Integer> getCheckinCoinList() {
        return this.checkinCoinList;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
    }

    public int getCheckinCountdown() {
        return this.checkinCountdown;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    public int getCheckinKeepDays() {
        return this.checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
    }

    public boolean isAutoEjectWindow() {
        return this.isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean isAutoEjectWindow) {
        this.isAutoEjectWindow = isAutoEjectWindow;
    }

    public int getCheckinRemain() {
        return this.checkinRemain;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
    }

    /**
     * Example: -1 gives true here; 2 gives false here but true in showFullScreen4Checkin; 0 or 1
     * make both false.
     */
    public boolean noVideo4Checkin() {
        return this.checkVideoType == -1;
    }

    public boolean showFullScreen4Checkin() {
        return this.checkVideoType == 2;
    }

    public boolean isCheckinIsOpen() {
        return this.checkinIsOpen;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
    }

    public boolean isIsautocheckin() {
        return this.isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }

    public boolean isAutoGetVideo() {
        return this.isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean isAutoGetVideo) {
        this.isAutoGetVideo = isAutoGetVideo;
    }

    public int getCheckinCloseAble() {
        return this.checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
    }

    public String getFirstTitle() {
        return this.firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public int getFirstStatus() {
        return this.firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
    }

    /**
     * Zero or negative counts as unset: countdown 5 returns 5; countdown 0 with npCountdown 12
     * returns 12; both zero or negative returns 8.
     */
    public int getCountdown() {
        if (this.countdown > 0) {
            return this.countdown;
        } else {
            if (this.npCountdown > 0) {
                return this.npCountdown;
            } else {
                return 8;
            }
        }
    }

    /**
     * Both 3 and -1 mean no video; 2 means full screen; any other value makes this and
     * isShowFullScreenVideo both false.
     */
    public boolean isNoVideo4NewCommer() {
        return this.npVideoType == 3 || this.npVideoType == -1;
    }

    public boolean isShowFullScreenVideo() {
        return this.npVideoType == 2;
    }

    public int getCheckinFromGeneral() {
        return this.checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
    }

    public int getFirstReward() {
        return this.firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    public int getFirstCountdown() {
        return this.firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
    }

    public boolean isDisplayRPBtn() {
        return this.isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean isDisplayRPBtn) {
        this.isDisplayRPBtn = isDisplayRPBtn;
    }

    /**
     * Static nested class, so it can be built without an outer CheckinConfig.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public QfqNoticeModel() {
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return this.value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
