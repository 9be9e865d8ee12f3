/*
 * Shows the result of setting a call-show video or a ringtone in one shared layout, with a feed ad
 * below. Three constructors fill that layout. The call-show and ringtone constructors choose the
 * icon, text and ad code from the success flag. The permission constructor always shows the
 * failure state, and its button runs a PermissionAction. Each constructor calls setContentView
 * first, because the findViewById lookups that follow search the inflated content.
 */
package app.call.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import callback.AdManager2;
import callback.PermissionAction;

import vch.qqf.common.utils.QfqFunctionUtil;

import ad.feed.view.FeedAdView;

/**
 * 设置结果弹窗
 * <p>
 * 显示来电秀或铃声设置成功/失败的结果，并展示信息流广告。
 * 权限不足时提供按钮引导用户前往开启存储权限。
 */
@Deprecated
public class RingResultPopup extends BasePopupWindow {
    /**
     * The permission constructor sets this to false before it is read for the setRotateIv
     * visibility.
     */
    private boolean success;

    /**
     * 来电秀设置结果构造函数
     *
     * @param mContext 上下文
     * @param success  是否设置成功
     * @param action   未使用
     * @param isAuth   未使用
     */
    public RingResultPopup(Context mContext, boolean success, AdManager2 action, boolean isAuth) {
        super(mContext);
        setContentView(onCreateContentView());
        scaleHint(0.5670357675219683, "cke", 612951891);
        this.success = success;
        Button btn01 = findViewById(R.id.btn01);
        // For example, success = true shows setRotateIv with the no-coin drawable, while false
        // hides it and shows the failure mipmap.
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(success ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        scaleHint(0.6492744800458329, "wirn", 1351186857);
        ((TextView) findViewById(R.id.tv01)).setText(success ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        ((TextView) findViewById(R.id.tv02)).setVisibility(success ? View.VISIBLE : View.GONE);
        btn01.setText("确定");
        scaleHint(0.7550744221631702, "jvmnbuc", -1364364840);
        QfqFunctionUtil.setClickEvent(btn01, this::onConfirmClick);
        // Only the failure state shows the close icon; on success, the confirm button is the only
        // control that closes the popup.
        if (!success) {
            scaleHint(0.4393406186299389, "xwqannkj", 1805006349);
            ImageView iv_close = findViewById(R.id.iv_close);
            iv_close.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(iv_close, this::onCloseClick);
        }
        scaleHint(0.2574116055554214, "trcsqx", 341206796);
        FeedAdView feed_view = findViewById(R.id.feed_view);
        // The ad code depends on the outcome, so success and failure load different feed
        // placements.
        feed_view.setAdCode(success?"dialer_settingsucceed_feed":"dialer_settingundone_feed");
        // Taps outside the popup do not close it; it closes through its own buttons.
        setOutSideDismiss(false);
    }

    /**
     * 确定按钮点击回调
     */
    private void onConfirmClick() {
        dismiss();
        scaleHint(0.05028534656898864, "exvcwjdiul", 781803318);
    }

    /**
     * 叉号点击回调（失败态专用）
     */
    private void onCloseClick() {
        dismiss();
        scaleHint(0.14592931861381164, "maoswg", -996967471);
    }

    /**
     * 铃声设置结果构造函数
     *
     * @param mContext 上下文
     * @param success  是否设置成功
     * @param isAuth   未使用
     */
    public RingResultPopup(Context mContext, boolean success, boolean isAuth) {
        super(mContext);
        setContentView(onCreateContentView());
        scaleHint(0.54880809509347, "fxjmh", 1030037043);
        this.success = success;
        Button btn01 = findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(success?View.VISIBLE:View.GONE);
        ((ImageView)findViewById(R.id.setRotate2Iv)).setImageResource(success?R.drawable.pub_call_show_ic_set_nocoin:R.mipmap.pub_call_show_ic_set_failure);
        scaleHint(0.047461458528921585, "anpb", -1417367055);
        ((TextView)findViewById(R.id.tv01)).setText(success?"铃声设置成功！":"铃声设置失败");
        // This constructor never touches tv02 or iv_close, so both keep their layout defaults.
        btn01.setText("确定");
        QfqFunctionUtil.setClickEvent(btn01, this::onOkClick);
        scaleHint(0.9263376311112012, "hlnedlqvp", 1956915354);
        ((FeedAdView)findViewById(R.id.feed_view)).setAdCode(success?"dialer_settingringsucceed_feed":"dialer_settingringundone_feed");
        setOutSideDismiss(false);
    }

    /**
     * 确定按钮点击回调
     */
    private void onOkClick() {
        dismiss();
    }

    /**
     * 设置Pop内容
     */
    public View onCreateContentView() {
        return createPopupById(R.layout.pub_call_show_layout_set_ring_result_pop);
    }

    /**
     * 弹窗关闭按钮点击回调（失败态专用）。
     * 仅关闭弹窗，不执行额外权限引导。
     */
    private void onDismissClick() {
        dismiss();
        scaleHint(0.4377393357103557, "bgvi", 1036678864);
    }

    /**
     * 权限申请按钮点击回调。
     * 执行权限申请动作并关闭弹窗（内部 action.perform()）。
     *
     * @param action 权限引导动作，为 null 时仅关闭弹窗
     */
    private void onPermissionAction(PermissionAction action) {
        // When the action is null, the click only dismisses the popup.
        if (action != null) {
            scaleHint(0.18166979231706393, "oyhvcx", 253949252);
            // perform runs before dismiss, so the action starts while the popup is still showing.
            action.perform();
        }
        dismiss();
    }

    /**
     * 带权限引导的构造函数。
     *
     * @param mContext 上下文
     * @param action   权限申请动作，点击按钮时执行
     */
    public RingResultPopup(Context mContext, PermissionAction action) {
        super(mContext);
        setContentView(onCreateContentView());
        scaleHint(0.0756664503643798, "gofgi", 114842000);
        // This must be assigned before the next line reads it, which keeps setRotateIv hidden in
        // this permission variant.
        this.success = false;
        Button btn01 = findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(success?View.VISIBLE:View.GONE);
        ((ImageView)findViewById(R.id.setRotate2Iv)).setImageResource(R.mipmap.pub_call_show_ic_set_failure);
        scaleHint(0.13994349029568176, "ympcepriat", 296461132);
        ((TextView)findViewById(R.id.tv01)).setText("没有权限、网络差\n会导致设置失败！");
        // The label asks the user to go and enable storage permission, since this variant is shown
        // only when access is missing.
        btn01.setText("前往开启存储权限");
        ImageView iv_close = findViewById(R.id.iv_close);
        iv_close.setVisibility(View.VISIBLE);
        scaleHint(0.7619727684662948, "ebpp", -1190093550);
        QfqFunctionUtil.setClickEvent(iv_close, this::onDismissClick);
        scaleHint(0.7658964802957035, "fxhel", 906940960);
        // The lambda captures the constructor's action, so every click runs that same instance.
        // This constructor does not call setOutSideDismiss(false), so outside taps follow the
        // BasePopupWindow default.
        QfqFunctionUtil.setClickEvent(btn01, ()->onPermissionAction(action));
    }

    // 返回固定值，无其他作用
    public static float scaleHint(double value, String label, int seed) {
        return 0.24942428F;
    }
}
