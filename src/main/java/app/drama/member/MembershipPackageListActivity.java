/*
 * Shows membership packages, loaded from the "playlet/recharge-index" request, in a three-column
 * grid and starts payment through PayHelper for the chosen package and payment channel. The
 * current choice is kept twice, in selectedIndex and in each option's _selected flag. The loader,
 * the item click handler and the limited-offer dialog keep the two in step, and each change calls
 * updateChannelVisibility and, when the renewal kind differs, setAgreementText. The first back
 * press by a non-VIP shows the limited-offer dialog. Paying a renewal package with the agreement
 * unchecked opens a bottom confirmation dialog that checks the box and pays, and a successful
 * payment finishes the page.
 */
package app.drama.member;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.drama.core.bean.vip.option.MembershipOption;
import app.drama.ui.MembershipStatusView;

import annotation.ActivityResultAnnotation;
import annotation.NonNullHint;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.base2.BaseActivity2;

import app.dialog3.BaseDialog;

import event.LoginEvent;

import app.service.ApiCallback;
import framework.PageRouter;
import framework.RouterManager;

import bean.RechargeIndexResponse;

import app.pay.MemberInfoHolder;
import app.pay.PayHelper;

import app.wxpay.PaymentCallback;

import app.reward.RewardManager;

import app.util8.ApiRequest;
import app.util8.ScreenUtils2;
import util.ToastUtils2;

import web.WebUrlBuilder;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 会员充值页面
 */
public class MembershipPackageListActivity extends BaseActivity2 {

    /**
     * Bound to this activity in initMembershipBanner and refreshed on every onResume.
     */
    private MembershipStatusView membershipBanner;
    private RecyclerView chargeList;
    private RadioGroup paymentGroup;
    private RadioButton wechatRadio;
    private RadioButton alipayRadio;
    /**
     * Confirmation dialog for paying a renewal package while the agreement box is unchecked;
     * reused only while it is still showing.
     */
    private BaseDialog firstSubscriptionDialog;
    /**
     * Built on the first call to showLimitedOfferDialog and kept for later shows.
     */
    private BaseDialog limitedOfferDialog;

    private CheckBox privacyCheckBox;
    private TextView subscribeButton;
    private BaseQuickAdapter<MembershipOption, BaseViewHolder> packageAdapter;
    /**
     * -1 means no package is chosen, and onPayClick then refuses to pay; it becomes 0 once a
     * non-empty list loads and otherwise follows item taps.
     */
    private int selectedIndex = -1;
    /**
     * Holds a PaymentCallback.Channel constant and is written only by onPaymentChecked; it is null
     * after the radio group is cleared.
     */
    private String payChannel;
    /**
     * Seeded from the member cache in initContent. While false, the first back press shows the
     * offer dialog; it is set to true after that dialog is shown or after a successful payment.
     */
    private boolean isVip;

    @Override
    public int getLayoutId() {
        return com.drama.gatherforgood.R.layout.activity_drama_membership_package_list;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        initMembershipBanner();
        initRecyclerView();
        paymentGroup = findViewById(com.drama.gatherforgood.R.id.rgb_payment);
        wechatRadio = findViewById(com.drama.gatherforgood.R.id.rb_wechat);
        alipayRadio = findViewById(com.drama.gatherforgood.R.id.rb_alipay);
        // Registered before any package is selected, so the check() calls in
        // updateChannelVisibility also set payChannel through onPaymentChecked.
        paymentGroup.setOnCheckedChangeListener(this::onPaymentChecked);
        initPrivacyCheckBox();
        initEmptyHook();
        subscribeButton = findViewById(cn.widget.sdk.R.id.btn_positive);
        // With a valid member cache the button reads "立即续费" (renew now), otherwise "立即开通" (open
        // now).
        subscribeButton.setText(MemberInfoHolder.getInstance().isCacheValid() ? "立即续费" : "立即开通");
        // Pulse: scales from 100% to 90% around the centre for 500 ms and back, repeating forever,
        // so one full cycle takes 1 s; onDestroy clears it.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        subscribeButton.startAnimation(animation);
        QfqFunctionUtil.setClickEvent(subscribeButton, this::onPayClick);
        setToolbarMenuListener(this::onHelpMenuClick, com.drama.gatherforgood.R.menu.menu_member_package_list);
        // isVip is read only once here; the observer below changes only the renewal notice, not
        // isVip.
        isVip = MemberInfoHolder.getInstance().isCacheValid();
        MemberInfoHolder.getInstance().observe(this, this::onVipStatusChanged);
    }

