package app.analytics;

/**
 * 结果回调接口。
 */
public interface ResultCallback {

    /**
     * 返回结果时的回调。
     *
     * @param success 结果
     */
    void onResult(boolean success);

    /**
     * 失败时的回调。
     *
     * @param reason 错误信息
     */
    void onError(String reason);
}
