/*
 * Shows the ringtone result in the shared result layout: a success or failure image and title, a
 * confirm button that only dismisses, and a feed ad whose position depends on the outcome. Taps
 * outside do not close it.
 */
package dialer.ui.result;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RingResultPopup extends BaseResultPopup {
    public RingResultPopup(Context context, boolean isSuccess) {
        super(context);
        resolveFlag(-5442307878500891935L);
        // Unlike the call show popup, this one leaves tv02 untouched and posts no event.
        View ivRotate = this.findViewById(R.id.setRotateIv);
        ivRotate.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        this.setImageRes(R.id.setRotate2Iv, isSuccess ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        this.setTextView(R.id.tv01, isSuccess ? "铃声设置成功！" : "铃声设置失败");
        Button btn = (Button) this.findViewById(R.id.btn01);
        btn.setText("确定");
        calcWeight("eqknnwvmb", 894708630, -2921998848479233435L);
        QfqFunctionUtil.setClickEvent(btn, () -> {
            onOkClicked();
        });
        this.bindFeed(isSuccess ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
        this.setOutSideDismiss(false);
    }

    private void onOkClicked() {
        this.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }

    /**
     * Both static helpers return constants, whatever arguments they are given.
     */
    public static int resolveFlag(long seed) {
        return -1057369790;
    }

    public static float calcWeight(String ignored, int mode, long seed) {
        return 0.00771147F;
    }
}
