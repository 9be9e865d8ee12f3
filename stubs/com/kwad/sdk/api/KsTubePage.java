// Stand-in for the Kuaishou content SDK (tube / content page) class of the same name; only the members the app calls.
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A tube (short drama) page over a small built-in catalogue. Its fragment plays one tube: each
 * episode entered reports onPageEnter and onVideoPlayStart; an episode past the free count that
 * was not unlocked asks the interact listener, whose RewardCallback.onRewardArrived unlocks the
 * next unlockEpisodeCount episodes.
 */
public class KsTubePage {

    public interface RewardCallback {
        void onRewardArrived();

        void onRewardFail(int code);
    }

    public interface InteractListener {
        void onTubeChannelClick(KSTubeChannelData channelData);

        boolean isNeedBlock(KsContentPage.ContentItem item);

        void showAdIfNeeded(Activity activity, KsContentPage.ContentItem item, RewardCallback callback);
    }

    static final List<KSTubeChannelData> CATALOGUE = new ArrayList<>();

    static {
        String[] channels = {"都市", "古装", "逆袭", "甜宠"};
        for (int i = 1; i <= 12; i++) {
            CATALOGUE.add(new KSTubeChannelData(5000 + i, "示例快手短剧" + i, channels[i % channels.length], 20 + (i % 3) * 10, 1000L * i));
        }
    }

    private final KsScene scene;
    private final KSTubeParam param;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private KsContentPage.PageListener pageListener;
    private KsContentPage.VideoListener videoListener;
    private InteractListener interactListener;
    private final Set<Integer> unlocked = new HashSet<>();
    private KSTubeChannelData playing;
    private int episode;
    private TubeFragment fragment;

    KsTubePage(KsScene scene, KSTubeParam param) {
        this.scene = scene;
        this.param = param;
    }

    public void requestTube(List<String> tubeIds, KSTubeLoadListener listener) {
        KSTubeResult result = new KSTubeResult();
        result.tubeList = new ArrayList<>();
        // Only ids found in the built-in catalogue of twelve tubes come back, and onError is never
        // called; Kuaishou's SDK gets the tubes from its server.
        for (KSTubeChannelData data : CATALOGUE) {
            if (tubeIds != null && tubeIds.contains(String.valueOf(data.getTubeId()))) {
                result.tubeList.add(data);
            }
        }
        handler.post(() -> listener.onSuccess(result));
    }

    /** pageIndex is 1-based. */
    public void requestTube(int pageIndex, int pageSize, KSTubeLoadListener listener) {
        KSTubeResult result = new KSTubeResult();
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        int to = Math.min(CATALOGUE.size(), from + pageSize);
        result.tubeList = from < to ? new ArrayList<>(CATALOGUE.subList(from, to)) : new ArrayList<>();
        result.hasMore = to < CATALOGUE.size();
        handler.post(() -> listener.onSuccess(result));
    }

    public void setPageListener(KsContentPage.PageListener listener) {
        pageListener = listener;
    }

    public void setVideoListener(KsContentPage.VideoListener listener) {
        videoListener = listener;
    }

    public void setPageInteractListener(InteractListener listener) {
        interactListener = listener;
    }

    /** The tube list page: plays the first tube of the catalogue. */
    public Fragment getFragment() {
        return contentPage(CATALOGUE.get(0)).getFragment();
    }

    public KsContentPage loadTubeContentPage(KSTubeChannelData data) {
        return contentPage(data);
    }

    public void destroy() {
        pageListener = null;
        videoListener = null;
        interactListener = null;
    }

    /** Plays the episode with this 1-based number. */
    public void playSelectPage(int episodeNumber) {
        if (playing != null && episodeNumber >= 1 && episodeNumber <= playing.getTotalEpisodeCount()) {
            enter(episodeNumber);
        }
    }

    private KsContentPage contentPage(KSTubeChannelData data) {
        playing = data;
        episode = Math.max(1, data.getWatchEpisodeNum());
        fragment = new TubeFragment();
        fragment.page = this;
        return ScenePageFragment.contentPage(fragment);
    }

    private boolean isLocked(int number) {
        return param != null && param.freeEpisodeCount > 0 && number > param.freeEpisodeCount && !unlocked.contains(number);
    }

    void enter(int number) {
        episode = number;
        if (fragment != null && fragment.label != null) {
            fragment.label.setText(playing.getTubeName() + " " + number + "/" + playing.getTotalEpisodeCount());
        }
        int unlockCount = param == null ? 0 : Math.max(1, param.unlockEpisodeCount);
        final KsContentPage.ContentItem item = new KsContentPage.ContentItem();
        item.id = playing.getTubeId() + "_" + number;
        item.position = number - 1;
        item.tubeData = new KsContentPage.TubeData(playing.getTubeId(), number, isLocked(number), unlockCount);
        if (pageListener != null) {
            pageListener.onPageEnter(item);
        }
        if (videoListener != null) {
            videoListener.onVideoPlayStart(item);
        }
        if (interactListener != null && interactListener.isNeedBlock(item)) {
            Activity activity = fragment == null ? null : fragment.getActivity();
            interactListener.showAdIfNeeded(activity, item, new RewardCallback() {
                @Override
                public void onRewardArrived() {
                    for (int i = 0; i < unlockCount; i++) {
                        unlocked.add(number + i);
                    }
                }

                @Override
                public void onRewardFail(int code) {
                }
            });
        }
    }

    public static class TubeFragment extends Fragment {
        KsTubePage page;
        TextView label;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            label = new TextView(inflater.getContext());
            return label;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // a tap stands for the swipe up to the next episode
            label.setOnClickListener(v -> page.playSelectPage(page.episode + 1));
            if (page != null && page.playing != null) {
                page.enter(page.episode);
            }
        }
    }
}
