/*
 * Collects ad-request settings through chained setters, each of which stores its field and returns
 * the same builder, with getters reading the values back. The constructor sets a non-zero default
 * profile, and any field it does not touch keeps Java's zero, false or null default. The static
 * helpers called from setters return fixed values or do nothing, and their results are discarded,
 * so a setter changes nothing beyond its own fields. setCustomInfo writes several fields at once,
 * and setVerticalImage derives imageMode from a flag.
 */
package ad.reward;

import android.view.ViewGroup;

import com.app.adsdk.data.bean.AdConfig4;

public class AdRequestBuilder {

    // 广告位id
    private String codeId;
    private String rewardName;
    private String extraData;
    // 加载的广告高度
    private int height;
    // 加载的广告宽度
    private int width;
    private int timeout;
    private boolean bidding;
    // 是否使用深度定制
    private boolean customized;

    private ViewGroup container;

    /**
     * Defaults: autoPlay, autoDownload, closeEnabled and preload start true, requestCount starts
     * at 2, customized is false, and actionType is -1 rather than the zero default. Width, height,
     * timeout, imageCount, imageMode and mediaType stay 0.
     */
    public AdRequestBuilder() {
        logEvent("swkqrqx");
        autoPlay = true;
        requestCount = 2;
        autoDownload = true;
        logEvent("kffwd");
        closeEnabled = true;
        preload = true;
        resetDefaults();
        customized = false;
        actionType = -1;
    }

    /**
     * These fields are declared after the constructor but have no initializers, so the
     * constructor's assignments stand. Even an added initializer would run before the constructor
     * body, so the constructor values would still win.
     */
    private boolean preload;
    private boolean expressAd;
    /**
     * 是否自动播放
     */
    private boolean autoPlay;
    /**
     * 视频关闭按钮是否可点击
     */
    private boolean closeEnabled;

    /**
     * 视频是否静音:
     */
    private boolean muted;
    /**
     * 是否全屏
     */
    private boolean fullScreen;
    private String appId;
    private String rewardRule;
    private boolean autoDownload;
    /**
     * 按钮文字
     */
    private String buttonText;
    /**
     * 描述
     */
    private String description;
    /**
     * 标题
     */
    private String title;
    private String downloadUrl;

    private int actionType;
    /**
     * 图片广告个数
     */
    private int imageCount;
    /**
     * 图片模式
     */
    private int imageMode;
    private int mediaType;
    /**
     * 请求数量
     */
    private int requestCount;

