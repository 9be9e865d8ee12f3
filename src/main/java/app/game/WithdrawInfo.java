/*
 * Withdrawal data: bind status, an extra ViewCondition and the list of withdrawal items.
 */
package app.game;

import java.util.List;

public class WithdrawInfo {

    // WithdrawInfo
    @Deprecated
    public int todayVideoTime;
    public int wechat;
    public BindStatus bind;
    public ViewCondition additional;
    public List<WithdrawItem> list;

}
