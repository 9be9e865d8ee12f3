/*
 * Holds a nested advertising configuration as plain objects: an AdConfig3 wraps one AdConfigModel.
 * That model carries app-level values, two UnitedEnable flag sets, lists of PositionBean,
 * PriorityBean and PlatformBean records, and an AdConfig2 template. Each PositionBean can in turn
 * hold one Originalities record and one PriorityBean. All state lives in private fields reached
 * through getters and setters, and setters keep references as given rather than copying them. The
 * static helpers that setters call take no instance and return fixed values, so a setter's only
 * effect is its assignment and setters can be called in any order.
 */
package com.app.adsdk.data.bean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The only instance state is model. The five non-static nested classes can be created only through
 * an AdConfig3 instance, as in outer.new PositionBean(). PlatformBean is static and needs no
 * enclosing instance.
 */
public class AdConfig3 extends BaseBean {

    /**
     * Starts null, and no method of AdConfig3 assigns it, so getModel returns null until the field
     * is set. Callers should null-check before reading nested settings.
     */
    private AdConfigModel model;

    public AdConfigModel getModel() {
        return model;
    }

    /**
     * As an inner class, each instance keeps a hidden reference to the AdConfig3 that created it.
     * Serializers or reflection that build it without an outer instance cannot use a plain
     * no-argument construction.
     */
    public class AdConfigModel {

        /**
         * Null until setDimension runs. The setter keeps the caller's map and the getter returns
         * that same map, so a change made through either side is visible through the other.
         */
        private Map<String, String> dimension;
        private String channel;
        /**
         * The int fields of this class default to 0 when never set, so a stored 0 cannot be told
         * apart from a value that was never supplied.
         */
        private int appId;
        private String aid;
        private String ab_test_groups;
        private int turn;
        /**
         * Two independent UnitedEnable objects, each with its own eight fields. Both are null
         * until their setters run, so reading getCsj_unEnable().getSplashEnable() on a fresh model
         * throws NullPointerException.
         */
        private UnitedEnable csj_unEnable;
        private UnitedEnable top_unEnable;
        private String csite;
        private String captchaUrl;
        private String barrel;
        /**
         * The list reference is stored as given. The setter does no null or duplicate check, so
         * repeated or null PositionBean entries pass through unchanged.
         */
        private List<PositionBean> position;
        /**
         * Stored as the raw long the caller supplies; no unit conversion or range check happens
         * here.
         */
        private long register_time;
        private String activity_platform;
        private String platform_str;
        private List<PriorityBean> priority;
        private int switchTo;
        private int off;
        private int day;
        private List<PlatformBean> platform;
        private int isForceWaterfall;
        /**
         * Holds an AdConfig2 object by reference; nothing in this class reads its contents.
         */
        private AdConfig2 template;
        private int adTurn;
        private int adPopConfirm;
        private String backupField;
        private String presetAdMd5;
        private String presetAdUrl;
        /**
         * Boxed, so it stays null when never set, unlike the int fields that default to 0.
         * Unboxing getAdPositionType() into an int while it is null throws NullPointerException.
         */
        private Integer adPositionType;

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            // isTurnOn ignores all three arguments and returns false, and the result is dropped.
            // The setter therefore only stores the reference, and passing null is accepted.
            isTurnOn(false, false, 0.61177063F);
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            // buildLabel returns a fixed string whatever its argument is, and the value is
            // discarded. The assignment above is the setter's whole effect.
            buildLabel(true);
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            // Any int is accepted, including negatives and zero. No bounds are enforced before the
            // value is stored.
            isTurnOn(true, false, 0.8896879F);
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
            buildLabel(true);
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            // No range check is made, so a value such as -1 or 100000 is stored exactly as passed.
            this.day = day;
            isTurnOn(true, true, 0.723084F);
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            // Stored as an int rather than a boolean, so any value is kept. This class gives no
            // meaning to values other than what callers assign.
            this.isForceWaterfall = isForceWaterfall;
            isTurnOn(true, true, 0.17864466F);
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            // computeDelay ignores its float and returns a constant that is thrown away. A null
            // channel is stored and later returned as null by getChannel.
            this.channel = channel;
            computeDelay(0.5132609F);
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            // computeRatio reads only its argument and returns the same double for every input.
            // Calling it here changes nothing on the model.
            computeRatio(-2330483002141530323L);
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public void setCaptchaUrl(String captchaUrl) {
            // Plain assignment with no helper call, and the string is not checked to be a
            // well-formed URL.
            this.captchaUrl = captchaUrl;
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            // Kept as one String. This class does no splitting or parsing of group values.
            this.ab_test_groups = ab_test_groups;
        }

        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            // buildLabel(false) returns the same fixed string as buildLabel(true), so the boolean
            // has no effect on this setter.
            this.register_time = register_time;
            buildLabel(false);
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            // The string is stored unvalidated; an empty string and null are both kept as given.
            computeDelay(0.12908638F);
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            // adTurn is independent of turn: setting one does not touch the other.
            computeDelay(0.21704799F);
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            // Stored as a String even though appId is an int; the two identifiers are kept in
            // separate fields with no cross-check.
            isTurnOn(true, true, 0.34855664F);
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            computeDelay(0.59903234F);
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            // Plain assignment; no helper is called and no range is checked.
            this.switchTo = switchTo;
        }

