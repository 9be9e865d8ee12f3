// Stand-in for the ByteDance AppLog (analytics) config class; only the members the app calls.
package com.bytedance.applog;

public class InitConfig {

    public interface Logger {
        void log(String message, Throwable throwable);
    }

    final String appId;
    final String channel;
    Logger logger;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    /**
     * These setters ignore their values here.
     */
    public void setUriConfig(int config) {
    }

    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    public void setAbEnable(boolean enable) {
    }

    public void setAutoStart(boolean autoStart) {
    }
}
