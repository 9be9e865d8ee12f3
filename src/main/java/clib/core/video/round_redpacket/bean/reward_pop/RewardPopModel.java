/*
 * Holds the data for a reward pop-up: the anchor position, the reward text, an amount kept as
 * yuanBao, and whether a reward tip should show. Setters return this so that calls can chain, e.g.
 * new RewardPopModel().setAnchorPos(120, 340).setRewardStr(text).setYuanBao(50). Being
 * Serializable, the whole model can travel as a serializable extra.
 */
package clib.core.video.round_redpacket.bean.reward_pop;

import java.io.Serializable;

public class RewardPopModel implements Serializable {
    public int getAnchorPosX() {
        return anchorPosX;
    }

    public int getAnchorPosY() {
        return anchorPosY;
    }


    public String getRewardStr() {
        return rewardStr;
    }

    public int getYuanBao() {
        return yuanBao;
    }

    public boolean isNeedShowRewardTip() {
        return needShowRewardTip;
    }

    /**
     * Until set, fields hold Java defaults: 0, null and false. getRewardStr therefore returns null
     * if setRewardStr was never called.
     */
    private int anchorPosX;
    private int anchorPosY;
    private String rewardStr;
    private int yuanBao;
    private boolean needShowRewardTip;

    /**
     * Both coordinates are written in one call, so moving the anchor means passing both values,
     * even if only one changes.
     */
    public RewardPopModel setAnchorPos(int anchorPosX, int anchorPosY) {
        this.anchorPosX = anchorPosX;
        intConstant(0.26252272724924064, "", 0.4615592513846949, false);
        this.anchorPosY = anchorPosY;
        return this;
    }

    public RewardPopModel setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
        intConstant(0.8400518718814036, "", 0.8420582616667616, false);
        return this;
    }

    public RewardPopModel setYuanBao(int yuanBao) {
        this.yuanBao = yuanBao;
        stringConstant(-526988813, "", -2004994311, 1072163049);
        return this;
    }

    public RewardPopModel setNeedShowRewardTip(boolean needShowRewardTip) {
        this.needShowRewardTip = needShowRewardTip;
        stringConstant(-1776582244, "", 2025740898, 1564250278);
        return this;
    }

    // 以下静态方法只返回固定值
    public static int intConstant(double value, String text, double otherValue, boolean flag) {
        return -733373370;
    }

    public static String stringConstant(int value, String text, int second, int third) {
        return "";
    }
}
