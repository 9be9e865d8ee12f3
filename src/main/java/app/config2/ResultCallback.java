package app.config2;

/**
 * 通用接口结果回调
 */
public interface ResultCallback {

    /**
     * 结果回调
     *
     * @param result 返回的结果
     */
     void onResult(final String result);
}
