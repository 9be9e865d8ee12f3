/*
 * Public-field holder with no logic; callers read list directly.
 */
package bean;

import java.util.ArrayList;

import com.app.drama.core.bean.vip.option.MembershipOption;

/**
 * playlet/recharge-index 的返回：会员套餐列表
 */
public class RechargeIndexResponse {
    public ArrayList<MembershipOption> list;
}
