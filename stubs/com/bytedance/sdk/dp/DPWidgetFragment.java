// Stand-in for the ByteDance (Pangle) content SDK; only the members the app calls.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * The stand-in's widgets: a plain fragment. For a drama detail it "plays" one episode at a time:
 * each episode change reports onDPPageChange, asks isNeedBlock and, when blocked, showAdIfNeeded;
 * the reward callback (or an unblocked episode) reports onDPVideoPlay.
 */
public class DPWidgetFragment extends Fragment implements IDPWidget {

    private String kind;
    private DPDrama drama;
    private DPDramaDetailConfig config;
    private int currentIndex = 1;
    private int currentPage;
    private TextView label;

    static DPWidgetFragment simple(String kind) {
        DPWidgetFragment fragment = new DPWidgetFragment();
        fragment.kind = kind;
        return fragment;
    }

    static DPWidgetFragment dramaDetail(DPDrama drama, DPDramaDetailConfig config) {
        DPWidgetFragment fragment = simple("drama_detail");
        fragment.drama = drama;
        fragment.config = config;
        fragment.currentIndex = drama.index;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Shows only a text label and plays no video, unlike the SDK widget.
        label = new TextView(inflater.getContext());
        label.setText(kind);
        return label;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (drama != null) {
            enter(currentIndex);
        }
    }

    private Map<String, Object> episodeMap(int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("index", index);
        map.put("title", drama.title);
        map.put("drama_id", drama.id);
        map.put("total", drama.total);
        return map;
    }

    private void enter(int index) {
        currentIndex = index;
        drama.index = index;
        if (label != null) {
            label.setText(drama.title + " " + index + "/" + drama.total);
        }
        IDPDramaListener listener = config == null ? null : config.listener;
        if (listener == null) {
            return;
        }
        final Map<String, Object> map = episodeMap(index);
        listener.onDPPageChange(index - 1, map);
        if (listener.isNeedBlock(drama, index, map)) {
            listener.showAdIfNeeded(drama, () -> {
                // A reward that arrives after the episode changed is dropped, so onDPVideoPlay
                // fires only for the episode still showing.
                if (currentIndex == index) {
                    listener.onDPVideoPlay(map);
                }
            }, map);
        } else {
            listener.onDPVideoPlay(map);
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void destroy() {
        // With config cleared, later episode changes no longer reach the listener; the label and
        // index keep updating.
        config = null;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        // Indices outside 1..total are ignored without any report.
        if (drama != null && index >= 1 && index <= drama.total) {
            enter(index);
        }
    }

    @Override
    public int getCurrentDramaIndex() {
        return currentIndex;
    }

    @Override
    public boolean canBackPress() {
        return true;
    }

    @Override
    public void setCurrentPage(int page) {
        currentPage = page;
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }
}
