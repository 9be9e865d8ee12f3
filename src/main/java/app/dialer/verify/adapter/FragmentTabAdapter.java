/*
 * Supplies ViewPager2 pages from fragments registered with addFragment, and createFragment returns
 * the stored fragment at each position. The list starts empty, so the page count equals the number
 * of fragments added.
 */
package app.dialer.verify.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import annotation.NonNullHint;

public class FragmentTabAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments;

    public FragmentTabAdapter(@NonNull @NonNullHint FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // The field has no initializer, so this check always holds during construction.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @NonNullHint
    @Override
    public Fragment createFragment(int position) {
        try {
            // Hands back the stored instance itself. An out-of-range index is printed and falls
            // through to null.
            return fragments.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            fragments.add(fragment);
        }
    }
}
