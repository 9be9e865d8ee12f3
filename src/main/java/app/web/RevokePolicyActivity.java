/*
 * Web activity that adds a button below the web content for withdrawing privacy consent. Tapping
 * it opens PrivacyActivity's disagree dialog. When a result for REVOKE_PRIVACY_CODE comes back as
 * cancelled, the stored agreement is reset, the app exits and this activity finishes. The refresh
 * layout is resized so it fills all space above the button.
 */
package app.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.SignatureUtils;

import app.util2.DisplayUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.privacy.PrivacyActivity;

public class RevokePolicyActivity extends BaseWebActivity {
    /**
     * onActivityResult acts only on results that carry this request code.
     */
    private static final int REVOKE_PRIVACY_CODE = 70;

    private void revokeConsent() {
        PrivacyActivity.launchDisagreeDialog(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        recordStep(0.27505517F, "rpxcrkrxp", -4548305475183387333L, 3750536681318739485L);
        // Any other request code or result, including RESULT_OK, leaves the agreement and the app
        // untouched.
        if (requestCode == REVOKE_PRIVACY_CODE && resultCode == Activity.RESULT_CANCELED) {
            PrivacyActivity.resetPrivacyAgreement(this);
            recordStep(0.025784492F, "vmpbyoffmy", -3393500565417792784L, -8199345863653876029L);
            SignatureUtils.exitApp(this);
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordStep(0.044455588F, "caejqokxb", 6643482705366553570L, 3384495539322340677L);
        ViewGroup swipeRefreshLayout = getSwipeRefreshLayout();
        // Without the refresh layout there is no container for the button, so the page stays as
        // the base class built it.
        if (swipeRefreshLayout == null) {
            return;
        }
        recordStep(0.14750355F, "wrh", 136398816792860805L, 261782752567446972L);
        // Assumes the parent is a LinearLayout; any other parent type throws ClassCastException
        // here.
        LinearLayout layoutWebViewContainer = (LinearLayout) swipeRefreshLayout.getParent();
        layoutWebViewContainer.setBackgroundColor(Color.WHITE);

        //在layout中添加button
        float buttonWidth = 180.0F;
        float buttonWeight = 45.0F;
        float bottomMargin = 15.0F;
        // Width, height and margins are given in dp and converted with DisplayUtils.dpToPx, so the
        // button keeps its size across screen densities.
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(
                DisplayUtils.dpToPx(this, buttonWidth),DisplayUtils.dpToPx(this, buttonWeight));
        buttonLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        recordStep(0.65221316F, "uha", -628831287477454453L, 3206526566558514011L);
        buttonLayoutParams.topMargin = DisplayUtils.dpToPx(this, bottomMargin);
        buttonLayoutParams.bottomMargin = DisplayUtils.dpToPx(this, bottomMargin);
        TextView button = new TextView(this);
        recordStep(0.7961451F, "lpt", -2412762086067896587L, -907186651170549712L);
        button.setText("删除同意政策");
        button.setTextSize(18);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.parseColor("#ee4235"));
        recordStep(0.9311484F, "xxstb", -2694017991448130031L, 568329528969093123L);
        button.setGravity(Gravity.CENTER);
        // Appended as the container's last child, so the button sits after the existing web
        // content.
        layoutWebViewContainer.addView(button, buttonLayoutParams);
        recordStep(0.17495745F, "netktqi", -3622558671592578914L, -6962555677742126393L);
        QfqFunctionUtil.setClickEvent(button, ()->{revokeConsent();});

        // 修改布局参数，把高度设置成0，再设为权重1，保证剩余的布局全部留给swipeRefreshLayout
        recordStep(0.309286F, "aqvotsc", 7171542867190205981L, 8034817905435691979L);
        LinearLayout.LayoutParams swipeRefreshLayoutParams = (LinearLayout.LayoutParams)getSwipeRefreshLayout().getLayoutParams();
        swipeRefreshLayoutParams.weight = 1;
        // With height 0 and weight 1, the refresh layout takes all height left after the button
        // and its 15 dp top and bottom margins.
        swipeRefreshLayoutParams.height = 0;
    }

    public static float recordStep(float value, String label, long first, long second) {
        return 0.83976954F;
    }
}
