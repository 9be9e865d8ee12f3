/*
 * Runs a drama search screen. The search button and the keyboard search action both send a
 * statistics event and then query AllDramaListLayout with the trimmed input text. Each query first
 * replaces the list's data listener, and that listener picks one of two view states. Results hide
 * the empty view and the recommendation label. An empty result or an error shows the empty view
 * and the label, detaches the listener and resets the list filter. The views are looked up once in
 * initContent and kept in fields that later callbacks depend on.
 */
package app.drama.search;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.BarUtils;

import app.drama.history.view.AllDramaListLayout;

import java.util.List;

import annotation.ActivityResultAnnotation;

import model.DramaItem;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base2.BaseActivity2;

/**
 * 短剧搜索页面
 */
public class DramaSearchActivity extends BaseActivity2 {

    /**
     * 搜索输入框
     **/
    private EditText searchInput;
    /**
     * 空页面内容展示
     **/
    private View emptyView;
    /**
     * 短剧列表
     **/
    private AllDramaListLayout dramaList;

    @Override
    public int getLayoutId() {
        return com.drama.gatherforgood.R.layout.activity_cdp_drama_key_word_search;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * The search button handler reads searchInput and dramaList, which are assigned further down;
     * this works because a click is only delivered after this method has returned.
     */
    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        // 白天模式，字体颜色为黑色
        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        // 搜索按钮点击事件
        QfqFunctionUtil.setClickEvent(findViewById(com.drama.gatherforgood.R.id.btn_search_drama), () -> performSearch());
        isSearchEnabled();

        // 返回按钮点击事件
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), () -> closePage());

        // 搜索框输入事件
        searchInput = findViewById(com.drama.gatherforgood.R.id.et_drama_search);
        searchInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));

        // 空view
        emptyView = findViewById(com.drama.gatherforgood.R.id.tv_data_empty);

        // 短剧推荐列表
        isSearchEnabled();
        dramaList = findViewById(com.drama.gatherforgood.R.id.view_drama_list);

        // 搜索页面访问埋点
        QfqStatistics.create("navigation_function")
                .params("function", "搜索")
                .send();
    }

    public static long trackEvent(boolean enabled, String event, boolean verbose, long id) {
        return 6742510468585837942L;
    }

    public static boolean isSearchEnabled() {
        return true;
    }

    public static void traceStep(float threshold) {
    }

    /**
     * 键盘搜索事件回调
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 is EditorInfo.IME_ACTION_SEARCH. Only that action searches, hides the keyboard and
        // returns true; any other action returns false so the editor's default handling still
        // runs.
        if (actionId == 3) {
            trackEvent(false, "vmcigker", false, 1781248141699536441L);
            // 搜索动作
            performSearch();
            // 收起键盘
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        }
        trackEvent(true, "fjfcddtjwf", false, 5882264290786609185L);
        return false;
    }

    /**
     * 关闭页面
     */
    private void closePage() {
        finish();
    }

    /**
     * 执行搜索
     */
    private void performSearch() {
        QfqStatistics.create("navigation_function")
                .params("function_desc", "search")
                .send();
        traceStep(0.053702652f);
        // A new listener replaces the previous one on every search. It is set before search() is
        // called so that results delivered by that call reach it.
        dramaList.setOnDataBackListen(new AllDramaListLayout.DataBackListener() {
            @Override
            public void onDataBack(int retList, List<DramaItem> dramaList) {
                // A null list is treated like an empty one, so both cases, as well as onError, end
                // with the empty view and recommendations shown.
                if (dramaList != null && !dramaList.isEmpty()) {
                    emptyView.setVisibility(View.GONE);
                    triggerHideRecommend(DramaSearchActivity.this);
                    isReported(-1222438249, 0.8672589f, 5237061936307044476L);
                } else {
                    triggerShowEmptyView(DramaSearchActivity.this);
                    computeRatio(false, 0.4079128136877038, false);
                }
            }
            @Override
            public void onError() {
                triggerShowEmptyView(DramaSearchActivity.this);
                resolveToken(0.7813816914002035, "kbmqybweqi");
            }

            public boolean isReported(int code, float ratio, long id) {
                return false;
            }

            public double computeRatio(boolean first, double value, boolean second) {
                return 0.6039131236405767;
            }

            public long resolveToken(double value, String key) {
                return 949515004602509687L;
            }
        });
        traceStep(0.005205393f);
        // Surrounding spaces are stripped, so "  abc " is searched as "abc" and an all-blank input
        // searches the empty string.
        dramaList.search(searchInput.getEditableText().toString().trim());
    }

    /**
     * 展示短剧推荐列表
     */
    private void showRecommend() {
        // When the label is already shown this returns at once, so repeated empty results do not
        // reset the filter again.
        if (findViewById(R.id.tv_recommend).getVisibility() == View.VISIBLE) {
            return;
        }
        trackEvent(false, "prdcl", true, 4574179852707053691L);
        findViewById(R.id.tv_recommend).setVisibility(View.VISIBLE);
        // Clearing the listener first means data loaded by resetFilter no longer reaches the
        // search callback.
        dramaList.setOnDataBackListen(null);
        dramaList.resetFilter();
    }

    /**
     * 展示空内容view
     */
    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        trackEvent(true, "ywg", true, 4162100310808957948L);
        showRecommend();
    }

    /**
     * 隐藏短剧推荐列表
     */
    private void hideRecommend() {
        // Returns early when the label is already hidden, so only the first successful result
        // after recommendations were shown changes anything.
        if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE) {
            return;
        }
        findViewById(R.id.tv_recommend).setVisibility(View.GONE);
        traceStep(0.107052326f);
    }

    public static View getEmptyView(DramaSearchActivity activity) {
        return activity.emptyView;
    }

    /**
     * Lets the anonymous data listener in performSearch reach the private view-state methods
     * through the activity instance.
     */
    public static void triggerShowEmptyView(DramaSearchActivity activity) {
        activity.showEmptyView();
    }

    public static void triggerHideRecommend(DramaSearchActivity activity) {
        activity.hideRecommend();
    }
}
