/*
 * Shows label groups in a vertical list. When the view is created it sets up the list with a
 * LinearLayoutManager and a LabelTitleAdapter, then requests the groups from DramaCacheManager and
 * hands any non-null list to the adapter, or shows a short toast if the request fails.
 */
package app.dialer.callshow.label;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.drama.DataCallback;
import app.drama.DramaCacheManager;
import app.ui.base2.BaseFragment;
import app.callshow.dialer.bean.LabelGroupResponse;

public class ShowListFragment extends BaseFragment {

    private LabelTitleAdapter adapter;

    private RecyclerView listView;

    public static ShowListFragment newInstance() {
        Bundle args = new Bundle();
        ShowListFragment fragment = new ShowListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v5;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        setupListeners();

        // initList must run before refresh so the adapter already exists when the callback sets
        // items.
        initList();

        refresh();
    }

    private void setupListeners() {

    }

    private void initList() {
        listView = findViewById(R.id.rv_content);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LabelTitleAdapter(getContext());
        listView.setAdapter(adapter);
    }

    private void refresh() {

        loadData();
    }

    private void loadData() {

        DramaCacheManager.getInstance().fetchLabelGroup(new DataCallback<LabelGroupResponse>() {

            @Override
            public void onSuccess(LabelGroupResponse result) {
                // A null result or null list is ignored silently, leaving the list as it was; only
                // error() reports a failure.
                if (result != null && result.getList() != null) {
                    if (adapter != null) {
                        adapter.setItems(result.getList());
                    }
                }
            }

            @Override
            public void error() {
                ToastUtils.showShort("接口请求失败");
            }
        });
    }


}
