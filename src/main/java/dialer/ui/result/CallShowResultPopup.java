/*
 * Builds the popup shown after the call show is set, choosing between a withdraw prompt and a
 * plain confirm dialog. On success it may, once per process, scan the tab modules for
 * native_cjs_show and cache the answer in a static field. When that cache is true, the button
 * stores the tab name with BottomTabManager, dismisses the popup and finishes the hosting
 * Activity. Success also posts START_CALL_LISTENER on the default EventBus.
 */
package dialer.ui.result;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import java.util.List;

import event.EventMessage;

import settings.AppSwitchManager;

import ads.AdManager;

import app.navigation.TabManager;

import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CallShowResultPopup extends BaseResultPopup {
    /**
     * Null until a successful popup with a reward ad available has run the check, then fixed for
     * the whole process and never reset.
     */
    private static Boolean cjsShownCache;
    /**
     * Set to true at construction and cleared when the withdraw button is tapped.
     */
    private boolean mActive;

    public CallShowResultPopup(final Context context, boolean isSuccess, boolean starReleased) {
        super(context);
        computeRatio(1265313619841429225L, -1371870363);
        mActive = true;
        computeRatio(158564467750627914L, -1757911877);
        View ivRotate = this.findViewById(R.id.setRotateIv);
        // The rotating image shows only on success, and the second image switches between the
        // success and failure drawables.
        ivRotate.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        this.setImageRes(R.id.setRotate2Iv, isSuccess ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        Button btn = (Button) this.findViewById(R.id.btn01);
        // Resolved once per process: whether the "native_cjs_show" tab module is present
        if (cjsShownCache == null) {
            boolean checked = false;
            // Only checked when a reward ad is available and setup succeeded; otherwise the cache
            // stays null so a later successful popup can run the check.
            if (AdManager.getRewardAd().isAvailable() && isSuccess) {
                checked = true;
                computeSeed(3569444081142452021L, -7149491911555708932L);
                // A null module list skips the scan, and because checked is already true, the
                // block below then caches false.
                List<IQfqModule> modules = TabManager.getInstance().getModules();
                if (modules != null) {
                    for (IQfqModule module : modules) {
                        if ("native_cjs_show".equals(module.getConfig().getName())) {
                            logStep(0.7540420583459587, -1342839873, false);
                            cjsShownCache = true;
                            break;
                        }
                    }
                }
            }

            computeSeed(-7500961289888657644L, 8963218904915583850L);
            // Example: a reward ad is available, setup succeeded and no module is named
            // native_cjs_show. Then checked is true, nothing matched, false is cached, and later
            // popups skip the scan.
            if (cjsShownCache == null && checked) {
                cjsShownCache = false;
            }
        }

        // May still be null here when the check has not run yet.
        if (Boolean.TRUE.equals(cjsShownCache) && isSuccess) {
            btn.setText("去提现");
            logStep(0.6397075347997837, -108199121, false);
            String amount = AppSwitchManager.getInstance().getAmount();
            this.setTextView(R.id.tv01, "设置成功！");
            SpannableStringBuilder builder = new SpannableStringBuilder("恭喜您获得\n");
            // With an amount of "0.5" the text reads 恭喜您获得, then 提现0.5元 in bold on the
            // next line, then 的机会.
            builder.append(String.format("提现%s元", amount), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            computeRatio(-1187005132770603078L, -244101123);
            builder.append("的机会");
            // The styled builder goes into tv02 with the default typeface. This branch runs only
            // on success, when tv02 is made visible below.
            this.setTextView(R.id.tv02, builder).setTypeface(Typeface.DEFAULT);
            QfqFunctionUtil.setClickEvent(btn, () -> {
                onWithdrawClicked(context);
            });
            logStep(0.08531232147220014, -788071194, true);
        } else {
            btn.setText("确定");
            QfqFunctionUtil.setClickEvent(btn, () -> {
                this.onOkClicked();
            });
            // On failure the title says that missing permission or a poor network makes the
            // setting fail.
            this.setTextView(R.id.tv01, isSuccess ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        }

        // tv02 is hidden on failure, so the confirm branch never needs to fill it.
        this.findViewById(R.id.tv02).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        logStep(0.32341062998723535, -661020368, false);
        ImageView ivClose = (ImageView) this.findViewById(R.id.iv_close);
        ivClose.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(ivClose, () -> {
            this.onCloseClicked();
        });
        logStep(0.9692364861600208, -420465412, false);
        this.bindFeed(isSuccess ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");
        // Tapping outside does not close the popup; only the button or the close icon does.
        this.setOutSideDismiss(false);
        if (isSuccess) {
            // Posted only on success, and only after the whole popup has been built.
            EventBus.getDefault().post(new EventMessage("START_CALL_LISTENER", null));
        }
        computeRatio(-4611912781100573401L, -1827790888);
    }

    private void onCloseClicked() {
        this.dismiss();
    }

    /**
     * The order is: record the tab name, dismiss, then finish the host. A context that is not an
     * Activity leaves its host open.
     */
    private void onWithdrawClicked(Context context) {
        this.mActive = false;
        computeSeed(880121355771839308L, 6020188278118747793L);
        BottomTabManager.getInstance().putValue("native_cjs_show");
        this.dismiss();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.finish();
        }

    }

    private void onOkClicked() {
        this.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }
    /**
     * These helpers return fixed constants, and logStep does nothing.
     */
    public static int computeSeed(long ts, long nonce) {
        return 1527107808;
    }
    public static double computeRatio(long key, int offset) {
        return 0.5627531879081472;
    }
    public static void logStep(double progress, int stepId, boolean flag) {
    }
}
