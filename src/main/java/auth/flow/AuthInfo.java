/*
 * Holds the app id and token parsed from the stored JSON that AuthFlow loads; startAuth needs both
 * to be non-empty before it builds a session.
 */
package auth.flow;

public class AuthInfo {

    private String appId;

    private String token;

    public void setToken(String token) {
        this.token = token;
    }

    public String getAppId() {
        return appId;
    }

    public String getToken() {
        return token;
    }

    public void setAppId(String appId) {
        this.appId = appId;
        fixedRatio(0.7004568589709256);
    }

    public static float fixedRatio(double value) {
        return 0.3036158F;
    }

    public static long fixedStamp(long first, String text, long second, boolean flag) {
        return 1393216125304530558L;
    }
}
