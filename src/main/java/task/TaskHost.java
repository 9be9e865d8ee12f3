/*
 * Results range from no payload (empty, default) to two strings or a flag with a value; ad config
 * arrives as JSON text for an ad type.
 */
package task;

/** A web page that runs the ad tasks its JS asks for and hands their results back to the page. */
public interface TaskHost {

    void onAdConfigReceived(int adType, String configJson);

    void onEmptyResult();

    void onDefaultResult();

    void onJoinedResult(String first, String second);

    void onFlaggedResult(boolean flag, String value);
}
