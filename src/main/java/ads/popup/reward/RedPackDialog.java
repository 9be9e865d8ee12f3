/*
 * Red-pack variant of RewardPopupActivity2 that supplies its own layout, binds the inherited
 * reward text, ad container and close icon together with its own tip texts and open button, and
 * fills them from rewardInfo. It registers itself as the click listener for both the open area and
 * the close icon, so those clicks reach this activity's listener implementation.
 */
package ads.popup.reward;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sdk.core.R;
import codec.StringDecoder;

public class RedPackDialog extends RewardPopupActivity2 {
    private TextView tip2Tv;
    private TextView tip3Tv;

    private FrameLayout openLayout;
    private TextView openTv;

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_take_pop;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void bindViews() {
        // rewardTv, adContainer and closeIv are inherited fields that are assigned here.
        rewardTv = findViewById(R.id.packRewardTv);
        tip2Tv = findViewById(R.id.packTip2Btn);
        tip3Tv = findViewById(R.id.packTip3Tv);
        openLayout = findViewById(R.id.packRewardOpenFl);
        openTv = findViewById(R.id.packRewardOpenIv);
        adContainer = findViewById(R.id.packRewardAdContainer);
        closeIv = findViewById(R.id.packRewardCloseIv);
        openLayout.setOnClickListener(this);
        closeIv.setOnClickListener(this);
    }

    @Override
    public void fillContent() {
        super.showRewardTitle(1.8f, 245);
        if (rewardInfo != null) {
            tip2Tv.setText(rewardInfo.text1);
            tip3Tv.setText(rewardInfo.text2);
            // The value of able picks the button style. 0 gives the grey background with white
            // text, and 1 gives the normal background with a decoded text color. Any other value
            // leaves the layout's default styling in place.
            int top1IsClick = rewardInfo.topButtonInfo.able;
            if (top1IsClick == 0) {//置灰
                openLayout.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_unclick_bg));
                openTv.setTextColor(getResources().getColor(R.color.qfq_pop_txt_white));
            } else if (top1IsClick == 1) {//常态
                openLayout.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_click_bg));
                String color = StringDecoder.decode(new byte[]{}, new byte[]{});
                openTv.setTextColor(Color.parseColor(color));
            }
            openTv.setText(rewardInfo.topButtonInfo.text);//初始化开按钮
            //有可能是广告按钮
            if (rewardInfo.topButtonInfo.isVideo == 1) {
                setVideoIcon(openTv);
            }

        }

    }

}
