package app.sdk;

/**
 * 广告初始化监听器.
 */
public interface InitListener {
    /**
     * 初始化成功回调.
     *
     * @param data 初始化响应数据
     */
    void onSuccess(String data);
    /**
     * 初始化失败回调.
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    void onFailed(int code, String msg);
    /**
     * 广告系统就绪回调.
     */
    void onReady();
}
