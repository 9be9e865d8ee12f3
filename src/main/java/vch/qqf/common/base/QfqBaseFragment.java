package vch.qqf.common.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Fragment base of the SDK pages: subclasses build their views in the framework's onCreateView and
 * call onCreateView(Bundle) from there themselves (this base does not), and hear through
 * onFragmentVisible when the page comes into or goes out of view (resume/pause, shown/hidden).
 */
public abstract class QfqBaseFragment extends Fragment {

    private boolean fragmentVisible;

    public abstract void onCreateView(Bundle savedInstanceState);

    public void onFragmentVisible(boolean isVisible) {
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(!isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden && isResumed());
    }

    private void updateVisible(boolean visible) {
        if (fragmentVisible != visible) {
            fragmentVisible = visible;
            onFragmentVisible(visible);
        }
    }
}
