/*
 * Shows the text from the "data" extra and spins a background image one full turn over two
 * seconds, then closes itself when the spin ends.
 */
package app.reward3;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.util.StatusBarUtils;

import com.drama.gatherforgood.R;

public class VideoRewardActivity extends AppCompatActivity {
    private RotateAnimation spinAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);
        Intent intent = getIntent();
        // A missing "data" extra gives null, which leaves the text view empty.
        if (intent != null) {
            String data = intent.getStringExtra("data");
            ((TextView) findViewById(R.id.tv_content)).setText(data);
        }
        // The pivot is the view's centre, and with no repeat count the turn plays once, so
        // onAnimationEnd fires a single time and finishes the screen.
        spinAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
        View view = findViewById(R.id.iv_anim_bg);
        view.startAnimation(spinAnimation);
    }

    @Override
    public void onDestroy() {
        if (spinAnimation != null) {
            // Stops the spin when the activity is destroyed before the two seconds are up.
            spinAnimation.cancel();
        }
        super.onDestroy();
    }
}
