/*
 * showResult puts coin, multiple and multipleCode into the intent and starts the dialog activity.
 * initContent shows the coins and, when positive, the multiplier, and finishes on the close icon.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Locale;

import clib.core.video.round_redpacket.R;

import app.ui.base2.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 转圈红包直接领取后的结果：到账金币与可翻倍倍数
 */
public class RoundRedpacketRewardResultDialog extends BaseActivity2 {

    public static void showResult(Activity activity, int coin, int multiple, String multipleCode) {
        if (activity == null) return;
        activity.startActivity(new Intent(activity, RoundRedpacketRewardResultDialog.class)
                .putExtra("coin", coin)
                .putExtra("multiple", multiple)
                .putExtra("multipleCode", multipleCode));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_round_redpacket_reward_result;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // A missing coin extra shows +0; Locale.ENGLISH keeps ASCII digits whatever the device
        // language.
        setTextViewText(R.id.tv_reward, String.format(Locale.ENGLISH, "+%d", getIntent().getIntExtra("coin", 0)));
        int multiple = getIntent().getIntExtra("multiple", 0);
        // For example, multiple 3 shows X3倍, while 0 or less blanks the text.
        setTextViewText(R.id.tv_multi, multiple > 0 ? String.format(Locale.ENGLISH, "X%d倍", multiple) : "");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::finish);
    }
}
