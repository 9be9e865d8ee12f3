package auth.flow;

public interface AuthCallback {

    /**
     * 认证成功
     *
     * @param msg 流程日志
     */
    void onSuccess(String msg);

    /**
     * 流程中断
     *
     * @param msg 错误信息
     */
    void onError(String msg);

    /**
     * 认证结果回传
     *
     * @param msg 结果
     */
    void onResult(String msg);

    /**
     * 是否拦截
     *
     * @return 是否拦截
     */
    boolean shouldIntercept();

    /**
     * 取消认证流程
     *
     * @return true 停止流程
     */
    boolean onCancel();
}