        public AdConfig2 getTemplate() {
            return template;
        }

        public void setTemplate(AdConfig2 template) {
            // The template reference is kept, so later changes to that AdConfig2 object show
            // through getTemplate.
            this.template = template;
            buildLabel(false);
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            // Plain int assignment; any value, including negatives, is stored.
            this.adPopConfirm = adPopConfirm;
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            // computeRatio returns the same constant for every argument, so the long passed here
            // has no observable effect.
            computeRatio(-4788911573234472333L);
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            // Replaces the whole map reference rather than merging entries into the previous map.
            computeDelay(0.88490766F);
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            // Stored without validation. This class attaches no meaning to particular values.
            this.off = off;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            // platform_str and the platform list are separate fields, and setting one never
            // updates the other.
            computeRatio(-9147386733592172511L);
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            // The list is kept, not copied, so entries the caller adds afterwards appear through
            // getPriority.
            this.priority = priority;
            computeRatio(-4576126822056077908L);
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            computeRatio(-55687985806185021L);
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public void setPlatform(List<PlatformBean> platform) {
            // No helper call here. The PlatformBean list is stored by reference and may be null.
            this.platform = platform;
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public void setPresetAdMd5(String presetAdMd5) {
            // Stored as given; nothing here checks its length or format or compares it with
            // presetAdUrl.
            this.presetAdMd5 = presetAdMd5;
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
            // buildLabel's result is discarded, so the setter only stores the string.
            buildLabel(false);
        }

        public Integer getAdPositionType() {
            return adPositionType;
        }

        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
            // Accepts null, which getAdPositionType then returns as null.
            computeRatio(826457845597781118L);
        }

        /**
         * Returns one fixed double for every input and reads no fields, so it is free of side
         * effects. Setters call it and discard its result.
         */
        public static double computeRatio(long derivative) {
            return 0.21981213961323043;
        }

        /**
         * Returns false for all combinations of mode, mask and value, so no setter that calls it
         * can be affected by the flags passed.
         */
        public static boolean isTurnOn(boolean mode, boolean mask, float value) {
            return false;
        }

        /**
         * Returns the same fixed string whether minor is true or false.
         */
        public static String buildLabel(boolean minor) {
            return "nstihnyqul";
        }

        /**
         * Ignores gamma and returns a fixed long. Callers in this class drop the value.
         */
        public static long computeDelay(float gamma) {
            return -3902317929651289889L;
        }
    }

    /**
     * Eight fields: seven int enable values plus one String code. The ints default to 0 until
     * their setters run.
     */
    public class UnitedEnable {

