/*
 * Formats the count into a short toast: for example, 5 becomes +5元宝 followed by the withdrawal
 * hint. No view is created.
 */
package cn.widget.sdk.yuanbao;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 领到元宝后的提示
 */
public class YuanBaoWithdrawView {

    public static void show(int yuanbao) {
        ToastUtils.showShort(String.format("+%d元宝，可在我的元宝中提现", yuanbao));
    }
}
