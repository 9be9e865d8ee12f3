/*
 * Downloads a ringtone to external storage from a popup and hands the saved file on. The content
 * view is inflated in the constructor, which gives extRingLayout; both download callbacks hide it.
 * On success the saved path goes to RingtoneUtils and the popup closes half a second later.
 */
package app.call.popup;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ThreadUtils;

import razerdp.basepopup.BasePopupWindow;

import app.device.RingtoneDownloader;
import app.device.RingtoneUtils;

import callback.DownloadCallback;

/**
 * 铃声扩展弹窗
 * 用于展示铃声下载相关的扩展功能
 * 
 * 使用说明:
 * 1. 调用downloadRing方法进行铃声下载
 * 2. 下载结束后隐藏扩展铃声布局
 */
public class ExtRingPopup extends BasePopupWindow {

    /** 扩展铃声布局 */
    private LinearLayout extRingLayout;  // 扩展铃声布局
    
    /**
     * 构造铃声扩展弹窗实例
     * 
     * @param context 上下文对象
     */
    public ExtRingPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    /** 
     * 创建弹窗内容视图
     * 
     * @return 弹窗的内容视图
     */
    public View onCreateContentView() {

        View contentView = createPopupById(R.layout.pub_call_show_layout_ext_ring_pop);  // 加载弹窗布局
        extRingLayout = contentView.findViewById(R.id.extRingLl);  // 扩展铃声布局
        
        return contentView;
    }
    
    /**
     * 下载铃声
     * 
     * @param url 铃声下载URL
     * @param ringName 铃声名称
     */
    public void downloadRing(String url, String ringName) {
        // 构建本地铃声存储路径，存放在外部存储Download/包名/ring目录下
        String path = String.format("%s/Download/%s/ring/%s.aac", 
                Environment.getExternalStorageDirectory().getAbsolutePath(),
                getContext().getPackageName(), ringName);
        
        // 使用RingtoneDownloader类处理铃声下载
        RingtoneDownloader downloader = new RingtoneDownloader();
        // The target path joins the external storage root, the package name and ringName with an
        // .aac extension. For example, ringName "bell" gives
        // <root>/Download/<package>/ring/bell.aac.
        downloader.applyRingtone(getContext(), url, path, new DownloadCallback() {
            // Hides the layout and schedules dismiss(true) 500 ms later on the UI thread. It asks
            // RingtoneUtils to prompt with the saved path right away, so the prompt starts before
            // the popup closes.
            @Override
            public void onSuccess(String inPath) {
                // 下载成功后隐藏扩展铃声布局
                extRingLayout.setVisibility(View.GONE);
                // 延迟500ms后执行回调
                ThreadUtils.runOnUiThreadDelayed(() -> { dismissDelayed(); }, 500);
                
                // 将下载结果交给RingtoneUtils处理
                RingtoneUtils.promptRingtone(getContext(), true, inPath);
            }

            // Only hides the layout; the popup is not dismissed on failure.
            @Override
            public void onFailure(String msg) {
                // 下载失败后隐藏扩展铃声布局
                extRingLayout.setVisibility(View.GONE);
            }
            
            // 延迟执行的回调方法
            private void dismissDelayed() {
                // Reached only through the 500 ms delayed task posted by onSuccess.
                dismiss(true);
            }
        });
    }
    
}
