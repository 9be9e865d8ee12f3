/*
 * Holds four strings, channel, mediaId, reward and splash, which can be set one by one on the
 * instance or through the nested Builder, whose build() makes the finished object.
 */
package com.app.adsdk.data.bean;

public class AdChannelInfo {
    private String channel;

    private String mediaId;

    private String reward;

    private String splash;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    /**
     * Each Builder setter returns the builder so calls can chain. build() copies the four current
     * values into a fresh AdChannelInfo on each call, so one builder can produce several
     * instances, and later setter calls leave instances already built unchanged. Values never set
     * stay null because nothing is checked or defaulted.
     */
    public static class Builder {
        private String channel;

        private String mediaId;

        private String reward;

        private String splash;

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            return this;
        }

        public AdChannelInfo build() {
            AdChannelInfo p = new AdChannelInfo();
            p.channel = this.channel;
            p.mediaId = this.mediaId;
            p.reward = this.reward;
            p.splash = this.splash;
            return p;
        }
    }
}
