/*
 * Status callback carrying string info or an int code; the CODE_* constants number states 0 to 5.
 */
package app.permission2;

public interface PermissionStatus {

    int CODE_NONE = 0;

    int CODE_PENDING = 1;

    int CODE_GRANTED = 2;

    int CODE_FAILED = 3;

    int CODE_DENIED = 4;

    int CODE_CANCELLED = 5;

    void onInfo(String resultCode, String arg1, String arg2);

    void onCode(int code);
}
