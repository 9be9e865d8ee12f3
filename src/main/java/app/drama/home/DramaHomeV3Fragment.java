/*
 * Builds the drama home from fragment_drama_home_v3 and aims every part of it at one source.
 * onCreateView wires up the top-search switcher, the follow and new-release shortcuts, the history
 * strip and the tab layout with its ViewPager2, and passes each of them getSourceType().
 * onFragmentVisible asks the latest-history popup to show each time the page becomes visible. A
 * subclass changes the source only by overriding getSourceType. The source is read again at each
 * use, including inside click lambdas, and is never cached.
 */
package app.drama.home;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.drama.gatherforgood.R;

import app.drama.follow.DramaFollowListActivity;
import app.drama.feature.playlet.ui.search.DramaSearchActivity;
import app.drama.newrelease.NewReleaseActivity;
import app.drama.source.DramaSourceTypes;
import app.drama.ui.DramaHistoryPopup;
import app.drama.ui.DramaHistoryView;
import app.drama.ui.DramaTabLayout;
import app.drama.ui.TopSearchSwitcher;
import app.ui.base2.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Drama home (V3): the rotating top-search hint, the watch-history strip and one
 * DramaClassifyFragment page per tab, all for the source that getSourceType names (CSJ here;
 * the KS and CDP homes override it).
 */
public class DramaHomeV3Fragment extends BaseFragment {

    public static DramaHomeV3Fragment newInstance() {
        DramaHomeV3Fragment fragment = new DramaHomeV3Fragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Defaults to DRAMA_CSJ. All callers in this class read it lazily, so a subclass override
     * takes effect in every click handler too.
     */
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        TopSearchSwitcher topSearch = findViewById(R.id.view_top_search);
        topSearch.loadTopSearch(getSourceType());
        // getCurr() is read when the tap happens, not when the view is created, so the search
        // receives whatever that call returns at tap time.
        QfqFunctionUtil.setClickEvent(topSearch, () -> DramaSearchActivity.start(getActivity(), getSourceType(), topSearch.getCurr()));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_follow_drama),
                () -> DramaFollowListActivity.start(getActivity(), getSourceType().getType(), null));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_new_hot_drama),
                () -> NewReleaseActivity.startNewReleaseActivity(getActivity(), getSourceType().getType()));

        DramaHistoryView historyView = findViewById(R.id.view_history);
        historyView.loadHistoryFor(getSourceType());
        historyView.bindLifecycle(getViewLifecycleOwner());

        DramaTabLayout tabLayout = findViewById(R.id.tab_layout);
        // The pager is handed over before loadTabs, so the tabs are loaded with the pager already
        // attached.
        tabLayout.setViewPager(this, (ViewPager2) findViewById(R.id.view_pager));
        tabLayout.loadTabs(getSourceType());
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        // Runs on every change to visible, not only the first, so the popup is asked to show each
        // time the page comes back into view.
        if (isVisibleToUser) {
            DramaHistoryPopup popup = findViewById(R.id.view_latest_drama_history);
            popup.showForDrama(getSourceType().getType());
        }
    }
}
