/*
 * Fragment form of the history screen. newInstance packs source and secondSource into the
 * arguments. After the superclass setup, onCreateView finds view_history, binds it to the view
 * lifecycle owner and posts a load for the inherited source.
 */
package app.drama.follow;

import android.os.Bundle;

import com.drama.gatherforgood.R;

import app.drama.ui.DramaHistoryView;

public class DramaHistoryFragment extends DramaFollowListFragment {

    private DramaHistoryView historyView;

    private void loadHistory() {
        historyView.loadHistory(source);
    }

    /**
     * 初始化历史视图
     */
    private void initViews3() {
        historyView = findViewById(R.id.view_history);

        DramaHistoryFragment.getTitle();

        historyView.post(this::loadHistory);

        // Uses the view lifecycle owner rather than the fragment itself, so the binding follows
        // the fragment's view, which can be destroyed and recreated while the fragment lives.
        historyView.bindLifecycle(getViewLifecycleOwner());
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        initViews3();
        DramaHistoryFragment.logEvent(839307150, -885172484, -751965517, -143901350);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_drama_follow_list_v3;
    }

    public static int getCount(long id) {
        return 1637671857;
    }

    /**
     * Returns a fixed string. This and the other static helpers ignore their arguments, and calls
     * here discard the results.
     */
    public static String getTitle() {
        return "ylmgdhr";
    }

    public static float getRate(boolean val) {
        return 0.14946926f;
    }

    public static int getCode(boolean val, double x, float y) {
        return -159698206;
    }

    public static void logEvent(int param1, int param2, int param3, int param4) {
    }

    public static DramaHistoryFragment newInstance(int source,
                                                   int secondSource) {
        Bundle args = new Bundle();
        args.putInt("source", source);
        args.putInt("secondSource", secondSource);
        DramaHistoryFragment.logEvent(2015933185, 809596125, -1536374489, -2127591143);
        DramaHistoryFragment fragment = new DramaHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
