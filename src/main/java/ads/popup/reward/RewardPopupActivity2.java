/*
 * Frames the reward pop-ups: on start it reads the reward info extra, then lets the subclass bind
 * and fill its views, and it offers helpers for the title and a video icon. A click on any view
 * registered with this listener ends the activity, returning either the top button's data or a
 * cancelled result to the activity that started it.
 */
package ads.popup.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drama.gatherforgood.R;
import com.sdk.core.net.model.info.AdPopupInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.base2.BaseActivity2;

/**
 * Base of the reward pop-ups: a subclass names its layout, binds its views and fills them from the
 * reward info it was opened with (extra {@link #EXTRA_REWARD_INFO}). The top button ends it with
 * that button's data as the result, the close button without one.
 */
public abstract class RewardPopupActivity2 extends BaseActivity2 implements View.OnClickListener {

    public static final String EXTRA_REWARD_INFO = "reward_info";
    public static final String EXTRA_DATA = "data";

    public AdPopupInfo rewardInfo;
    public TextView rewardTv;
    public ViewGroup adContainer;
    public ImageView closeIv;

    public abstract void bindViews();

    public abstract void fillContent();

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Read first so that bindViews and fillContent can use it; it is null when the extra is
        // missing.
        rewardInfo = (AdPopupInfo) getIntent().getSerializableExtra(EXTRA_REWARD_INFO);
        bindViews();
        fillContent();
    }

    /** Shows the reward title, its numbers enlarged by numberScale, at most maxWidthDp wide. */
    public void showRewardTitle(float numberScale, int maxWidthDp) {
        // A missing info or title yields an empty title rather than a crash.
        String title = rewardInfo == null || rewardInfo.title == null ? "" : rewardInfo.title;
        SpannableString text = new SpannableString(title);
        // Every run of digits and dots is enlarged: in "Win 8.88 yuan in 3 steps", both "8.88" and
        // "3" get the span.
        Matcher number = Pattern.compile("[0-9.]+").matcher(title);
        while (number.find()) {
            text.setSpan(new RelativeSizeSpan(numberScale), number.start(), number.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Converts dp to pixels for the current density: 200 dp at density 3 gives 600 px.
        rewardTv.setMaxWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, maxWidthDp,
                getResources().getDisplayMetrics()));
        rewardTv.setText(text);
    }

    /** Marks a button that plays a video first with a play icon before its text. */
    public void setVideoIcon(TextView view) {
        Drawable icon = getResources().getDrawable(R.drawable.pub_call_show_icon_playback_play);
        int size = (int) view.getTextSize();
        // setCompoundDrawables needs the bounds set first; the icon is a square as tall as the
        // text size in pixels.
        icon.setBounds(0, 0, size, size);
        view.setCompoundDrawables(icon, null, null, null);
    }

    @Override
    public void onClick(View v) {
        // A null rewardInfo falls back to cancel, so only a click on another view with the info
        // present returns OK.
        if (v == closeIv || rewardInfo == null) {
            setResult(Activity.RESULT_CANCELED);
        } else {
            setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_DATA, rewardInfo.topButtonInfo.data));
        }
        finish();
    }
}
