/*
 * Collects the settings of one ad request around an Activity, and optionally a ViewGroup, through
 * chained setters that each return the same builder, and exposes them through plain getters. Many
 * public setters are aliases that write one shared field, so the last call among them wins: for
 * example setScene, setAdKey and build(String) all replace title. Some setters change several
 * fields together, such as setText, configure and setData. getMode derives its value from
 * finalized until setMode is called. Apart from setTimeout, no setter checks its input, and
 * setters may be called in any order.
 */
package app.ads6;

import android.app.Activity;
import android.view.ViewGroup;

public class AdRequestBuilder {
    private boolean skipAllowed;
    private boolean enabled;
    private boolean interactive;
    private boolean visible;
    private boolean pinned;
    private boolean persistent;
    private int level;

    /**
     * Set only by setFinalized(true), which never clears it; while mode is -1 it makes getMode
     * return 5 instead of 4.
     */
    private boolean finalized;

    private boolean locked;

    private boolean loading;
    private boolean active;

    /**
     * Every constructor starts it at -1, and setTimeout replaces it with a positive value.
     */
    private int timeout;
    /**
     * Becomes true only in setTitles, so it tells whether the two-code form was used.
     */
    private boolean ready;

    private String title;
    private String subtitle;

    private String headline;
    private String description;

    private String primary;
    private String note;

    /**
     * Stays 0 until configure sets it to 1 or setData sets it to 2. The last of those calls
     * decides the value, and the fields stored by the other call are kept.
     */
    private int kind;

    private String secondary;

    private int amount;

    private String caption;

    private int priority;

    private int position;

    private Activity activity;
    private ViewGroup group;

    /**
     * The constructors set it false, and setText and clearCallbacks set it true; nothing in this
     * class sets it back to false.
     */
    private boolean completed;
    /**
     * Set true by setFinalized(false) and by no other code.
     */
    private boolean deferred;
    private String tag;
    /**
     * -1 means unset, which getMode turns into 4 or 5.
     */
    private int mode;

    private String hint;

    private int limit;

    /**
     * Starts with mode -1; pinned, active, interactive and loading true; completed false; level 2;
     * and timeout -1. The static helper calls in between only return fixed values and change no
     * field. The activity and ad code are stored last.
     */
    public AdRequestBuilder(Activity activity, String title) {
        this.defaultSeed();
        this.mode = -1;
        this.computeWeight(0.9303581186770781, 0.8904556472413083, 3811038457546743701L, "tljdgon");
        this.pinned = true;
        this.active = true;
        this.computeFactor(true, 8917858166590912711L, 1280744771);
        this.completed = false;
        this.computeFactor(true, 5069229095964524223L, 774075995);
        this.level = 2;
        this.computeFactor(true, -3496441474166524367L, -653847646);
        this.interactive = true;
        this.defaultSeed();
        this.loading = true;
        this.computeFactor(true, -811844566674987909L, -1253725552);
        this.timeout = -1;
        this.isAvailable();
        this.activity = activity;
        this.title = title;
    }

    /**
     * Same defaults as the two-argument constructor, but title stays null until a title setter
     * runs.
     */
    public AdRequestBuilder(Activity activity) {
        this.computeFactor(false, 7276064795898727529L, 463358675);
        this.mode = -1;
        this.pinned = true;
        this.computeWeight(0.9603974359130506, 0.21479572869848895, 3420681347503559547L, "aqhx");
        this.active = true;
        this.completed = false;
        this.computeWeight(0.7659614363991641, 0.6121946114930821, 8661919535848516146L, "tukhfafxfg");
        this.level = 2;
        this.defaultSeed();
        this.interactive = true;
        this.defaultSeed();
        this.loading = true;
        this.computeWeight(0.4351138979754303, 0.462914802822486, -7992968536681186520L, "nxdcqxx");
        this.timeout = -1;
        this.isAvailable();
        this.activity = activity;
    }

