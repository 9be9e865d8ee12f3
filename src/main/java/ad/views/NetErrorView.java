/*
 * Builds, in code, a centred vertical column of an image, a message and a retry label, leaving the
 * picture, message text and click handling to whoever holds the public fields.
 */
package ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drama.gatherforgood.R;

/** The web pages' error page: a picture, a message and a retry button. */
public class NetErrorView extends LinearLayout {

    public ImageView errorImage;
    public TextView errorText;
    public TextView retryView;

    public NetErrorView(Context context) {
        // Code-only construction with no XML attributes.
        this(context, null);
    }

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        errorImage = new ImageView(context);
        errorText = new TextView(context);
        retryView = new TextView(context);
        retryView.setText(R.string.control_refresh);
        // The order of addView fixes the top-to-bottom order: image, message, then the retry
        // label.
        addView(errorImage);
        addView(errorText);
        addView(retryView);
    }
}
