/*
 * Hosts a tabbed pager with one ShowSubFragment page per label returned by DramaCacheManager, plus
 * a popup for jumping between labels. loadLabels fetches the first page of label data, builds each
 * page's arguments, caches the first label's shows, and attaches the adapter through
 * tabLayout.post. Page selection and the popup both ask a page to load its shows only when its
 * item count is zero. When the fragment becomes visible and several switches allow it, a
 * WithdrawDialog is shown and an MMKV flag is written so later visits skip it.
 */
package app.dialer.guide.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.app_dialer.library.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.tencent.mmkv.MMKV;

import app.dialer.withdraw.WithdrawDialog;
import app.callshow.dialer.bean.ShowIndexData;
import app.callshow.dialer.bean.VideoShow;
import app.callshow.dialer.bean.ShowLabelBean;
import app.call.popup.CategoryPopup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.drama.DramaCacheManager;
import app.drama.DataCallback;

import app.navigation.TabManager;

import tips.TipConfig;

import feature.FeatureSwitch;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;

import app.ui.base2.BaseFragment;

/**
 * Tab host for call-show lists, with one ShowSubFragment page per label and a withdraw guide
 * dialog that is shown at most once.
 */
public class TabbedShowFragment extends BaseFragment {
    /**
     * Static, so it is shared by every instance; it mirrors the last visibility passed to
     * onFragmentVisible.
     */
    public static boolean isVisibleToUser = false;
    private SmartTabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentPagerItemAdapter adapter;
    /**
     * Filled from the response in loadLabels in the same order the pages are added, so
     * onPageSelected can use a pager position as an index with labels.get(i).
     */
    private List<ShowLabelBean> labels = new ArrayList<>();
    private LinearLayout tabPopLayout;
    private boolean isLoaded;
    /**
     * Starts at 1, the label requested in loadLabels whose shows arrive with the initial response.
     */
    private int currentLabelId = 1;
    /**
     * Keyed by label text, not id; only the initially requested label gets an entry, so a null
     * lookup means that page must load its own shows.
     */
    private HashMap<String, List<VideoShow>> showCache = new HashMap<>();
    private WithdrawDialog withdrawDialog;
    
