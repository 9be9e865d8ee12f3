/*
 * Shows a ring-setting popup of Lottie-animated views and plain buttons, and routes each click to
 * one of two callback objects. Inflating the layout binds every view, wires its clicks and plays
 * the first half of each animation as the entrance. The close button, or a click on the content
 * while ringLayout is not visible, plays the second half and dismisses when the close animation
 * ends. Every dismissal also notifies settingCallback.onDismissed through onBeforeDismiss.
 */
package app.call.popup;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;

import razerdp.basepopup.BasePopupWindow;

import listener.RingActionCallback;
import listener.RingSettingCallback;

/**
 * 铃声设置弹窗
 * 用于展示来电通话的铃声设置选项
 * 
 * 使用说明:
 * 1. 通过RingSettingCallback和RingActionCallback接收点击事件
 * 2. 弹窗分为用户层和铃声层两部分展示
 * 3. 支持使用视频和默认铃声两种设置
 */
public class RingSettingPopup extends BasePopupWindow {
    /** 使用视频作为铃声按钮 */
    private Button useVideoButton;  // 使用视频作为铃声按钮
    /** 使用默认铃声按钮 */
    private Button useDefaultButton;  // 使用默认铃声按钮
    /** 个性化用户层布局 */
    public LinearLayout userLayout;  // 个性化用户层布局
    /** 铃声层布局 */
    public LinearLayout ringLayout;  // 铃声层布局，用于展示铃声设置选项
    /** 铃声设置动画视图 */
    private LottieAnimationView ringForTaAnim;  // 铃声设置动画视图，用于展示铃声相关动画
    /** 通用铃声动画视图 */
    private LottieAnimationView defaultRingAnim;  // 通用铃声动画视图
    
    /** 铃声设置回调接口 */
    private RingSettingCallback settingCallback;  // 铃声设置回调接口
    /** 铃声操作回调接口 */
    private RingActionCallback ringCallback;  // 铃声操作回调接口
    /** 关闭按钮动画 */
    private LottieAnimationView closeAnim;  // 关闭按钮动画，用于展示弹窗关闭效果
    
    /** 
     * 构造铃声设置弹窗实例
     * 
     * @param context 上下文对象
     * @param callback1 铃声设置回调接口
     * @param callback2 铃声操作回调接口
     */
    public RingSettingPopup(Context context, RingSettingCallback callback1, RingActionCallback callback2) {
        super(context);  // 调用父类构造
        // The callbacks are still null while the view is built. The click handlers read the fields
        // only when clicked, so they see the values assigned below.
        setContentView(onCreateContentView());
        settingCallback = callback1;  // 保存铃声设置回调接口
        ringCallback = callback2;  // 保存铃声操作回调接口
    }
    
    /**
     * 关闭按钮点击事件处理
     * 
     * @param view 点击的视图
     */
    private void onCloseClick(View view) {
        // Goes through the reverse animation instead of dismissing at once.
        playDismissAnimation();
    }

    /** 
     * 使用视频作为铃声按钮点击事件
     * 
     * @param view 点击的视图
     */
    private void onUseVideoClick(View view) {
        // With no ringCallback the click does nothing and the popup stays open. Otherwise
        // dismissal is requested before onUseVideo is called.
        if (ringCallback != null) {  // 检查铃声操作回调是否已设置
            dismiss();  // 关闭弹窗
            ringCallback.onUseVideo();  // 触发使用视频作为铃声回调
        }
    }

    /** 
     * 为TA设置铃声按钮点击事件
     * 
     * @param view 点击的视图
     */
    private void onUseDefaultClick(View view) {
        // Reached from the ringForTaAnim view, not from a Button; it reports onUseDefault without
        // closing the popup.
        if (settingCallback != null) {  // 检查铃声设置回调是否已设置
            settingCallback.onUseDefault();  // 触发铃声设置回调
        }
    }

    
    /**
     * 内容视图点击事件处理
     * 根据当前铃声层是否可见，直接关闭或播放关闭动画
     * 
     * @param view 点击的视图
     */
    private void onRingLayoutClick(View view) {
        // A visible ringLayout closes at once with no reverse animation; otherwise the buttons'
        // closing animation plays first.
        if (ringLayout.getVisibility() == View.VISIBLE) {
            dismiss();
        } else {
            playDismissAnimation();
        }
    }
    
    /**
     * 默认铃声按钮点击事件处理
     * 
     * @param view 点击的视图
     */
    private void onRingSettingClick(View view) {
        // Reached from the defaultRingAnim view; it reports onRingSetting and leaves the popup
        // open.
        if (settingCallback != null) {  // 检查铃声设置回调是否已设置
            settingCallback.onRingSetting();  // 触发铃声设置回调
        }
    }
    
