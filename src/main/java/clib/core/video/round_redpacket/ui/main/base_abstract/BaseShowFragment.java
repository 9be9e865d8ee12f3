/*
 * Subclasses name the page through createPage, and content ids travel in the fragment arguments so
 * they survive recreation. onViewCreated adds the page into fl_container only on a fresh start and
 * then binds the ring to the view lifecycle. onHiddenChanged pauses the ring or resumes it as the
 * tab is hidden or shown.
 */
package clib.core.video.round_redpacket.ui.main.base_abstract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

/**
 * A red-packet show tab: a video page with the round red-packet ring over it. The ring takes its
 * rounds from the server once the page is shown and turns while the tab is resumed; a hidden tab
 * pauses it.
 */
public abstract class BaseShowFragment extends Fragment {
    /**
     * Shared by withContentId and getContentId; changing it on one side alone loses the id.
     */
    private static final String KEY_CONTENT_ID = "ksContentId";

    private RoundRedPacketView redPacketView;

    /** The video page under the ring. */
    protected abstract Fragment createPage();

    protected static <T extends BaseShowFragment> T withContentId(T fragment, long ksContentId) {
        Bundle args = new Bundle();
        args.putLong(KEY_CONTENT_ID, ksContentId);
        fragment.setArguments(args);
        return fragment;
    }

    protected long getContentId() {
        return requireArguments().getLong(KEY_CONTENT_ID);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_round_redpacket_show, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the child fragment manager restores the page itself, so adding it again
        // would stack a second page.
        if (savedInstanceState == null) {
            Fragment page = createPage();
            if (page != null) {
                // Allowing state loss keeps a late commit from throwing once state has been saved.
                getChildFragmentManager().beginTransaction().add(R.id.fl_container, page).commitAllowingStateLoss();
            }
        }
        redPacketView = view.findViewById(R.id.view_round_red_packet);
        // Uses the view lifecycle rather than the fragment's, so the ring follows this view's
        // lifetime.
        redPacketView.bindLifecycle(getViewLifecycleOwner());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The ring exists only after onViewCreated.
        if (redPacketView == null) {
            return;
        }
        if (hidden) {
            redPacketView.pause();
        } else {
            redPacketView.resumeIfManualPaused();
        }
    }
}
