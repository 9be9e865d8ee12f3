/*
 * Shows the reward text from the data extra, spins an image once for two seconds, and closes
 * itself when the spin ends. onKeyDown consumes the back key and onBackPressed does nothing, so
 * this activity calls finish() only from the animation listener.
 */
package app.checkin.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import annotations.ActivityResultAnnotation;

import app.sdk.checkin.R;
import app.ui.base2.BaseActivity2;

/**
 * 展示奖励文本的activity，旋转动画结束后自动关闭
 */
public class RewardTempActivity extends BaseActivity2 {

    private RotateAnimation spinAnimation;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is consumed; every other key goes to super.
        if(keyCode == KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public void onBackPressed() {
        //disable back button
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle intent) {
        Intent intent1 = getIntent();
        if (intent1 != null) {
            // A missing extra leaves the text set to null.
            String extra = intent1.getStringExtra("data");
            TextView tv_content = findViewById(R.id.tv_content);
            tv_content.setText(extra);
        }
        // Rotates once around the view's centre with no repeat, so onAnimationEnd fires once after
        // 2000 ms and finishes the activity.
        spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(2000);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
    }

    @Override
    public int getThemeColor() {
        // Transparent, so the screen behind stays visible.
        return Color.TRANSPARENT;
    }

}