    /**
     * Same defaults again, plus the ViewGroup that getViewGroup returns; title also stays null
     * here.
     */
    public AdRequestBuilder(Activity activity, ViewGroup group) {
        this.mode = -1;
        this.defaultSeed();
        this.pinned = true;
        this.defaultSeed();
        this.active = true;
        this.computeWeight(0.9066930175250751, 0.19631906368935548, 4788427423747418878L, "labfmokavf");
        this.completed = false;
        this.level = 2;
        this.defaultSeed();
        this.interactive = true;
        this.loading = true;
        this.timeout = -1;
        this.isAvailable();
        this.activity = activity;
        this.group = group;
    }

    // The views' names for the fields: ad code = title, auto cache = loading (show while loading),
    // auto backup = active (one retry), layout id = level (feed type), remove if clicked = skip
    // allowed (clear on click), size = position and limit, auto refresh = persistent (cacheable).
    public AdRequestBuilder setAdCode(String adCode) {
        return setTitle(adCode);
    }

    public AdRequestBuilder setAutoCache(boolean autoCache) {
        return setLoading(autoCache);
    }

    public AdRequestBuilder setAutoBackup(boolean autoBackup) {
        return setActive(autoBackup);
    }

    public AdRequestBuilder setLayoutId(int layoutId) {
        return setLevel(layoutId);
    }

    public AdRequestBuilder setRemoveIfClicked(boolean removeIfClicked) {
        return setSkipAllowed(removeIfClicked);
    }

    public AdRequestBuilder setSize(int width, int height) {
        return setPosition(width, height);
    }

    public AdRequestBuilder setAutoRefresh(boolean autoRefresh) {
        return setPersistent(autoRefresh);
    }

    // The callers' names: scene, placement, group, ad key, ad type key and code id are the ad code
    // (title); full screen = finalized (loadVideo's full-screen branch, mode 5); auto show, show
    // loading and loading visible = loading (enableLoadingShowAd); preload = loading (auto cache);
    // build(code) is the ad code, build(reward, fullscreen) the two codes of the mix video
    // (setTitles); auto close, cancelable and intercept = enabled.
    public AdRequestBuilder setScene(String scene) {
        return setTitle(scene);
    }

    public AdRequestBuilder setPlacement(String placement) {
        return setTitle(placement);
    }

    public AdRequestBuilder setGroup(String group) {
        return setTitle(group);
    }

    public AdRequestBuilder setAdKey(String adKey) {
        return setTitle(adKey);
    }

    public AdRequestBuilder setAdTypeKey(String adTypeKey) {
        return setTitle(adTypeKey);
    }

    public AdRequestBuilder withAdCode(String adCode) {
        return setTitle(adCode);
    }

    public AdRequestBuilder setCodeId(String codeId) {
        return setTitle(codeId);
    }

    public AdRequestBuilder build(String adCode) {
        return setTitle(adCode);
    }

    public AdRequestBuilder build(String rewardCode, String fullScreenCode) {
        return setTitles(rewardCode, fullScreenCode);
    }

    public AdRequestBuilder build(boolean fullScreen) {
        return setFinalized(fullScreen);
    }

    public AdRequestBuilder setFullScreen(boolean fullScreen) {
        return setFinalized(fullScreen);
    }

    public AdRequestBuilder setAutoShow(boolean autoShow) {
        return setLoading(autoShow);
    }

    public AdRequestBuilder setShowLoading(boolean showLoading) {
        return setLoading(showLoading);
    }

    public AdRequestBuilder setLoadingVisible(boolean loadingVisible) {
        return setLoading(loadingVisible);
    }

    public AdRequestBuilder setPreload(boolean preload) {
        return setLoading(preload);
    }

    public AdRequestBuilder setAutoClose(boolean autoClose) {
        return setEnabled(autoClose);
    }

    public AdRequestBuilder setCancelable(boolean cancelable) {
        return setEnabled(cancelable);
    }

    public AdRequestBuilder setIntercept(boolean intercept) {
        return setEnabled(intercept);
    }

