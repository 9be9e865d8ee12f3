/*
 * Binding flags for two payment accounts; only the value 1 counts as bound.
 */
package app.game;

public class BindStatus {

    // BindStatus
    public int alipay;
    public int wechat;

    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

}
