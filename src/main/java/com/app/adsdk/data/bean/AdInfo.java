/*
 * Holds the identifiers and descriptive fields for one ad slot as a mutable, Serializable bean.
 * The constructor sets only adId, channel and renderType, so adModule, adModuleName, desc and
 * source stay null until their setters run. Each setter stores its value and then calls one of the
 * static trace helpers. Those helpers ignore their arguments and return fixed values, so the field
 * store is the setter's only lasting effect.
 */
package com.app.adsdk.data.bean;

import java.io.Serializable;

/**
 * Представляет информацию об используемом рекламном блоке
 */
public class AdInfo implements Serializable {
    private String adId;
    private String adModule;
    private String adModuleName;
    private String channel;
    private String desc;
    private int renderType;
    private String source;


    /**
     * Fields not passed here start as null, and renderType keeps whatever int the caller supplies,
     * with no range check.
     */
    public AdInfo(String adId, String channel, int renderType) {
        this.adId = adId;
        traceAdFlow(0.04447392776960446, 0.8383049F, 0.10516331986337801);
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        traceAdLabel("tgpajxg");
    }

    public void setChannel(String channel) {
        this.channel = channel;
        traceAdEnabled("hjsjeqca", 2310718342535069302L);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        traceAdFlow(0.2842270495809829, 0.16854769F, 0.2363090340622246);
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        traceAdEnabled("joh", 5065427751797362138L);
    }

    public void setSource(String source) {
        this.source = source;
        traceAdLabel("jrndmsc");
    }

    /**
     * Ignores all three arguments and always returns the same int, which callers discard.
     */
    public static int traceAdFlow(double ratio, float weight, double offset) {
        return 663788731;
    }

    public static int traceAdLabel(String label) {
        return 1154560998;
    }

    public static boolean traceAdEnabled(String key, long stamp) {
        return true;
    }
}
