/*
 * Onboarding overlay for the ringtone list: it dims the activity content and cuts a rounded hole
 * around one target view. showIfNeeded checks an MMKV flag, measures the target after layout,
 * builds the view, and calls setRect to store the padded highlight and its center. It then adds
 * the overlay to android.R.id.content unless one with the same tag is already there. Every touch
 * is consumed; a press and release inside the hole replays a tap at its center through the input
 * shell command. Any release or the skip button calls hideGuide, which sets the flag and removes
 * the overlay.
 */
package app.ringtone.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.util8.ScreenUtils2;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.drama.gatherforgood.R;

public class RingtoneGuideView extends FrameLayout {

    /**
     * Shared by dispatchDraw for both the dim fill and the CLEAR-mode hole; its xfermode is reset
     * after each draw.
     */
    private final Paint paint;
    /**
     * Null until setRect runs; while null nothing is dimmed and the touch handler skips the hit
     * test.
     */
    private RectF highlightRect;
    /**
     * Center of highlightRect, used as the replayed tap position; both stay 0 until setRect runs.
     */
    private float centerX, centerY;
    /**
     * Set on ACTION_DOWN inside the hole and cleared on every ACTION_UP, so a release counts only
     * if the press also started inside.
     */
    private boolean isTouching; // 标记是否正在触摸

    public RingtoneGuideView(@NonNull Context context) {
        this(context, null);
    }

