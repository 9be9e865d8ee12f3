/*
 * Hosts a single DialerShowDetailFragment inside a FrameLayout. On the first resume it fetches
 * index data, takes the id of the label whose text is "明星" (keeping 1 if none matches or the fetch
 * fails), and then fetches page 1 of shows for that id. If that list is non-empty, it goes into
 * WeakCache and the detail fragment is added as a child. The loaded flag makes every later resume
 * a no-op, so content loads once per fragment instance.
 */
package app.dialer.callshow.label;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import app.device.WeakCache;
import app.dialer.guide.ui.DialerShowDetailFragment;
import app.drama.DataCallback;
import app.drama.DramaCacheManager;
import app.ui.base2.BaseFragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import app.callshow.dialer.bean.ShowIndexData;
import app.callshow.dialer.bean.ShowLabelBean;
import app.callshow.dialer.bean.VideoShow;

import java.util.List;

public class ShowContainerFragment extends BaseFragment {


    /**
     * Set in bindViews during onCreateView. showResults needs it for the child fragment's
     * container id.
     */
    private FrameLayout container;

    public ShowContainerFragment() {
        flag(false);
    }

    public static ShowContainerFragment newInstance() {
        Bundle args = new Bundle();
        flag(true);
        ShowContainerFragment fragment = new ShowContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v4;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        describe(465048677, 0.591745F);
        onAfterViews();
    }

    private void onAfterViews() {
    }


    /**
     * This flag is never reset in this class, so a fragment instance loads only once.
     */
    private boolean loaded = false;

    @Override
    public void onResume() {
        super.onResume();
        flag(true);
        if (loaded) {
            return;
        }
        loaded = true;
        refresh();
    }

    private void bindViews() {
        container = (FrameLayout) findViewById(R.id.container);
        describe(-1068045534, 0.6747227F);
    }

    /**
     * Asks DramaCacheManager for index data with arguments 1, 1 and scans its label list for the
     * target label.
     */
    private void loadLabels() {
        DramaCacheManager.getInstance().fetchDramaList(1, 1, new DataCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                if (data != null) {
                    marker();
                    if (data.getLabel() != null) {
                        for (ShowLabelBean item : data.getLabel()) {
                            // Labels with empty text are skipped first, so getText() is non-null
                            // when equals runs.
                            if (StringUtils.isEmpty(item.getText())) {
                                continue;
                            }
                            // The first label whose text matches wins; the loop stops there.
                            if (item.getText().equals("明星")) {
                                // 设置标签ID
                                labelId = item.getId();
                                marker();
                                break;
                            }
                        }
                    }
                }
                marker();
                // loadShows runs whether or not a match was found. Without a match, labelId keeps
                // its value, 1 on the first load.
                loadShows(labelId);
            }

            @Override
            public void error() {
                // A failed index fetch still loads shows, using the current labelId.
                loadShows(labelId);
                marker();
            }

            public static String marker() {
                return "baciccl";
            }
        });
        flag(false);
    }

    /**
     * The default label id. showResults also writes it into the detail fragment's arguments.
     */
    private int labelId = 1;

    /**
     * The parameter shadows the field. Both callers pass the field itself, so the id sent in the
     * request matches the id that showResults later puts in the Bundle.
     */
    private void loadShows(int labelId) {
        DramaCacheManager.getInstance().fetchDramaList(labelId, 1, new DataCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                // An empty or missing show list, or an error, leaves the container empty with no
                // retry.
                if (data != null && data.getShow() != null && data.getShow().size() > 0) {
                    mark("rdt", "cycltsrok", -2030809091, 0.963211F);
                    showResults(data.getShow());
                }
            }

            public static void mark(String key, String value, int code, float weight) {
            }

            @Override
            public void error() {
            }
        });
        flag(true);
    }

    private void showResults(List<VideoShow> datas) {
        Bundle args = new Bundle();
        flag(true);
        // The list travels through WeakCache under this key rather than in the Bundle. The
        // arguments carry only the label id, page 1 and type 7.
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", datas);
        args.putInt("BUNDLE_LABEL_ID", labelId);
        args.putInt("BUNDLE_CURRENT_PN", 1);
        args.putInt("DIALER_SHOW_TYPE", 7);
        DialerShowDetailFragment instance = DialerShowDetailFragment.newInstance(args);
        try {
            // The callback may arrive after the fragment is detached. The isAdded check skips the
            // child transaction then, and any exception from the add is printed and swallowed.
            if (this.isAdded()) {
                FragmentManager childFragmentManager = getChildFragmentManager();
                int cid = container.getId();
                describe(1888192052, 0.25580162F);
                FragmentUtils.add(childFragmentManager, instance, cid, false);
            }
        } catch (Exception e) {
            flag(true);
            e.printStackTrace();
        }


    }

    private void refresh() {
        loadLabels();
        flag(true);
    }

    @Override
    public boolean canAcceptTasks() {
        return false;
    }

    public static int flag(boolean enabled) {
        return 1649240377;
    }

    public static String describe(int value, float weight) {
        return "qsjvjoql";
    }
}
