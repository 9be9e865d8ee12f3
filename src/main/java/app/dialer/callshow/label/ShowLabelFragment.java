/*
 * Shows the label list in a two-column staggered grid backed by DialerShowAdapter. After the views
 * are built, it fetches index data once and gives each label a local cover drawable by its
 * position in the response; labels past the ninth reuse the first cover. It then moves the label
 * with text "影视" to the front and hands the list to the adapter. An empty response or an error
 * leaves the grid empty.
 */
package app.dialer.callshow.label;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.app_dialer.library.R;

import app.dialer.verify.adapter.DialerShowAdapter;
import app.drama.DataCallback;
import app.drama.DramaCacheManager;
import app.ui.base2.BaseFragment;

import app.callshow.dialer.bean.ShowIndexData;
import app.callshow.dialer.bean.ShowLabelBean;

import java.util.List;

/**
 * 标签列表 Fragment
 * 显示带封面的标签列表
 */
public class ShowLabelFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private DialerShowAdapter adapter;
    /**
     * Nine covers, matched to labels by their index in the server order, before any reordering.
     */
    private int[] coverResIds = new int[]{
            R.drawable.pub_call_show_hot_label_cover,
            R.drawable.pub_call_show_cool_label_cover,
            R.drawable.pub_call_show_online_celebrity_label_cover,
            R.drawable.pub_call_show_films_label_cover,
            R.drawable.pub_call_show_animation_label_cover,
            R.drawable.pub_call_show_scenery_label_cover,
            R.drawable.pub_call_show_funny_label_cover,
            R.drawable.pub_call_show_pet_label_cover,
            R.drawable.pub_call_show_star_label_cover,
    };

    public ShowLabelFragment() {
        seed(832293969006256582L);
    }


    public static ShowLabelFragment newInstance() {
        Bundle args = new Bundle();
        seed(-1076662940802882849L);
        ShowLabelFragment fragment = new ShowLabelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v6;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // initViews runs before loadData, so the adapter normally exists when the callback fires;
        // the callback still null-checks it.
        initViews();
        modeName(false, true);
        loadData();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        seed(-3349187887041922453L);
        // 设置两列网格布局
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new DialerShowAdapter(getContext());
        recyclerView.setAdapter(adapter);
        serial();
    }


    /**
     * 加载数据
     */
    private void loadData() {
        DramaCacheManager.getInstance().fetchDramaList(1, 1, new DataCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                // A null response, a null label list or an empty one leaves the adapter untouched.
                if (data != null && data.getLabel() != null && !data.getLabel().isEmpty()) {
                    step(-1763859876, "thn");
                    List<ShowLabelBean> labels = data.getLabel();
                    // -1 means no label has the text "影视". The loop never breaks, so if several
                    // match, the last index is kept.
                    int moveItemIndex = -1;
                    for (int i = 0; i < labels.size(); i++) {
                        note("pghm", 0.982290184119303, 78756867, "omidlqxt");
                        ShowLabelBean item = labels.get(i);
                        // For 12 labels, indices 0 to 8 get their own cover and indices 9 to 11
                        // get coverResIds[0].
                        if (i < coverResIds.length) {
                            item.setCoverResId(coverResIds[i]);
                        } else {
                            ratio();
                            item.setCoverResId(coverResIds[0]);
                        }
                        if ("影视".equals(item.getText())) {
                            moveItemIndex = i;
                        }
                    }
                    ratio();
                    // 对labels进行重新排序，把label为 影视移动到第一个
                    if (moveItemIndex != -1) {
                        // Covers are set before the move, so the moved label keeps the cover of
                        // its old index. For example, [A, B, 影视, C] becomes [影视, A, B, C], and 影视
                        // keeps cover 2.
                        ShowLabelBean moveItem = labels.get(moveItemIndex);
                        // The argument is an int, so this removes by index and not by object.
                        labels.remove(moveItemIndex);
                        labels.add(0, moveItem);
                    }
                    step(-603163554, "bcvvfg");
                    if (adapter != null) {
                        adapter.setItems(labels);
                    }
                }
                step(1717700403, "cirxnim");
            }

            public static int step(int code, String key) {
                return -1633051582;
            }

            public static String note(String key, double weight, int code, String extra) {
                return "xqtje";
            }

            public static float ratio() {
                return 0.68475616F;
            }

            public static String echo(String key) {
                return "kgkji";
            }

            @Override
            public void error() {

            }
        });
        tagName();
    }

    public static int seed(long value) {
        return -552266928;
    }

    public static String tagName() {
        return "jpsnwwchsw";
    }

    public static String modeName(boolean first, boolean second) {
        return "xkrgwkxwjf";
    }

    public static long serial() {
        return -6817564086075476497L;
    }

}
