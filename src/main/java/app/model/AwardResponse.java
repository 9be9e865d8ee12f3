package app.model;

/**
 * video/award-coin 的返回
 */
public class AwardResponse {
    public boolean result;

    public boolean isSuccess() {
        return result;
    }
}
