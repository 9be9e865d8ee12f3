// Stand-in for the Kuaishou content SDK: the page fragment behind its content and feed pages.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The short videos of one content scene (pos id): the content page plays them one at a time (a tap
 * stands for the swipe to the next one), the feed page lists them.
 */
public class ScenePageFragment extends Fragment {
    static final int VIDEO_COUNT = 6;
    private static final String KEY_POS_ID = "pos_id";
    private static final String KEY_FEED = "feed";

    private int playing = 1;

    static KsContentPage contentPage(KsScene scene) {
        return contentPage(create(scene, false));
    }

    static KsContentPage contentPage(Fragment fragment) {
        return new KsContentPage() {
            @Override
            public Fragment getFragment() {
                return fragment;
            }

            @Override
            public boolean onBackPressed() {
                return false;
            }
        };
    }

    static KsFeedPage feedPage(KsScene scene) {
        Fragment fragment = create(scene, true);
        return () -> fragment;
    }

    private static Fragment create(KsScene scene, boolean feed) {
        Bundle args = new Bundle();
        args.putLong(KEY_POS_ID, scene.getPosId());
        args.putBoolean(KEY_FEED, feed);
        ScenePageFragment fragment = new ScenePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        long posId = requireArguments().getLong(KEY_POS_ID);
        if (!requireArguments().getBoolean(KEY_FEED)) {
            // Each video here is only a line of text naming its number and the scene's pos id, and
            // nothing plays, unlike Kuaishou's content page.
            TextView video = text(context, title(posId, playing));
            video.setGravity(Gravity.CENTER);
            video.setOnClickListener(v -> {
                playing = playing % VIDEO_COUNT + 1;
                video.setText(title(posId, playing));
            });
            return video;
        }
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 1; i <= VIDEO_COUNT; i++) {
            list.addView(text(context, title(posId, i)));
        }
        return list;
    }

    private static String title(long posId, int number) {
        return "快手视频 " + number + "/" + VIDEO_COUNT + " · 场景 " + posId;
    }

    private static TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
