/*
 * Hosts a screen with an optional banner and a tab strip over a ViewPager2 of label pages. On view
 * creation it finds the views, installs the banner click and tab-selection styling, then loads
 * labels asynchronously from DramaCacheManager. On success it rebuilds the titles and a
 * FragmentTabAdapter in step, one LabelShowFragment per non-empty label, sets the adapter and
 * attaches a TabLayoutMediator that inflates a custom tab view per page. The banner opens the
 * custom picker once video or storage permission is granted, otherwise it shows a permission
 * dialog. titles is shared between the load callback and the mediator's tab configuration.
 */
package app.dialer.callshow.label;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.dialer.callshow.pick.CustomDialerActivity;
import app.dialer.callshow.verify.LabelShowFragment;
import app.dialer.verify.adapter.FragmentTabAdapter;
import app.dialog.permission.StoragePermissionDialog;
import app.drama.DataCallback;
import app.drama.DramaCacheManager;
import app.ui.base2.BaseFragment;
import app.callshow.dialer.bean.ShowIndexData;
import app.callshow.dialer.bean.ShowLabelBean;
import config.AdConfig;

import java.util.ArrayList;
import java.util.List;

import annotation.NonNullHint;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DialerShowTabFragment extends BaseFragment {
    private static final String TAG = DialerShowTabFragment.class.getSimpleName();

    private ImageView banner;

    private TabLayout tabLayout;

    private ViewPager2 viewPager;

    private FragmentTabAdapter pagerAdapter;

    // 标签数据集合，用于存储TabLayout的标题
    private List<String> titles;

    /**
     * Created lazily on the first banner click without permission and reused afterwards, so its
     * granted listener is installed only once.
     */
    private StoragePermissionDialog permissionDialog;


    public static DialerShowTabFragment newInstance() {
        Bundle args = new Bundle();
        DialerShowTabFragment fragment = new DialerShowTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 获取布局资源ID
     *
     * @return 要加载的布局文件ID
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v3;
    }

    /**
     * Fragment视图创建完成时的回调方法
     *
     * @param savedInstanceState 保存的实例状态数据
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 初始化UI组件和视图
        initViews();

        // 设置tab交互
        setupTabs();

        // 加载页面的内容
        loadContent();
    }


    /**
     * Must run before setupTabs and loadContent, which dereference these views.
     */
    private void initViews() {
        banner = findViewById(R.id.banner);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.vp2);
    }

    // 设置Tab样式和交互
    private void setupTabs() {

        // 设置banner点击事件
        QfqFunctionUtil.setClickEvent(banner, () -> onBannerClick());

        // Tabs carry custom views inflated by the mediator, so styling is applied to those views;
        // a tab without a custom view is left unchanged.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    updateTab(tab.getCustomView(), true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    updateTab(tab.getCustomView(), false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * With permission the picker opens at once; without it the dialog is shown, and its granted
     * callback opens the same picker.
     */
    private void onBannerClick() {
        // 检查权限
        if (hasStoragePermission()) {
            openPicker();
        } else {
            requestPermission();
        }
    }

    private void openPicker() {
        Intent intent = new Intent(getContext(), CustomDialerActivity.class);
        startActivity(intent);
    }


    private boolean hasStoragePermission() {
        // Android 13 (API 33) replaced broad storage access with per-media-type permissions, so
        // video read access is checked there and the storage group on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+
            return PermissionUtils.isGranted("android.permission.READ_MEDIA_VIDEO");
        } else { // Android 12及以下
            return PermissionUtils.isGranted("STORAGE");
        }
    }

    private void requestPermission() {
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setListener(new StoragePermissionDialog.OnPermissionGrantedListener() {
                @Override
                public void onPermissionGranted() {
                    // 权限被授予后的逻辑
                    openPicker();
                }
            });
        }
        // Skips showing when the child manager is destroyed or the dialog is already added, so
        // repeated banner taps never show it twice.
        if (getChildFragmentManager() != null && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "showPermission");
        }
    }

    // 异步加载标签数据
    private void loadContent() {

        // Banner visibility follows the static AdConfig flag as it stands when the content loads.
        banner.setVisibility(AdConfig.bannerVisible ? View.VISIBLE : View.GONE);

        // 加载标签数据
        loadLabels();
    }

    // 标签数据加载和显示
    private void loadLabels() {
        // The result arrives through the callback; error() does nothing, so a failed load leaves
        // the tabs and pager as they were.
        DramaCacheManager.getInstance().fetchDramaList(1, 1, new DataCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData listObjectDto) {
                // 标签数据加载完成. Labels arriving once the screen is closed are dropped, as the
                // adapter needs the activity.
                if (listObjectDto != null && !isFragmentDestory()) {

                    // 清空
                    if (titles == null) {
                        titles = new ArrayList<>();
                    }
                    titles.clear();

                    // A new adapter for each load, like the cleared titles: a view made again
                    // (back-stack return) loads again, and the kept one held the old pages.
                    pagerAdapter = new FragmentTabAdapter(getActivity());

                    // Without a label list the new adapter is never set and no mediator is
                    // attached, so any earlier pages stay on screen.
                    if (listObjectDto.getLabel() != null) {
                        for (ShowLabelBean labelBean : listObjectDto.getLabel()) {
                            // Labels with empty text are skipped for both the title and the page,
                            // keeping titles aligned with adapter positions; the mediator relies
                            // on this when it reads titles.get(position).
                            if (!StringUtils.isEmpty(labelBean.getText())) {
                                titles.add(labelBean.getText());

                                // 按标签ID创建页面
                                LabelShowFragment fragment = LabelShowFragment.newInstance(labelBean.getId(), 6);

                                // 添加到adapter
                                pagerAdapter.addFragment(fragment);
                            }
                        }

                        viewPager.setAdapter(pagerAdapter);
                        // ViewPager2 rejects a limit of 0, so an empty list falls back to 1;
                        // otherwise every page is kept alive, e.g. 5 labels give a limit of 5.
                        viewPager.setOffscreenPageLimit(titles.size() == 0 ? 1 : titles.size() );

                        // tab合并
                        attachTabMediator();
                    }

                }
            }

            @Override
            public void error() {

            }
        });
    }

    // 合并
    private void attachTabMediator() {
        // The mediator creates one tab per adapter page and calls onConfigureTab for each, which
        // inflates the tab layout and sets its label from titles.
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull @NonNullHint TabLayout.Tab tab, int position) {
                if (tab != null) {
                    View customView = LayoutInflater.from(getContext()).inflate(R.layout.pub_call_show_tab_item_view, tabLayout, false);
                    tab.setCustomView(customView);

                    TextView textView = (TextView) customView.findViewById(R.id.tv_label);
                    textView.setText(titles.get(position));
                }
            }
        }).attach();
    }

    // 更新选中按钮
    private void updateTab(View view, boolean selected) {
        // Guards callers that pass a tab view which may be missing.
        if (view == null) {
            return;
        }
        TextView textView = (TextView) view.findViewById(R.id.tv_label);
        View indicator = (View) view.findViewById(R.id.view_indicator);

        // 设置选中时的样式
        if (selected) {
            // Selected tabs use 17sp text and the gradient indicator background; unselected ones
            // drop to 15sp and clear the indicator.
            textView.setTextColor(Color.parseColor("#2C2C2C"));
            textView.setTextSize(17);
            indicator.setBackground(getResources().getDrawable(R.drawable.pub_call_show_radius_9dp_ff802e_to_ff26ce_bg));

        } else {
            textView.setTextColor(Color.parseColor("#838383"));
            textView.setTextSize(15);
            indicator.setBackground(null);

        }
    }

}
