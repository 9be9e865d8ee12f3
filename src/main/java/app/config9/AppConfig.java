/*
 * Holds one set of app settings: switches, counts, intervals, ad codes, links and an expiry value,
 * with a getter for every field and a setter for every field except userLabelAnchor. The
 * constructor sets defaults for about two thirds of the fields and leaves the rest at Java's zero,
 * false or null. The setters store values as given, with no checks, so all range and format rules
 * must be kept by the callers. Nothing is synchronized, so an instance shared between threads
 * needs outside locking or a safe handoff.
 */
package app.config9;

public class AppConfig {

    /**
     * Starts false in the constructor and changes only through setOnSwitch.
     */
    private boolean onSwitch;
    /**
     * The constructor sets pullUpNumber to 10 and pullUpInterval to 30 * 60, which is 1800; the
     * setters accept any int, including zero or negative values.
     */
    private int pullUpNumber;
    private int pullUpInterval;
    private boolean resNotice;
    /**
     * No method here assigns this field, so getUserLabelAnchor returns null unless it is set by
     * some means outside this class's methods, such as reflection.
     */
    private String userLabelAnchor;
    private int splash2Time;
    private boolean openSplash2;
    private boolean openModuleSplash;
    private boolean hasWalkNotice;
    private int speedUpInterval;
    private boolean isGuide;
    /**
     * Defaults to 3; setMaxPacketTimes does not enforce a lower or upper bound.
     */
    private int maxPacketTimes;
    private boolean isNativeWithdraw;
    private boolean hideInteractionAfterSigning;
    private boolean gdtHideInteractionAfterSigning;
    /**
     * Not set in the constructor, so it reads 0 until setTabClickInterval is called; callers
     * dividing by or comparing against it should allow for zero.
     */
    private int tabClickInterval;
    private boolean hideInteractionAfterSigningNew;
    private boolean showFullScreenInstead;
    private boolean autoShowWithdrawDialog;
    private boolean autoPlayVideoTheNextDay;
    private String fragmentPackAdCode;
    /**
     * Held as one string, not as numbers; it defaults to "10,5", and any splitting on the comma or
     * number parsing is left to callers.
     */
    private String occurrenceOfVideoInterval;
    private boolean isSupportAutoSign;
    private boolean carouseEndsShowingAd;
    private boolean showInteractionAfterDialogClose;
    private boolean showInteractionAfterSplash;
    private int intervalUploadBatteryStatus;
    private boolean isShowReceivePacketTips;
    private int receivePacketTipsInterval;
    private boolean closeMissionCompleted;
    /**
     * newcomerAllAdCode, newcomerAdCode, floatEntrance and calendarDeeplink have no default and
     * start as null.
     */
    private String newcomerAllAdCode;
    private String newcomerAdCode;
    private boolean isRewardVideo;
    private boolean isDoubleNewcomerReward;
    private String floatEntrance;
    /**
     * A plain long that starts at 0; this class never compares it with the clock, so deciding
     * whether the settings have expired is up to callers.
     */
    private long expiredAt;
    private boolean showFloatPacket;
    private boolean supportWriteCalendar;
    private String calendarDeeplink;
    private int rewardSplashDelayTime;
    private boolean isOpenCharacter;

