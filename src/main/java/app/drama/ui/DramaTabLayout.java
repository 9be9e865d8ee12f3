/*
 * Keeps a tab bar in step with a ViewPager2 whose pages are DramaClassifyFragment instances, one
 * per tab. setViewPager installs the pager adapter and the two-way selection sync. It must be
 * called before loadTabs or any tab selection, since both read viewPager. loadTabs requests a
 * remote tab config and also reads the bundled drama_tab_display.json. It builds the tabs for one
 * source type from the remote list if that list is non-empty, else from the local list, else a
 * single default tab.
 */
package app.drama.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.gatherforgood.R;
import com.google.android.material.tabs.TabLayout;

import app.drama.source.DramaSourceTypes;
import app.drama.home.DramaClassifyFragment;

import java.util.ArrayList;
import java.util.List;

import app.reward.RewardManager;

import app.annotation.NonNullHint;
import app.annotation.ActivityResultAnnotation;

import app.tab.TabItem;
import app.tab.TabConfig;

import app.util8.FileUtils2;

import vch.qqf.common.utils.QfqStringUtil;

public class DramaTabLayout extends TabLayout {

    private List<TabItem> dramaTabs;
    private ArrayList<DramaClassifyFragment> tabItems;
    private ViewPager2 viewPager;

    public DramaTabLayout(@NonNull @NonNullHint Context context) {
        this(context, null);
    }

    public DramaTabLayout(@NonNull @NonNullHint Context context, @Nullable @ActivityResultAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaTabLayout(@NonNull @NonNullHint Context context, @Nullable @ActivityResultAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dramaTabs = new ArrayList<>();
        tabItems = new ArrayList<>();

        setTabRippleColor(ColorStateList.valueOf(Color.WHITE));

        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // The custom view is cast to TextView, so every tab must use the indicator layout
                // set in loadTabs, whose root is a TextView.
                setTabStyle((TextView) tab.getCustomView(), true);

                // This position check, together with the one in the page callback, stops the two
                // listeners from calling each other endlessly: each side moves the other only when
                // their positions differ.
                if (viewPager.getCurrentItem() != tab.getPosition()) {
                    viewPager.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                setTabStyle((TextView) tab.getCustomView(), false);
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    public void setViewPager(Fragment fragment, ViewPager2 viewPager) {
        this.viewPager = viewPager;
        this.viewPager.setAdapter(new FragmentStateAdapter(fragment) {

            @NonNull
            @NonNullHint
            @Override
            public Fragment createFragment(int position) {
                // Returns the fragment already built in loadTabs, so tabItems must hold an entry
                // for every position below the dramaTabs count.
                return tabItems.get(position);
            }

            @Override
            public int getItemCount() {
                return dramaTabs.size();
            }
        });

        this.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                if (getSelectedTabPosition() != position) {
                    selectTab(getTabAt(position), true);
                }
            }
        });
    }

    private void setTabStyle(TextView tabText, boolean selected) {
        // Selected tabs get 18sp near-black text and unselected tabs get 15sp grey text; both
        // colours are fully opaque ARGB values.
        tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 18 : 15);
        tabText.setTextColor(selected ? 0xFF222222 : 0xFF747474);
    }

    public void loadTabs(final DramaSourceTypes.SourceTypeEnum sourceTypeEnum) {

        RewardManager.getInstance().requestDramaTabConfig(data -> {

            // A null response leaves tabConfig null, so the local asset decides the tabs. The
            // local file is parsed on every call, even when the remote config ends up being used.
            TabConfig tabConfig = data == null ? null : QfqStringUtil.fromJson(data.toString(), TabConfig.class);
            TabConfig tabConfigLocal = QfqStringUtil.fromJson(FileUtils2.readAssetText(getContext(), "drama_tab_display.json"), TabConfig.class);

            addTabsFromConfig(sourceTypeEnum, tabConfig, tabConfigLocal);

            // Entries are appended, and neither list is cleared here, so each call adds its tabs
            // after any existing ones.
            for (int i = 0; i < dramaTabs.size(); i++) {
                TabItem item = dramaTabs.get(i);
                Tab tab = newTab().setCustomView(R.layout.drama_v2_4_tab_indicator_view);
                TextView tabText = (TextView) tab.getCustomView();

                tabText.setText(item.title);
                addTab(tab);

                tabItems.add(DramaClassifyFragment.newInstance(item.id, sourceTypeEnum.getTypeStr()));
            }

            // The pager is notified only after dramaTabs and tabItems have the same length, then
            // jumps to the first page without animation.
            viewPager.getAdapter().notifyDataSetChanged();
            viewPager.setCurrentItem(0, false);
        });

    }

    private void addTabsFromConfig(DramaSourceTypes.SourceTypeEnum sourceTypeEnum, TabConfig tabConfig, TabConfig tabConfigLocal) {
        // Each known source uses its own list: the remote one if it is non-null and non-empty,
        // otherwise the local one. For example, DRAMA_KS with an empty remote ksItems and three
        // local entries gives three tabs.
        switch (sourceTypeEnum) {
            case DRAMA_KS:
                if (tabConfig != null && CollectionUtils.isNotEmpty(tabConfig.ksItems)) {
                    dramaTabs.addAll(tabConfig.ksItems);
                } else if (tabConfigLocal != null && CollectionUtils.isNotEmpty(tabConfigLocal.ksItems)) {
                    dramaTabs.addAll(tabConfigLocal.ksItems);
                }
                break;
            case DRAMA_CSJ:
                if (tabConfig != null && CollectionUtils.isNotEmpty(tabConfig.csjItems)) {
                    dramaTabs.addAll(tabConfig.csjItems);
                } else if (tabConfigLocal != null && CollectionUtils.isNotEmpty(tabConfigLocal.csjItems)) {
                    dramaTabs.addAll(tabConfigLocal.csjItems);
                }
                break;
            case DRAMA_CDP:
                if (tabConfig != null && CollectionUtils.isNotEmpty(tabConfig.cdpItems)) {
                    dramaTabs.addAll(tabConfig.cdpItems);
                } else if (tabConfigLocal != null && CollectionUtils.isNotEmpty(tabConfigLocal.cdpItems)) {
                    dramaTabs.addAll(tabConfigLocal.cdpItems);
                }
                break;
            // Other source types add nothing and fall through to the default tab below.
            default:
                break;
        }

        // Guarantees at least one tab and page; the fallback tab uses the id "-1".
        if (CollectionUtils.isEmpty(dramaTabs)) {
            dramaTabs.add(new TabItem("精选", "-1"));
        }
    }
}
