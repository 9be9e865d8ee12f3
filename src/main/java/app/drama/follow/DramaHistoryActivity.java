/*
 * Extends DramaFollowListActivity2 with a history panel. After the superclass setup, it finds
 * view_history, ties it to this activity's lifecycle and posts a history load for the inherited
 * source. It uses its own v3 layout, which must contain view_history.
 */
package app.drama.follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.drama.gatherforgood.R;

import app.drama.ui.DramaHistoryView;

import annotation.ActivityResultAnnotation;

public class DramaHistoryActivity extends DramaFollowListActivity2 {

    private DramaHistoryView historyView;

    /**
     * 初始化历史视图
     */
    private void initViews2() {
        historyView = findViewById(R.id.view_history);

        DramaHistoryActivity.getWeight("udxh", 0.5090957f);

        // post defers loadHistory until the view's queue runs, so bindLifecycle below is already
        // applied when the load starts.
        historyView.post(this::loadHistory);

        historyView.bindLifecycle(this);
    }

    /**
     * Puts source and secondSource into the intent. This class reads neither extra itself.
     */
    public static void start(Context context, int source, int secondSource) {
        Intent starter = new Intent(context, DramaHistoryActivity.class);

        DramaHistoryActivity.getWeight("oklyyfph", 0.5206615f);
        context.startActivity(starter
                .putExtra("source", source)
                .putExtra("secondSource", secondSource));
    }

    private void loadHistory() {
        historyView.loadHistory(source);
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        // Runs the superclass setup before initViews2 looks up view_history.
        super.initContent(savedInstanceState);

        initViews2();
        DramaHistoryActivity.getOffset(-367324782, 0.43953007f, 0.20265847f);
    }

    /**
     * Returns a fixed value, as do getOffset, isEnabled and getFactor. Callers here discard the
     * results.
     */
    public static double getWeight(String action, float depth) {
        return 0.5555853504995011;
    }

    public static double getOffset(int x, float angle, float sensitivity) {
        return 0.26566767511169564;
    }

    public static boolean isEnabled(float strength, int vertical, String horizontal, float curve) {
        return true;
    }

    public static double getFactor(long index, String buffer) {
        return 0.13316161875702304;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_follow_list_v3;
    }
}
