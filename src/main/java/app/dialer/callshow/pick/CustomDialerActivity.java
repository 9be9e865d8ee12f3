/*
 * Shows a LocalVideoFragment inside the fl_container frame and closes when the back icon is
 * tapped. initContent first looks up the views, then wires the click, then adds the fragment,
 * because the add needs the container's id.
 */
package app.dialer.callshow.pick;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import app.dialer.callshow.label.LocalVideoFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base2.BaseActivity2;

public class CustomDialerActivity extends BaseActivity2 {

    private ImageView ivBack;
    private FrameLayout container;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_custom_dialer;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // initViews must run first, because setupListeners and init both use the fields it fills.
        initViews();
        setupListeners();
        init();
    }

    private void init() {
        LocalVideoFragment fragment = LocalVideoFragment.newInstance(2);
        FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId());
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        container = findViewById(R.id.fl_container);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBack);
    }

    private void onBack() {
        finish();
    }
}
