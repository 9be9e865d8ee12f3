/*
 * One payment record with public fields; isStatusHidden is true when status is null or empty, so
 * the row then shows no status.
 */
package charge;

import android.text.TextUtils;

/**
 * pay/pay-records 的一条支付记录
 */
public class ChargeRecord {
    public String productName;
    public double amount;
    public String payTime;
    public long orderId;
    public String status;

    public boolean isStatusHidden() {
        return TextUtils.isEmpty(status);
    }

    public String getStatus() {
        return status;
    }
}
