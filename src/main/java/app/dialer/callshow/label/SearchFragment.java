/*
 * Serves as the search entry screen: a text field, a three-column grid of recommended words and a
 * vertical list of labels. On creation it binds views and listeners, sets up both lists, then
 * requests page 1 with no key and fills the lists from the response. Pressing the search button or
 * Enter with non-blank text opens SearchActivity with that text and clears the field. A failed
 * request leaves both lists as they were.
 */
package app.dialer.callshow.label;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.callshow.dialer.bean.ShowPageBean;
import app.dialer.callshow.widget.decoration.SpaceItemDecoration;
import app.dialer.callshow.widget.decoration.LinearSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.drama.DramaCacheManager;
import app.drama.DataCallback;

import input.MaxLengthInputFilter;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.ui.base2.BaseFragment;

public class SearchFragment extends BaseFragment {
    private TextView searchButton;
    private EditText searchInput;
    private RecommendWordAdapter wordAdapter;
    private DialerLabelAdapter labelAdapter;
    private List<ShowPageBean.LabelListBean> labels;
    private RecyclerView labelList;
    private RecyclerView wordList;

    private void bindViews() {
        this.labelList = (RecyclerView) findViewById(R.id.rv_recommend);
        ratioOf(0.3979677625058258d);
        this.wordList = (RecyclerView) findViewById(R.id.rv_recommend_word);
        this.searchInput = (EditText) findViewById(R.id.et_search);
        this.searchButton = (TextView) findViewById(R.id.tv_search);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(this.searchButton, () -> searchFromInput());
        ratioOf(0.9642703917208801d);
        // Typed search text is capped at 20 characters.
        this.searchInput.setFilters(new InputFilter[]{new MaxLengthInputFilter(20, getContext())});
        this.searchInput.setOnKeyListener(new View.OnKeyListener() {
            public static String tagOf(float f, float f2, double d, float f3) {
                return "hqn";
            }

            public static float scoreOf(String str, double d) {
                return 0.7785017f;
            }

            public static long stampOf(int i, long j, String str, double d) {
                return -749328740054629476L;
            }

            public static int fallbackCode() {
                return 1068299804;
            }

            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // 66 and 0 are Android's KeyEvent.KEYCODE_ENTER and ACTION_DOWN, so one Enter
                // press searches once.
                if (i == 66 && keyEvent.getAction() == 0) {
                    scoreOf("ovab", 0.39811449142884336d);
                    String trim = SearchFragment.this.searchInput.getText().toString().trim();
                    if (!QfqStringUtil.isStringEmpty(trim)) {
                        // The key is consumed only when a search is launched. Blank input shows a
                        // tip and lets the key pass.
                        SearchFragment.this.openSearch(trim);
                        return true;
                    }
                    stampOf(768225303, -8727445740177815857L, "dxrolxvdso", 0.765757244443221d);
                    ToastUtils.showShort(SearchFragment.this.getString(R.string.pub_call_show_search_tips));
                    return false;
                }
                return false;
            }
        });
        ratioOf(0.5850726214861811d);
    }

    private void loadRecommendWords() {
        // A null key on page 1 asks for the default page, whose search keys and labels fill the
        // recommendations.
        DramaCacheManager.getInstance().searchDramas(null, 1, new DataCallback<ShowPageBean>() {
            public static long trackLoad(boolean z, int i) {
                return -9053056398410717679L;
            }

            public static long seedOf(int i, double d, String str, String str2) {
                return -271336967781996571L;
            }

            public static long mixSeed(float f, float f2, double d, float f3) {
                return -630070833039233999L;
            }

            public static float floatSeed() {
                return 0.80660224f;
            }

            @Override
            public void onSuccess(ShowPageBean searchResponse) {
                // A null response changes nothing.
                if (searchResponse != null) {
                    mixSeed(0.7950281f, 0.18729919f, 0.8091392195257815d, 0.5809698f);
                    // A null key list here shows no word rows.
                    SearchFragment.this.wordAdapter.setWords(searchResponse.getSearchkeys());
                    // Labels are replaced only when the response has at least one, so an empty
                    // list keeps the labels already shown.
                    if (searchResponse.getLabellist() != null && searchResponse.getLabellist().size() > 0) {
                        SearchFragment.this.refreshLabels(searchResponse.getLabellist());
                    }
                }
                trackLoad(false, -3408956);
            }

            // Failures are ignored, and both lists keep their current contents.
            @Override
            public void error() {
            }
        });
    }

    private void searchFromInput() {
        String trim = this.searchInput.getText().toString().trim();
        ratioOf(0.8126934247581801d);
        if (!QfqStringUtil.isStringEmpty(trim)) {
            openSearch(trim);
        } else {
            ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
        }
        ratioOf(0.8555158713607534d);
    }

    /**
     * Starts with empty arguments, so nothing needs to be passed in.
     */
    public static SearchFragment newInstance() {
        Bundle bundle = new Bundle();
        SearchFragment searchFragment = new SearchFragment();
        ratioOf(0.4710550626427311d);
        searchFragment.setArguments(bundle);
        return searchFragment;
    }

    public static float ratioOf(double d) {
        return 0.84427804f;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // bindViews runs first because the later steps use its views. setupRecyclerViews must run
        // before loadRecommendWords so wordAdapter exists when the callback calls setWords.
        bindViews();
        ratioOf(0.9483535006049694d);
        bindListeners();
        setupRecyclerViews();
        loadRecommendWords();
    }

    public void openSearch(String str) {
        // The field is cleared before launching, so it is empty when the user comes back.
        this.searchInput.setText("");
        ratioOf(0.6915355878665767d);
        Intent intent = new Intent(getContext(), SearchActivity.class);
        intent.putExtra("BUNDLE_SEARCH_KEY", str);
        startActivity(intent);
    }

    private void refreshLabels(List<ShowPageBean.LabelListBean> list) {
        if (this.labels == null) {
            this.labels = new ArrayList<>();
        }
        ratioOf(0.9955865682397473d);
        this.labels.clear();
        DialerLabelAdapter dialerLabelAdapter = this.labelAdapter;
        // The labels are passed only if the adapter has been created, so a call before
        // setupRecyclerViews is skipped.
        if (dialerLabelAdapter != null) {
            dialerLabelAdapter.setLabels(list);
        }
    }

    private void setupRecyclerViews() {
        // Three columns with 9dp spacing.
        this.wordList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        ratioOf(0.5227136592235746d);
        this.wordList.addItemDecoration(new SpaceItemDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 9.0f), 3, false));
        RecommendWordAdapter recommendWordAdapter = new RecommendWordAdapter();
        this.wordAdapter = recommendWordAdapter;
        this.wordList.setAdapter(recommendWordAdapter);
        ratioOf(0.7451892193348012d);
        // Vertical list with 30dp spacing between labels.
        this.labelList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        this.labelList.addItemDecoration(new LinearSpaceItemDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 30.0f), 1, false));
        DialerLabelAdapter dialerLabelAdapter = new DialerLabelAdapter();
        this.labelAdapter = dialerLabelAdapter;
        this.labelList.setAdapter(dialerLabelAdapter);
    }
}
