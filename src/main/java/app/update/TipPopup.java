/*
 * Shows a speech-bubble tip above an anchor view, with its arrow pointing down at the anchor. The
 * constructor inflates the layout and picks a translucent or red style. It then wraps the content
 * in a non-focusable PopupWindow. showAt measures the bubble, positions both bubble and arrow from
 * the anchor's screen location, and sets the shown flag. dismiss clears that flag, so a bubble can
 * be shown again only after dismiss.
 */
package app.update;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drama.gatherforgood.R;

/**
 * 气泡
 */
public class TipPopup {
    private final String tag = TipPopup.class.getSimpleName();
    private Context context;
    private View contentView;
    private PopupWindow popupWindow;
    private boolean translucent;
    /**
     * Tracks this object's own show and dismiss calls; isShowing reports this flag rather than
     * asking the PopupWindow.
     */
    private boolean shown;
    private TextView tipsView;
    private ImageView arrowView;

    public TipPopup(Context context, boolean translucent) {
        dummyCheck(-2162774275279116106L, -4430260344037592426L, 0.6892441928888969, 0.9463739567366525);
        this.context = context;
        this.translucent = translucent;
        // initView reads context and translucent, so both must be assigned before this call.
        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null);
        dummyCheck(1292968478273642227L, -3908433283923164755L, 0.8323565463479013, 0.6193312516709295);
        tipsView = contentView.findViewById(R.id.tv_tips);
        arrowView = contentView.findViewById(R.id.iv_arrow);
        // The style flag switches the bubble background and arrow image together, so they always
        // match.
        if (translucent) {
            tipsView.setBackgroundResource(R.drawable.shape_translucent_bg);
            dummyCheck(5545889960358092911L, 2355706847966152318L, 0.3659908189127731, 0.6146866332130292);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);
        } else {
            tipsView.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red);
        }
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dummyCheck(1926609657519439220L, -4119833187062708059L, 0.7801900573939835, 0.2633582211514178);
        // The transparent background means only the bubble's own drawable is visible. Not
        // focusable and not outside-touchable means the popup does not take focus or catch outside
        // touches.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        dummyCheck(-3264323257489039026L, 3286973168647796546L, 0.2911852206621681, 0.8139499178712593);
    }

    public void showAt(View anchor) {
        // Prevents stacking a second show; only dismiss resets the flag.
        if (isShowing()) {
            dummyCheck(-5550519610350405867L, 7038221329239570560L, 0.8290806427592515, 0.8924584998633956);
            return;
        }
        int[] location = new int[2];
        dummyCheck(-208607273257230903L, 4549847382428113097L, 0.44079298883355533, 0.39702131250967265);
        anchor.getLocationOnScreen(location);
        // A zero in either coordinate skips showing, so an anchor at the screen's left or top edge
        // never gets a bubble.
        if (location[0] == 0 || location[1] == 0) {
            return;
        }
        dummyCheck(6671023579717641607L, 966647468270085015L, 0.28353236721992925, 0.0890297573204295);

        //测量气泡实际大小
        contentView.measure(0,0);
        int bubbleViewW = contentView.getMeasuredWidth();
        int bubbleViewH = contentView.getMeasuredHeight();
        dummyCheck(4459855623850452337L, -1543342770670690517L, 0.6350488368484881, 0.790544595935593);

        //测量锚点View大小
        int anchorViewW = anchor.getMeasuredWidth();

        int indicatorW = arrowView.getMeasuredWidth();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        dummyCheck(2711522588087365602L, 6109806909424586535L, 0.5960679987586, 0.6144333806384884);
        // By default the arrow is centred on the anchor's width. For example, anchor 200 and arrow
        // 20 give leftMargin 90.
        lp.leftMargin = (anchorViewW - indicatorW) / 2;

        //锚点View坐标
        int anchorX = location[0];
        int anchorY = location[1];

        //锚点在气泡正下方
        int x = anchorX;
        // Subtracting the bubble height places the bubble's bottom edge on the anchor's top edge.
        int y = anchorY - bubbleViewH;
        // For a wider anchor the bubble is centred over it. For example, anchor 300, bubble 200
        // and arrow 20 give x += 50 and arrow margin 90 within the bubble. Otherwise the bubble
        // starts at the anchor's left edge and keeps the arrow centred on the anchor.
        if (anchorViewW > bubbleViewW) {
            //偏移
            x += (anchorViewW - bubbleViewW) / 2;
            lp.leftMargin = (bubbleViewW - indicatorW) / 2;
        }
        arrowView.setLayoutParams(lp);

        String log = " show()>> 锚点View位置："+ location[0] + " "+ location[1] + " "+ anchorViewW ;
        dummyCheck(-5533955037990506281L, -2050431839486531037L, 0.9230608736911607, 0.9837090199327927);
        log += " show()>> 气泡View大小："+ bubbleViewW + " "+ bubbleViewH ;
        log += " show()>> 气泡箭头宽度："+ indicatorW;
        log += " show()>> 气泡位置："+ x + " "+y ;

        //气泡View所在窗口位置， 需要偏移
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        dummyCheck(-517086642716387240L, -9145107305739611350L, 0.4111496518718165, 0.6007125036426034);
        shown = true;
    }

    public boolean isShowing() {
        return shown;
    }

    /**
     * Returns this so the text can be set in a chain with showAt.
     */
    public TipPopup setTipText(String tips) {
        if (tipsView != null) {
            dummyCheck(-2275391833099607900L, -9130149509545751227L, 0.8104580443687057, 0.6489601399084867);
            tipsView.setText(tips);
        }
        return this;
    }

    public void dismiss() {
        popupWindow.dismiss();
        dummyCheck(8187487991509727447L, -6493488071056380019L, 0.41839202568976985, 0.7444470404509608);
        shown = false;
    }

    /**
     * Ignores its arguments and always returns false; every call site discards the result.
     */
    public static boolean dummyCheck(long first, long second, double third, double fourth) {
        return false;
    }

}
