/*
 * An activity that shows the coin and yuanbao withdrawal screens as two pages of a ViewPager2
 * under a TabLayout with custom bold text tabs. Choosing a tab moves the pager, and swiping the
 * pager selects the matching tab; each side checks the current position first, so neither triggers
 * the other again. The tab listener also enlarges and darkens the selected title and shrinks and
 * greys the rest.
 */
package app.drama.withdraw;

import android.graphics.Typeface;
import android.os.Bundle;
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

import java.util.ArrayList;
import java.util.List;

import app.annotation.ActivityResultAnnotation;
import app.annotation.NonNullHint;

import app.ui.base2.BaseActivity2;

public class WithdrawTabsDialog extends BaseActivity2 {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_drama_withdraw_4_yuanbao_v2;
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle extras) {
        // The fragments are created once and handed out by position. titles drives both the tab
        // count and getItemCount, so both lists must stay the same length and order.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CoinWithdrawFragment.newInstance());
        fragments.add(YuanbaoWithdrawFragment.newInstance());
        List<String> titles = CollectionUtils.newArrayList("金币提现", "元宝提现");

        TabLayout layout = findViewById(R.id.tab_layout);
        ViewPager2 viewPager = findViewById(R.id.viewPager);

        for (int i = 0; i < titles.size(); i++) {
            // The indicator layout's root must be a TextView, since it is cast below and styled
            // directly.
            TabLayout.Tab newTab = layout.newTab().setCustomView(R.layout.drama_v2_4_tab_indicator_view);
            TextView customView = (TextView) newTab.getCustomView();
            customView.setText(titles.get(i));
            customView.setTypeface(null, Typeface.BOLD);
            layout.addTab(newTab);
        }

        layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabStyle((TextView) tab.getCustomView(), true);
                // The check skips the call when a swipe already caused this selection; false
                // switches pages without smooth scrolling.
                if (viewPager.getCurrentItem() != tab.getPosition()) {
                    viewPager.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabStyle((TextView) tab.getCustomView(), false);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Hosted by the activity held in activityRef, so the pages follow that activity's
        // lifecycle.
        viewPager.setAdapter(new FragmentStateAdapter(activityRef.get()) {
            @NonNull
            @NonNullHint
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return titles.size();
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Passing true also fires onTabSelected, which applies the selected text style.
                if (layout.getSelectedTabPosition() != position) {
                    layout.selectTab(layout.getTabAt(position), true);
                }
            }
        });
    }

    /**
     * Selected titles become 19sp and dark grey, unselected ones 16sp and light grey.
     */
    private void setTabStyle(TextView tabLayout, boolean selected) {
        tabLayout.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                selected ? 19 : 16);
        tabLayout.setTextColor(selected ? 0xFF222222 : 0xFF999999);
    }
}
