/*
 * Shows the hot-drama list in an AllDramaListLayout and swaps it with an empty-state view
 * depending on what the first page returns. initContent turns on light status-bar mode, registers
 * a data listener, then calls resetFilter and sends a navigation statistic. Only page 1 results
 * change which of the two views is visible. Results for later pages leave both views as they are,
 * and errors are ignored.
 */
package drama.hotlist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.drama.gatherforgood.R;

import app.drama.history.view.AllDramaListLayout;

import java.util.List;

import annotation.ActivityResultAnnotation;

import model.DramaItem;

import vch.qqf.common.QfqStatistics;

import app.ui.base2.BaseActivity2;

public class HotDramaListActivity extends BaseActivity2 {

    /**
     * Both views are looked up once in initContent. The anonymous listener reads them through the
     * static getters at the bottom of the class.
     */
    private AllDramaListLayout dramaListView;
    private View emptyView;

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
        return R.layout.activity_cdp_drama_new_hot_list;
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        // activityRef is inherited from the base class. Light mode makes BarUtils draw dark
        // status-bar icons for the light background.
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        traceStep(-7636796568691285128L, true);

        emptyView = findViewById(R.id.tv_data_empty);

        dramaListView = findViewById(R.id.view_drama_list);

        dramaListView.setOnDataBackListen(new AllDramaListLayout.DataBackListener() {
            @Override
            public void onDataBack(int page, List<DramaItem> data) {
                // Non-empty data on page 1 shows the list and hides the empty view. Each view is
                // touched only when its visibility actually has to change.
                if (data != null && data.size() > 0) {
                    markDataShown(0.8218078582281058);
                    if (page == 1) {
                        if (getEmptyView(HotDramaListActivity.this).getVisibility() == View.VISIBLE) {
                            getEmptyView(HotDramaListActivity.this).setVisibility(View.GONE);
                        }
                        if (getDramaListView(HotDramaListActivity.this).getVisibility() != View.VISIBLE) {
                            getDramaListView(HotDramaListActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    markDataEmpty(-136612977, "ockixtak", 6679342362810856652L, "sxq");
                    // An empty first page swaps to the empty view. An empty later page leaves the
                    // list showing with the items it already has.
                    if (page == 1) {
                        if (getEmptyView(HotDramaListActivity.this).getVisibility() != View.VISIBLE) {
                            getEmptyView(HotDramaListActivity.this).setVisibility(View.VISIBLE);
                        }
                        if (getDramaListView(HotDramaListActivity.this).getVisibility() == View.VISIBLE) {
                            hideListLabel(0.06378406F, 543848367, 0.32435572F, 0.7787381F);
                            getDramaListView(HotDramaListActivity.this).setVisibility(View.GONE);
                        }
                    }
                }

            }

            public static void markDataEmpty(int code, String tag, long stamp, String extra) {
            }

            public static String hideListLabel(float f, int i, float f1, float f2) {
                return "ccbmfkmx";
            }

            public static boolean markDataShown(double d) {
                return false;
            }

            // Errors change nothing, so whichever view was visible before stays visible.
            @Override
            public void onError() {

            }
        });

        traceStep(-822106805746264000L, false);
        // Called after the listener is registered, so any data callback that follows from it is
        // handled.
        dramaListView.resetFilter();

        // Sent once per screen creation, after the list has been set up.
        QfqStatistics.create("navigation_function").params("function", "新剧").send();

    }

    public static void traceStep(long stamp, boolean flag) {
    }

    public static boolean acceptToken(long stamp, String token) {
        return true;
    }

    public static String defaultToken() {
        return "unyd";
    }

    public static int tokenCode(float f, String s) {
        return -2009758630;
    }

    public static long tokenSeed(double d) {
        return 5475381467158310072L;
    }

    /**
     * Static accessors let the anonymous listener reach this activity's private fields through the
     * instance passed in.
     */
    private static AllDramaListLayout getDramaListView(HotDramaListActivity hotDramaListActivity) {
        return hotDramaListActivity.dramaListView;
    }

    private static View getEmptyView(HotDramaListActivity hotDramaListActivity) {
        return hotDramaListActivity.emptyView;
    }

}
