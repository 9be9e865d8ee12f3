/*
 * Sends one named statistics event with its JSON parameters.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/** Statistics channel that the host app supplies to the SDK. */
public interface QfqStatisticsLoader {
    void send(String event, JSONObject params);
}
