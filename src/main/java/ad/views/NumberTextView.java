/*
 * Parses the number with BigDecimal and drives a 0-to-1 ValueAnimator whose fraction scales the
 * target on every frame, rebuilding prefix, current value and postfix each time; unparsable text
 * is set at once without animation.
 */
package ad.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

/**
 * 数字滚动文本：setNumberString 后在 duration 内从 0 滚动到该数字，前后缀保持不变
 */
public class NumberTextView extends AppCompatTextView {

    private long duration = 1000;
    private String prefixString = "";
    private String postfixString = "";

    public NumberTextView(Context context) {
        super(context);
    }

    public NumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPrefixString(String prefixString) {
        this.prefixString = prefixString == null ? "" : prefixString;
    }

    public void setPostfixString(String postfixString) {
        this.postfixString = postfixString == null ? "" : postfixString;
    }

    public void setNumberString(String numberString) {
        final BigDecimal target;
        try {
            target = new BigDecimal(numberString);
        } catch (RuntimeException e) {
            setText(prefixString + numberString + postfixString);
            return;
        }
        // Keeps the target's decimal places and clamps negative scales to zero: "12.50" stays at 2
        // places, while "1E+3" gets 0 places and ends as "1000".
        final int scale = Math.max(target.scale(), 0);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            // ROUND_DOWN truncates each frame: at fraction 0.333, 12.50 times 0.333 is about
            // 4.1625 and shows as "4.16"; the last frame, at 1.0, shows "12.50".
            BigDecimal value = target.multiply(BigDecimal.valueOf((float) animation.getAnimatedValue()))
                    .setScale(scale, BigDecimal.ROUND_DOWN);
            setText(prefixString + value.toPlainString() + postfixString);
        });
        animator.start();
    }
}
