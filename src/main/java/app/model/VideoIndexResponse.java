/*
 * Server payload read as it is; isCompleted just returns the completed field.
 */
package app.model;

/**
 * video/index 的返回：转圈红包是否开启及每轮圈数
 */
public class VideoIndexResponse {
    public boolean completed;
    public int roundpercount;

    public boolean isCompleted() {
        return completed;
    }
}
