/*
 * Rotates a list of strings through an Android TextSwitcher on a Handler timer, sliding each new
 * text up from below while fading it in, and moving the old text up and out. start() shows the
 * first text, builds the animations from the switcher's height and posts switchTask. switchTask
 * then advances the index and reposts itself until cancelSwitch() removes it, and it runs on the
 * thread of the one Handler used for all scheduling.
 */
package app.ads2;

import android.os.Handler;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;

import java.util.List;

/**
 * Cycles a list of texts through a TextSwitcher with slide and fade animations.
 */
public class TextCarousel {

    private Handler handler;
    private TextSwitcher switcher;
    private List<String> texts;
    private int currentIndex;
    private AnimationSet inAnimation;
    private AnimationSet outAnimation;

    /**
     * Delay in milliseconds before the first switch; later switches use twice this value, so the
     * default gives a first switch at 2000 ms and then one every 4000 ms.
     */
    private int switchInterval = 2000; // 默认 2 秒
    private static final int ANIM_DURATION_MS = 1000; // 动画时长 1 秒

    // 切换到下一条后，以两倍间隔再次调度
    private Runnable switchTask = new Runnable() {
        @Override
        public void run() {
            showNext();
            handler.postDelayed(switchTask, switchInterval*2);
        }
    };

    public TextCarousel(Handler handler, TextSwitcher switcher) {
        this(handler, switcher, null);
    }

    public TextCarousel(Handler handler, TextSwitcher switcher, List<String> texts) {
        this.handler = handler;
        this.switcher = switcher;
        this.texts = texts;
    }

    private void showNext() {
        // Wraps to 0 after the last entry, e.g. with 3 texts the index goes 0, 1, 2, 0.
        currentIndex = (currentIndex + 1) % texts.size();
        switcher.setText(texts.get(currentIndex));
    }

    private void buildAnimations() {
        int height = switcher.getHeight();
        // Before layout the view height is 0; measuring with spec 0 (UNSPECIFIED) yields a natural
        // height, so the slide distance is not zero.
        if(height <= 0) {
            switcher.measure(0, 0);
            height = switcher.getMeasuredHeight();
        }
        // 进入动画组合 (向上滑入 + 渐显)
        inAnimation = new AnimationSet(true);
        TranslateAnimation slideIn = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, height, // from bottom
                TranslateAnimation.ABSOLUTE, 0);
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        inAnimation.addAnimation(fadeIn);
        inAnimation.addAnimation(slideIn);
        inAnimation.setDuration(ANIM_DURATION_MS);

        // 离开动画组合 (向上滑出 + 渐隐)
        outAnimation = new AnimationSet(true);
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        TranslateAnimation slideOut = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, -height); // to top
        outAnimation.addAnimation(fadeOut);
        outAnimation.addAnimation(slideOut);
        outAnimation.setDuration(ANIM_DURATION_MS);
    }

    /**
     * Start carousel, display first text and schedule switches.
     */
    public void start() {
        this.currentIndex = 0;
        if(this.texts == null || this.texts.isEmpty()) {
            return;
        }
        if(this.switcher == null) {
            return;
        }
        this.switcher.setText(this.texts.get(0));
        buildAnimations();
        this.switcher.setInAnimation(inAnimation);
        this.switcher.setOutAnimation(outAnimation);
        scheduleSwitch();
    }

    public void scheduleSwitch() {
        // Removing any pending post first keeps only one switchTask chain queued, so repeated
        // calls don't speed up the rotation.
        cancelSwitch();
        handler.postDelayed(switchTask, switchInterval);
    }

    public void setInterval(int intervalMillis) {
        this.switchInterval = intervalMillis;
    }

    public void cancelSwitch() {
        if(handler != null) {
            handler.removeCallbacks(switchTask);
        }
    }

    public TextCarousel setTexts(List<String> list) {
        // Replaces the list without rescheduling or clamping currentIndex; call start() again to
        // show the new list from its first entry.
        this.texts = list;
        return this;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

}
