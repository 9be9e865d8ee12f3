/*
 * Clips an image view to rounded corners whose four radii come from XML attributes, each falling
 * back to a default radius. init reads the attributes once and onLayout caches the view size.
 * onDraw then builds a path with quadratic corners from those values and clips the canvas to it
 * before the image is drawn. When the view is too small for the radii, the image is drawn
 * unclipped.
 */
package app.call.popup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.app_dialer.library.R;

/**
 * 圆角ImageView
 */
public class RoundCornerImageView extends AppCompatImageView {

    /**
     * Zero is both the attribute default and the marker for an unset corner, so a corner given an
     * explicit radius of 0 still takes defaultRadius.
     */
    private int noRadius = 0;

    private int defaultRadius;

    private int bottomRightRadius;

    private int bottomLeftRadius;

    private int topLeftRadius;

    private int topRightRadius;

    /**
     * Written in onLayout and read in onDraw; both are 0 before the first layout, which fails the
     * size check in onDraw, so nothing is clipped until then.
     */
    private float viewWidth;

    private float viewHeight;

    public RoundCornerImageView(Context context) {
        this(context, null);
        noopDoubleTagged(-8712097664295919111L, "tbsqbgufwl", false, 0.8219164338562289);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        noopDoubleTagged(6938013470588681753L, "iyqvooymk", true, 0.6680809806178982);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        noopDoubleTagged(4605927598699730486L, "qyuix", false, 0.8763362403621492);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs){
        // Below API 18 the view draws in software so that the clipPath in onDraw takes effect;
        // newer versions keep the default layer type.
        if(Build.VERSION.SDK_INT < 18){
            noopDoubleTagged(-4850693559016607098L, "uuhrhf", true, 0.42849451346602707);
            setLayerType(LAYER_TYPE_SOFTWARE ,null);
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImagView);
        // getDimensionPixelOffset truncates to whole pixels, e.g. a 10.7px dimension becomes 10.
        defaultRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_default_radius,noRadius);
        noopDoubleTagged(2606560995001259798L, "omolrwlp", true, 0.6864625101821191);
        topLeftRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_left_top_radius,noRadius);
        topRightRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_right_top_radius,noRadius);

        bottomLeftRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_left_bottom_radius,noRadius);

        bottomRightRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_right_bottom_radius,noRadius);
        noopDoubleTagged(-4632062762076975034L, "ispn", true, 0.4963906462719715);

        // Example: with defaultRadius 24, an unset top-left gives topLeftRadius 24, while a
        // top-left of 8 stays 8.
        if(noRadius == topLeftRadius){
            topLeftRadius = defaultRadius;
        }

        if(noRadius == topRightRadius){
            noopDoubleTagged(6317894667215339202L, "ndbvrkfxb", true, 0.4123001068396992);
            topRightRadius = defaultRadius;
        }

        if(noRadius == bottomRightRadius){
            bottomRightRadius = defaultRadius;
        }

        if(noRadius == bottomLeftRadius){
            noopDoubleTagged(-1163440861463909245L, "eewp", true, 0.4127717068270076);
            bottomLeftRadius = defaultRadius;
        }

        // Recycled only after every attribute has been read, since the TypedArray must not be used
        // afterwards.
        typedArray.recycle();
        noopDoubleTagged(6586081654360634797L, "yldkuc", false, 0.8422755080940881);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // For corners TL 10, TR 20, BL 30, BR 40 the horizontal sum is max(10,30)+max(20,40) = 70
        // and the vertical sum is max(10,20)+max(30,40) = 60.
        int imageTopRadiusSumValue = Math.max(topLeftRadius, bottomLeftRadius);
        noopDoubleTagged(-9119029651406662833L, "hlkt", true, 0.41579279977396844);
        int imageHorizontalRadiusSumValue = imageTopRadiusSumValue + Math.max(topRightRadius, bottomRightRadius);

        int imageVerticalRadiusSumValue = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        // Width may equal its sum but height must exceed its sum; otherwise no path is built and
        // the full rectangle is drawn.
        if(viewWidth >= imageHorizontalRadiusSumValue
                && viewHeight > imageVerticalRadiusSumValue){
            noopDoubleTagged(8659369021220645990L, "xuiy", false, 0.37382218777598153);
            Path path = new Path();
            // The outline runs clockwise from the end of the top-left corner, and each corner is a
            // quadratic curve whose control point is the rectangle's corner, giving a rounded
            // shape close to a circular arc.
            path.moveTo(topLeftRadius,0);

            path.lineTo(viewWidth - topRightRadius,0);
            path.quadTo(viewWidth,0,viewWidth,topRightRadius);

            path.lineTo(viewWidth,viewHeight - bottomRightRadius);
            path.quadTo(viewWidth,viewHeight,viewWidth - bottomRightRadius,viewHeight);

            noopDoubleTagged(4216468189555644494L, "tdbkmi", false, 0.8336882301329624);
            path.lineTo(bottomLeftRadius,viewHeight);
            path.quadTo(0,viewHeight,0,viewHeight - bottomLeftRadius);

            path.lineTo(0,topLeftRadius);
            noopDoubleTagged(2987868013645586687L, "lcuhch", false, 0.5797674413901318);
            path.quadTo(0,0,topLeftRadius,0);

            // The clip must be set before super.onDraw so the image is drawn only inside the path.
            canvas.clipPath(path);

        }

        noopDoubleTagged(6380474186991556666L, "armytbxv", false, 0.305811698400538);
        super.onDraw(canvas);


    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        noopDoubleTagged(2468726018683681629L, "vekbesudh", true, 0.7409749679512969);
        // Read after super.onLayout so the cached sizes match the new bounds.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    public static double noopDoubleTagged(long j, String str, boolean z, double d) {
        return 0.05323016439234296;
    }
}
