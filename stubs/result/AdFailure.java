// Stand-in for the phone maker's (vivo) media ad SDK, as the app imports it: only the members the app calls.
package result;

public class AdFailure {

    private final int code;
    private final String msg;

    public AdFailure(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() { return code; }
    public String getMsg() { return msg; }

    @Override
    public String toString() {
        return code + ":" + msg;
    }
}