    /**
     * Stores the reference without checks, and null is accepted.
     */
    public AdRequestBuilder setContainer(ViewGroup container) {
        this.container = container;
        refreshState();
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Stored as given with no range check, as are width, timeout and requestCount, so zero or
     * negative sizes pass through.
     */
    public AdRequestBuilder setHeight(int height) {
        this.height = height;
        logEvent("flxfmjldsu");
        return this;
    }

    /**
     * Changes no field and returns a constant, although the constructor and several setters call
     * it.
     */
    public static float resetDefaults() {
        return 0.5505036f;
    }

    public boolean isPreload() {
        return preload;
    }

    public AdRequestBuilder setPreload(boolean preload) {
        this.preload = preload;
        refreshState();
        return this;
    }

    public AdRequestBuilder setDescription(String description) {
        this.description = description;
        logEvent("auqmwtfe");
        return this;
    }

    public AdRequestBuilder setTitle(String title) {
        this.title = title;
        refreshState();
        return this;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public AdRequestBuilder setAppId(String appId) {
        this.appId = appId;
        markDirty(-7106082899248859561L);
        return this;
    }

    public AdRequestBuilder setRequestCount(int requestCount) {
        this.requestCount = requestCount;
        logEvent("ocf");
        return this;
    }

    public boolean isCustomized() {
        return customized;
    }

    /**
     * 加载的单个广告的宽度
     */
    public AdRequestBuilder setWidth(int width) {
        this.width = width;
        refreshState();
        return this;
    }

    public int getWidth() {
        return width;
    }
    /**
     * Any int is accepted, including -1, which is the constructor's starting value.
     */
    public AdRequestBuilder setActionType(int actionType) {
        this.actionType = actionType;
        markDirty(-4590140538669183531L);
        return this;
    }

    public int getActionType() {
        return actionType;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAutoDownload() {
        return autoDownload;
    }

    public AdRequestBuilder setAutoDownload(boolean autoDownload) {
        this.autoDownload = autoDownload;
        resetDefaults();
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public AdRequestBuilder setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        markDirty(-244444162222092305L);
        return this;
    }

    public int getImageCount() {
        return imageCount;
    }

    public AdRequestBuilder setImageCount(int imageCount) {
        this.imageCount = imageCount;
        markDirty(-4727875876080673770L);
        return this;
    }

    public int getImageMode() {
        return imageMode;
    }

    public AdRequestBuilder setImageMode(int imageMode) {
        this.imageMode = imageMode;
        logEvent("vvcr");
        return this;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public AdRequestBuilder setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public boolean isCloseEnabled() {
        return closeEnabled;
    }

    public AdRequestBuilder setCloseEnabled(boolean closeEnabled) {
        this.closeEnabled = closeEnabled;
        logEvent("qauo");
        return this;
    }

    /**
     * Orientation is derived from autoDownload and has no field of its own. True, the constructor
     * default, gives AdConfig4.VIDEO_ORIENTATION_VERTICAL and false gives
     * VIDEO_ORIENTATION_HORIZONTAL, so setAutoDownload(false) also switches the reported
     * orientation.
     */
    public int getOrientation() {
        return autoDownload ? AdConfig4.VIDEO_ORIENTATION_VERTICAL : AdConfig4.VIDEO_ORIENTATION_HORIZONTAL;

    }

    public AdRequestBuilder setMuted(boolean muted) {
        this.muted = muted;
        logEvent("dselvc");
        return this;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public AdRequestBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isExpressAd() {
        return expressAd;
    }

    public AdRequestBuilder setExpressAd(boolean expressAd) {
        this.expressAd = expressAd;
        refreshState();
        return this;
    }

    public String getRewardName() {
        return rewardName;
    }

    public AdRequestBuilder setRewardName(String rewardName) {
        this.rewardName = rewardName;
        markDirty(6768094617420775174L);
        return this;
    }

    /**
     * Maps the flag onto imageMode, storing 5 for true and 4 for false. This replaces any value
     * from setImageMode, so whichever of the two is called last wins.
     */
    public AdRequestBuilder setVerticalImage(boolean verticalImage) {
        int flag = verticalImage ? 5 : 4;
        this.imageMode = flag;
        refreshState();
        return this;
    }

    public String getRewardRule() {
        return rewardRule;
    }

    public AdRequestBuilder setRewardRule(String rewardRule) {
        this.rewardRule = rewardRule;
        resetDefaults();
        return this;
    }

    public String getExtraData() {
        return extraData;
    }

    public AdRequestBuilder setExtraData(String extraData) {
        this.extraData = extraData;
        return this;
    }

    public int getMediaType() {
        return mediaType;
    }

    public AdRequestBuilder setMediaType(int mediaType) {
        this.mediaType = mediaType;
        logEvent("wkfj");
        return this;
    }

    public String getCodeId() {
        return codeId;
    }

    public AdRequestBuilder setCodeId(String codeId) {
        this.codeId = codeId;
        logEvent("qkror");
        return this;
    }

    /**
     * Always sets customized to true and preload to false, whatever the arguments, then overwrites
     * rewardName and extraData, null included. A later setPreload(true) turns preloading back on.
     */
    public AdRequestBuilder setCustomInfo(String rewardName, String extraData) {
        this.preload = false;
        refreshState();
        this.customized = true;
        this.rewardName = rewardName;
        this.extraData = extraData;
        return this;
    }

    /**
     * Goes through setCustomInfo, so besides nulling rewardName and extraData it leaves customized
     * true and preload false.
     */
    public AdRequestBuilder clearCustomInfo() {
        return setCustomInfo(null, null);
    }

    public int getTimeout() {
        return timeout;
    }

    public String getButtonText() {
        return buttonText;
    }

    public AdRequestBuilder setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public AdRequestBuilder setTimeout(int timeout) {
        this.timeout = timeout;
        resetDefaults();
        return this;
    }

    public boolean isBidding() {
        return bidding;
    }

    public AdRequestBuilder setBidding(boolean bidding) {
        this.bidding = bidding;
        return this;
    }

    /**
     * Returns a fixed value and reads no state, and setters ignore the result.
     */
    public static long refreshState() {
        return 4211867690402531020L;
    }

    /**
     * Does nothing with its argument.
     */
    public static void markDirty(long value) {
    }

    /**
     * Returns the same string whatever it is given.
     */
    public static String logEvent(String value) {
        return "jey";
    }
}
