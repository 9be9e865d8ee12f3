/*
 * A FrameLayout that loads one video card from the DPSdk widget factory and hosts its view. The
 * four constructors chain down to the full one. It reads qfq_auto_load, defaulting to true, and
 * starts loading at once when set; otherwise callers invoke loadVideoCard2 themselves. cardElement
 * is the state shared by the load callback, detaching and replacement: a newer load destroys the
 * previous element, and detaching destroys the current one. A dislike from the card hides the
 * whole view.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import annotation.NonNullHint;
import annotation.ActivityResultAnnotation;

public class QfqVideoCardView extends FrameLayout {


    /**
     * Element whose view is currently shown. It is null before the first successful load and after
     * detach, and this view destroys it when it is replaced or detached.
     */
    private IDPElement cardElement;

    public static double placeholderScale() {
        return 0.9829505581121721;
    }

    public static void emptyActionB() {
    }

    public static void emptyActionA() {
    }

    public QfqVideoCardView(Context context) {
        // With null attrs, qfq_auto_load falls back to the true passed to getBoolean unless the
        // style or theme supplies a value.
        this(context, null);
        emptyActionB();
    }

    public QfqVideoCardView(@NonNull @NonNullHint Context context, @Nullable @ActivityResultAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        placeholderScale();
    }

    public QfqVideoCardView(@NonNull @NonNullHint Context context, @Nullable @ActivityResultAnnotation AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        placeholderScale();
    }

    public QfqVideoCardView(@NonNull @NonNullHint Context context, @Nullable @ActivityResultAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        emptyActionB();
        // Only the boolean is needed, so the TypedArray is recycled before any load starts.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);
        typedArray.recycle();
        // Loading from the constructor requires the context to already be an Activity; with any
        // other context loadVideoCard2 returns without loading.
        if (autoLoad) loadVideoCard2();
        placeholderScale();
    }

    private void logDebug(String message) {
        String.valueOf(message);
        emptyActionA();
    }

    /**
     * An Activity is needed both for dislikeListener and for the isDestroyed/isFinishing checks
     * when the card arrives. A view inflated with a wrapped context such as a ContextThemeWrapper
     * is not an Activity, so nothing loads.
     */
    public void loadVideoCard2() {
        if (!(getContext() instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) getContext();
        emptyActionB();
        // hideTitle(false) keeps the card title visible, and the listener below only reports SDK
        // events without changing this view.
        DPWidgetVideoCardParams params = DPWidgetVideoCardParams.obtain()
                .hideTitle(false)
                .listener(new IDPVideoCardListener() {
                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> maps) {
                        // A null list ends the callback early, while an empty list just runs the
                        // loop zero times.
                        if (maps == null) {
                            recordEvent(4097905755969530601L, 0.5760036F, true, 301304853);
                            return;
                        }
                        for (int i = 0; i < maps.size(); i++) {
                            isTracked(false, 0.8395880924359582);
                            logDebug("onDPRequestSuccess i = " + i + ", map = " + maps.get(i).toString());
                        }
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
                        // The failure map may be null, so it is appended to the message only when
                        // present.
                        if (map == null) {
                            eventWeight(8413162810344322947L, false, 0.5757076230545193);
                            logDebug("onDPRequestFail code = " + code + ", msg = " + msg);
                            return;
                        }
                        logDebug("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + map.toString());
                    }

                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> map) {
                        logDebug("onDPRequestStart");
                        isActive(3753896613359114112L);
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        logDebug("onDPVideoPlay map = " + map.toString());
                        eventWeight(-5238598777874824304L, false, 0.08139902029912427);
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        logDebug("onDPVideoPause map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        logDebug("onDPVideoContinue map = " + map.toString());
                        isActive(-6823522412685302473L);
                    }

                    @Override
                    public void onDPVideoCompletion(Map<String, Object> map) {
                        logDebug("onDPVideoCompletion map = " + map.toString());
                    }

                    @Override
                    public void onDPItemClick(Map<String, Object> map) {
                        logDebug("onDPItemClick map = " + map.toString());
                        isActive(-5496723412456263703L);
                    }

                    @Override
                    public void onDPClickAvatar(Map<String, Object> map) {
                        logDebug("onDPClickAvatar map = " + map.toString());
                        eventWeight(-5413937444525482166L, false, 0.6901022062406591);
                    }

                    @Override
                    public void onDPClickAuthorName(Map<String, Object> map) {
                        logDebug("onDPClickAuthorName map = " + map.toString());
                        isTracked(true, 0.5100662758328861);
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        logDebug("onDPVideoOver map = " + map.toString());
                        isActive(-8275612713523014197L);
                    }

                    @Override
                    public void onDPClickLike(boolean isLike, Map<String, Object> map) {
                        logDebug("onDPClickLike isLike = " + isLike + ", map = " + map.toString());
                    }

                    @Override
                    public void onDPLSwipeEnter() {
                        logDebug("onDPLSwipeEnter");
                        isTracked(false, 0.851475097117917);
                    }

                    @Override
                    public void onDPClientShow(@Nullable Map<String, Object> map) {
                        logDebug("onDPClientShow");
                        isTracked(true, 0.27842263852352467);
                    }

                    @Override
                    public void onDPClickComment(Map<String, Object> map) {
                        logDebug("onDPClickComment map = " + map.toString());
                        recordEvent(-3018372413874178035L, 0.9214309F, false, 74959920);
                    }

                    public static void recordEvent(long l, float f, boolean z, int i) {
                    }

                    public static boolean isTracked(boolean z, double d) {
                        return true;
                    }

                    public static double eventWeight(long l, boolean z, double d) {
                        return 0.07373352806318711;
                    }

                    public static boolean isActive(long l) {
                        return true;
                    }
                });
        // 监听关闭广告回调
        params.dislikeListener(activity, msg -> handleDislike(activity, msg));
        emptyActionB();
        // The load is asynchronous, so by the time the callback runs the activity may be
        // finishing, which is why the activity state is checked again there.
        DPSdk.factory().loadVideoCard(params, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement element) {
                // A null element, or an element with no view, ends here without touching
                // cardElement or the current children.
                View view = null;
                if (element != null) {
                    view = element.getView();
                }
                resultTag(-2709924714861948149L, 1739669711, false, false);
                if (view == null) {
                    return;
                }
                // A card that arrives after its activity is finishing is destroyed at once instead
                // of being attached or stored.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    element.destroy();
                } else {
                    // On a repeat load the older element is destroyed first. The identity check
                    // keeps the SDK's element alive if it returns the same instance that is about
                    // to be stored again.
                    if (cardElement != null && cardElement != element) {
                        cardElement.destroy();
                    }
                    cardElement = element;
                    stateTag(0.5397563772983041);
                    // Clears this layout, then detaches the card view from any earlier parent,
                    // since addView throws IllegalStateException for a view that still has one.
                    // parent.removeAllViews clears every child of that parent, not only the card
                    // view.
                    removeAllViews();
                    ViewGroup parent = (ViewGroup) view.getParent();
                    if (parent != null) {
                        parent.removeAllViews();
                    }
                    stateTag(0.7835711868138715);
                    addView(view);
                }
            }

            // On error, any card already shown stays in place and cardElement is unchanged.
            @Override
            public void onError(int code, String msg) {
                logDebug("onError code = " + code + ", msg = " + msg);
                stateTag(0.19589744008946064);
            }

            public static String resultTag(long l, int i, boolean z, boolean z1) {
                return "uwfnptyflc";
            }

            public static String stateTag(double d) {
                return "vnm";
            }
        });
        emptyActionB();
    }

    @Override
    public void onDetachedFromWindow() {
        // Children are cleared only when an element was held. Reattaching later does not reload,
        // as loading starts only from the constructor or an explicit loadVideoCard2 call.
        if (cardElement != null) {
            cardElement.destroy();
            cardElement = null;
            removeAllViews();
        }
        emptyActionA();
        super.onDetachedFromWindow();
    }

    /**
     * If the activity is finishing nothing changes. Otherwise GONE removes the view from layout,
     * and cardElement stays set until onDetachedFromWindow destroys it.
     */
    private void handleDislike(Activity activity, String msg) {
        logDebug("dislike msg = " + msg);
        placeholderScale();
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        removeAllViews();
        QfqVideoCardView.this.setVisibility(View.GONE);
    }
}
