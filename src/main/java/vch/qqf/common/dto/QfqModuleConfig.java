/*
 * Plain data filled by Gson; the app only reads it, except for the preloading value and tmpPos,
 * which have setters. Absent booleans stay false, and absent strings and ext stay null. Gson uses
 * the implicit no-arg constructor, so supportPreloading keeps -1 when its key is absent.
 */
package vch.qqf.common.dto;

import java.util.Map;

/**
 * One bottom-navigation entry of the server config (parsed with Gson): which module (name),
 * its page (url, ext), tab look (title, images, colours, protruding) and behaviour (action 1 =
 * tapping opens a page instead of switching the tab; supportPreloading 1 = attach at start).
 */
public class QfqModuleConfig {

    private String name;
    private String url;
    private String title;
    private int action;
    /**
     * The values are whatever the Gson in use makes of them; plain Gson turns numbers into Double,
     * whereas MapTypeAdapter keeps whole numbers as Long.
     */
    private Map<String, Object> ext;
    private boolean protruding;
    private boolean showTabDot;
    private boolean useIconTint;
    private boolean darkTheme;
    private String normalImg;
    private String selectedImg;
    private String normalColor;
    private String selectedColor;
    /** -1 = not set by the config, 0 = no, 1 = yes. */
    private int supportPreloading = -1;
    /**
     * Transient, so Gson neither reads nor writes it; the value comes from setTmpPos at runtime.
     */
    private transient int tmpPos;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public int getAction() {
        return action;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    /**
     * Both -1 and 0 give false here, so callers that must tell them apart use
     * getSupportPreloading.
     */
    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
