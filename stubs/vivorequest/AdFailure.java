// Stand-in for the vivo ad SDK, as the app imports it: only the members the app calls; no real ad network.
package vivorequest;

public class AdFailure {

    private final int code;
    private final String message;

    public AdFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }
}
