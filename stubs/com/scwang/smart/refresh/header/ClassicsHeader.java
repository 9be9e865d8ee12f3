package com.scwang.smart.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Stand-in for SmartRefreshLayout's classic header (refresh-header-classic is not served): a line of
 * text that follows the refresh state, on the served kernel's SimpleComponent.
 */
public class ClassicsHeader extends SimpleComponent implements RefreshHeader {

    private final TextView titleText;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        // Only a line of text: there is no arrow, progress icon or last-update time as in the
        // library's ClassicsHeader, and no header attributes are read from attrs.
        super(context, attrs, 0);
        mSpinnerStyle = SpinnerStyle.Translate;
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        titleText = new TextView(context);
        titleText.setGravity(Gravity.CENTER);
        titleText.setPadding(0, padding, 0, padding);
        titleText.setText("下拉可以刷新");
        addView(titleText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public ClassicsHeader setAccentColor(int accentColor) {
        titleText.setTextColor(accentColor);
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                titleText.setText("下拉可以刷新");
                break;
            case ReleaseToRefresh:
                titleText.setText("释放立即刷新");
                break;
            case Refreshing:
            case RefreshReleased:
                titleText.setText("正在刷新...");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        titleText.setText(success ? "刷新完成" : "刷新失败");
        return 500;
    }
}
