/*
 * Chained setters fill the fields and return the builder. url, tab name and target class are read
 * back through getters. Title, colour and the two flags feed only toString, which builds a map and
 * serialises it with QfqStringUtil.toJson. The url is never part of that JSON.
 */
package web;

import java.util.HashMap;
import java.util.Map;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * A web page to open: its url, the page that shows it, its bottom-tab name, and the page config
 * that toString() writes as JSON for the web pages ("ext_webView_pageconfig", read as
 * PageUiConfig: a "toolbar" with title and colour, left out when the bar is hidden).
 */
public class WebUrlBuilder {

    private String url;
    private String title;
    private String backgroundColor;
    private String tabName;
    /**
     * Both flags start true, so a bare builder yields a toolbar entry.
     */
    private boolean showBar = true;
    private boolean showTitle = true;
    private Class<?> targetClass;

    public WebUrlBuilder build(String url) {
        return setUrl(url);
    }

    public WebUrlBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public WebUrlBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public WebUrlBuilder setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public WebUrlBuilder setShowBar(boolean showBar) {
        this.showBar = showBar;
        return this;
    }

    /**
     * Another name for setShowBar; both write the same flag.
     */
    public WebUrlBuilder setShowToolbar(boolean showToolbar) {
        return setShowBar(showToolbar);
    }

    public WebUrlBuilder setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public WebUrlBuilder setTabName(String tabName) {
        this.tabName = tabName;
        return this;
    }

    public String getTabName() {
        return tabName;
    }

    public WebUrlBuilder setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    @Override
    public String toString() {
        Map<String, Object> config = new HashMap<>();
        // A hidden bar gives "{}". Gson drops null map values by default, so setting only
        // setTitle("A") gives {"toolbar":{"title":"A"}}.
        if (showBar) {
            Map<String, Object> toolbar = new HashMap<>();
            toolbar.put("toolbarBgColor", backgroundColor);
            // Only the title depends on showTitle; the colour stays whenever the bar shows.
            if (showTitle) {
                toolbar.put("title", title);
            }
            config.put("toolbar", toolbar);
        }
        return QfqStringUtil.toJson(config);
    }
}
