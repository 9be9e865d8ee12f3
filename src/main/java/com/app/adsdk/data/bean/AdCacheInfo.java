/*
 * Carries two pairs of values about an ad: a cache code with its int type, and a real-show code id
 * with its int type. Each is set and read through plain accessors with no checks, so unset fields
 * read as null or 0.
 */
package com.app.adsdk.data.bean;

public class AdCacheInfo {

    private String cacheAdCode;

    private int cacheAdType;

    private String realShowAdCodeId;

    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }
}
