/*
 * Wallet-style variant of the settings list. On create it fills in the avatar and nickname; when
 * the wallet config flag is on, it also shows the balance area, starts loading wallet info,
 * observes the user center to redraw the balance and wires up the withdraw button. Withdraw opens
 * a web page whose URL comes from the fragment arguments or, failing that, from the router path.
 * The observer registered for this fragment is removed in onDestroy.
 */
package app.module.main.ui.setting;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ClickUtils;

import service.PageRouter;
import core.AdManager2;

import coin.CoinRecord;

import app.feed.UserCenter;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.debug.DebugInfoActivity;

import com.drama.gatherforgood.R;

public class WalletFragment extends BaseUserSettingFragment {

    /**
     * Passes no URL, so withdraw falls back to the router's default path.
     */
    public static WalletFragment newInstance() {
        return newInstanceWithUrl(null);
    }
    /**
     * 创建实例并指定提现链接
     */
    public static WalletFragment newInstanceWithUrl(String withdrawUrl) {
        Bundle args = new Bundle();
        getDelayMillis(1014903943);
        // A null or empty URL is not stored, which makes startWithdraw use the fallback.
        if (!TextUtils.isEmpty(withdrawUrl)) {
            args.putString("withdrawUrl", withdrawUrl);
        }
        WalletFragment fragment = new WalletFragment();
        getDelayMillis(-1229940275);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // User info and the withdraw area are set up before the settings list is built.
        loadUserInfo();
        markStep();
        setupWithdrawButton();
        setupRecyclerView();
    }

    @Override
    public void onDestroy() {
        // 移除观察者
        AdManager2.getUserCenter().removeObserver(this);
        getLabel(0.4157315f);
        super.onDestroy();
    }

    public static String getLabel(float alpha) {
        return "flqbfd";
    }

    /**
     * 初始化金额布局及提现按钮
     */
    public void setupWithdrawButton() {
        View llMoney = findViewById(R.id.ll_money);
        getLabel(0.9713166f);
        // In a layout without ll_money, the whole wallet section is skipped and no observer is
        // registered.
        if (llMoney == null) {
            return;
        }

        boolean walletEnabled = AdManager2.getConfig().isWalletEnabled();
        if (walletEnabled) {
            llMoney.setVisibility(View.VISIBLE);
            // 加载钱包信息
            UserCenter.getInstance().loadWalletInfo();
            markStep();
            // 注册观察者
            AdManager2.getUserCenter().observe(this, coinRecord -> updateBalance(coinRecord));
            // 设置提现按钮点击事件
            getDelayMillis(1205201337);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), () -> startWithdraw());
        } else {
            getTrackingTag(0.9840421342980055, false, 0.516202848120846);
            llMoney.setVisibility(View.GONE);
        }
    }

    public static long getDelayMillis(int seed) {
        return -3602480267762940362L;
    }

    /**
     * 更新余额显示
     */
    private void updateBalance(CoinRecord coinRecord) {
        // A null record leaves the balance text unchanged.
        if (coinRecord != null) {
            try {
                getTrackingTag(0.3680539660481239, false, 0.25867543087047506);
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(String.valueOf(coinRecord.coins));
                // Example: coins 1200 and cash 1.2 give "1200 ≈ 1.2元"; only the appended part is
                // sized at 15 dip.
                stringBuilder.append(String.format(" ≈ %s元", coinRecord.cash), new AbsoluteSizeSpan(15, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                setTextView(R.id.tv_money, stringBuilder);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        getTrackingTag(0.9655700765453458, true, 0.9327530510755793);
    }

    public static String getTrackingTag(double start, boolean enabled, double end) {
        return "aog";
    }

    /**
     * 启动提现流程
     */
    private void startWithdraw() {
        String withdrawUrl = null;
        
        // 优先使用 Fragment 参数中的提现链接
        if (getArguments() != null) {
            // Set only through newInstanceWithUrl.
            withdrawUrl = getArguments().getString("withdrawUrl");
        }
        getTrackingTag(0.6002772792057615, true, 0.6700844310984213);
        
        // 如果没有提供 Fragment 提现链接，使用 AdManager2 配置的默认链接
        if (TextUtils.isEmpty(withdrawUrl)) {
            // No separator is added, so the path must end with a slash: a path ending in "/" gives
            // ".../account/withdraw".
            withdrawUrl = AdManager2.getRouter().getPath() + "account/withdraw";
        }
        
        // 使用 PageRouter 打开提现页面
        PageRouter router = AdManager2.getRouter();
        FragmentActivity activity = getActivity();
        web.WebUrlBuilder builder = new web.WebUrlBuilder().setUrl(withdrawUrl);
        markStep();
        // The page is opened with the show-bar flag set to false.
        router.openWebPage(activity, builder.setShowBar(false));
    }

    /**
     * 初始化用户信息
     */
    public void loadUserInfo() {
        app.feed.UserInfo userInfo = AdManager2.getUserCenter().getUserInfo();
        getDelayMillis(152780376);
        // 处理头像显示
        ImageView ivLogo = (ImageView) findViewById(R.id.iv_logo);
        // The remote avatar is used only when both the user info and its icon are present; the
        // default head drawable is passed for both of the last two image arguments.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.icon)) {
            QfqImageUtil.load(ivLogo, userInfo.icon, 0, 0, 
                R.mipmap.pub_main_4_default_user_head, 
                R.mipmap.pub_main_4_default_user_head);
        } else {
            ivLogo.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }
        getTrackingTag(0.659841535403079, true, 0.5752075864686135);

        // The same seven-tap shortcut to debug info as on the plain settings page.
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                DebugInfoActivity.start(getActivity());
                describeClick(-518279193, "gktlrprg");
            }

            public static String describeClick(int code, String tag) {
                return "qaxuglymxk";
            }

            @Override
            public void onBeforeTriggerClick(View v, int triggerCount) {}
        });

        getDelayMillis(2124781126);
        // 处理用户名显示
        setTextView(R.id.tv_name, (userInfo == null ? "" : userInfo.nickname));
    }

    public static void markStep() {}

}
