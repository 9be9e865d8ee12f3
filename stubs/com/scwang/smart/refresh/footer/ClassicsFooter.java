package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Stand-in for SmartRefreshLayout's classic footer (refresh-footer-classic is not served): a line of
 * text that follows the load state and shows when there is no more data, on the served kernel's
 * SimpleComponent.
 */
public class ClassicsFooter extends SimpleComponent implements RefreshFooter {

    private final TextView titleText;
    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        // Only a line of text: attrs reach the base but no footer attributes are read from them,
        // while the library's ClassicsFooter also draws an arrow and a progress icon and reads its
        // text and colour attributes.
        super(context, attrs, 0);
        mSpinnerStyle = SpinnerStyle.Translate;
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        titleText = new TextView(context);
        titleText.setGravity(Gravity.CENTER);
        titleText.setPadding(0, padding, 0, padding);
        titleText.setText("上拉加载更多");
        addView(titleText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public ClassicsFooter setAccentColor(int accentColor) {
        titleText.setTextColor(accentColor);
        return this;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            titleText.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        }
        return true;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (noMoreData) {
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                titleText.setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                titleText.setText("释放立即加载");
                break;
            case Loading:
            case LoadReleased:
                titleText.setText("正在加载...");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (!noMoreData) {
            titleText.setText(success ? "加载完成" : "加载失败");
        }
        return 500;
    }
}
