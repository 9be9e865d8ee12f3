/*
 * A round red packet view for the drama screen that swaps its round-count text for a full-round
 * tip. All constructors funnel into the four-argument one, which hands off to the base view.
 * initViews looks up the extra tip view, and setFullTipVisible toggles the two texts against each
 * other.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketView;

import annotations.NonNullHint;
import annotations.ActivityResultAnnotation;

public class RoundRedPacketView extends BaseRoundRedPacketView {
    /**
     * Looked up in initViews; setFullTipVisible dereferences it, so initViews must have run first.
     */
    private TextView fullTipView;

    @Override
    public int getDefaultLayoutId() {
        return R.layout.view_round_redpacket_4_drama;
    }

    public RoundRedPacketView(@NonNull @NonNullHint Context context) {
        this(context, null);
    }

    public RoundRedPacketView(@NonNull @NonNullHint Context context, @Nullable @ActivityResultAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRedPacketView(@NonNull @NonNullHint Context context, @Nullable @ActivityResultAnnotation AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundRedPacketView(@NonNull @NonNullHint Context context, @Nullable @ActivityResultAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initViews() {
        super.initViews();
        fullTipView = findViewById(R.id.tv_full_round_tip2);
    }

    @Override
    public void setFullTipVisible(boolean isFullRound) {
        super.setFullTipVisible(isFullRound);
        // A full round hides the count and shows the tip; otherwise the reverse. INVISIBLE rather
        // than GONE keeps each text's layout space, so nothing shifts.
        if (isFullRound) {
            // The visibility checks skip redundant setVisibility calls when the state already
            // matches.
            if (roundCountText.getVisibility() == View.VISIBLE)
            {
                roundCountText.setVisibility(View.INVISIBLE);
            }
            if (fullTipView.getVisibility() != View.VISIBLE) {
                fullTipView.setVisibility(View.VISIBLE);
            }
        } else {
            if (roundCountText.getVisibility() != View.VISIBLE)
            {
                roundCountText.setVisibility(View.VISIBLE);
            }
            if (fullTipView.getVisibility() == View.VISIBLE) {
                fullTipView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
