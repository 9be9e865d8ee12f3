/*
 * A request interface that names itself through getName and getVersion and sends model/action
 * requests with a JSON body. Results come back on a nested Callback, typed to the class it reports
 * from getClazz.
 */
package app.service;

import org.json.JSONObject;

/**
 * The request service (ApiRequestHelper): posts or gets model/action on a host and answers
 * through a Callback, whose response is parsed into getClazz().
 */
public interface ApiCallback {

    String getName();

    String getVersion();

    <T> void post(String model, String action, JSONObject json, Callback<T> callback);

    <T> void get(String model, String action, JSONObject json, Callback<T> callback);

    /**
     * Only getClazz and onSuccess must be written; every other hook defaults to doing nothing or
     * returning null.
     */
    interface Callback<T> {

        Class<T> getClazz();

        void onSuccess(T t);

        default void onError(String msg) {
        }

        default void onError(int code, String msg) {
        }

        default void onFinish(boolean success) {
        }

        default void onResponse(JSONObject response) {
        }

        default void onExtResponse(JSONObject ext) {
        }

        /**
         * The key, tag and label getters all default to null, for a callback that sets none of
         * them.
         */
        default String getModelKey() {
            return null;
        }

        default String getStatusKey() {
            return null;
        }

        default String getRequestTag() {
            return null;
        }

        default String getRequestName() {
            return null;
        }

        default String getRequestKey() {
            return null;
        }

        default String getTag() {
            return null;
        }

        default String getKey() {
            return null;
        }

        default String getLoadingText() {
            return null;
        }
    }
}
