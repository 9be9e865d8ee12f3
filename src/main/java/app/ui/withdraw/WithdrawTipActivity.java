/*
 * A withdrawal confirmation dialog that reports the user's choice back to the caller through a
 * WithdrawCallback. launch() stores the callback in a static map under a key built from its
 * hashCode, and passes that key and the withdraw type as intent extras. initContent looks the
 * callback up again, picks Alipay or WeChat text and images, and shows a privacy checkbox on the
 * default channel or once privacy is agreed. Confirming needs the box ticked when it is shown,
 * maps the type to a numeric code, and hands that code to AdManager2.showAd, whose result goes to
 * the callback. Cancel reports failure instead. onDestroy removes the map entry.
 */
package app.ui.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.util.ToastUtil;
import app.util.WebRouter;

import annotation.ActivityResultAnnotation;

import app.util8.ChannelUtils;

import ad.AdManager2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.config.AppConfigManager;

import app.ui.base2.BaseActivity2;
import app.pub.main.R;

/**
 * 微信提现提示弹窗
 */
public class WithdrawTipActivity extends BaseActivity2 {

    /**
     * Static and shared by every instance; it holds a callback from launch() until the dialog that
     * uses it is destroyed.
     */
    private static final Map<String, WithdrawCallback> listeners = new HashMap<>();

    /**
     * 微信提现结果回调接口
     */
    public interface WithdrawCallback {
        /**
         * 提现结果回调
         */
        void onResult(boolean success, String msg);
    }

    /**
     * This stays null when launched without a callback. The map lookup then finds nothing,
     * callback stays null, and results are dropped.
     */
    private String listenKey;
    private WithdrawCallback callback;
    /**
     * "alipay" and "xcx" are handled separately; anything else, including empty, is treated as
     * WeChat.
     */
    private String withdrawType;
    /**
     * Assigned only when the privacy section is shown; while it is null, confirmWithdraw skips the
     * tick check.
     */
    private CheckBox privacyCheckBox;

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle bundle) {
        if (getIntent() != null) {
            traceTag(false);
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            boolean contains = listeners.containsKey(listenKey);
            if (contains) {
                callback = listeners.get(listenKey);
            }
            String logMessage = "listenKey:" + listenKey;
        }
        traceTag(true);

        // 默认使用微信提现
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }

        // 根据提现类型设置文案和按钮样式
        LinearLayout wxLayout = findViewById(R.id.btn_positive);
        // withdrawType is non-null here because of the default above, so the String switch cannot
        // throw. "xcx" falls to default, so a mini-program withdrawal shows WeChat text and images
        // but sends code 10 on confirm.
        switch (withdrawType) {
            case "alipay":
                // 支付宝提现
                traceId();
                setTextViewText(R.id.tv_message, "支付宝提现立马到账");
                setTextViewText(R.id.tv_btn, "支付宝提现");
                wxLayout.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                traceTag(true);
                break;
            case "wechat":
            default:
                // 微信提现
                setTextViewText(R.id.tv_message, "微信提现立马到账");
                setTextViewText(R.id.tv_btn, "微信提现");
                traceTag(true);
                wxLayout.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }
        traceId();

        // 设置确认按钮点击事件
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::confirmWithdraw);
        traceTag(false);

        // 设置取消按钮点击事件
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::cancelWithdraw);
        traceId();

        // 设置协议部分
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || AppConfigManager.getInstance().getConfig().getSettings().isPrivacyAgreed()) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            // 根据提现类型设置不同的按钮背景
            if ("alipay".equals(withdrawType)) {
                privacyCheckBox.setButtonDrawable(R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector);
            } else {
                privacyCheckBox.setButtonDrawable(R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            }
            traceTag(false);

            // 隐私政策点击事件
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacyPolicy);

            // 用户协议点击事件
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openUserAgreement);

            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
        traceId();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * 确认提现
     */
    private void confirmWithdraw() {
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || AppConfigManager.getInstance().getConfig().getSettings().isPrivacyAgreed()) {
            traceId();
            // 检查是否勾选了用户协议
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }

        // Type codes: "alipay" gives 2, "xcx" gives 10 plus a toast, and anything else gives 1.
        // For example, withdrawType "xcx" reaches showAd as 10.
        int type = 1;
        switch (withdrawType) {
            case "alipay":
                // 支付宝提现
                type = 2;
                traceId();
                break;
            case "xcx":
                // 微信小程序提现
                type = 10;
                ToastUtil.showShortToast(getApplicationContext(), "打开微信小程序中");
                traceTag(true);
                break;
            case "wechat":
            default:
                // 微信提现
                ToastUtil.showShortToast(getApplicationContext(), "打开微信中");
                break;
        }
        // The dialog finishes straight after handing off. The later result reaches notifyResult,
        // which reads this instance's callback field rather than the map entry that onDestroy
        // removes.
        traceId();
        // 回调结果
        AdManager2.getInstance().showAd(legacyActivityRef.get(), type, (success, msg) -> notifyResult(success, msg));

        // 关闭弹窗
        finish();
    }

    /**
     * A missing callback means the result is silently dropped.
     */
    private void notifyResult(boolean success, String msg) {
        if (callback != null) {
            callback.onResult(success, msg);
        }
        traceId();
    }

    /**
     * 取消提现
     */
    private void cancelWithdraw() {
        // Cancel reports success=false with a fixed message, so the caller can tell it apart from
        // a failed withdrawal.
        if (callback != null) {
            callback.onResult(false, "用户取消");
        }
        traceId();

        // 关闭弹窗
        finish();
    }

    /**
     * 启动提现提示弹窗
     */
    public static void launch(Activity activity, String withdrawType, WithdrawCallback callback) {
        Intent intent = new Intent(activity, WithdrawTipActivity.class);
        traceId();
        intent.putExtra("withdrawType", withdrawType);
        if (callback != null) {
            // Launching twice with the same callback object gives the same key, and both dialogs
            // then share one map entry.
            String listenKey = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", listenKey);
            register(listenKey, callback);
        }
        traceTag(false);
        activity.startActivity(intent);
    }

    public static void register(String listenKey, WithdrawCallback callback) {
        // For a key that is already registered, the existing callback is kept and the new one is
        // ignored.
        if (!listeners.containsKey(listenKey)) {
            traceTag(false);
            listeners.put(listenKey, callback);
        }
    }

    @Override
    public void onBackPressed() {
        // 禁止返回键关闭弹窗
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 打开隐私政策页面
     */
    private void openPrivacyPolicy() {
        WebRouter.openPrivacyPolicy(legacyActivityRef.get());
    }

    /**
     * 打开用户协议页面
     */
    private void openUserAgreement() {
        WebRouter.openProtocol(legacyActivityRef.get());
    }

    @Override
    public void onDestroy() {
        // Removing the entry stops the static map from holding the callback after the dialog is
        // gone. When two dialogs share a key, the first one destroyed removes it for both.
        if (listeners.containsKey(listenKey)) {
            traceTag(false);
            listeners.remove(listenKey);
        }
        super.onDestroy();
    }

    /**
     * traceTag and traceId return fixed values whatever their arguments, and every caller here
     * ignores the result.
     */
    public static String traceTag(boolean enabled) {
        return "pjesnx";
    }

    public static int traceId() {
        return 1495896147;
    }
}
