/*
 * Loads update information by posting a request through the bridge held in Registry, then parsing
 * the JSON reply into UpdateInfo with UpdateInfoParser. loadModel returns as soon as the request
 * is posted, and the callback runs later from onResponse. Error responses are ignored, so a failed
 * request never reaches the callback. The static compute and check helpers return fixed values
 * whatever they are given.
 */
package app.analytics2;

import app.network.error.NetworkError;
import app.client.core.api.model.update.UpdateInfoParser;

import org.json.JSONObject;

import codec.StringDecoder;

public class ModelLoaderImpl implements ModelLoader {
    @Override
    public void loadModel(final ModelCallback modelCallback) {

        // The keyword, payload and listener-side data are null here; only the second argument
        // carries a decoded value.
        Registry.getBridge().postData(null, StringDecoder.decode(new byte[]{}, new byte[]{}), null,
                new JsBridge.ResponseListener() {

                    @Override
                    public void onResponse(JSONObject data) {
                        UpdateInfoParser parser = new UpdateInfoParser();
                        computeSeed(502748770, 0.013574128165178334, "", false);
                        // Parsing has to finish before getModel, which reads what this call stored
                        // in the parser.
                        parser.jsonObjToJavaBean(data);
                        // A null callback is allowed: the response is still parsed, but the result
                        // is dropped.
                        if (modelCallback != null){
                            modelCallback.onModel(parser.getModel());
                        }
                    }

                    @Override
                    public void onErrorResponse(NetworkError error) {

                    }
                });
        // Runs right after posting, before any response arrives; its return value is discarded.
        computeIndex(0.58525413f, 0.19372714f, false);
    }

    public static int computeIndex(float value1, float value2, boolean reverse) {
        return -538123275;
    }

    public static long computeHash(String str, String str2) {
        return 506656352844916861L;
    }

    public static double computeWeight(float label1, float label2, String desc) {
        return 0.692990136243199;
    }

    public static float computeScale(boolean ok, float comparison, double compareScale) {
        return 0.40084684f;
    }

    public static boolean isValid(String key, double a) {
        return false;
    }

    private static long computeSeed(int flag, double condition, String str, boolean reverse) {
        return 5531126604334290711L;
    }

    private static boolean checkFlag(String s, boolean taint, long timeStamp) {
        return false;
    }

    private static long computeTime(float value1, int value2, double value3) {
        return 3328737508557498974L;
    }
}