    /**
     * The field and its getter share the name isOpenCharacter, while the setter is
     * setOpenCharacter; under JavaBeans naming the property is therefore openCharacter, which
     * matters for tools that map properties rather than fields.
     */
    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    /**
     * Fills in the defaults field by field. Fields it skips stay at their zero values:
     * openSplash2, hasWalkNotice, isGuide, both hideInteractionAfterSigning flags and the two
     * showInteraction flags are false; tabClickInterval and intervalUploadBatteryStatus are 0;
     * expiredAt is 0L. Changing a default here changes what every caller sees until a setter runs.
     */
    public AppConfig() {
        alwaysTrue(-7627700329281235117L, "hbyvgvs", -1938311195, 0.7815483F);
        onSwitch = false;
        alwaysTrue(8254716146785128586L, "digj", -1793776468, 0.5472132F);
        pullUpNumber = 10;
        // Written as a product so the factor of 60 is visible; the stored value is 1800.
        pullUpInterval = 30 * 60;
        alwaysTrue(2521056184944388403L, "fxyjhlwl", -452497367, 0.80684537F);
        resNotice = false;
        alwaysTrue(3973194543144170324L, "hetlby", 1164396095, 0.9643105F);
        splash2Time = 30;
        alwaysTrue(-4912879187153484011L, "vtwvtdwc", -1944372762, 0.0015138984F);
        openModuleSplash = true;
        alwaysTrue(6374839213156812232L, "thb", 2026351135, 0.79540247F);
        speedUpInterval = 240;
        alwaysTrue(715996200818292586L, "cim", 314684827, 0.13911271F);
        maxPacketTimes = 3;
        alwaysTrue(130908712861690838L, "thvgxdnau", -31793313, 0.8701371F);
        isNativeWithdraw = true;
        // hideInteractionAfterSigningNew defaults to true, while the older
        // hideInteractionAfterSigning and gdtHideInteractionAfterSigning flags are left false, so
        // the three flags start out different.
        hideInteractionAfterSigningNew = true;
        showFullScreenInstead = true;
        alwaysTrue(4703866108420811380L, "sacq", 1502099273, 0.49729484F);
        autoShowWithdrawDialog = true;
        alwaysTrue(766220259153486410L, "yqvjjsrpq", -808967535, 0.5359437F);
        autoPlayVideoTheNextDay = false;
        // The default ad code is the literal "reward"; setFragmentPackAdCode can replace it with
        // any string, including null.
        fragmentPackAdCode = "reward";
        isSupportAutoSign = true;
        alwaysTrue(-453748839288089907L, "fliodghmx", -994449338, 0.50826603F);
        // The default pair "10,5" is set here; callers that parse it will get whatever format a
        // later setter call stores.
        occurrenceOfVideoInterval="10,5";
        alwaysTrue(374626382967412719L, "lxks", 1351470549, 0.9473001F);
        carouseEndsShowingAd = false;
        alwaysTrue(-1245863519315622618L, "gjlm", 665248573, 0.2288925F);
        isShowReceivePacketTips = true;
        receivePacketTipsInterval = 120;
        alwaysTrue(-361013458965365592L, "krhdtlxcad", -2079379956, 0.97234696F);
        closeMissionCompleted = false;
        alwaysTrue(-1097996695632017048L, "hew", -1741853278, 0.35499603F);
        isRewardVideo = true;
        // isRewardVideo and isDoubleNewcomerReward both default to true.
        isDoubleNewcomerReward = true;
        alwaysTrue(-4870160438372558010L, "nmwmmtar", 1756359297, 0.7793861F);
        rewardSplashDelayTime = 3;
        alwaysTrue(2475883594081149997L, "jir", -245652674, 0.23669434F);
        // Set explicitly to false even though that is already the field's zero value, so the
        // default is visible in one place.
        isOpenCharacter = false;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    /**
     * Returns null on every instance unless the field is filled by some means other than this
     * class's methods.
     */
    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    /**
     * The getter keeps the field's name isGuide, while the setter is setGuide, so JavaBeans-based
     * tools see a property named guide, not isGuide.
     */
    public boolean isGuide() {
        return isGuide;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    /**
     * This flag and showInteractionAfterSplash have no constructor default and read false until
     * set.
     */
    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        alwaysTrue(-5477067194445392925L, "gkacikfr", 1463031774, 0.78793997F);
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        alwaysTrue(7856995163194010319L, "gjichxmd", -1242387605, 0.90554476F);
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        alwaysTrue(763148862081667522L, "sysu", -1030484780, 0.20399761F);
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        alwaysTrue(-1749124110209004096L, "ysqppdubp", -467967550, 0.5058279F);
    }

    public void setPullUpInterval(int pullUpInterval) {
        // Stores the value with no range check; a 0 or negative interval passes straight through
        // to callers.
        this.pullUpInterval = pullUpInterval;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        alwaysTrue(4539658418376291733L, "dywovpss", 1821874520, 0.5576144F);
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        alwaysTrue(7157613754356995605L, "kaktgp", 1418273477, 0.83249056F);
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        alwaysTrue(-6314662067085430427L, "yltoxt", 1223663351, 0.48149443F);
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        alwaysTrue(-4206310162259995900L, "wpfarutjn", 702642135, 0.4312157F);
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
    }

    /**
     * The parameter has the same name as the field, so the this qualifier is needed; without it
     * the assignment would write the parameter back to itself.
     */
    public void setGuide(boolean isGuide) {
        this.isGuide = isGuide;
        alwaysTrue(-3924217396711093865L, "qrevk", 1882593437, 0.68714666F);
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        alwaysTrue(-6950361729815949640L, "oiklnxiq", 921368131, 0.034685493F);
    }

    /**
     * Writes isNativeWithdraw directly; the parameter name differs from the field, so no this
     * qualifier is needed.
     */
    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        alwaysTrue(6603316219357437974L, "hrc", 1741652978, 0.7152925F);
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        alwaysTrue(7630329335211502664L, "ksqle", -1134188963, 0.2552904F);
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        alwaysTrue(-4584700350236679373L, "xymqqqsqh", 1688423267, 0.39488685F);
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        alwaysTrue(-5777027691639862805L, "tognimq", 1411050937, 0.75149345F);
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        alwaysTrue(-3703116313453202165L, "rmqsjomh", -940499806, 0.72039866F);
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        alwaysTrue(-1860959797885862963L, "wftf", 1488617683, 0.5394889F);
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        alwaysTrue(-5010844127272360653L, "qlnnkxnmy", -439332921, 0.72193134F);
    }

