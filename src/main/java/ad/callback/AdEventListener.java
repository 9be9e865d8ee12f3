package ad.callback;

import com.vivo.mobilead.model.a_2;

/**
 * 广告事件回调
 */
public interface AdEventListener {

    /**
     * 广告加载成功回调
     */
    void onAdReady();

    /**
     * 广告关闭回调
     */
    void onAdClosed();

    /**
     * 广告加载结果
     *
     * @param eCpm   ecpm
     * @param status 状态
     * @param info   结果信息
     */
    void onAdResult(int eCpm, boolean status, a_2.b info);

    /**
     * 广告事件回调错误
     *
     * @param msg 错误信息
     */
    void onAdError(String msg);
}
