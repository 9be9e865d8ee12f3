/*
 * One withdrawal tier: its coin cost, a nested extra value and two payment-channel flags exposed
 * through plain getters.
 */
package app.model;

/**
 * Withdraw/WithdrawList2 的一个提现档位
 */
public class WithdrawItem {
    public int coins;
    public Extra extra;
    public boolean wechat;
    public boolean alipay;

    public boolean supportsWechat() {
        return wechat;
    }

    public boolean supportsAlipay() {
        return alipay;
    }

    public static class Extra {
        public int value;
    }
}
