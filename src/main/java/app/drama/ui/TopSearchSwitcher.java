/*
 * Shows a rotating line of top-search drama titles inside a TextSwitcher. loadTopSearch posts a
 * request for the first page of ten entries for one source type. On a non-empty reply it keeps the
 * items and hands their titles, in the same order, to a TextCarousel bound to a main-looper
 * Handler, then schedules a switch. getCurr maps the carousel's current index back into the kept
 * items. The attached flag, set and cleared by the window callbacks, drops replies that arrive
 * while the view is off-window, and detaching cancels the carousel's pending switch.
 */
package app.drama.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;

import app.drama.source.DramaSourceTypes;
import com.app.drama.core.bean.DramaItem;

import java.util.ArrayList;
import java.util.List;

import api.AdManager2;
import app.service.ApiCallback;

import app.ads2.TextCarousel;

import response.HotListResponse;

import app.util8.ApiRequest;

public class TopSearchSwitcher extends TextSwitcher {
    public TopSearchSwitcher(Context context) {
        this(context, null);
    }

    /**
     * Last non-empty reply list; its order matches the titles given to the carousel, so the
     * carousel index picks the matching entry.
     */
    private List<DramaItem> items;
    private TextCarousel switchHelper;
    private boolean attached;

    public TopSearchSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFactory builds the child TextViews the switcher alternates between, so it has to run
        // before any text is set.
        setFactory(this::createTextView);
        switchHelper = new TextCarousel(new Handler(Looper.getMainLooper()), this);
    }

    private View createTextView() {
        TextView view = new TextView(getContext());
        view.setTextColor(0xFF9FA2A4);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * Returns null when no reply has been kept yet or the index lies past the list end, e.g. index
     * 3 with only 2 items.
     */
    public DramaItem getCurr() {
        int index = switchHelper != null ? switchHelper.getCurrentIndex() : 0;
        if (items != null && items.size() > index) {
            return items.get(index);
        }
        return null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        // Cleared before anything else so a reply landing after detach is ignored in onSuccess.
        attached = false;
        if (switchHelper != null) {
            switchHelper.cancelSwitch();
        }
        super.onDetachedFromWindow();
    }

    public void loadTopSearch(DramaSourceTypes.SourceTypeEnum sourceTypeEnum) {
        ApiRequest.post(AdManager2.getInstance().getBaseUrl(), "playlet/top-search")
                .addParam("pn", 1)
                .addParam("ps", 10)
                .addParam("source", sourceTypeEnum.getTypeStr())
                .execute(new ApiCallback.Callback<HotListResponse>() {

                    @Override
                    public Class<HotListResponse> getClazz() {
                        return HotListResponse.class;
                    }

                    @Override
                    public void onSuccess(HotListResponse response) {
                        // Also false before the first attach, so a reply that arrives before
                        // attachment is dropped too.
                        if (!attached) {
                            return;
                        }
                        // A null or empty reply leaves the previous items and carousel titles in
                        // place.
                        if (response != null && CollectionUtils.isNotEmpty(response.list)) {
                            items = response.list;
                            ArrayList<String> texts = new ArrayList<>();
                            for (DramaItem item : response.list) {
                                texts.add(item.title);
                            }
                            switchHelper.setTexts(texts);
                            switchHelper.scheduleSwitch();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Errors go to the interface's default handling; nothing in this view
                        // changes.
                        ApiCallback.Callback.super.onError(code, message);
                    }
                });
    }
}
