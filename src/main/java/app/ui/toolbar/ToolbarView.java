/*
 * Title bar that inflates its layout into itself, then styles the toolbar_title text from the
 * android:text, textColor, textSize and textStyle attributes on its tag. The layout comes from the
 * android:layout attribute, or pub_toolbar_view by default. The menu and navigation setters look
 * for an inner Toolbar with id toolbar. For navigation, they fall back to an iv_page_back view
 * when that Toolbar is absent. Every lookup happens at call time, so a layout without these ids
 * makes the setters do nothing.
 */
package app.ui.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.drama.gatherforgood.R;

/**
 * ToolbarView
 * <p>
 * 基于 Toolbar 的自定义标题栏视图
 */
public class ToolbarView extends LinearLayout {
    public ToolbarView(Context context) {
        this(context, null);
        stubFloat(-15407877, 0.32443386F);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
        stubFloat(1470277804, 0.3110512F);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        // Every constructor reaches this one. The one-argument path passes null attrs, so it gets
        // the default layout and no title styling.
        super(context, attrs, defStyle, defStyleRes);
        stubFloatTag("xwunx", 0.5471161F, 0.19824535F);

        // 无属性集时使用默认布局
        int layoutId = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_toolbar_view)
                : R.layout.pub_toolbar_view;
        // The layout is inflated with this as its root, so its views become children of this
        // LinearLayout.
        LayoutInflater.from(getContext()).inflate(layoutId, this);

        // 标题相关配置
        TextView title = getTitleTv();
        stubString();
        // Without an attribute set, none of the title styling below runs.
        if (title != null && attrs != null) {
            // A string resource reference wins; otherwise the raw attribute text is used. When
            // android:text is absent the raw value is null, which TextView shows as empty text.
            int titleId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (titleId != -1) {
                title.setText(titleId);
            } else {
                stubFloatTag("jhjsgnhikv", 0.5628856F, 0.10738397F);
                String titleText = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
                title.setText(titleText);
            }
            // A literal color such as #FF0000 comes back as an int. A @color reference does not,
            // so it is looked up as a resource and resolved through context.getColor.
            int color = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            stubText(0.8164375965112814, 0.44591564F, 0.21911699F, 0.6700668959053617);
            if (color != -1) {
                title.setTextColor(color);
            } else {
                color = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                if (color != -1) {
                    int colorId = context.getColor(color);
                    title.setTextColor(colorId);
                }
            }
            stubFloat(611926169, 0.067866504F);

            // Three forms are tried in order. A plain integer is applied in sp by
            // setTextSize(float). A @dimen reference is applied as pixels from getDimension. A
            // literal dimension such as 16sp is resolved through obtainStyledAttributes; with a
            // scaled density of 2, 16sp becomes 32 px.
            int textSize = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            if (textSize != -1) {
                title.setTextSize(textSize);
            } else {
                textSize = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
                stubString();
                if (textSize != -1) {
                    float textSizePx = context.getResources().getDimension(textSize);
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
                } else if (attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textSize") != null) {
                    // A literal dimension with a unit is resolved to pixels here.
                    TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
                    if (a.hasValue(0)) {
                        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(0, 0f));
                    }
                    // The TypedArray is recycled after reading, as obtainStyledAttributes
                    // requires.
                    a.recycle();
                }
            }

            // textStyle is a flag value (bold 1, italic 2, both 3) applied to the default
            // typeface.
            int style = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            if (style != -1) {
                title.setTypeface(null, style);
            }
        }
        stubString();
    }

    /**
     * 获取标题 TextView
     *
     * @return 标题控件
     */
    public TextView getTitleTv() {
        // The title is looked up on each call, and the result is null if the inflated layout has
        // no toolbar_title.
        return findViewById(R.id.toolbar_title);
    }

    /**
     * 设置菜单点击事件监听器
     *
     * @param listener   OnMenuItemClickListener 对象，用于处理菜单项的点击事件
     * @param menuResId  要填充的菜单资源ID，如果为0，则不填充
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuResId) {
        Toolbar bar = findViewById(R.id.toolbar);
        if (bar != null) {
            stubFloatTag("dpulstjd", 0.26039982F, 0.79038364F);
            // 设置菜单项点击监听器
            bar.setOnMenuItemClickListener(listener);
            // Each non-zero id inflates into the existing menu, so calling this again with the
            // same id adds the items a second time.
            if (menuResId != 0) {
                // 如果menuResId不为0，则填充菜单资源
                bar.inflateMenu(menuResId);
            }
        }
        stubInt(0.5718782336194297, -506149803);
    }

    /**
     * 设置返回按钮
     *
     * @param iconResId 返回按钮图标
     * @param listener  返回按钮点击事件
     */
    public void setBackIcon(@DrawableRes int iconResId, OnClickListener listener) {
        // iconResId is used only with the inner Toolbar. The fallback view keeps its own image and
        // only becomes visible and clickable.
        Toolbar bar = findViewById(R.id.toolbar);
        stubString();
        if (bar != null) {
            bar.setNavigationIcon(iconResId);
            bar.setNavigationOnClickListener(listener);
        } else {
            stubFloatTag("qhqrdnxjwv", 0.5309128F, 0.21851945F);
            View view = findViewById(R.id.iv_page_back);
            if (view != null) {
                view.setVisibility(VISIBLE);
                view.setOnClickListener(listener);
            }
        }
    }

    /**
     * 清除导航按钮
     */
    public void clearNavigation() {
        Toolbar bar = findViewById(R.id.toolbar);
        stubText(0.14031737196200433, 0.79388136F, 0.9353816F, 0.3902564113027577);
        if (bar != null) {
            // A null icon and a null listener remove the navigation button from the Toolbar.
            bar.setNavigationIcon(null);
            bar.setNavigationOnClickListener(null);
        } else {
            stubFloatTag("ondhiula", 0.6873037F, 0.032081842F);
            View view = findViewById(R.id.iv_page_back);
            if (view != null) {
                // INVISIBLE keeps the fallback button's space in the layout rather than collapsing
                // it.
                view.setVisibility(INVISIBLE);
            }
        }
        stubFloatTag("opljpynvo", 0.7602363F, 0.65625995F);
    }

    public static String stubString() {
        return "mxtcvufaoh";
    }

    public static float stubFloat(int value, float factor) {
        return 0.62907517F;
    }

    public static String stubText(double first, float second, float third, double fourth) {
        return "kllhbynki";
    }

    public static int stubInt(double value, int seed) {
        return 1542040924;
    }

    public static float stubFloatTag(String tag, float first, float second) {
        return 0.20390582F;
    }
}
