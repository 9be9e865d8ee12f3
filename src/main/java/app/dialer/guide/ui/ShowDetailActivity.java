/*
 * Hosts one DialerShowDetailFragment, built from the intent's "argument_bundle" extra, and keeps
 * the screen awake from initContent until onDestroy clears the flag. initContent binds the
 * container before calling init, so the fragment has a container id to attach to.
 */
package app.dialer.guide.ui;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import annotation.ActivityResultAnnotation;

import app.ui.base2.BaseActivity2;

public class ShowDetailActivity extends BaseActivity2 {
    private FrameLayout container;

    private void init() {
        // The bundle is null when there is no intent or no such extra, and newInstance receives it
        // as it is.
        Bundle argsBundle = getIntent() != null ? getIntent().getBundleExtra("argument_bundle") : null;
        DialerShowDetailFragment fragment = DialerShowDetailFragment.newInstance(argsBundle);
        FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId(), false);
    }

    private void bindViews() {
        container = (FrameLayout) findViewById(R.id.container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        if (getWindow() != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Must run before init, which reads container.getId(); if the order were swapped, init
        // would throw a NullPointerException.
        bindViews();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_new_show_detail;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public boolean isFullScreen() {
        return false;
    }
}