        private int splashEnable;
        private String splashBottomCode;
        private int bannerEnable;
        private int fullscreenEnable;
        private int feedEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            // applyRatio returns false for any input and its result is ignored, so only
            // splashEnable changes.
            applyRatio(0.24077475283741046, false);
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            // checkFlag ignores its three arguments and returns false. The string argument is
            // passed only to that call and is not stored anywhere.
            checkFlag(0.12305062366218367, "bunu", true);
        }

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            // Same pattern as setSplashEnable: the helper's fixed result is dropped.
            applyRatio(0.5197543178001985, true);
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            // The helper call leaves every field of this object unchanged.
            checkFlag(0.28434238687623503, "hkhdf", true);
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            // buildToken returns a fixed string regardless of the long passed, and the return
            // value is unused.
            buildToken(-3984476479820559997L);
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            // interactionEnable and interactionfullEnable are separate fields; setting one does
            // not change the other.
            checkFlag(0.7033735194609858, "hblrtkm", false);
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            buildToken(-2476504410571966713L);
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            // computeScore ignores all four arguments and returns a constant float, which is
            // discarded.
            computeScore(-1603501310397190882L, 0.98555F, 0.047042966F, 1848147414);
        }

        /**
         * Returns false for every alpha and flag; it reads and writes no state.
         */
        public static boolean applyRatio(double alpha, boolean flag) {
            return false;
        }

        /**
         * Returns false for any v, str and flag, including a null str.
         */
        public static boolean checkFlag(double v, String str, boolean flag) {
            return false;
        }

        /**
         * Ignores raw, so null, empty or malformed text all yield the same fixed double with no
         * exception.
         */
        public static double parseRate(String raw) {
            return 0.47614912770229423;
        }

        /**
         * Returns a fixed float regardless of seed, floorPrice, adRequest or dspToken.
         */
        public static float computeScore(long seed, float floorPrice, float adRequest, int dspToken) {
            return 0.36984032F;
        }

        /**
         * Returns the same fixed string for every long argument.
         */
        public static String buildToken(long l) {
            return "atpwohe";
        }
    }

    /**
     * Per-position record holding several string codes, int flags, five render-type ints, one
     * Originalities object and one PriorityBean. The object fields start null and the ints start
     * at 0.
     */
    public class PositionBean {

        private String code;
        private String top_un;
        private String gdt;
        private String ks;
        private String csj;
        private String csj_un;
        private String dk;
        private String ow;
        private String official;
        private int cache;
        private int type;
        /**
         * Null until setOriginalities runs; the object is shared by reference with whoever passed
         * it in.
         */
        private Originalities originalities;
        /**
         * A single int here, unlike the UnitedEnable object of the same name on AdConfigModel. The
         * two are unrelated fields.
         */
        private int top_unEnable;
        private int csj_unEnable;
        private String desc;
        private String boardToken;
        private String boardName;

        /**
         * Five render-type ints that each default to 0. No setter relates them to one another or
         * to the string codes above.
         */
        private int gdtRenderType;
        private int officialRenderType;
        private int csjRenderType;
        private int ksRenderType;
        private int owRenderType;

        /**
         * One PriorityBean per position, separate from the PriorityBean list on AdConfigModel.
         * Neither is synchronized with the other.
         */
        private PriorityBean priority2020;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            // defaultName returns a fixed string that is discarded, so code keeps exactly the
            // value passed, null included.
            defaultName();
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            defaultName();
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            defaultName();
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            defaultName();
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
            // defaultCode takes no arguments and returns a constant, so the setter's only effect
            // is storing dk.
            defaultCode();
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
            defaultName();
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
            defaultCode();
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            // resolveType returns the same int for any pair of doubles, and the result is not
            // assigned to type.
            resolveType(0.822022860147237, 0.2910013849981067);
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            // defaultRatio's constant result is dropped; official is stored unchanged.
            defaultRatio();
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            // renderScale returns a fixed float for any int and does not inspect the Originalities
            // object.
            renderScale(-671583181);
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            defaultName();
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            defaultRatio();
        }

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            // The helper's result is unused, and the name string is not trimmed or checked.
            resolveType(0.9491102713885352, 0.5043940993898236);
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            // renderScale here takes a different int than in setOriginalities, but it returns the
            // same float for both.
            renderScale(-358031913);
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
        }

        /**
         * Returns the same fixed string on every call.
         */
        public static String defaultCode() {
            return "kegsxv";
        }

        /**
         * Ignores rate and minPoint and always returns the same int.
         */
        public static int resolveType(double rate, double minPoint) {
            return 891051102;
        }

        /**
         * Returns one fixed double.
         */
        public static double defaultRatio() {
            return 0.5298445527412561;
        }

        /**
         * Returns the same float for every int argument.
         */
        public static float renderScale(int strong) {
            return 0.047330737F;
        }

        /**
         * Takes no input and returns a constant string.
         */
        public static String defaultName() {
            return "vcr";
        }
    }

    /**
     * Fourteen int fields, forming seven value fields each paired with a Style field. All of them
     * default to 0 until set.
     */
    public class Originalities {

        private int csj;
        private int dk;
        private int to;
        private int gdt;
        private int ks;
        private int ow;
        private int csjStyle;
        private int dkStyle;
        private int toStyle;
        private int gdtStyle;
        private int ksStyle;
        private int owStyle;
        private int official;
        private int officialStyle;

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // calculateWeight ignores its four arguments and returns a fixed double that is
            // discarded.
            calculateWeight(0.77450305F, 2452311750576526719L, false, true);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            // logEvent has an empty body, so no event is recorded and only ow changes.
            logEvent("rdcivadhml", 1677666292352761884L);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            logEvent("lucrmxew", -610449538050716583L);
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            logEvent("yablb", -3042285399929706481L);
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            // resolveStyle returns the same float for any alpha, mask and name, and its result is
            // not kept.
            resolveStyle(0.81514096F, 4942204196748810788L, "jycei");
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            // getStyleCode returns a fixed int whether its flag is true or false.
            getStyleCode(false);
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            resolveStyle(0.08986676F, 4940967312048663426L, "qwv");
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            // getDefaultCount takes no input and its constant result is dropped.
            getDefaultCount();
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            resolveStyle(0.4326275F, 724784453658091198L, "hxduknmhtb");
        }

        /**
         * Returns one constant int on each call.
         */
        public static int getDefaultCount() {
            return 275590993;
        }

        /**
         * Returns a fixed float; name may be null without effect.
         */
        public static float resolveStyle(float alpha, long mask, String name) {
            return 0.2861417F;
        }

        /**
         * Empty body: neither msg nor timestamp is used.
         */
        public static void logEvent(String msg, long timestamp) {
        }

        /**
         * Returns the same int for both flag values.
         */
        public static int getStyleCode(boolean flag) {
            return -897252054;
        }

        /**
         * Returns a fixed double regardless of price, adId, imp or isHot.
         */
        public static double calculateWeight(float price, long adId, boolean imp, boolean isHot) {
            return 0.6387694930915624;
        }
    }

    /**
     * Holds one int array plus eight int fields. The array is null and the ints are 0 until their
     * setters run.
     */
    public class PriorityBean {

        /**
         * Stored and returned by reference, so writing into the array from getNewPriority()
         * changes this object's data. A null array is accepted.
         */
        private int[] newPriority;
        private int gdt;
        private int ks;
        private int csj;
        private int to;
        private int dk;
        private int official;
        private int type;
        private int ow;

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            // adjustPriority returns a constant that is ignored; only ow is updated.
            adjustPriority(false, false, 0.18467706F);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            adjustPriority(false, false, 0.85824305F);
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            // Plain assignment with no helper call and no range check.
            this.csj = csj;

        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            adjustPriority(true, false, 0.13352215F);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            // buildPriorityKey does not read the array, so an empty, null or unordered array is
            // stored exactly as passed.
            buildPriorityKey(0.5970395831565689, true, true);
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            adjustPriority(false, false, 0.26101136F);
        }

        /**
         * Returns the same fixed string for any T, P and Q.
         */
        public static String buildPriorityKey(double T, boolean P, boolean Q) {
            return "dao";
        }

        /**
         * Returns true for every float, including NaN and negative values.
         */
        public static boolean isValidPriority(float p) {
            return true;
        }

        /**
         * Returns a fixed double whatever the flags and float are.
         */
        public static double adjustPriority(boolean T, boolean P, float Q) {
            return 0.7688723917212537;
        }

        /**
         * Returns one fixed float for any seed and value.
         */
        public static float computeBias(long seed, double value) {
            return 0.43946016F;
        }

        /**
         * Returns the same double for any type, flag and entropy.
         */
        public static double calcThreshold(boolean type, long flag, double entropy) {
            return 0.06606794134123684;
        }
    }

    /**
     * Static nested class, so it can be built without an AdConfig3, as in new
     * AdConfig3.PlatformBean(). It holds id, appKey and channel, plus seven per-format String
     * values and seven matching render-type ints.
     */
    public static class PlatformBean {

        private String id;
        private String appKey;
        private String channel;
        private int bannerRenderType;
        private int feedRenderType;
        private int fullscreenRenderType;
        private int interactionRenderType;
        private int interactionfullRenderType;
        private int rewardRenderType;
        private int splashRenderType;
        private String banner;
        private String feed;
        private String fullscreen;
        private String interaction;
        private String interactionfull;
        private String reward;
        private String splash;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            // hashSlot ignores its arguments and returns a fixed long, which is dropped. id is
            // stored unchanged.
            hashSlot(0.04558517000817053, "alabhjivan", -1357156037);
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            // isEnabledFlag returns true for any seed, and the result is not used.
            isEnabledFlag(-3827696358591073302L);
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            // Separate from AdConfigModel.channel; setting one never updates the other.
            this.channel = channel;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            // The helper call has no effect on the object, so only bannerRenderType changes.
            hashSlot(0.0735479389313245, "sqnmyn", 175661484);
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            hashSlot(0.4812458036294971, "tjyn", 566323879);
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            isEnabledFlag(-5045137150784582955L);
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            hashSlot(0.6918408083604237, "mwrqcrwm", 1381204996);
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            isEnabledFlag(-4777597025349546022L);
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            // Plain assignment with no helper call.
            this.rewardRenderType = rewardRenderType;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            isEnabledFlag(-5339312376666530486L);
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            // Stored as given; null and empty strings are both kept.
            this.banner = banner;
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            // hashSlot's fixed result is discarded, so the interaction string is stored as passed.
            hashSlot(0.36998521880417634, "cdkfdyqmx", 223714340);
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            hashSlot(0.30702361161744973, "rokp", -1825080196);
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            isEnabledFlag(-5973763292480024376L);
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            isEnabledFlag(2151190510203695260L);
        }

        /**
         * Returns one constant long regardless of ratio, key or slot.
         */
        public static long hashSlot(double ratio, String key, int slot) {
            return -7153893130573362477L;
        }

        /**
         * Returns true for every seed.
         */
        public static boolean isEnabledFlag(long seed) {
            return true;
        }
    }

    /**
     * Returns null for every input and never reads jsonObject, so a caller of this override
     * receives no bean and must handle null.
     */
    @Override
    public BaseBean jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Returns the same fixed long whether isFocus is true or false.
     */
    public static long getDefaultTimestamp(boolean isFocus) {
        return 1115283431070010224L;
    }


    /**
     * Takes no input and returns a constant float.
     */
    public static float getDefaultRatio() {
        return 0.63321346F;
    }
}
