/*
 * Contract for handling a message map and replying through a callback.
 */
package app.bridge;

import java.util.Map;

public interface MessageHandler {

    void handle(Map<String, Object> message, ResponseCallback responseCallback);

}
