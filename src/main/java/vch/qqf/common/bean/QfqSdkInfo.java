/*
 * Callers only read it through getters, and the only writer is Builder, which writes straight into
 * one instance. build returns that same object, so builder calls made after build still change it,
 * and building twice gives one shared object. Unset fields stay null or false. The transient
 * fields (the custom config and the three loaders) are skipped by Java serialization and by Gson's
 * default settings, so a serialized copy carries only the id, name, channel and debug flag.
 */
package vch.qqf.common.bean;

import org.json.JSONObject;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * What the SDK hands to each QfqBaseInitializer once it may start: the app's identity and the
 * loaders through which SDK modules reach the app's ads, configs and server.
 */
public class QfqSdkInfo {

    private String appId;
    private String appName;
    private String appChannel;
    private boolean debug;
    private transient JSONObject customConfig;
    private transient QfqAdLoader qfqAdLoader;
    private transient QfqConfigInterfaceLoader qfqConfigInterfaceLoader;
    private transient QfqNetworkLoader qfqNetworkLoader;

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public boolean isDebug() {
        return debug;
    }

    public JSONObject getCustomConfig() {
        return customConfig;
    }

    public QfqAdLoader getQfqAdLoader() {
        return qfqAdLoader;
    }

    public QfqConfigInterfaceLoader getQfqConfigInterfaceLoader() {
        return qfqConfigInterfaceLoader;
    }

    public QfqNetworkLoader getQfqNetworkLoader() {
        return qfqNetworkLoader;
    }

    public static class Builder {
        private final QfqSdkInfo info = new QfqSdkInfo();

        public Builder appId(String appId) {
            info.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            info.appName = appName;
            return this;
        }

        public Builder appChannel(String appChannel) {
            info.appChannel = appChannel;
            return this;
        }

        public Builder debug(boolean debug) {
            info.debug = debug;
            return this;
        }

        public Builder customConfig(JSONObject customConfig) {
            info.customConfig = customConfig;
            return this;
        }

        public Builder adLoader(QfqAdLoader loader) {
            info.qfqAdLoader = loader;
            return this;
        }

        public Builder configLoader(QfqConfigInterfaceLoader loader) {
            info.qfqConfigInterfaceLoader = loader;
            return this;
        }

        public Builder networkLoader(QfqNetworkLoader loader) {
            info.qfqNetworkLoader = loader;
            return this;
        }

        /**
         * No checks are made, so a missing appId or loader simply comes back as null from its
         * getter.
         */
        public QfqSdkInfo build() {
            return info;
        }
    }
}
