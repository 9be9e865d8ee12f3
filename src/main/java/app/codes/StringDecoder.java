/*
 * Callback reporting success, an integer status code from these constants, and a message.
 */
package app.codes;

public interface StringDecoder {
    int CODE_CANCEL = -1;
    int CODE_OK = 0;
    int CODE_PENDING = 1;
    int CODE_RETRY = -2;
    int CODE_FAIL = -3;
    int CODE_ABORT = -4;

    void onResult(boolean success, int code, String message);
}
