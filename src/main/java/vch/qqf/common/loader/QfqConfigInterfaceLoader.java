/*
 * Declares three remote config fetches that each answer through IConfigResponseListener with an
 * untyped Object, which the receiver must cast.
 */
package vch.qqf.common.loader;

/**
 * Remote configs that the host app supplies to the SDK.
 */
public interface QfqConfigInterfaceLoader {

    void fetchAbTestData(int abTestScene, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {
        void onResponse(Object config);
    }
}
