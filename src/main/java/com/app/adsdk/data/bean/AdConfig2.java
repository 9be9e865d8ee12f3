/*
 * Holds a tree of app settings: top-level strings, an int array, a free-form extData map, and
 * nested navigation, download and risk settings, each reached through a getter and setter pair. No
 * member checks or fills in values, so anything unset reads as null, 0 or false. Setters keep the
 * exact reference given, so lists, maps and arrays are shared with whoever set them rather than
 * copied. GuideInfo, Download and BottomNavigationList are inner classes tied to an enclosing
 * AdConfig2, while RiskIndicator is static and stands alone.
 */
package com.app.adsdk.data.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AdConfig2 implements Serializable {

    private String aci;

    private String umengAppkey;

    private String umengMessageSecret;

    /**
     * The array is stored and returned as the same object, so writes through the getter's result
     * change this config. Its length and contents are not checked here.
     */
    private int[] liveStateInterval;

    private String mg;

    private String xiQuAppID;

    private String weChatAppID;

    private String trackMInit;

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
    }

    private String brp;

    private BottomNavigationList bottomNavigationList;

    /**
     * An untyped map: values come back as Object, and callers must cast them to whatever type they
     * expect.
     */
    private Map<String, Object> extData;

    /**
     * 用户隐私政策
     */
    private String requirePrivacyAgreement;

    private RiskIndicator riskIndicator;

    private Download download;

    public void setDownload(Download download) {
        this.download = download;
    }

    public Download getDownload() {
        return download;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    private String rewardVideoTips;

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    private String showRewardVideoTips;

    /**
     * A second BottomNavigationList of the same type as bottomNavigationList, stored and set on
     * its own. Changing one never affects the other.
     */
    private BottomNavigationList verifyBottomNavigationList;

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getAci() {
        return aci;
    }

    public String getBrp() {
        return brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    /**
     * Unlike the single bottomNavigationList, this holds a list of them; it stays null until
     * setChannelNavigationList is called.
     */
    private List<BottomNavigationList> channelNavigationList;
    public Map<String, Object> getExtData() {
        return extData;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getMg() {
        return mg;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    /**
     * Each setter stores exactly the reference passed, and none guards against null, so passing
     * null clears the value.
     */
    public void setAci(String aci) {
        this.aci = aci;
    }

    public void setBrp(String brp) {
        this.brp = brp;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
    }

    public void setMg(String mg) {
        this.mg = mg;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
    }


    /**
     * A non-static inner class. Building one in Java code needs an enclosing instance, as in
     * config.new GuideInfo(), and each instance keeps a reference to that AdConfig2.
     */
    public class GuideInfo {
        private String packageName;

        private String url;

        public String getPackageName() {
            return packageName;
        }
        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }


    /**
     * Groups autoTime, ejectCount, interval and onoff with a list of GuideInfo entries. Like
     * GuideInfo it is an inner class, so creating one needs an AdConfig2, as in config.new
     * Download(). Unset ints read 0, onoff reads false and list reads null.
     */
    public class Download {
        private int autoTime;

        private int ejectCount;

        private boolean onoff;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * Download.
         */
        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        private int interval;

        private List<GuideInfo> list;

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }
    }

    /**
     * Holds two int indexes, a list of maps and a list of channel strings, and is also an inner
     * class that needs an enclosing AdConfig2. defaultIndex and defaultIndexV2 are separate fields
     * with no link between them, and nothing checks that either lies within the size of list.
     */
    public class BottomNavigationList {


        private int defaultIndex;
        private int defaultIndexV2;

        /**
         * Each entry is a free-form map, so the keys and the types of the values are left to the
         * caller to interpret.
         */
        private List<Map<String,Object>> list;

        private List<String> channel;

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public List<Map<String,Object>> getList() {
            return list;
        }

        public List<String> getChannel() {
            return channel;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
        }

    }

    /**
     * Static nested, unlike the other three, so it can be created without an AdConfig2, as in new
     * AdConfig2.RiskIndicator(). Every field is an int or a boolean that reads 0 or false until
     * set, and no setter checks its range.
     */
    public static class RiskIndicator {

        private int clickManyTimesInterval;

        private boolean enablePhoneCheck;

        private int ctr;

        private int ctrDisplayCount;

        private int displayCount;

        /**
         * ecpm, ecpmCount and ecpmDuration are three independent ints; nothing here ties them
         * together or checks their values.
         */
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;

        private int multiAdCount;
        private int multiClickCount;

        private boolean showExitNow;

        /**
         * limit, feedLimit and splashLimit are declared further down; these getters only return
         * the stored ints, which are 0 when never set.
         */
        public int getLimit() {
            return limit;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        private int limit;

        private int feedLimit;

        private int splashLimit;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getCtr() {
            return ctr;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
        }
    }
}
