/*
 * Subclasses implement onDebouncedClick; onClick filters calls by wall-clock time.
 */
package app.listeners;

import android.view.View;

/**
 * 带防抖功能的点击监听器
 * 在指定时间间隔内只响应第一次点击，忽略后续快速点击
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    
    private long minIntervalMillis = 300; // 默认防抖时间间隔
    private long lastClickTime = 0;
    
    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        
        // With the 300 ms default, clicks at 1000, 1200 and 1301 ms reach the handler on the first
        // and third, because rejected clicks leave lastClickTime unchanged.
        if (currentTime - lastClickTime > minIntervalMillis) {
            // 超过防抖时间，执行点击处理
            onDebouncedClick(v);
            lastClickTime = currentTime;
        }
    }
    
    /**
     * 防抖后的点击处理
     */
    public abstract void onDebouncedClick(View v);
}
