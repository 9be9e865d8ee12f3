/*
 * Gson model of the check-in settings; the annotated fields read the server's keys. currentDay,
 * adEnabled, needNewcomerDialog and countdownEnabled have no annotation, so they take a value
 * under their own field names or keep their defaults. Several methods are aliases that return the
 * same flag.
 */
package app.checkin.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 签到配置（Home/GetCheckinSetting 的返回，与 app.game.CheckinConfig 同源，字段按服务端的键解析）
 */
public class CheckInSetting {
    /** 配置有效 */
    @SerializedName("activate")
    public boolean valid;
    /** 签到功能开启 */
    @SerializedName("checkinIsOpen")
    public boolean checkInEnabled;
    /** 七天的签到金币 */
    @SerializedName("checkinCoinList")
    public List<Integer> dayRewards;
    /** 累计签到次数 */
    @SerializedName("checkinTimes")
    public int checkinTimes;
    /** 连续签到天数 */
    @SerializedName("checkinKeepDays")
    public int continuousDays;
    /** 今天（第几天，从 1 开始） */
    public int currentDay;
    /** 今日剩余可签到次数 */
    @SerializedName("checkinRemain")
    public int remainingTimes;
    /** 距下次可签到的秒数 */
    @SerializedName("checkinCountdown")
    public int delaySeconds;
    /** 普通签到的金币 */
    @SerializedName("checkinFromGeneral")
    public int coinAmount;
    @SerializedName("isautocheckin")
    public boolean autoCheckIn;
    @SerializedName("isDoubleCheckin")
    public boolean doubleCheckin;
    @SerializedName("isDisplayRPBtn")
    public boolean displayRedPacket;
    /**
     * shouldShowClose treats only 1 as closable; any other value hides the close button.
     */
    @SerializedName("checkinCloseAble")
    public int closeAble;
    @SerializedName("checkinCloseAD")
    public boolean closeAdEnabled;
    /** 4 激励视频，5 全屏视频 */
    @SerializedName("checkVideoType")
    public int videoType;
    public boolean adEnabled;
    @SerializedName("unShowAfterNp")
    public boolean unShowAfterNp;
    public boolean needNewcomerDialog;

    /** 新人奖励：1 未领取 */
    @SerializedName("firstStatus")
    public int firstStatus;
    /** 新人奖励金币 */
    @SerializedName("firstReward")
    public int coin;
    @SerializedName("isNpCloseBtn")
    public boolean showClose;
    /** 新人奖励的广告：0 不看，3 插屏，4 激励视频，5 全屏视频 */
    @SerializedName("npVideoType")
    public int npVideoType;
    public boolean countdownEnabled;
    @SerializedName("npCountdown")
    public int npCountdown;

    /**
     * True only when the countdown has run out (zero or below) and a check-in remains. For
     * example, delaySeconds 0 with remainingTimes 1 allows it, while delaySeconds 30 does not.
     * canCheckin and isCheckable return the same.
     */
    public boolean canCheckIn() {
        return delaySeconds <= 0 && remainingTimes > 0;
    }

    public boolean canCheckin() {
        return canCheckIn();
    }

    public boolean isCheckable() {
        return canCheckIn();
    }

    public boolean shouldShowClose() {
        return closeAble == 1;
    }

    /**
     * isMultiple and isRewardAvailable both read doubleCheckin.
     */
    public boolean isMultiple() {
        return doubleCheckin;
    }

    public boolean isRewardAvailable() {
        return doubleCheckin;
    }

    public boolean isFullScreen() {
        return videoType == 5;
    }

    /** 不看视频直接签到 */
    public boolean skipVideo() {
        // Any type other than 4 or 5 skips the video, including 0 when the key is absent.
        return videoType != 4 && videoType != 5;
    }

    public boolean isFullscreen() {
        return isFullScreen();
    }

    public boolean isNewcomer() {
        return firstStatus == 1;
    }

    /**
     * The newcomer checks cover npVideoType 0, 3 and 5; type 4 has no method of its own.
     */
    public boolean isVideoFree() {
        return npVideoType == 0;
    }

    public boolean isInteractionAd() {
        return npVideoType == 3;
    }

    public boolean isFullScreenVideo() {
        return npVideoType == 5;
    }

    public int getCountdownSeconds() {
        return npCountdown;
    }
}
