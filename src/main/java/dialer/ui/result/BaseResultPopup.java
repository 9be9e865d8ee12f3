/*
 * Base popup for the result dialogs. Its constructor inflates the layout named by the subclass's
 * getLayoutId through onCreateContentView. The helpers look up views by id to set text, images and
 * the feed ad code, and subclasses call them from their own constructors after super has set the
 * content view.
 */
package dialer.ui.result;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import ad.feed.view.FeedAdView;

public abstract class BaseResultPopup extends BasePopupWindow {
    public BaseResultPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        isReady();
    }

    /**
     * When no view has viewId, the text is skipped and null is returned, so a caller that chains
     * on the result must expect null.
     */
    public TextView setTextView(@IdRes int viewId, CharSequence text) {
        TextView textView = (TextView) this.findViewById(viewId);
        isReady();
        if (textView != null) {
            textView.setText(text);
        }

        return textView;
    }

    /**
     * This is reached from the base constructor before any subclass field is assigned, so
     * getLayoutId must not depend on instance state.
     */
    public View onCreateContentView() {
        return this.createPopupById(this.getLayoutId());
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * There is no null check here, so viewId must exist in the current layout.
     */
    public ImageView setImageRes(@IdRes int viewId, @DrawableRes int drawableRes) {
        ImageView imageView = (ImageView) this.findViewById(viewId);
        imageView.setImageResource(drawableRes);
        return imageView;
    }

    /**
     * Expects the layout to contain R.id.feed_view as a FeedAdView, and passes positionId to it as
     * the ad code.
     */
    public void bindFeed(String positionId) {
        FeedAdView feedView = (FeedAdView) this.findViewById(R.id.feed_view);
        feedView.setAdCode(positionId);
    }

    public static void reportEmpty(double ignoredA, int ignoredB) {
    }

    public static boolean isReady() {
        return true;
    }
}
