/*
 * The tier list plus dailyLimit, both filled straight from the response.
 */
package app.model;

import java.util.List;

/**
 * Withdraw/WithdrawList2 的返回
 */
public class WithdrawListResponse {
    public int dailyLimit;
    public List<WithdrawItem> list;
}