    /**
     * 播放选择动画
     * 设置关闭按钮动画和铃声按钮动画为展示状态
     */
    private void playSelectedAnimation() {
        // 播放关闭按钮动画
        closeAnim.setMinAndMaxProgress(0, 0.5f);
        // Progress 0 to 0.5 is the first half of the animation, and playDismissAnimation plays 0.5
        // to 1, so together the two calls play one full open-and-close sequence.
        closeAnim.playAnimation();
        
        // 播放为TA设置铃声按钮动画
        ringForTaAnim.setMinAndMaxProgress(0, 0.5f);
        ringForTaAnim.playAnimation();
        // 播放默认铃声按钮动画
        defaultRingAnim.setMinAndMaxFrame(0, 9);
        // defaultRingAnim is split by frames instead of progress: frames 0 to 9 here and 10 to 22
        // on dismissal.
        defaultRingAnim.playAnimation();
    }
    
    /**
     * 播放关闭动画
     * 设置关闭按钮动画和铃声按钮动画为隐藏状态，关闭按钮动画结束后关闭弹窗
     */
    private void playDismissAnimation() {
        // 播放关闭按钮动画
        closeAnim.setMinAndMaxProgress(0.5f, 1);
        closeAnim.playAnimation();
        
        // 播放为TA设置铃声按钮动画
        ringForTaAnim.setMinAndMaxProgress(0.5f, 1);
        ringForTaAnim.playAnimation();
        // 播放默认铃声按钮动画
        defaultRingAnim.setMinAndMaxFrame(10, 22);
        defaultRingAnim.playAnimation();
        // Only the end of the close animation triggers dismiss; the other two animations are not
        // awaited.
        closeAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /** 
     * 创建弹窗内容View
     * 重写父类方法，用于创建弹窗的内容View
     */
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pub_call_show_layout_ring_setting_pop);  // 创建弹窗内容View
        
        userLayout = contentView.findViewById(R.id.settingUserLl);  // 个性化用户层布局
        ringLayout = contentView.findViewById(R.id.settingRingLl);  // 铃声层布局
        defaultRingAnim = contentView.findViewById(R.id.ringDefaultBtn);  // 通用铃声动画视图
        ringForTaAnim = contentView.findViewById(R.id.ringForTaBtn);  // 铃声动画视图
        closeAnim = contentView.findViewById(R.id.closeBtn);  // 关闭按钮动画
        useVideoButton = contentView.findViewById(R.id.useVideoAsRing);  // 使用视频作为铃声按钮
        useDefaultButton = contentView.findViewById(R.id.useDefaultAsRing);  // 使用默认铃声按钮
        
        // 设置点击监听器
        contentView.setOnClickListener(view -> {  // 内容视图点击事件
            onRingLayoutClick(view);
        });
        defaultRingAnim.setOnClickListener(view -> {
            onRingSettingClick(view);
        });
        
        ringForTaAnim.setOnClickListener(view -> {  // 铃声动画视图点击事件
            onUseDefaultClick(view);
        });
        
        closeAnim.setOnClickListener(view -> {  // 关闭按钮点击事件
            onCloseClick(view);
        });

        useVideoButton.setOnClickListener(view -> {  // 使用视频作为铃声按钮点击事件
            onUseVideoClick(view);
        });
        useDefaultButton.setOnClickListener(view -> {  // 使用默认铃声按钮点击事件
            // useDefaultButton is wired to onSettingClick, which calls ringCallback.onSetting, not
            // to onUseDefaultClick.
            onSettingClick(view);
        });
        
        // Runs during construction, so the entrance animation starts as soon as the view is
        // inflated, not when the popup is shown.
        playSelectedAnimation();
        
        return contentView;
    }
    
    /**
     * 重写父类方法，先通知铃声设置回调
     */
    @Override
    public boolean onBeforeDismiss() {
        // Runs for every dismissal path, including the direct dismiss calls and the end of the
        // close animation.
        if (settingCallback != null) {
            settingCallback.onDismissed();
        }
        // The notification above is sent before the parent decides, so it goes out even if the
        // parent returns false.
        return super.onBeforeDismiss();
    }
    
    /** 
     * 使用默认铃声按钮点击事件
     * 
     * @param view 点击的视图
     */
    private void onSettingClick(View view) {
        if (ringCallback != null) {  // 检查铃声操作回调是否已设置
            dismiss();  // 关闭弹窗
            ringCallback.onSetting();  // 触发设置回调
        }
    }
}