    public static TabbedShowFragment newInstance() {
        Bundle bundle = new Bundle();
        TabbedShowFragment fragment = new TabbedShowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_fragment;
    }
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        loadLabels();
        tabLayout = (SmartTabLayout) findViewById(R.id.viewpagerTab);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabPopLayout = (LinearLayout) findViewById(R.id.tabStrPopLl);
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) {
                // Example: selecting position 2 reads labels[2] and sets currentLabelId to its id;
                // since that label has no cache entry, the page loads page 1 of its shows if it is
                // still empty.
                ShowLabelBean findLabel = labels.get(i);
                List list = showCache.get(findLabel.getText());
                currentLabelId = findLabel.getId();
                if (null == list) {
                    ShowSubFragment fragment = (ShowSubFragment) adapter.getPage(i);
                    if (fragment.getItemCount3() == 0) {
                        fragment.loadShows(currentLabelId,1);
                    }
                }
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        tabPopLayout.setOnClickListener(view -> showTabPopup(view));

    }

    /**
     * The popup gets the label list and current id, and calls selectTab with the chosen position
     * and id; it is anchored below the tab strip's parent view.
     */
    private void showTabPopup(View view){
        CategoryPopup tabStrPop = new CategoryPopup(getContext(), labels, currentLabelId,
                (position,id)-> selectTab(position,id));
        tabStrPop.showBelow((View) tabLayout.getParent());
    }

    /**
     * Same lazy-load rule as onPageSelected but without the cache check; the page-change listener
     * will also set currentLabelId again from labels.
     */
    private void selectTab(int position,int id){
        currentLabelId = id;
        viewPager.setCurrentItem(position);
        ShowSubFragment fragment = (ShowSubFragment) adapter.getPage(position);
        if (fragment.getItemCount3() == 0) {
            fragment.loadShows(id,1);
        }
    }

    /**
     * 加载标签和动态
     */
    private void loadLabels() {
        // Requests page 1 for currentLabelId, still 1 here; the response carries the full label
        // list plus the shows for that one label.
        DramaCacheManager.getInstance().fetchDramaList(currentLabelId,1, new DataCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData response) {
                if (response != null) {
                    FragmentPagerItems.Creator pages = FragmentPagerItems.with(getContext());
                    for (ShowLabelBean label : response.getLabel()) {
                        Bundle data = new Bundle();
                        data.putInt("labelid", label.getId());
                        // Only label 1 gets the preloaded shows and the isOpenDetail flag, so its
                        // page can display without another request; it is also where the full
                        // label list is copied into labels. The other pages get just labelid and
                        // load later.
                        if (1 == label.getId()) {
                            data.putSerializable("show", (Serializable) response.getShow());
                            data.putBoolean("isOpenDetail", response.isOpenDetail());
                            labels.addAll(response.getLabel());
                        }
                        pages.add(label.getText(), ShowSubFragment.class, data);
                        // Caching under the current label's text marks that tab as already served,
                        // so onPageSelected will not trigger a load for it.
                        if(label.getId() == currentLabelId) {
                            showCache.put(label.getText(),response.getShow());
                        }
                    }
                    // The adapter uses the child fragment manager so the pages live under this
                    // fragment; posting defers attaching it until the tab view's message queue
                    // runs.
                    tabLayout.post(()->{
                        adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages.create());
                        viewPager.setAdapter(adapter);
                        tabLayout.setViewPager(viewPager);
                    });
                }
            }

            @Override
            public void error() {
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        isVisibleToUser = isVisible;

//        满足条件且存在对应模块时，弹出撤回引导弹窗
        if (isAdded() && isVisible) {
            // Shown only when the feature switch is on and the MMKV flag, which defaults to false,
            // has not yet been set by showWithdrawDialog.
            if (FeatureSwitch.getInstance().isEnabled() && !MMKV.defaultMMKV().decodeBool("withdraw_window_is_show", false)) {
                if (state.AppState.enabled) {
                    // The dialog refers to another tab, so it is shown only when a module named
                    // native_cjs_show is registered; a null module list means no dialog.
                    List<IQfqModule> modules = TabManager.getInstance().getModules();
                    boolean isExitLxszzh = false;
                    if (modules != null) {
                        for (IQfqModule module : modules) {
                            if (module != null && module.getConfig() != null && "native_cjs_show".equals(module.getConfig().getName())) {
                                isExitLxszzh = true;
                                break;
                            }
                        }
                        if (isExitLxszzh) {
                            showWithdrawDialog(TipConfig.getInstance().getWithdrawContent());
                        }
                    }
                }
            }
        }

    }
    private void showWithdrawDialog(String content) {
        // Created and wired once per fragment instance; each button logs which choice was made,
        // and confirm also hands native_cjs_show to BottomTabManager.
        if (withdrawDialog == null) {
            withdrawDialog = new WithdrawDialog(content);
            withdrawDialog.setListener(new WithdrawDialog.WithdrawListener() {
                // 点击确定按钮，弹窗消失
                @Override
                public void onConfirm(Object o) {
                    QfqStatistics.create("dialerGuideWindowToOtherTab")
                            .params("dialer_guide_event", getResources().getString(R.string.pub_call_show_to_withdraw))
                            .send();
                    BottomTabManager.getInstance().putValue("native_cjs_show");
                }

                // 点击取消按钮，弹窗消失
                @Override
                public void onCancel() {
                    QfqStatistics.create("dialerGuideWindowToOtherTab")
                            .params("dialer_guide_event", getResources().getString(R.string.pub_call_show_no_need))
                            .send();
                }
            });
        }

        // Skips the show when the child manager is destroyed or the dialog is already added, so
        // repeated visibility events do not add it twice. The flag is written only after a real
        // show, so a skipped attempt is retried on the next visit.
        if (!getChildFragmentManager().isDestroyed() && !withdrawDialog.isAdded()) {
            withdrawDialog.show(getChildFragmentManager(), "dialerWithDialogTip");
            QfqStatistics.create("dialerGuideWindowToOtherTab")
                    .params("dialer_guide_event", "弹窗展示")
                    .send();
            MMKV.defaultMMKV().encode("withdraw_window_is_show", true);
        }
    }
}
