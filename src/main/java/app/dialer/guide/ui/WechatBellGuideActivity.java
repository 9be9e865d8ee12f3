/*
 * Guide screen with a back button, a native feed ad and a radio group that switches between two
 * WechatBellFragment tabs, type 1 and type 2, in one container. initContent binds the views, wires
 * the listeners, and then loads the ad and shows type 1. showFragment keeps both fragments alive:
 * it hides the other tab's fragment by its tag and adds or re-shows the chosen one, so switching
 * tabs does not recreate them.
 */
package app.dialer.guide.ui;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import cn.app_dialer.library.R;

import vch.qqf.common.utils.QfqFragmentUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

import ad.feed.view.NativeFeedAdView;

import app.ui.base2.BaseActivity2;

public class WechatBellGuideActivity extends BaseActivity2 {
    private ImageView backButton;
    private RadioGroup typeGroup;
    private FrameLayout container;
    /**
     * Cached tab fragments tagged "wechatBell" and "wechatExclusiveBell". When a field is null, it
     * is looked up by tag first so that fragments the FragmentManager has restored are reused.
     */
    private WechatBellFragment bellFragment;
    private WechatBellFragment exclusiveBellFragment;
    private NativeFeedAdView nativeFeed;

    private void init() {
        nativeFeed.loadAd();
        showFragment(1);
    }

    private void bindViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        typeGroup = (RadioGroup) findViewById(R.id.radio_group);
        container = (FrameLayout) findViewById(R.id.container);
        nativeFeed = (NativeFeedAdView) findViewById(R.id.native_feed);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checked ids other than these two are ignored.
                if (checkedId == R.id.rb_wechat_bell) {
                    showFragment(1);
                } else if(checkedId == R.id.rb_wechat_exclusive_bell) {
                    showFragment(2);
                }
            }
        });
    }

    /**
     * Handles only typeId 1 or 2; other values do nothing. For each type it hides the other tag,
     * then takes the cached field, the fragment found by tag or a new instance, in that order, and
     * adds it if it is not yet added or shows it if it is.
     */
    private void showFragment(int typeId) {
        if (typeId == 1) {
            QfqFragmentUtil.hide(this, "wechatExclusiveBell");
            if (bellFragment == null) {
                // After the activity is recreated, the field is null but the FragmentManager may
                // still hold the fragment, so that fragment is reused instead of adding a second
                // copy.
                bellFragment = (WechatBellFragment) getSupportFragmentManager().findFragmentByTag("wechatBell");
            }
            if (bellFragment == null) {
                bellFragment = WechatBellFragment.newInstance(1);
            }
            // Adding a fragment that is already added throws an exception, so an added fragment is
            // only shown.
            if (!bellFragment.isAdded()) {
                QfqFragmentUtil.add(this, container.getId(), bellFragment, "wechatBell");
            } else {
                QfqFragmentUtil.show(this, "wechatBell");
            }
        } else if (typeId == 2) {
            QfqFragmentUtil.hide(this, "wechatBell");
            if (exclusiveBellFragment == null) {
                exclusiveBellFragment = (WechatBellFragment) getSupportFragmentManager().findFragmentByTag("wechatExclusiveBell");
            }
            if (exclusiveBellFragment == null) {
                exclusiveBellFragment = WechatBellFragment.newInstance(2);
            }
            if (!exclusiveBellFragment.isAdded()) {
                QfqFragmentUtil.add(this, container.getId(), exclusiveBellFragment, "wechatExclusiveBell");
            } else {
                QfqFragmentUtil.show(this, "wechatExclusiveBell");
            }
        }
    }

    private void onBackClicked() {
        finish();
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        bindViews();
        setupListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_wechat_bell_guide;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public boolean isFullScreen() {
        return false;
    }
}