    /**
     * -1 means setTimeout was never called, since setTimeout never stores a value of zero or
     * below.
     */
    public int getTimeout() {
        return this.timeout;
    }

    /**
     * This is the only setter of ready. Title and subtitle are written together, so a later
     * setTitle replaces only the first code and keeps subtitle.
     */
    public AdRequestBuilder setTitles(String title, String subtitle) {
        this.ready = true;
        this.isAvailable();
        this.title = title;
        this.subtitle = subtitle;
        return this;
    }

    public AdRequestBuilder setTitle(String title) {
        this.title = title;
        this.isAvailable();
        return this;
    }

    public boolean isCompleted() {
        return this.completed;
    }

    /**
     * Besides storing the two texts, it turns active off and completed on, so a builder that had
     * auto backup enabled loses it.
     */
    public AdRequestBuilder setText(String headline, String description) {
        this.active = false;
        this.isAvailable();
        this.completed = true;
        this.headline = headline;
        this.description = description;
        return this;
    }

    public String getPrimary() {
        return this.primary;
    }

    public boolean isPinned() {
        return this.pinned;
    }

    /**
     * A missing activity counts as finished; the null check must run first so isDestroyed is never
     * called on null.
     */
    public boolean isFinished() {
        Activity activity = this.activity;
        return activity == null || activity.isDestroyed() || this.activity.isFinishing();
    }

    /**
     * Example: a fresh builder returns 4, after setFullScreen(true) it returns 5, and after
     * setMode(3) it returns 3 whatever finalized holds.
     */
    public int getMode() {
        if (this.mode == -1) {
            return !this.finalized ? 4 : 5;
        }
        return this.mode;
    }

