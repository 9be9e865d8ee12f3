package app.call.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import listener.CloseCallback;

/**
 * 通知弹窗
 * 用于展示系统通知或提示信息
 * 
 * 使用说明:
 * 1. 通过CloseCallback回调接口处理关闭事件
 * 2. 点击关闭按钮后触发回调并关闭弹窗
 */
public class NotificationPopup extends BasePopupWindow {
    /** 关闭按钮 */
    private Button closeButton;  // 关闭按钮，用于关闭通知弹窗
    /** 关闭回调接口 */
    private CloseCallback closeCallback;  // 关闭回调接口，处理弹窗关闭事件
    
    /** 
     * 构造通知弹窗实例
     * 
     * @param context 上下文对象
     * @param callback 关闭回调接口
     */
    public NotificationPopup(Context context, CloseCallback callback) {
        super(context);
        setContentView(onCreateContentView());
        closeCallback = callback;  // 保存关闭回调接口
    }
    
    /**
     * 关闭按钮点击事件处理
     * 
     * @param view 点击的视图
     */
    private void onCloseClick(View view) {
        // The callback runs before dismiss. The popup closes even when no callback was given.
        if (closeCallback != null) {  // 检查关闭回调是否已设置
            closeCallback.onClose();  // 触发关闭事件回调
        }
        dismiss();  // 关闭弹窗
    }
    
    /**
     * 创建弹窗内容视图
     */
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pub_call_show_layout_noti_pop);  // 创建弹窗内容视图
        
        // The button is looked up in this layout, so the popup responds to taps only after the
        // content view exists.
        closeButton = contentView.findViewById(R.id.closeBtn);  // 获取关闭按钮
        
        // 设置关闭按钮点击监听
        closeButton.setOnClickListener(view -> {
            onCloseClick(view);
        });
        
        return contentView;  // 返回内容视图
    }
}