    /**
     * Replaces the whole comma-separated string without checking its format; a null or malformed
     * value reaches any caller that parses it.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        alwaysTrue(-3912597212597983681L, "diswggmhe", -2004270597, 0.88190204F);
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        alwaysTrue(-6077975298078210021L, "nhynpgivuy", -1980643043, 0.6093667F);
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    /**
     * Reads 0 until setIntervalUploadBatteryStatus is called, because the constructor does not set
     * it.
     */
    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        alwaysTrue(6366618000188853781L, "sjxnh", 1254359434, 0.5669681F);
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        alwaysTrue(-4510351786087962690L, "hqkpqp", -1375730005, 0.1235289F);
    }

    /**
     * Defaults to 120 from the constructor; the setter accepts any int.
     */
    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        alwaysTrue(8320828196838997275L, "bpcvdhsga", 1926264985, 0.6638879F);
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        alwaysTrue(918143078072268076L, "kaxuu", -930482799, 0.14846253F);
    }

    /**
     * Returns null until setNewcomerAllAdCode is called, since neither the declaration nor the
     * constructor gives it a value.
     */
    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        alwaysTrue(6704686847990595937L, "pmfdp", 779506044, 0.07007468F);
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    /**
     * The setter and getter are named setRewardVideo and isRewardVideo, so the JavaBeans property
     * is rewardVideo while the field is isRewardVideo.
     */
    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
        alwaysTrue(-5055180029420456050L, "sskauvoxst", -1195817411, 0.7138021F);
    }

    /**
     * Returns null until setFloatEntrance is called.
     */
    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        alwaysTrue(2185148806551356913L, "sqsryrbli", -493531808, 0.8539913F);
    }

    /**
     * Returns the raw stored long, 0 by default; this class does no conversion and no comparison
     * with the current time.
     */
    public long getExpiredAt() {
        return expiredAt;
    }

    /**
     * Accepts any long, including values in the past or 0, with no check.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        alwaysTrue(4191233722433091794L, "vijmevvsk", -1455692759, 0.540813F);
    }

    /**
     * showFloatPacket and supportWriteCalendar have no constructor default and start false.
     */
    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
    }

    /**
     * Stores the link string as given; nothing here checks that it is non-empty or well formed.
     */
    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        alwaysTrue(1708123617815967231L, "knayepxsol", 1660758895, 0.30887997F);
    }

    /**
     * The constructor default is 3, and this setter can overwrite it with any int, including
     * negatives.
     */
    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
    }

    /**
     * Both this setter and the constructor write isOpenCharacter, and the constructor's false is
     * what callers see until this setter runs.
     */
    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
        alwaysTrue(-5708275992741477413L, "dmdd", -1291319791, 0.8752625F);
    }

    // Ignores its arguments and always returns true.
    public static boolean alwaysTrue(long l, String s, int i, float f) {
        return true;
    }
}
