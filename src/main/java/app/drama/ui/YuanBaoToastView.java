/*
 * Plays a reward toast after a drama unlock: a text line with the unlocked episode count and the
 * award amount, a rotating light, and five coin images that fly toward a given screen point.
 * checkAndShowUnlock asks RewardManager whether to continue, then requestUnlockReward fetches the
 * award, and only a positive amount reaches showToast. The coin views are created on the first
 * show and their animation sets are computed once after layout, then replayed on later shows. The
 * coin with index 0 finishes last; its end listener hides the whole view and posts the amount
 * through YuanBaoNotifier.
 */
package app.drama.ui;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.gatherforgood.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.reward.RewardManager;

import api.AdManager2;
import app.service.ApiCallback;

import app.annotation.NonNullHint;
import app.annotation.ActivityResultAnnotation;

import app.event.YuanBaoNotifier;

import app.util8.ApiRequest;

import vch.qqf.common.utils.QfqFunctionUtil;

public class YuanBaoToastView extends FrameLayout {

    private ImageView lightIv;

    private TextView coinText;

    private RelativeLayout container;

    private List<ImageView> sparkles;

    private List<AnimationSet> sparkAnimations;

    private RelativeLayout.LayoutParams layoutParams;
    private Animation alphaAnimation;
    private RotateAnimation rotateAnimation;
    /**
     * Amount from the last award reply; read by showToast for the text and by the end listener
     * when notifying.
     */
    private int yuanBao;

    public YuanBaoToastView(@NonNull @NonNullHint Context context) {
        this(context, null);
    }

