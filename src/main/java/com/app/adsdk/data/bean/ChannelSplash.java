/*
 * Pairs a channel string with a splash string; both are set in the constructor and can be replaced
 * through setters, whose extra helper calls return fixed values and change nothing.
 */
package com.app.adsdk.data.bean;

/**
 * @Description: channel and splash
 */

public class ChannelSplash {
    private String channel;
    private String splash;

    public ChannelSplash(String channel, String splash) {
        channelSplashWeight();
        this.channel = channel;
        this.splash = splash;
    }

    public String getChannel() {
        return channel;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        validateChannel(5265986358673460369L, 1961824557, "lyfyu");
    }

    public void setSplash(String splash) {
        this.splash = splash;
        channelSplashWeight();
    }

    /**
     * Always returns true, whatever the arguments.
     */
    public static boolean validateChannel(long j, int i, String s) {
        return true;
    }

    public static float channelSplashWeight() {
        return (float) 0.35600895;
    }
}
