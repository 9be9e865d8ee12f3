/*
 * Shows a membership bar with the user's level and expiry date, and opens the membership package
 * list when tapped. bind and bindAndShow both observe MemberInfoHolder for a lifecycle owner, and
 * both first draw an empty state when no member info is cached. Each update goes through
 * renderStatus, which recomputes isMember and which views are visible. bind clears awaitingData,
 * so after it non-members hide the bar. bindAndShow leaves that flag as it is, sets the click
 * action and shows the view.
 */
package app.drama.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.drama.gatherforgood.R;

import app.drama.source.DramaSourceTypes;
import app.drama.member.MembershipPackageListActivity;

import app.pay.MemberInfoHolder;

import event.LoginEvent;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 会员状态栏组件，展示已开通/未开通状态，
 * 点击跳转会员套餐页。
 * 可直接使用 {@link #bindAndShow(LifecycleOwner)} 一步绑定观察并绘制UI，
 * 也可分开调用 {@link #bind(LifecycleOwner)} 和 {@link #refresh(boolean)}。
 */
public class MembershipStatusView extends FrameLayout {

    /**
     * Kept so that onDetachedFromWindow can remove the observers registered for it; the last bind
     * or bindAndShow call decides which owner this is.
     */
    private LifecycleOwner owner;
    /**
     * 标记当前状态
     */
    private Boolean isMember = false;
    /**
     * 为 true 时非会员状态也显示组件，调用 bind 后置为 false
     */
    private boolean awaitingData = true;

    public MembershipStatusView(@NonNull Context context) {
        this(context, null);
    }

    public MembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_membership_status, this);
        // Stays hidden until bindAndShow or renderStatus makes it visible.
        setVisibility(GONE);
    }

    @Override
    public void onDetachedFromWindow() {
        if(owner!=null) {
            MemberInfoHolder.getInstance().removeObservers(owner);
        }
        super.onDetachedFromWindow();
    }

    /**
     * 绑定会员信息观察（仅观察和渲染，不触发刷新）。
     * <p>
     * 如果没有会员数据，会立即渲染一次空状态。
     */
    public void bind(LifecycleOwner owner) {
        // From here on, renderStatus hides the whole view whenever the user is not a member.
        awaitingData = false;
        this.owner = owner;
        // 没有会员数据时立即渲染空状态
        if (MemberInfoHolder.getInstance().getMemberInfo() == null) {
            renderStatus(null);
        }
        // 观察会员信息变化
        MemberInfoHolder.getInstance().observe(owner, this::onMembershipUpdated);
    }

    /**
     * 一步完成会员状态组件的显示和初始化：
     * 绑定观察 + 绘制UI + 绑定点击事件 + 设置为可见。
     *
     * @param owner 生命周期所有者
     */
    public void bindAndShow(LifecycleOwner owner) {
        // Unlike bind, this leaves awaitingData unchanged, so while it is still true a non-member
        // sees the bar with only the activate prompt.
        this.owner = owner;
        // 没有会员数据时立即渲染空状态
        if (MemberInfoHolder.getInstance().getMemberInfo() == null) {
            renderStatus(null);
        }
        MemberInfoHolder.getInstance().observe(owner, this::onMembershipChanged);
        // The click action is only set here; a view set up with bind alone does not open the
        // package page when tapped.
        QfqFunctionUtil.setClickEvent(this, this::openMembershipPage);
        setVisibility(VISIBLE);
    }

    /**
     * 触发会员信息刷新。
     * - 如果当前状态与缓存不符，先渲染缓存中的状态，再发起刷新。
     *
     * @param shouldRefresh 是否触发刷新
     */
    public void refresh(boolean shouldRefresh) {
        if (shouldRefresh) {
            // 状态检查：如果当前状态与缓存不符，立即渲染缓存中的状态
            if (isMember != null && MemberInfoHolder.getInstance().isCacheValid() != isMember) {
                renderStatus(MemberInfoHolder.getInstance().getMemberInfo());
            }
            // 发起刷新
            MemberInfoHolder.getInstance().refreshIfNeeded();
        }
    }

    /**
     * 会员信息变更回调（在 bindAndShow 中注册）。
     */
    private void onMembershipChanged(LoginEvent loginEvent) {
        renderStatus(loginEvent);
    }

    /**
     * 根据当前会员信息数据渲染UI
     */
    private void renderStatus(LoginEvent loginEvent) {
        // Member status needs a non-null event with vip set and days above 0; vip with 0 days
        // counts as not a member.
        isMember = loginEvent != null && loginEvent.vip && loginEvent.days > 0;
        // Non-members keep the bar only while awaitingData is true; otherwise the else branch
        // hides it.
        if (awaitingData || isMember) {
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
            findViewById(R.id.tv_membership_activate).setVisibility(isMember ? GONE : VISIBLE);

            TextView tvStatus = findViewById(R.id.tv_membership_status);
            TextView tvTime = findViewById(R.id.tv_membership_time);
            // With a null event, the status and time texts keep their old content, but the lines
            // below hide them because isMember is false.
            if(loginEvent !=null){
                // A trial user whose level name is not the empty string sees the trial label from
                // MembershipLevelEnum; everyone else sees levelName itself.
                String levelText = (loginEvent.isTrial()&&!TextUtils.equals("", loginEvent.levelName))?
                        DramaSourceTypes.MembershipLevelEnum.TRAIL.getDesc(): loginEvent.levelName;
                tvStatus.setText("已开通" + levelText);
                String expireDate = loginEvent.expireDate;
                // Strings at least as long as the date pattern are trimmed and cut to its first 10
                // characters, so a 19-character timestamp keeps only the date part; shorter values
                // stay as they are, and null prints as "null".
                if(expireDate !=null&&expireDate.trim().length()>= "yyyy-MM-dd".length()){
                    expireDate = expireDate.trim().substring(0,"yyyy-MM-dd".length());
                }
                tvTime.setText(expireDate +"到期");
            }

            tvStatus.setVisibility(isMember ? VISIBLE : GONE);
            tvTime.setVisibility(isMember ? VISIBLE : GONE);
        } else {
            // Reached after bind when the user is not a member.
            setVisibility(GONE);
        }
    }

    /**
     * 会员信息变更回调（在 bind 中注册）
     *
     * @param loginEvent 会员信息
     */
    private void onMembershipUpdated(LoginEvent loginEvent) {
        renderStatus(loginEvent);
    }

    /**
     * 点击跳转到会员套餐页
     */
    private void openMembershipPage() {
        getContext().startActivity(new Intent(getContext(), MembershipPackageListActivity.class));
    }
}