    public YuanBaoToastView(@NonNull @NonNullHint Context context, @Nullable @ActivityResultAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YuanBaoToastView(@NonNull @NonNullHint Context context, @Nullable @ActivityResultAnnotation AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public YuanBaoToastView(@NonNull @NonNullHint Context context, @Nullable @ActivityResultAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_block_4_yuan_bao_toast, this);
        lightIv = findViewById(R.id.iv_light);
        coinText = findViewById(cn.app_dialer.library.R.id.tv_coin);
        container = findViewById(R.id.rl_container);
        sparkles = new ArrayList<>();
        sparkAnimations = new ArrayList<>();
        // One params object shared by all five coins, so they all sit at the same spot and one
        // measured position can stand for every coin.
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.leftMargin = -200;
        // The whole-view fade reuses the 1.0 to 0.2 alpha but waits 1200 ms and runs 800 ms, so it
        // ends at 2000 ms, together with the last coin and the 2000 ms light rotation.
        alphaAnimation = getAlphaAnimation();
        alphaAnimation.setInterpolator(new AccelerateInterpolator());
        alphaAnimation.setDuration(800);
        alphaAnimation.setStartOffset(1200);
        rotateAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(0);
        // Stays hidden until showToast makes it visible.
        setVisibility(GONE);
    }

    private Animation getAlphaAnimation() {
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.2f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        return alphaAnimation;
    }

    private Animation getScaleAnimation() {
        Animation scaleAnimation = new ScaleAnimation(1, 0.5f, 1, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());
        return scaleAnimation;
    }

    public void checkAndShowUnlock(int dramaX, int startX, int startY) {
        RewardManager.getInstance().checkWithdrawShow(s -> requestUnlockReward(dramaX, startX, startY, s));
    }

    /**
     * s is the RewardManager check result; when it is false no request is made and nothing is
     * shown.
     */
    private void requestUnlockReward(int dramaX, int startX, int startY, Boolean s) {
        if (s) {
            ApiRequest.get(AdManager2.getInstance().getBaseUrl(), "question/unlock-has-yuan-bao-award")
                    .execute(new ApiCallback.Callback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject body) {
                            // optInt yields 0 when the key is missing, so a null body or a reply
                            // without an amount shows nothing.
                            yuanBao = body != null ? body.optInt("yuanbao") : 0;
                            if (yuanBao > 0) {
                                showToast(dramaX, startX, startY);
                            }
                        }
                    });
        }
    }

    private void showToast(int dramaX, int startX, int startY) {
        setVisibility(VISIBLE);
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append("成功解锁");
        // SPAN_INCLUSIVE_EXCLUSIVE colours only the appended episode segment, so the plain text
        // appended after it stays uncoloured.
        spannable.append(String.format("%d集", dramaX), new ForegroundColorSpan(0xFFFFFF00), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.append("短剧\n额外获得元宝");
        // The amount is stored in ten-thousandths. It is divided by 10000 to four places, rounding
        // down, and trailing zeros are then dropped, e.g. 12345 becomes 1.2345, 5000 becomes 0.5,
        // and 20000 becomes 2.
        spannable.append(String.format("%s元", BigDecimal.valueOf(yuanBao).divide(BigDecimal.valueOf(10000.0), 4, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()), new ForegroundColorSpan(0XFFFFD400), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        coinText.setText(spannable);
        // Coins are created and added only on the first show; later shows reuse the same views.
        if (sparkles.size() <= 0) {
            for (int i = 0; i < 5; i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(R.mipmap.view_drama_block_4_yuan_bao_toast_2_yuanbao);
                sparkles.add(imageView);
                container.addView(imageView, layoutParams);
            }
        }
        if (sparkAnimations.size() <= 0) {
            // post defers the measurement until after the pending layout pass, so the newly added
            // coins have a screen position; later shows skip this and replay the stored sets.
            sparkles.get(0).post(() -> computeSparkAnimations(startX, startY));
        } else {
            startSparkleAnimations();
        }
    }

    private int[] location = new int[2];

    private void computeSparkAnimations(int toX, int toY) {
        View lightView = sparkles.get(0);
        lightView.getLocationOnScreen(location);
        // fall back to the container when the first sparkle has no screen position yet
        if (location[0] <= 0 && location[1] <= 0) {
            lightView = container;
            lightView.getLocationOnScreen(location);
        }
        // Adds the pivot, which is the view centre unless changed, to turn the top-left screen
        // corner into a centre point.
        location[0] += lightView.getPivotX();
        location[1] += lightView.getPivotY();
        int fromX = location[0];
        int fromY = location[1];
        // Deltas in pixels from that centre to the target, e.g. a centre of (300, 800) and a
        // target of (900, 100) give (600, -700); every coin gets the same path because they share
        // one position.
        int diffX = toX - fromX;
        int diffY = toY - fromY;
        int n = 5;
        for (int i = 0; i < n; i++) {
            float startX = 0;
            int endX = diffX;
            float startY = 0;
            int endY = diffY;
            AnimationSet animationSet = createSparkSet(i, startX, endX, startY, endY);
            // Lower indices start later: i=0 waits 1000 ms and i=4 waits 200 ms, so with a 1000 ms
            // run coin 0 ends last, at 2000 ms.
            animationSet.setStartOffset((n - i) * 200);
            sparkAnimations.add(animationSet);
        }
        startSparkleAnimations();
    }

    private AnimationSet createSparkSet(int index, float startX, float endX, float startY, float endY) {
        // AnimationSet(true) makes the children share the set's interpolator, and setDuration on
        // the set overrides the children's own 1000 ms values.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(getScaleAnimation());
        set.addAnimation(getAlphaAnimation());
        set.addAnimation(createTranslateAnimation(startX, endX, startY, endY));
        set.setDuration(1000);
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Coin 0 ends last, so its end closes the toast; the visibility check limits the
                // close and the notification to one run per show.
                if (index == 0 && YuanBaoToastView.this.getVisibility() == VISIBLE) {
                    YuanBaoToastView.this.setVisibility(GONE);
                    YuanBaoToastView.this.clearAnimation();
                    lightIv.clearAnimation();
                    // The amount post is wrapped in QfqFunctionUtil.throttle under a fixed key
                    // with a 1000 interval.
                    QfqFunctionUtil.throttle("increaseOrDecreaseYuanBao", this::notifyYuanBaoChanged, 1000);
                }
                // Each coin hides itself and drops its finished animation, so fillAfter no longer
                // holds it at the end point.
                sparkles.get(index).setVisibility(GONE);
                sparkles.get(index).clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            private void notifyYuanBaoChanged() {
                YuanBaoNotifier.getInstance().post(yuanBao);
            }
        });
        return set;
    }

    private void startSparkleAnimations() {
        // sparkAnimations must already hold one set per coin, which showToast ensures; loop order
        // does not affect timing because each set carries its own start offset.
        for (int i = sparkles.size() - 1; i >= 0; i--) {
            sparkles.get(i).setVisibility(VISIBLE);
            sparkles.get(i).startAnimation(sparkAnimations.get(i));
        }
        // Fades the whole toast and spins the light alongside the coins.
        startAnimation(alphaAnimation);
        lightIv.startAnimation(rotateAnimation);
    }

    private Animation createTranslateAnimation(float fromX, float endX, float fromY, float endY) {
        Animation animation = new TranslateAnimation(fromX, endX, fromY, endY);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }
}
