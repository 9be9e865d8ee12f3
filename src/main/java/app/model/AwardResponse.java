/*
 * A positive coin count alone decides whether the award counts as a success.
 */
package app.model;

/**
 * video/award-coin 的返回：本轮发放的金币，0 表示没有奖励
 */
public class AwardResponse {
    public int coin;

    public boolean isSuccess() {
        return coin > 0;
    }
}
