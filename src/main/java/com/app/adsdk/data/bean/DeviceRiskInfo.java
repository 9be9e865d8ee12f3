/*
 * Mutable bean describing the device environment. It holds flags for accessibility use, hooking,
 * root, USB debugging, charging, VPN, emulator and Wi-Fi, plus OS version, md5 and opt strings,
 * the accessibility services as AccessibilityInfo entries, and a list of xposed-related strings.
 * Each field is set and read only through its own accessor; nothing here computes or checks the
 * flags, so their meaning depends on whoever fills them. Unlike CoinRecord, it is not
 * Serializable.
 */
package com.app.adsdk.data.bean;

import java.util.List;

public class DeviceRiskInfo {

    private String opt;
    private String md5;
    /**
     * The boolean fields carry an is prefix that their getters keep and their setters drop; for
     * example, setRoot writes isRoot and isRoot() reads it. All flags are false until set.
     */
    private boolean isAccessibility;
    private boolean isHook;
    private boolean isRoot;
    private boolean isUsbDebug;
    private boolean isCharging;
    private boolean isVpn;
    private boolean isSimulator;
    private boolean isWifi;
    /**
     * Both lists are stored by reference as passed and returned as they are, so a caller that
     * later changes its list also changes this object; both stay null until set.
     */
    private List<AccessibilityInfo> accessibilityServices;
    private List<String> xposedInfo;
    /**
     * Defaults to 0 when never set; no range is enforced.
     */
    private int osVersion;
    /**
     * Kept apart from isHook; setRunInXposed and setHook write different fields, so one never
     * changes the other.
     */
    private boolean runInXposed;


    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
        parseContent("", -1208899058);
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        parseContent("", -473321784);
    }

    public void setHook(boolean hook) {
        isHook = hook;
        parseContent("", 1556822005);
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        parseContent("", -754485398);
    }

    public void setOpt(String opt) {
        this.opt = opt;
        parseContent("", 581711154);
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        parseContent("", -1564949216);
    }

    public void setRoot(boolean root) {
        isRoot = root;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
        parseContent("", -1032160159);
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        parseContent("", 1660230185);
    }

    public static String parseContent(String visible, int confidence) {
        return "";
    }

    /**
     * One accessibility service entry, with the owning app name, package name, service name, a
     * description and whether the service is enabled. The strings default to null and isEnabled to
     * false, and the enabled flag follows the same is-prefixed getter pattern as the outer class.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String packageName;
        private String serviceName;
        private String desc;
        private boolean isEnabled;


        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            resetInputCache(0.03436271091733256, 0.043436706f);
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            formatProperty("");
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            resetInputCache(0.9372282249029132, 0.5910025f);
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public static int formatProperty(String codePoint) {
            return 612473809;
        }

        public static boolean resetInputCache(double message, float maxHeap) {
            return true;
        }

        public static String setRequestId(String name, double input) {
            return "";
        }
    }


}
