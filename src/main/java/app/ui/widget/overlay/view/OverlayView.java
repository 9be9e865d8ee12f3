/*
 * Frame layout that paints a drawable background and fills itself with one centered text view. It
 * has only a Context constructor, so it is built in code rather than inflated from XML.
 */
package app.ui.widget.overlay.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drama.gatherforgood.R;

/** The tip shown over a reward video: watch it to the end to get the reward. */
public class OverlayView extends FrameLayout {

    public OverlayView(Context context) {
        super(context);
        setBackgroundResource(R.drawable.ads_overlay_bg);
        TextView tip = new TextView(context);
        tip.setText(R.string.ads_reward_overlay_tip);
        // 0xFFFFFFFF is opaque white in ARGB.
        tip.setTextColor(0xFFFFFFFF);
        tip.setGravity(Gravity.CENTER);
        addView(tip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