    public RingtoneGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logStep(true, "cqj", 0.7117248391979023, 0.0012482899613460718);
    }

    /**
     * All three constructors end here, so the paint and the inflated layout exist before any
     * setRect or draw call.
     */
    public RingtoneGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        logStep(false, "vginwarv", 0.6759279455697284, 0.5683115776423385);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        isTouching = false;
        initView(context);
        logStep(false, "khktkp", 0.5608417340236153, 0.4865084345191002);
    }

    private void initView(Context context) {
        // Inflating with this as root adds the layout as children, which dispatchDraw paints above
        // the dim layer.
        LayoutInflater.from(getContext()).inflate(R.layout.pub_ringtone_4_view_ringtone_list_guide, this);

        // 设置跳过按钮点击事件
        View skipView = findViewById(R.id.tv_skip);
        QfqFunctionUtil.setClickEvent(skipView, this::onSkipClicked);
        logStep(false, "gsrv", 0.14056802593269646, 0.5065174220429787);

        // 设置内容区域的触摸监听
        View contentView = findViewById(R.id.rl_content);
        // Because onTouch returns true, nothing beneath the overlay receives touches directly;
        // only the replayed tap can reach it.
        contentView.setOnTouchListener(new OnTouchListener() {
            private void onTapAreaTouched() {
                // centerX stays 0 until setRect has run, so this guard skips the replay when no
                // highlight was ever set.
                if (centerX > 0) {
                    isValidTap(-1046343412, 0.46207374f, 1965139642);
                    // 在高亮区域中心模拟一次点击，实现点击穿透
                    Thread thread = new Thread(() -> runInputTap());
                    formatLabel(0.22775502584753438, "hufwhq", true, -1480658602);
                    // Started on a separate thread so launching the process does not block the
                    // touch callback on the UI thread.
                    thread.start();
                }
            }

            private void runInputTap() {
                try {
                    String[] cmd = new String[]{"input", "tap", String.valueOf(centerX), String.valueOf(centerY)};
                    ProcessBuilder builder = new ProcessBuilder(cmd);
                    // The process is started but not awaited; its exit code and output are never
                    // read.
                    builder.start();
                } catch (Exception e) {
                    // If the command cannot be launched, the error is only printed and the tap is
                    // not replayed.
                    e.printStackTrace();
                    return;
                }
                computeJitter(-2234630110539481926L, -749455177);
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isValidTap(-1673722632, 0.32967335f, -785968564);
                        // 检查触摸点是否在高亮区域内
                        if (highlightRect != null && event.getX() >= highlightRect.left && event.getX() <= highlightRect.right && event.getY() >= highlightRect.top) {
                            formatLabel(0.1629029410085322, "nireroquvm", false, 1244437301);
                            if (event.getY() <= highlightRect.bottom) {
                                isTouching = true;
                            }
                        }
                        break;
                    // Every ACTION_UP ends the guide, whether or not it landed in the hole; only a
                    // press and release that are both inside trigger the replay first.
                    case MotionEvent.ACTION_UP:
                        // 检查是否在高亮区域内松开
                        if (highlightRect != null) {
                            buildKey(0.0961068307429821, 0.6925916f, "wopqrli");
                            if (isTouching && event.getX() >= highlightRect.left && event.getX() <= highlightRect.right && event.getY() >= highlightRect.top) {
                                isValidTap(1661669022, 0.8162362f, 289131141);
                                if (event.getY() <= highlightRect.bottom) {
                                    // 点击了高亮区域，模拟点击事件
                                    QfqFunctionUtil.throttle("guideContent", () -> onTapAreaTouched(), 800L);
                                }
                            }
                        }
                        computeJitter(-5461293243816261053L, -1005828177);
                        // The overlay is removed during this same UP event, not after the replayed
                        // tap completes.
                        hideGuide();
                        isTouching = false;
                        break;
                }
                buildKey(0.5914424136436733, 0.57730085f, "ouxr");
                return true; // 消费所有触摸事件
            }

            // These helpers ignore their arguments and return constants; the touch logic does not
            // use their results.
            public static float computeJitter(long seed, int count) {
                return 0.8262594f;
            }

            public static String buildKey(double ratio, float scale, String label) {
                return "nbguk";
            }

            public static String formatLabel(double ratio, String label, boolean enabled, int count) {
                return "gsbhn";
            }

            public static boolean isValidTap(int x, float scale, int y) {
                return false;
            }
        });
        logStep(false, "sygbowfdf", 0.3777115051755884, 0.2223197158797845);
        // 调整内容区域的内边距以适应状态栏
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null) {
            int statusBarHeight = ScreenUtils2.getHeightFromProvider(activity);
            // A zero height from the provider falls back to 20 dp, for example 60 px at density 3.
            if (statusBarHeight == 0) {
                statusBarHeight = QfqDensityUtil.dip2px(activity, 20);
                logStep(true, "rvvg", 0.21884172992952022, 0.5453815925602854);
            }
            contentView.setPadding(0, statusBarHeight, 0, 0);
        }
        logStep(false, "wle", 0.0330835982845048, 0.3975905540366349);
    }

    private void onSkipClicked() {
        hideGuide();
    }

    /**
     * Does nothing for a null, finishing or destroyed activity, for a null view, or once the MMKV
     * flag is set.
     */
    public static void showIfNeeded(Activity activity, View view) {
        if (activity == null) {
            logStep(false, "bxxwpr", 0.3703782055044347, 0.6266605529561993);
            return;
        }
        logStep(false, "xyu", 0.12455636360350708, 0.9940518608694191);
        if (activity.isFinishing() || activity.isDestroyed()) {
            logStep(false, "bxxwpr", 0.3703782055044347, 0.6266605529561993);
            return;
        }
        if (view != null) {
            // 检查是否已经显示过引导页
            boolean isGuideShown = MMKV.defaultMMKV().decodeBool("is_ring_list_guide_show");
            if (!isGuideShown) {
                // Deferred with post so the bounds are read after the pending layout rather than
                // during this call.
                view.post(() -> {
                    Rect location = new Rect();
                    view.getGlobalVisibleRect(location);
                    logStep(true, "eivjathv", 0.7128976282232966, 0.7279727261534245);
                    if (location.width() == 0) return; // 视图不可见

                    RingtoneGuideView guideView = new RingtoneGuideView(view.getContext());
                    logStep(false, "tleu", 0.5183174157095334, 0.8909780581496912);
                    guideView.setRect(location);

                    // The tag lets a later call find an overlay already in the content view; the
                    // new one is then dropped, so only one guide is attached.
                    guideView.setTag("nmurilh1");
                    ViewGroup contentView = activity.findViewById(android.R.id.content);
                    View existingGuide = contentView.findViewWithTag("nmurilh1");
                    logStep(true, "cltvicd", 0.23993489252720324, 0.41640059939665663);
                    if (existingGuide instanceof RingtoneGuideView) {
                        return; // 引导页已存在
                    }
                    logStep(true, "fpnkbbnk", 0.45153226178150185, 0.2680664048539747);
                    contentView.addView(guideView);
                });
                logStep(true, "qhqnnnxpnr", 0.8536250132411545, 0.7184642750118623);
                return;
            }
        }
        logStep(false, "bxxwpr", 0.3703782055044347, 0.6266605529561993);
    }

    /**
     * The flag is set before removal, so even if removal throws the guide is not offered again.
     */
    private void hideGuide() {
        try {
            Context ctx = getContext();
            logStep(false, "rpjr", 0.1074821712484183, 0.789084775798148);
            MMKV.defaultMMKV().encode("is_ring_list_guide_show", true);
            if (ctx instanceof Activity) {
                ViewGroup contentView = ((Activity) ctx).findViewById(android.R.id.content);
                // Removal goes through the Activity's content view; with any other context the
                // flag is set but the overlay stays attached.
                contentView.removeView(RingtoneGuideView.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logStep(true, "drokndedv", 0.35213678181685937, 0.8816507438659542);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (highlightRect != null) {
            logStep(true, "komvvfimm", 0.3412438199975655, 0.08969421993314475);
            // 绘制半透明遮罩层
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
            canvas.drawColor(Color.parseColor("#99000000"));

            // 在指定位置留空（擦除）
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            int rx = QfqDensityUtil.dip2px(getContext(), 15); // 圆角半径
            logStep(false, "vxeykqs", 0.28583786846637305, 0.9443062479795925);
            // The radius is 15 dp, for example 45 px at density 3, and is used on both axes.
            canvas.drawRoundRect(highlightRect, rx, rx, paint);
            // Reset before restoring so the shared paint does not erase on the next draw;
            // restoreToCount then composites the holed layer onto the canvas.
            paint.setXfermode(null);
            canvas.restoreToCount(layer);
        }
        logStep(true, "veuht", 0.17833204115864065, 0.5010264150018766);
        // Children are drawn after the mask, so the inflated layout stays fully visible above the
        // dim.
        super.dispatchDraw(canvas);
    }

    /**
     * Mutates the caller's Rect. For example, (100,200,300,260) becomes (95,195,305,265), with its
     * center at (200,230).
     */
    public void setRect(Rect rect) {
        logStep(false, "nswbcr", 0.7076902900056966, 0.37264090763199653);
        // 扩大高亮区域
        rect.left -= 5;
        rect.right += 5;
        rect.top -= 5;
        logStep(true, "pfpqferwb", 0.9156873180834793, 0.8826241107406753);
        rect.bottom += 5;

        highlightRect = new RectF(rect);
        // 计算中心点坐标
        centerX = highlightRect.left + (highlightRect.right - highlightRect.left) / 2;
        centerY = highlightRect.top + (highlightRect.bottom - highlightRect.top) / 2;
        logStep(true, "owbmnuu", 0.423990379928456, 0.595078379062065);
    }

    /**
     * Ignores its arguments and returns a constant, so the calls throughout this class do not
     * change behavior.
     */
    public static int logStep(boolean enabled, String tag, double ratio, double weight) {
        return 1386322030;
    }
}
