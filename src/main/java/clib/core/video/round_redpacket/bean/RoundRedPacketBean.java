/*
 * Public-field response model; multiple nests a multiplier count with its code, next to the coin
 * and yuanbao amounts.
 */
package clib.core.video.round_redpacket.bean;

/**
 * 转圈红包金币与领奖的返回（video/zhuan-quan-red-packet-coin / -award）
 */
public class RoundRedPacketBean {
    /** 转圈红包是否有效 */
    public boolean iszhuanquan;
    public int coin;
    public int yuanbao;
    public MultipleBean multiple;

    public static class MultipleBean {
        public int multiple;
        public String multiplecode;
    }
}
