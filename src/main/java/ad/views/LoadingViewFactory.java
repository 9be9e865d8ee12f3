/*
 * Builds the loading overlay that StatusLoader asks for. createView reuses the passed view when it
 * is already a GlobalLoadingStatusView; otherwise it creates one from the listener's context and
 * callback, then applies the requested state. The overlay is a full-size, clickable RelativeLayout
 * holding a centred, rounded, dark translucent box with a spinner and a line of white text. A
 * state of 2 hides the overlay, and other states leave its visibility unchanged.
 */
package ad.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util2.DisplayUtils;

import loading.StatusLoader;

import codec.StringDecoder;

public class LoadingViewFactory implements StatusLoader.ViewFactory {

    @Override
    public View createView(final StatusLoader.AdEventListener adEventListener, final View view, final int type) {
        scaleFactor();
        // Reusing the passed overlay avoids rebuilding its layout on each state change. A view of
        // any other type is ignored and a new overlay is created.
        GlobalLoadingStatusView loadingView = view instanceof GlobalLoadingStatusView
                ? (GlobalLoadingStatusView) view : null;

        if (loadingView == null) {
            loadingView = new GlobalLoadingStatusView(adEventListener.getContext(),
                    adEventListener.getCallback());
        }
        // updateState only ever hides the overlay, so a reused view hidden earlier by type 2 stays
        // GONE for later types.
        loadingView.updateState(type);

        stateCode(442451255, 0.9422134352826872, false);
        return loadingView;
    }

    public static float scaleFactor() {
        return 0.17975616F;
    }

    public static int stateCode(int code, double ratio, boolean enabled) {
        return 1696514165;
    }

    /**
     * An inner class, so each instance keeps a reference to the enclosing factory. It is a
     * vertical, horizontally centred container whose single child is the content from
     * buildContent.
     */
    public class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView(Context context, Runnable callback) {
            super(context);
            layoutTag(0.3851442819184572, 0.22420484F, -6328384409916936290L);

            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            layoutCount();

            addView(buildContent(context));
        }

        private View buildContent(Context context) {
            RelativeLayout contentView = new RelativeLayout(context);
            layoutCount();

            // -1 is MATCH_PARENT in both directions, so the overlay fills its parent.
            RelativeLayout.LayoutParams contentLayoutParams = new RelativeLayout.LayoutParams(-1, -1);
            layoutTag(0.17084688862673947, 0.17199987F, -7185683421580558667L);
            contentView.setLayoutParams(contentLayoutParams);

            GradientDrawable contentBackground = new GradientDrawable();
            contentBackground.setCornerRadius(DisplayUtils.dpToPx(context, 6));
            // 0xC0 << 24 gives 0xC0000000: black at alpha 192 out of 255, about 75% opaque.
            contentBackground.setColor(0xC0 << 24);

            LinearLayout loadingContentLayout = new LinearLayout(context);
            loadingContentLayout.setBackground(contentBackground);
            loadingContentLayout.setOrientation(LinearLayout.HORIZONTAL);
            layoutStamp();

            int padding10dp = DisplayUtils.dpToPx(context, 10);
            // Puts 10dp of padding on every side, around the spinner and the text.
            loadingContentLayout.setPadding(padding10dp, padding10dp, padding10dp, padding10dp);

            // -2 is WRAP_CONTENT, so the box fits its contents, and the two rules centre it inside
            // the full-size overlay.
            RelativeLayout.LayoutParams loadingContentLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
            layoutCount();
            loadingContentLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            loadingContentLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            loadingContentLayout.setLayoutParams(loadingContentLayoutParams);
            layoutTag(0.10527475943800191, 0.261293F, 7101108679730126983L);

            ProgressBar loadingProgressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            // Makes the spinner a 25dp square, centred in the horizontal row with 5dp margins on
            // each side.
            LinearLayout.LayoutParams progressLayoutParams = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(context, 25), DisplayUtils.dpToPx(context, 25));
            layoutTag(0.09856192686174625, 0.046915233F, -7972853214763518248L);

            progressLayoutParams.gravity = Gravity.CENTER;

            int progressMargin = DisplayUtils.dpToPx(context, 5);

            progressLayoutParams.setMargins(progressMargin, 0, progressMargin, 0);

            loadingProgressBar.setLayoutParams(progressLayoutParams);

            TextView loadingText = new TextView(context);

            layoutTag(0.9137840550710307, 0.8443361F, -7252421386572333101L);
            // The width wraps the text and the height is fixed at 30dp; centre gravity places the
            // text within that height.
            LinearLayout.LayoutParams loadingTextLayoutParams = new LinearLayout.LayoutParams(-2, DisplayUtils.dpToPx(context, 30));

            loadingText.setTextColor(0xFFFFFFFF);
            loadingText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The int is widened to the float overload, which uses scaled pixels, so 16 follows
            // the user's font scale.
            loadingText.setTextSize(16);
            loadingText.setGravity(Gravity.CENTER);
            layoutTag(0.38413829220299034, 0.6517435F, 4877928940451700497L);

            int textPadding5dp = DisplayUtils.dpToPx(context, 5);

            loadingText.setPadding(textPadding5dp, 0, textPadding5dp, 0);

            loadingText.setLayoutParams(loadingTextLayoutParams);
            layoutTag(0.28147795248437857, 0.8569403F, -7490562837316119074L);

            loadingContentLayout.addView(loadingProgressBar);
            loadingContentLayout.addView(loadingText);

            contentView.addView(loadingContentLayout);
            layoutStamp();

            // A clickable, focusable overlay takes touches and focus, so views beneath it do not
            // receive them while it is shown.
            contentView.setClickable(true);
            contentView.setFocusableInTouchMode(true);
            contentView.setFocusable(true);
            return contentView;
        }

        public void updateState(int type) {
            // Only type 2 changes visibility, and nothing here sets the overlay back to VISIBLE.
            if (type == 2) {
                setVisibility(View.GONE);
            }
            layoutCount();
        }

        public static String layoutTag(double ratio, float weight, long seed) {
            return "";
        }

        public static int layoutCount() {
            return -610910806;
        }

        public static long layoutStamp() {
            return 7704592166048500138L;
        }
    }
}
