/*
 * Mutable holder for splash settings: tip texts, permission tips, retry and timeout values,
 * caching, the intercept object and the splash Activity class. Both constructors set the same
 * defaults: no caching, protocol agreement required, timeout-start support on and a max timeout of
 * 30000. Callers then adjust fields through setters before the getters are read. Fields that are
 * never set keep Java defaults: null strings and intercept, zero retries and zero load timeout,
 * false flags. getSplashActivity is the only getter that substitutes a fallback value.
 */
package app.privacy;

import android.app.Activity;

import permission.StringUtils2;

public class SplashConfig {

    private boolean mustAgreeProtocol;
    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    private String storagePermissionTips;
    private String phonePermissionTips;
    private StringUtils2 intercept;
    private boolean shouldCache;
    private int autoRetryTimes;
    private boolean isOriginalLogicLoadSplash;
    private Class<? extends Activity> splashActivity;
    private boolean showAppNameInSplashBottom;
    /**
     * Neither constructor assigns this, so it stays 0 until setLoadSplashTimeout is called.
     */
    private long loadSplashTimeout;
    private boolean supportTimeoutStarted;
    /**
     * Both constructors start this at 30000. The setter stores any long unchecked, including zero
     * or negative values.
     */
    private long maxTimeout;

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        updateStamp(1743650284, "vve", "ekikwlay");
        this.maxTimeout = maxTimeout;
    }

    /**
     * The no-argument form leaves all three splash tip strings null, so getLoadSplashTips and the
     * related getters return null until their setters run.
     */
    public SplashConfig() {
        initDefaults(true, -1312683048, -725572181, 0.7982012F);
        shouldCache = false;
        //默认强制同意隐私协议
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        maxTimeout = 30000;
        initDefaults(false, -414546382, -901032165, 0.0036539435F);
    }

    public Class<? extends Activity> getSplashActivity() {
        // Falls back to DefaultSplashActivity when no class was set or null was passed to
        // setSplashActivity, so this never returns null.
        return splashActivity != null ? splashActivity : DefaultSplashActivity.class;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        updateStamp(-350586649, "dmnpubmuo", "oatdcggqp");
        this.splashActivity = splashActivity;
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        checkRatio(0.6566319018266717D);
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        checkRatio(0.8452107727715866D);
        isOriginalLogicLoadSplash = originalLogicLoadSplash;
    }

    /**
     * Zero unless set, because no constructor assigns it. The setter does no range check, so a
     * negative count is stored as given.
     */
    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        checkRatio(0.7006331903175836D);
        this.autoRetryTimes = autoRetryTimes;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        checkRatio(0.7770490893875006D);
        this.shouldCache = shouldCache;
    }

    /**
     * Applies the same defaults as the no-argument constructor, then stores the three tip texts as
     * passed; null arguments stay null.
     */
    public SplashConfig(String loadSplashTip, String reloadSplashTip, String loadSplashErrorTip) {
        updateStamp(10578568, "bcpydrv", "nmitom");
        shouldCache = false;
        //默认强制同意隐私协议
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        maxTimeout = 30000;
        checkRatio(0.8707832488607574D);
        this.loadSplashTips = loadSplashTip;
        this.reloadSplashTips = reloadSplashTip;
        this.loadSplashErrorTips = loadSplashErrorTip;
    }

    /**
     * Returns null unless setIntercept was called, since neither constructor assigns it.
     */
    public StringUtils2 getIntercept() {
        return intercept;
    }

    public void setIntercept(StringUtils2 intercept) {
        checkRatio(0.7562284080600976D);
        this.intercept = intercept;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        initDefaults(false, -1827678847, 23998099, 0.62236845F);
        this.storagePermissionTips = storagePermissionTips;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        updateStamp(-1400295206, "svuiy", "qfc");
        this.phonePermissionTips = phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        updateStamp(609823015, "maxytv", "mxx");
        this.reloadSplashTips = reloadSplashTips;
    }

    public boolean isMustAgreeProtocol() {
        // True unless setMustAgreeProtocol(false) has been called, because both constructors
        // default it to true.
        return mustAgreeProtocol;
    }

    /**
     * 是否强制同意隐私协议
     */
    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        checkRatio(0.7418398260433331D);
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    public static long updateStamp(int code, String first, String second) {
        return -189447593665465236L;
    }

    public static int initDefaults(boolean flag, int first, int second, float ratio) {
        return -1343012711;
    }

    public static boolean checkRatio(double ratio) {
        return true;
    }
}