    /**
     * 初始化协议勾选框
     */
    private void initPrivacyCheckBox() {
        // LinkMovementMethod lets the ClickableSpans placed in the checkbox text by
        // setAgreementText receive taps.
        privacyCheckBox = findViewById(R.id.cb_privacy);
        privacyCheckBox.setMovementMethod(new LinkMovementMethod());
        // Until the package list arrives, the text shows only the member agreement and the box is
        // checked.
        setAgreementText(false,"",null);
    }

    @Override
    public boolean isBackAllowed() {
        // Returns false to stay on the page and sets isVip so the next back press reaches the base
        // check. The flag is set even when showLimitedOfferDialog returns early on an empty list.
        if (!isVip) {
            showLimitedOfferDialog();
            isVip = true;
            return false;
        }
        // The "close" statistics event is sent only when the base class lets the page leave.
        if (super.isBackAllowed()) {
            QfqStatistics.create("vipmember_page").params("vipmember_page_desc","close").send();
            return true;
        }
        return false;
    }

    /** 显示限时优惠对话框 */
    private void showLimitedOfferDialog() {
        // Without packages there is no first package to offer, so nothing is shown.
        if (packageAdapter.getData().size() <= 0) return;
        if (limitedOfferDialog == null) {
            limitedOfferDialog = new BaseDialog(activityRef.get()) {
                @Override
                public int getLayoutId() {
                    return com.drama.gatherforgood.R.layout.dialog_member_limited_time_offer;
                }

                @Override
                public void initContent() {
                    // The offer always concerns the first package in the list.
                    MembershipOption tag = packageAdapter.getData().get(0);
                    titleView.setText(new SpannableStringBuilder("限量").append("100", new ForegroundColorSpan(0xFFFF6A2C), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            .append("份，抢完即没"));
                    // "低至￥" is 3 characters, so the spans from index 3 to the end cover only the
                    // appended amount; for an amount of 9.9 they cover "9.9" at indexes 3 to 6.
                    SpannableStringBuilder builder = new SpannableStringBuilder("低至￥");
                    builder.append(String.valueOf(tag.amount), new AbsoluteSizeSpan(12, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new StyleSpan(Typeface.BOLD), 3, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(0xFFEC2425), 3, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new AbsoluteSizeSpan(18, true), 3, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    messageView.setText(builder);
                    QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::onCloseClick);
                }

                private void onCloseClick() {
                    // Closing goes through the negative button, so onNegative stops the pulse
                    // exactly as a tap on that button would.
                    negativeButton.performClick();
                }

                @Override
                public void onPositive() {
                    // Stops the pulse started by showLimitedOfferDialog before paying.
                    if (positiveButton.getAnimation() != null) positiveButton.getAnimation().cancel();
                    // 选中第一个套餐后直接发起支付
                    // Scrolled off screen, the first package has no holder to click; it is then
                    // selected here as the click would, and redrawn through notifyItemChanged.
                    RecyclerView.ViewHolder firstHolder = chargeList.findViewHolderForAdapterPosition(0);
                    MembershipOption first = packageAdapter.getData().get(0);
                    // With a visible holder, performClick runs the adapter's click handler, which
                    // does nothing if the first package is already chosen. The else branch repeats
                    // that handler's steps by hand.
                    if (firstHolder != null) firstHolder.itemView.performClick(); else if (!first._selected) {
                        MembershipOption selectOption = packageAdapter.getData().get(selectedIndex);
                        first._selected = true;
                        selectOption._selected = false;
                        packageAdapter.notifyItemChanged(selectedIndex);
                        selectedIndex = 0;
                        packageAdapter.notifyItemChanged(0);
                        updateChannelVisibility(first);
                        // The agreement text differs only between renewal and one-off packages, so
                        // it is rebuilt only when the kind changes.
                        if (selectOption.isRenewalSubscribe() != first.isRenewalSubscribe()) {
                            setAgreementText(first.isRenewalSubscribe(), first.getSubscribeMoney(), first.getPeriodDayDesc());
                        }
                    }
                    // startPayment reads selectedIndex, which now points at the first package.
                    startPayment();
                }

                @Override
                public void onNegative() {
                    if (positiveButton.getAnimation() != null) positiveButton.getAnimation().cancel();
                }
            };
        }
        // A new pulse animation is started on the positive button at each show.
        limitedOfferDialog.show();
        ScaleAnimation animation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        limitedOfferDialog.positiveButton.startAnimation(animation);
    }

    private void initEmptyHook() {
    }

    /** 初始化会员当前状态组件 */
    private void initMembershipBanner() {
        membershipBanner = findViewById(com.drama.gatherforgood.R.id.view_membership);
        membershipBanner.bind(this);
    }

    /** 会员信息变化 */
    private void onVipStatusChanged(LoginEvent loginEvent) {
        // A null event counts as non-VIP with discount 0, which hides the renewal notice.
        showRenewalInfo(loginEvent == null ? false : loginEvent.isVip(), loginEvent == null ? 0 : loginEvent.getDiscount());
    }

    /** 自动续费提示 */
    private void showRenewalInfo(boolean show, double price) {
        // The price is printed without trailing zeros: 19.90 becomes "19.9" and 20.0 becomes "20".
        // The click handler is attached again at each show.
        findViewById(com.drama.gatherforgood.R.id.ll_renewal).setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            setTextViewText(com.drama.gatherforgood.R.id.tv_renewal, String.format("试用到期后将以%s元自动续费，可在我的订单随时取消",
                    BigDecimal.valueOf(price).stripTrailingZeros().toPlainString()));
            QfqFunctionUtil.setClickEvent(findViewById(com.drama.gatherforgood.R.id.btn_renewal), this::onRenewalProtocolClick);
        }
    }

    /** 点击自动续费协议 */
    private void onRenewalProtocolClick() {
        openRenewalProtocol();
    }

    private void initRecyclerView() {
        final int margin = SizeUtils.dp2px(10F);
        chargeList = findViewById(com.drama.gatherforgood.R.id.rv_charge);
        // Three columns; the decoration below spaces them.
        chargeList.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        chargeList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NonNullHint Rect outRect, @NonNull @NonNullHint View view, @NonNull @NonNullHint RecyclerView parent, @NonNull @NonNullHint RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Columns 1 and 2 get a 10 dp left gap and column 0 none: position 4 gives 4 % 3 =
                // 1, so 10 dp. A view with no adapter position (-1) gives -1 % 3 = -1 and so also
                // gets the gap.
                outRect.set(position % 3 == 0 ? 0 : margin, 0, 0, 0);
            }
        });
        chargeList.setAdapter(packageAdapter = new BaseQuickAdapter<MembershipOption, BaseViewHolder>(com.drama.gatherforgood.R.layout.view_drama_membership_package) {
            @Override
            public void convert(@NonNullHint BaseViewHolder helper, MembershipOption item) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // A small 12 dp "￥" followed by the amount without trailing zeros, e.g. 30.00 is
                // shown as "￥30".
                spannableStringBuilder.append("￥", new AbsoluteSizeSpan(12, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(BigDecimal.valueOf(item.amount).stripTrailingZeros().toPlainString());
                helper.setText(R.id.tv_money, spannableStringBuilder);

                SpannableStringBuilder info = new SpannableStringBuilder();
                // Renewal packages show the level price as is; other packages show it struck
                // through as the price before discount.
                if (item.isRenewalSubscribe()) {
                    info.append(item.getMembershipLevelEnum().getMoney());
                } else {
                    info.append(item.getMembershipLevelEnum().getMoney(), new StrikethroughSpan(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                helper.setText(cn.braretro.content.R.id.tv_desc, info);
                helper.setText(com.drama.gatherforgood.R.id.tv_tips, item.getMembershipLevelEnum().getNameDesc());
                helper.setText(cn.widget.sdk.R.id.tv_title, item.isRenewalSubscribe() ? "订阅会员" : item.getMembershipLevelEnum().getDesc());
                // One-off packages show amount divided by the level's days, floored to 2 decimals:
                // 30 over 31 days gives 0.967…, shown as "低至0.96元/天". A level of 0 days makes
                // BigDecimal.divide throw ArithmeticException. Renewal packages show "可随时取消"
                // instead.
                helper.setText(R.id.tv_info, !item.isRenewalSubscribe() ? "" + "低至"
                        + BigDecimal.valueOf(item.amount).divide(BigDecimal.valueOf(item.getMembershipLevelEnum().getDay()), 2, RoundingMode.FLOOR)
                        .stripTrailingZeros().toPlainString() + "元/天" : "可随时取消");
                // Applied at every bind, so a recycled holder always matches its option's
                // _selected flag.
                refreshItemSelection(helper, item);
                QfqFunctionUtil.setClickEvent(helper.itemView, () -> {
                    // Tapping the package that is already chosen changes nothing.
                    if (item._selected) return;
                    item._selected = true;

                    // The new item is marked and redrawn first. The previous item is then cleared
                    // through its holder at previousIndex, looked up in the RecyclerView; scrolled
                    // off screen it has none there and is redrawn when bound again.
                    int previousIndex = selectedIndex;
                    MembershipOption selectOption = getItem(previousIndex);
                    // getBindingAdapterPosition gives the item's current position, not the one it
                    // had when this handler was attached.
                    selectedIndex = helper.getBindingAdapterPosition();
                    refreshItemSelection(helper, item);

                    selectOption._selected = false;
                    BaseViewHolder previousHolder = (BaseViewHolder) chargeList.findViewHolderForAdapterPosition(previousIndex);
                    if (previousHolder != null) refreshItemSelection(previousHolder, selectOption); else notifyItemChanged(previousIndex);
                    updateChannelVisibility(item);

                    // As in the offer dialog, the agreement text is rebuilt only when the renewal
                    // kind changes.
                    if (selectOption.isRenewalSubscribe() != item.isRenewalSubscribe()) {
                        setAgreementText(item.isRenewalSubscribe(), item.getSubscribeMoney(), item.getPeriodDayDesc());
                    }
                });
            }

            // Sets the card background and the title and money text colours from the option's
            // _selected flag; it is used both at bind time and for an immediate redraw after a
            // tap.
            public void refreshItemSelection(BaseViewHolder item, MembershipOption option) {
                item.setBackgroundResource(R.id.ll_content, option._selected ? com.drama.gatherforgood.R.drawable.view_drama_membership_package_4_main_selected_bg : com.drama.gatherforgood.R.drawable.view_drama_membership_package_4_main_unselected_bg);
                item.setTextColor(cn.widget.sdk.R.id.tv_title, option._selected ? 0xFFFFFFFF : 0xFF989898);
                item.setTextColor(R.id.tv_money, option._selected ? 0xFFFE3351 : 0xFFFFFFFF);
            }
        });

        // Only onSuccess holds logic; the remaining overrides pass straight to the interface
        // defaults.
        ApiRequest.post(RouterManager.getRouter().getBaseUrl(), "playlet/recharge-index").execute(new ApiCallback.Callback<RechargeIndexResponse>() {
            @Override
            public Class<RechargeIndexResponse> getClazz() {
                return RechargeIndexResponse.class;
            }

            @Override
            public void onSuccess(RechargeIndexResponse response) {
                // On a null or empty response the adapter stays empty and selectedIndex stays -1,
                // so onPayClick shows a toast and the offer dialog is skipped.
                if (response == null || !CollectionUtils.isNotEmpty(response.list)) {
                    return;
                }
                // The list is checked for emptiness again after it goes through filterAvailable.
                PayHelper.getInstance().filterAvailable(response.list);

                MembershipOption selectOption = null;
                if (CollectionUtils.isEmpty(response.list)) {
                    selectedIndex = -1;
                } else {
                    selectedIndex = 0;
                    // The first package is flagged before setList, so its first bind already draws
                    // it as chosen.
                    response.list.get(selectedIndex)._selected = true;
                    selectOption = response.list.get(selectedIndex);
                }

                if (selectOption == null) {
                    // With nothing chosen, only the member agreement is shown and the box is
                    // checked.
                    setAgreementText(false,"","");
                } else {
                    setAgreementText(selectOption.isRenewalSubscribe(), selectOption.getSubscribeMoney(), selectOption.getPeriodDayDesc());
                }

                // Passing null hides both radio buttons and clears the channel.
                updateChannelVisibility(selectOption);
                // setList replaces the adapter data with the filtered list, which selectedIndex
                // indexes from now on.
                packageAdapter.setList(response.list);
            }

            @Override
            public void onError(int code, String msg) {
                ApiCallback.Callback.super.onError(code, msg);
            }

            @Override
            public void onError(String msg) {
                ApiCallback.Callback.super.onError(msg);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                ApiCallback.Callback.super.onExtResponse(response);
            }

            @Override
            public void onFinish(boolean success) {
                ApiCallback.Callback.super.onFinish(success);
            }

            @Override
            public void onResponse(JSONObject response) {
                ApiCallback.Callback.super.onResponse(response);
            }

            @Override
            public String getRequestTag() {
                return ApiCallback.Callback.super.getRequestTag();
            }

            @Override
            public String getLoadingText() {
                return ApiCallback.Callback.super.getLoadingText();
            }
        });
    }

    private void onHelpClick() {
        RouterManager.getRouter().openHelp(activityRef.get());
    }

    /** 选中渠道 */
    private void onPaymentChecked(RadioGroup group, int selectId) {
        // clearCheck reports id -1, which falls through to null.
        if (selectId == com.drama.gatherforgood.R.id.rb_alipay) {
            payChannel = PaymentCallback.Channel.ALIPAY;
        } else if (selectId == com.drama.gatherforgood.R.id.rb_wechat) {
            payChannel = PaymentCallback.Channel.WECHAT;
        } else {
            payChannel = null;
        }
    }

    /** 显示会员服务协议 */
    private void openMemberAgreement() {
        PageRouter router = RouterManager.getRouter();
        // Opens a web page built from the router host plus "page/help/protocol_vip" and made
        // absolute by the router.
        router.open(activityRef.get(), new WebUrlBuilder().setUrl(router.toAbsoluteUrl(router.getHost() + "page/help/protocol_vip")));
    }

    /** 显示自动续费协议 */
    private void openRenewalProtocol() {
        PageRouter router = RouterManager.getRouter();
        router.open(activityRef.get(), new WebUrlBuilder().setUrl(router.toAbsoluteUrl(router.getHost() + "page/help/protocol_renew")));
    }

    /**
     * 协议点击
     */

    public abstract class ProtocolSpan extends ClickableSpan {

        /**
         * The private constructor limits subclasses to classes nested in this activity: the two
         * named spans below and the anonymous spans in the confirmation dialog.
         */
        private ProtocolSpan() {
        }

        /**
         * Drawn in a fixed blue with no background, underline or shadow.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(0x63, 0xA9, 0xF8));
            ds.bgColor = 0;
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }

    public class MemberProtocolSpan extends MembershipPackageListActivity.ProtocolSpan {

        @Override
        public void onClick(@NonNull View widget) {
            openMemberAgreement();
            // Clearing the highlight colour stops the tapped link from staying shaded in the
            // checkbox.
            privacyCheckBox.setHighlightColor(0);
        }
    }

    public class RenewalProtocolSpan extends MembershipPackageListActivity.ProtocolSpan {

        @Override
        public void onClick(@NonNull View widget) {
            openRenewalProtocol();
            privacyCheckBox.setHighlightColor(0);
        }
    }

    /** 设置协议勾选文案 */
    private void setAgreementText(boolean isRenewal, String rangePrice, String days) {
        // 《会员服务协议》，续费套餐追加《自动续费协议》
        SpannableStringBuilder builder = new SpannableStringBuilder("开通前请阅读")
                .append("《会员服务协议》", new MemberProtocolSpan(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Renewal packages add a second link and a line stating the renewal price and period,
        // filled in that order from rangePrice and days.
        if (isRenewal) {
            builder.append("和").append("《自动续费协议》", new RenewalProtocolSpan(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append(String.format("\n1小时使用到期后，以%s续费，后续每隔%s自动续费，可以随时取消", rangePrice, days));
            // For renewal the box's state comes from the "clickagreement" flag of the fetched
            // control response; one-off packages are checked right away.
            RewardManager.getInstance().fetchFreeVideoControl(this::setAgreementChecked);
        } else {
            privacyCheckBox.setChecked(true);
        }
        privacyCheckBox.setText(builder);
    }

    /** 根据配置设置默认勾选 */
    private void setAgreementChecked(JSONObject response) {
        // A null response, or one without "clickagreement", leaves the box unchecked.
        privacyCheckBox.setChecked(response == null ? false : response.optBoolean("clickagreement"));
    }

    /**
     * Checks run in order: package chosen, channel chosen, agreement checked. Only a direct
     * payment sends the "click" statistics event; an unchecked renewal package goes to the
     * confirmation dialog instead.
     */
    private void onPayClick() {
        if (selectedIndex == -1) {
            ToastUtils2.show("请选择用充值的会员类型");
            return;
        }
        if (TextUtils.isEmpty(payChannel)) {
            ToastUtils2.show("请选择支付方式");
            return;
        }
        MembershipOption put = packageAdapter.getData().get(selectedIndex);
        if (!privacyCheckBox.isChecked()) {
            if (put.isRenewalSubscribe()) {
                // The control response decides whether the confirmation dialog shows its long
                // explanatory text.
                RewardManager.getInstance().fetchFreeVideoControl(response -> confirmRenewal(put, response));
            } else {
                ToastUtils2.show("请勾选同意协议");
            }
            return;
        }


        startPayment();
        QfqStatistics.create("vipmember_page").params("vipmember_page_desc","click").send();
    }

    /**
     * Only the help item is handled; returning false leaves other items to the caller.
     */
    private boolean onHelpMenuClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == com.drama.gatherforgood.R.id.menu_help) {
            onHelpClick();
            return true;
        }
        return false;
    }

    private void confirmRenewal(MembershipOption put, JSONObject response) {
        // A null response, or a missing "agreementmsg", gives false and hides the long
        // explanation. An amount of 1.0 gives moneyDesc "1元", and description joins the
        // subscription price and period with "/".
        boolean showDialog = response == null ? false : response.optBoolean("agreementmsg");
        String moneyDesc = BigDecimal.valueOf(put.amount).stripTrailingZeros().toPlainString() + "元";
        String description = put.getSubscribeMoney() + "/" + put.getPeriodDayDesc();
        showFirstSubscriptionDialog(showDialog, moneyDesc, description);
    }

    /** 首次订阅提示 */
    private void showFirstSubscriptionDialog(boolean showDesc, String moneyDesc, String description) {
        if (firstSubscriptionDialog == null || !firstSubscriptionDialog.isShowing()) {
            // The dialog is built for each confirmation unless one is showing. Its content uses the
            // showDesc, moneyDesc and description of this call, because the anonymous class
            // captures those parameters.
            firstSubscriptionDialog = new BaseDialog(activityRef.get()) {

                @Override
                public int getLayoutId() {
                    return com.drama.gatherforgood.R.layout.dialog_drama_membership_package_4_first_subscription;
                }

                @Override
                public void initContent() {
                    // Inside the anonymous dialog, the activity's resources are reached through
                    // the outer this.
                    String appName = MembershipPackageListActivity.this.getResources().getString(com.qq.e.R.string.app_name);
                    titleView.setText("支付提醒");
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    if (showDesc) {
                        builder.append("重要提示\n")
                                .append("欢迎您使用").append(appName).append("优惠试用连续包年服务！请你仔细阅读、理解并遵循如下内容：\n")
                                .append("本次试用会员开通说明如下：\n")
                                .append("一、购买使用会员：\n")
                                .append(String.format("1.价格：%s，付费则视为购买；\n", moneyDesc), new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                .append("2.权益：1小时免广告试用体验。\n", new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                .append("二、自动续费会员\n")
                                .append(String.format("1.价格：%s；\n", description), new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                .append("2.权益：全部剧集免费畅享；\n", new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                .append("3.扣费方式和时间：试用到期后24小时内支付宝自动续费。", new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                .append("\n\n");
                    }
                    // These agreement links appear whether or not showDesc is set.
                    builder.append("如需开通请先查看并同意");
                    builder.append(" 《会员服务协议》", new ProtocolSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            openMemberAgreement();
                        }
                    }, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.append("，");
                    builder.append("《自动续费协议》", new ProtocolSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            openRenewalProtocol();
                        }
                    }, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.append("。开通订阅则视为已阅读并同意协议。");
                    // A zero highlight colour and a LinkMovementMethod make the two agreement
                    // links tappable without leaving a shaded block.
                    messageView.setHighlightColor(0);
                    messageView.setText(builder);
                    messageView.setMovementMethod(new LinkMovementMethod());
                }

                @Override
                public void setupWindow() {
                    super.setupWindow();
                    // Anchors the dialog to the bottom of the screen.
                    getWindow().setGravity(Gravity.BOTTOM);
                }

                @Override
                public WindowManager.LayoutParams getWindowLayoutParams() {
                    WindowManager.LayoutParams layoutParams = super.getWindowLayoutParams();
                    // Three quarters of the screen height: a 2400 px screen gives a 1800 px
                    // dialog.
                    layoutParams.height = ScreenUtils2.getScreenHeight((Context)activityRef.get()) * 3 / 4;
                    return layoutParams;
                }

                @Override
                public void onPositive() {
                    // Disabled so a second tap cannot start a second payment;
                    // showFirstSubscriptionDialog enables it again.
                    positiveButton.setClickable(false);
                    // Checking the box means later taps on the subscribe button pay directly,
                    // without this dialog.
                    privacyCheckBox.setChecked(true);
                    startPayment();
                    QfqStatistics.create("vipmember_page").params("vipmember_page_desc","click").send();
                }

                @Override
                public void onNegative() {
                }

            };
        }
        firstSubscriptionDialog.show();
        // Keeps the positive button enabled for the dialog shown; a tap disables it (onPositive).
        firstSubscriptionDialog.positiveButton.setClickable(true);
    }

    /** 支付 */
    private void startPayment() {
        // Pays the package at selectedIndex with the current payChannel. On success isVip is set
        // so a later back press skips the offer dialog, and the page closes; on failure the
        // limited-offer dialog is shown.
        PayHelper.getInstance().startPay(activityRef.get(), handler, packageAdapter.getData().get(selectedIndex), payChannel, new PayHelper.PayCallback() {
            @Override
            public void onResult(boolean result) {
                if (result) {
                    isVip = true;
                    finish();
                }
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFailed(String orderNumber, String msg) {
                showLimitedOfferDialog();
            }

            @Override
            public String getLoadingText() {
                return "充值中";
            }
        });
    }

    /** 更新支付渠道 */
    private void updateChannelVisibility(MembershipOption option) {
        // Both flags stay false for a null option, which hides both radio buttons and clears the
        // channel.
        boolean hasAlipay = false;
        boolean hasWechat = false;

        if (option != null) {
            // An option listing ["alipay"] shows only the Alipay button, and the code below then
            // selects it.
            if (CollectionUtils.isEmpty(option.channels)) {
                // 未限定渠道时两种都支持
                hasAlipay = true;
                hasWechat = true;
            } else {
                for (String channel : option.channels) {
                    if (TextUtils.equals(PaymentCallback.Channel.ALIPAY, channel)) {
                        hasAlipay = true;
                    } else if (TextUtils.equals(PaymentCallback.Channel.WECHAT, channel)) {
                        hasWechat = true;
                    }
                }
            }
        }

        if (hasAlipay && alipayRadio.getVisibility() != View.VISIBLE) {
            // 支持使用支付宝并且此支付方式是隐藏的，则显示
            alipayRadio.setVisibility(View.VISIBLE);
        } else if (!hasAlipay && alipayRadio.getVisibility() == View.VISIBLE) {
            // 不支持使用支付宝但此支付方式是显示的，则隐藏
            alipayRadio.setVisibility(View.GONE);
        }

        if (hasWechat && wechatRadio.getVisibility() != View.VISIBLE) {
            // 支持微信且此支付方式是隐藏的，则显示
            wechatRadio.setVisibility(View.VISIBLE);
        } else if (!hasWechat && wechatRadio.getVisibility() == View.VISIBLE) {
            // 不支持微信但此支付方式是显示的，则隐藏
            wechatRadio.setVisibility(View.GONE);
        }

        if (!(hasWechat || hasAlipay)) {
            // 支付宝和微信都不支持
            paymentGroup.clearCheck();
            return;
        }

        // 支持一种并且没有选（或和当前支付方式不一样），则默认选中该支付方式
        // 或者两种都支持并且已经选中了其中一个，刷新后也自动恢复
        if (hasWechat && (!hasAlipay || TextUtils.equals(PaymentCallback.Channel.WECHAT, payChannel))) {
            // check() fires onPaymentChecked, which keeps payChannel in step with the visible
            // choice.
            if (!wechatRadio.isChecked()) paymentGroup.check(wechatRadio.getId());
        } else if (hasAlipay && (!hasWechat || TextUtils.equals(PaymentCallback.Channel.ALIPAY, payChannel))) {
            if (!alipayRadio.isChecked()) paymentGroup.check(alipayRadio.getId());
        } else {
            // 在这里说明是两种都支持并且事先都没选中，则默认使用微信支付
            paymentGroup.check(wechatRadio.getId());
        }
    }

    @Override
    public void onDestroy() {
        // Stops the pulse on the subscribe button and detaches the member-status observer before
        // the base teardown runs.
        if (subscribeButton != null) subscribeButton.clearAnimation();
        MemberInfoHolder.getInstance().removeObservers(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the banner each time the page returns to the foreground, for example after the
        // payment flow.
        if (membershipBanner != null) membershipBanner.refresh(true);
    }
}
