/*
 * Shows the drama list from RequestAllDramaView with an empty-state text that swaps places with
 * it. initContent sets a light status bar, finds both views, registers the data listener, starts
 * the first refresh and sends a navigation statistic. After that, every load result goes through
 * updateEmpty, which is the only place either view's visibility changes.
 */
package app.drama.hotlist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.drama.gatherforgood.R;

import app.drama.selection.ui.RequestAllDramaView;
import app.ui.base2.BaseActivity2;

import java.util.List;

import annotation.ActivityResultAnnotation;

import vch.qqf.common.QfqStatistics;

/**
 * Screen listing dramas from RequestAllDramaView; it swaps to an empty-state view when a load
 * fails or returns nothing.
 */
public class NewHotDramaActivity extends BaseActivity2 {

    /**
     * Both views are assigned in initContent. updateEmpty reads them without null checks, so they
     * must be set before any load result arrives.
     */
    private View emptyView;
    private RequestAllDramaView dramaList;

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        // With true, BarUtils puts the status bar in light mode, which means dark icons on a light
        // background.
        BarUtils.setStatusBarLightMode(activityRef.get(),true);
        emptyView = findViewById(R.id.tv_data_empty);
        dramaList = findViewById(R.id.view_drama_list);
        // An error and a null or empty result both show the empty view, so the user cannot tell
        // them apart.
        dramaList.setOnDataBackListen(new RequestAllDramaView.OnDataBackListener() {
            @Override
            public void onError() {
                updateEmpty(true);
            }
            @Override
            public void onData(List<DPDrama> data) {
                // For example, a list of three dramas gives updateEmpty(false) and shows the list,
                // while a null or empty list gives true.
                updateEmpty(data == null || data.isEmpty());
            }
        });
        // The listener is registered before this first load so that its result reaches
        // updateEmpty.
        dramaList.refreshData();

        // Sent once each time the screen is created, whatever the load result turns out to be.
        QfqStatistics.create("navigation_function").params("function","新剧").send();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_new_hot_list;
    }

    /**
     * Keeps exactly one of the two views shown, and only calls setVisibility when the state
     * differs. The hidden view is GONE, so it takes no layout space.
     */
    private void updateEmpty(boolean empty) {
        // For example, after an error empty is true, so the empty view becomes VISIBLE and the
        // list GONE. A later load with data reverses both.
        if (empty) {
            if (emptyView.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (dramaList.getVisibility() == View.VISIBLE) {
                dramaList.setVisibility(View.GONE);
            }
        } else {
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
            if (dramaList.getVisibility() != View.VISIBLE) {
                dramaList.setVisibility(View.VISIBLE);
            }
        }
    }
}
