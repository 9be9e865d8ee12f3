/*
 * Holds a channel and a platform string, with plain getters and setters. setChannel also calls
 * computeWeight and discards its result. Both fields are null until they are set, and the static
 * helpers either do nothing or return fixed values.
 */
package app.wechat;

public class ChannelConfig {

    private String channel;
    private String platform;

    public String getChannel() {
        return channel;
    }

    public String getPlatform() {
        return platform;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        computeWeight(0.95937F, 6950255393522405738L);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public static void applyFlags(float value, boolean flag, long time) {
    }

    public static double computeWeight(float value, long seed) {
        return 0.10402056590583675;
    }

    public static float defaultScale() {
        return 0.82410645F;
    }

    public static boolean isSupported(double value, String name, long time) {
        return false;
    }

    public static void logChannel(long time, String message) {
    }
}
