/*
 * Started through show with a serializable RewardPopModel in the intent. initContent reads the
 * model back, writes its reward text and finishes when the close icon is tapped.
 */
package clib.core.video.round_redpacket.ui.reward_pop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;

import app.ui.base2.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 转圈红包领奖后的奖励弹窗：显示到账金额，点击关闭
 */
public class RewardPopActivityV2 extends BaseActivity2 {

    public static void show(Activity activity, RewardPopModel model) {
        // A null activity means nothing is started.
        if (activity == null) return;
        activity.startActivity(new Intent(activity, RewardPopActivityV2.class).putExtra("model", model));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_round_redpacket_reward_pop;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        RewardPopModel model = (RewardPopModel) getIntent().getSerializableExtra("model");
        // Without a model there is nothing to show, so the activity closes at once.
        if (model == null) {
            finish();
            return;
        }
        setTextViewText(R.id.tv_reward, model.getRewardStr());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::finish);
    }
}