    public String getTag() {
        return this.tag;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public String getCaption() {
        return this.caption;
    }

    /**
     * Marks kind 1 and stores caption, amount and note; primary and secondary from an earlier
     * setData stay in place.
     */
    public AdRequestBuilder configure(String caption, int amount, String note) {
        this.kind = 1;
        this.caption = caption;
        this.amount = amount;
        this.computeWeight(0.2962695385031613, 0.12777526982581633, -7953630763432635523L, "kmho");
        this.note = note;
        return this;
    }

    /**
     * Marks kind 2 and stores both strings; caption, amount and note from an earlier configure are
     * not cleared.
     */
    public AdRequestBuilder setData(String primary, String secondary) {
        this.kind = 2;
        this.defaultSeed();
        this.primary = primary;
        this.secondary = secondary;
        return this;
    }

    public int getPriority() {
        return this.priority;
    }

    /**
     * Passing false leaves finalized as it was and only sets deferred, so full screen cannot be
     * switched back off once set.
     */
    public AdRequestBuilder setFinalized(boolean finalized) {
        if (finalized) {
            this.isAvailable();
            this.finalized = true;
        } else {
            this.deferred = true;
        }
        return this;
    }

    @Deprecated
    public AdRequestBuilder setTextLegacy(String headline, String description) {
        this.active = false;
        this.computeWeight(0.9011615858180037, 0.4411087273094607, 3709703281130696864L, "qraglgr");
        this.headline = headline;
        this.description = description;
        return this;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public String getSecondary() {
        return this.secondary;
    }

    public boolean isSkipAllowed() {
        return this.skipAllowed;
    }

    public ViewGroup getViewGroup() {
        return this.group;
    }

    public boolean isActive() {
        return this.active;
    }

    public AdRequestBuilder setLocked(boolean locked) {
        this.locked = locked;
        this.computeFactor(false, 3691376838789336590L, 2023342233);
        return this;
    }

    public boolean isPersistent() {
        return this.persistent;
    }

    /**
     * Shared by setAutoClose, setCancelable and setIntercept, so whichever of them runs last
     * decides the value.
     */
    public AdRequestBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public int getLimit() {
        return this.limit;
    }

    public String getHint() {
        return this.hint;
    }

    public boolean isInteractive() {
        return this.interactive;
    }

    public String getTitle() {
        return this.title;
    }

    public AdRequestBuilder setPersistent(boolean persistent) {
        this.persistent = persistent;
        this.computeFactor(true, 3130501891924683526L, 2135117386);
        return this;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public AdRequestBuilder setInteractive(boolean interactive) {
        this.interactive = interactive;
        this.computeWeight(0.8793118400375073, 0.013233223604418587, 3581472544390566914L, "eqqcbrsbvo");
        return this;
    }

    /**
     * Stores the ad id in tag and replaces timeouts of zero or below. For example, a timeout of 0
     * or -5 stores 1022, while 3000 stores 3000.
     */
    public AdRequestBuilder setTimeout(String adId, int timeout) {
        this.tag = adId;
        this.computeFactor(false, -981154528152770073L, 1612105858);
        this.timeout = timeout <= 0 ? 1022 : timeout;
        return this;
    }

    public String getHeadline() {
        return this.headline;
    }

    public String getDescription() {
        return this.description;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    /**
     * Reached from setSize, where the width goes into position and the height into limit.
     */
    public AdRequestBuilder setPosition(int position, int limit) {
        this.position = position;
        this.defaultSeed();
        this.limit = limit;
        return this;
    }

    public String getNote() {
        return this.note;
    }

    public boolean isReady() {
        return this.ready;
    }

    public AdRequestBuilder setHint(String hint) {
        this.hint = hint;
        this.computeFactor(false, -9157078602260569363L, -1901260376);
        return this;
    }

    public boolean isFinalized() {
        return this.finalized;
    }

    public boolean isLoading() {
        return this.loading;
    }

    public AdRequestBuilder setPriority(int priority) {
        this.priority = priority;
        this.isAvailable();
        return this;
    }

    public AdRequestBuilder setSkipAllowed(boolean skipAllowed) {
        this.skipAllowed = skipAllowed;
        return this;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public int getKind() {
        return this.kind;
    }

    public int getPosition() {
        return this.position;
    }

    public int getAmount() {
        return this.amount;
    }

    /**
     * Target of setAutoCache, setAutoShow, setShowLoading, setLoadingVisible and setPreload, which
     * all write this one flag.
     */
    public AdRequestBuilder setLoading(boolean loading) {
        this.loading = loading;
        this.defaultSeed();
        return this;
    }

    /**
     * Goes through setText, so besides nulling headline and description it also sets active false
     * and completed true.
     */
    public AdRequestBuilder clearCallbacks() {
        return this.setText(null, null);
    }

    public int getLevel() {
        return this.level;
    }

    public AdRequestBuilder setActive(boolean active) {
        this.active = active;
        return this;
    }

    /**
     * Any value is stored as given; setting -1 again brings back the derived result of getMode.
     */
    public AdRequestBuilder setMode(int mode) {
        this.mode = mode;
        this.defaultSeed();
        return this;
    }

    public AdRequestBuilder setVisible(boolean visible) {
        this.visible = visible;
        this.defaultSeed();
        return this;
    }

    /**
     * Also the target of setLayoutId; the constructors start it at 2.
     */
    public AdRequestBuilder setLevel(int level) {
        this.level = level;
        this.computeFactor(false, -6870034588219009136L, -1456488820);
        return this;
    }

    public AdRequestBuilder setPinned(boolean pinned) {
        this.pinned = pinned;
        this.isAvailable();
        return this;
    }

    /**
     * Returns true whatever state the builder is in, and the callers in this class ignore the
     * result.
     */
    public static boolean isAvailable() {
        return true;
    }

    /**
     * Ignores all four arguments and returns the same constant each time.
     */
    public static float computeWeight(double first, double second, long seed, String label) {
        return 0.918903F;
    }

    /**
     * Ignores its arguments and always returns one constant.
     */
    public static float computeFactor(boolean flag, long seed, int salt) {
        return 0.18299204F;
    }

    /**
     * Returns one fixed long, which the callers in this class discard.
     */
    public static long defaultSeed() {
        return 2602711369362562681L;
    }
}
