/*
 * A request ends in onSuccess with its value, or in onError with a message.
 */
package app.callback;

/**
 * 请求结果回调
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onError(String error);
}
