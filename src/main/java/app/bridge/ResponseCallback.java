/*
 * Callback that receives a response map, as dispatch uses it.
 */
package app.bridge;

import java.util.Map;

public interface ResponseCallback {

    void call(Map<String, Object> response);

}
