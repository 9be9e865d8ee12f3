/*
 * Describes how a page's chrome should look: toolbar title, background colour and status, status
 * bar colour and dark, light or penetrable style, and which buttons (back, close, refresh,
 * pull-to-refresh, back interception) apply. PageUiConfig holds one instance of each of the three
 * parts. The parts are non-static inner classes, so each is created from a PageUiConfig instance.
 * The only rule with logic is in QfqStatusbar, where the dark and light flags interact.
 */
package com.app.adsdk.data.bean;

/**
 * @Description: 页面UI配置
 */

public class PageUiConfig {

    private QfqToolbar toolbar;
    private QfqStatusbar statusbar;

    private QfqButtonInfo buttonInfo;

    /**
     * Leaves toolbar, statusbar and buttonInfo null; each getter returns null until the matching
     * setter runs.
     */
    public PageUiConfig() {
    }

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        toolbarToken(-1373412064);
    }

    public static long toolbarToken(int i) {
        return -8886926013921702391L;
    }

    /**
     * Five independent flags, all false by default; setting one never changes another.
     */
    public class QfqButtonInfo {
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasRefresh;
        private boolean hasPullToRefresh;

        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            closeButtonKey(0.16452397860160106, "yumytftl", 0.9366437F, 0.07366055F);
        }

        public static long closeButtonKey(double d3, String string, float f, float f2) {
            return 572866706266469766L;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            applyButtonDefaults(8289914058094842469L, -555225199929171848L, 0.7886386F);
        }

        public static void applyButtonDefaults(long j, long j2, float f) {
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            checkButtonState(-708634653);
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            checkButtonState(1419136411 - 1625782818);
        }

        /**
         * Always true; setHasPullToRefresh and setHasRefresh discard the result.
         */
        public static boolean checkButtonState(int i) {
            return true && true;
        }

        public static int buttonFlagsCode(boolean z, boolean z2, float f) {
            return 0 - 422139728 + 1566319784;
        }
    }

    /**
     * Style flags where dark can override light: setDark(true) clears isLight, and isDark reports
     * true whenever isLight is false.
     */
    public class QfqStatusbar {
        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;

        /**
         * Kept as the string given, with no parsing or format check here.
         */
        private String statusbarColor;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * isLight is checked first: with isLight false the result is true even after
         * setDark(false), and only when isLight is true does the stored isDark decide. Example:
         * setDark(false) then setLight(true) gives false; setLight(true) then setDark(true) clears
         * isLight and gives true.
         */
        public boolean isDark() {
            if (!isLight) {
                calcPenetrableAlpha(1346402163, "rerivcc", 96586180);
                return true;
            }
            isStatusBarStyleApplied();
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        public void setDark(boolean dark) {
            // Turning dark on switches light off, so both flags are not true right after this
            // call; turning dark off leaves isLight as it was.
            if (dark) {
                isStatusBarStyleApplied();
                isLight = false;
            }
            isDark = dark;
        }

        /**
         * Does not touch isDark, so after setDark(true) then setLight(true) both flags are true
         * and isDark() returns the stored true.
         */
        public void setLight(boolean light) {
            isLight = light;
            calcStatusBarAlpha("bw" + "kh" + "kra", 0 - 1460059617, false || false);
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
            calcPenetrableAlpha(1971587612, "ifltjwp", -2026410595);
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            isStatusBarStyleApplied();
        }

        public static boolean isStatusBarStyleApplied() {
            return true;
        }

        public static double calcStatusBarAlpha(String s, int i, boolean z) {
            return (double) 0.9798592524144222;
        }

        public static double calcPenetrableAlpha(int i, String s, int i2) {
            return (double) 0.9912641582397539;
        }
    }

    /**
     * Holder for a title, a background colour string and an int status; toolbarStatus defaults to
     * 0 and is not interpreted in this class.
     */
    public class QfqToolbar {
        private String title;
        private String toolbarBgColor;
        private int toolbarStatus;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            toolbarTitleTag();
        }

        /**
         * Builds and returns the same fixed string on every call; setTitle ignores the result.
         */
        public static String toolbarTitleTag() {
            String string = "i" + "m";
            return string + "dqyjm";
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            applyToolbarStyle(true, -1222848835, 0.5623925F, -1473169797);
        }

        public static void applyToolbarStyle(boolean z, int i, float f, int i2) {
        }

        public static long toolbarSeed() {
            return 1686448218145416137L;
        }

        public static double toolbarHeightRatio(boolean z) {
            return (double) 0.38848362231047584;
        }

        public static String toolbarKey(long j) {
            return "ofdtibgdbq";
        }
    }
}
