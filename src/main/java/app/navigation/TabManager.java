/*
 * Builds the bottom tab structure and keeps per-tab state through a single shared instance.
 * initModules picks a navigation list from config and turns each entry into a module through
 * createModule. It keeps the valid modules in modules, and records which one becomes currentIndex
 * and whether any is protruding. Separately, updateTabs caches TabConfig objects in tabConfigMap
 * and in preferences, and findTabConfig later reads them by url or path. setNavigationList and
 * setIgnoreChannel must be called before initModules to affect its result.
 */
package app.navigation;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.app.adsdk.data.bean.AdConfig2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.MainThreadRunner;

import app.analytics2.AdSdkHelper;
import app.analytics2.Registry;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_video;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 管理Tab结构
 */
public class TabManager {
    private static final String TAG = "\u027f";
    private static final TabManager INSTANCE = new TabManager();

    public static TabManager getInstance() {
        return INSTANCE;
    }

    private TabManager() {
    }

    public boolean isProtruding() {
        return protruding;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    private boolean protruding = false;
    private int currentIndex = 0;


    private HashMap<String, TabConfig> tabConfigMap = new HashMap<>();

    /**
     * Returns null when nothing has been cached, which includes the time before the runnable
     * posted by updateTabs has run. A url wins over path. Both build the same prefixed key that
     * updateTabs uses, so the match is against a stored item's id or url.
     */
    public TabConfig findTabConfig(String url, String path) {
        if (tabConfigMap.isEmpty()) {
            return null;
        }
        TabConfig config = null;
        if (!TextUtils.isEmpty(url)) {
            int pathIndex = url.indexOf("/", 8);
            String key = TAB_DOT_KEY_PREFIX + url.substring(pathIndex + 1);
            config = tabConfigMap.get(key);
        } else if (!TextUtils.isEmpty(path)) {
            String key = TAB_DOT_KEY_PREFIX + path;
            config = tabConfigMap.get(key);
        }
        return config;
    }

    private AdConfig2.BottomNavigationList navigationList;
    private boolean ignoreChannel = false;

    public void setNavigationList(AdConfig2.BottomNavigationList navigationList) {
        this.navigationList = navigationList;
    }

    public void setIgnoreChannel(boolean ignoreChannel) {
        this.ignoreChannel = ignoreChannel;
    }

    /**
     * Instance field read by findTabConfig and updateTabs. It is also the prefix of the preference
     * keys, so changing it leaves previously saved tab data unfound.
     */
    private final String TAB_DOT_KEY_PREFIX = "TAB_DOT_KEY_PREFIX_";

    /**
     * The loop runs inside the runnable handed to MainThreadRunner.post, so the map and
     * preferences change only when that runnable runs. Each item is cached in tabConfigMap and
     * replaces any entry with the same key.
     */
    public void updateTabs(Context context, List<TabConfig> tabConfig) {
        MainThreadRunner.post(() -> {
            if (tabConfig != null && !tabConfig.isEmpty()) {
                for (TabConfig item : tabConfig) {
                    // An item with neither id nor url keeps the empty key, so all such items share
                    // one map entry and one preference key.
                    String key = "";
                    if (!TextUtils.isEmpty(item.id)) {
                        key = TAB_DOT_KEY_PREFIX + item.id;
                    } else if (!TextUtils.isEmpty(item.url)) {
                        key = TAB_DOT_KEY_PREFIX + item.url;
                    }
                    String savedData = QfqPreferencesUtil.getString(context, key, "");
                    if (!TextUtils.isEmpty(savedData)) {
                        TabConfig save = QfqStringUtil.fromJson(savedData, TabConfig.class);
                        // 只修改显示状态，需要恢复数据
                        if (save != null) {
                            // When the new label is empty or differs, the stored JSON is replaced
                            // by the new item. When the labels match, the stored icon is copied
                            // onto the new item and the stored JSON is left as is. For example,
                            // stored {label "Home", icon "dot"} and new {label "Home", icon null}
                            // leave the item with icon "dot".
                            if (TextUtils.isEmpty(item.getLabel()) || !item.getLabel().equals(save.getLabel())) {
                                // label 不相等了，要覆写
                                QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(item));
                            } else {
                                item.icon = save.icon;
                            }
                        }
                    }
                    tabConfigMap.put(key, item);
                    // Keys seen for the first time are written here. A stored value that fails to
                    // parse (save is null) is neither replaced nor used.
                    if (TextUtils.isEmpty(savedData)) {
                        // 保存配置信息
                        QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(item));
                    }
                }
            }
        });
    }


    /**
     * initModules replaces this with a new list, so a list obtained from getModules earlier stays
     * the old one.
     */
    private List<IQfqModule> modules = new ArrayList<>();

    public List<IQfqModule> getModules() {
        return modules;
    }

    private Method moduleMethod;

    /**
     * Consulted first by createModule, though a class found in IQfqModule.moduleMap replaces
     * whatever it returns.
     */
    public interface ModuleProvider {
        IQfqModule findModule(String moduleName);
    }

    private ModuleProvider moduleProvider;

    public void setModuleProvider(ModuleProvider moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    /**
     * Returns null for a null config or an empty name. The provider is asked first. A class in
     * IQfqModule.moduleMap then overrides the provider's result if it instantiates; if
     * instantiation throws, the provider's result stands. Only when both give nothing do the
     * built-in names apply, and any other name yields null.
     */
    private IQfqModule createModule(QfqModuleConfig config){
        if(config == null){
            return null;
        }
        String moduleName = config.getName();
        if(TextUtils.isEmpty(moduleName)){
            return null;
        }
        IQfqModule module = null;
        if(moduleProvider != null){
            module = moduleProvider.findModule(moduleName);
        }
        HashMap modules = IQfqModule.moduleMap;
        if(!modules.isEmpty()){
            Class moduleClass = (Class) modules.get(moduleName);
            if(moduleClass != null){
                try {
                    // Class.newInstance needs an accessible no-argument constructor. Any failure
                    // is swallowed here.
                    module = (IQfqModule) moduleClass.newInstance();
                } catch (Exception e) {
                    // 实例化失败则忽略
                }
            }
        }
        if(module == null){
            // 默认兜底
            switch (moduleName) {
                case "QFQ_WEB":
                    module = new WebModule();
                    break;
                case "QFQ_MINE":
                    module = new FeedModule();
                    break;
            }
        }
        return module;
    }


    /**
     * 初始化装载Module
     */
    public void initModules(Context context) {
        // Fills IQfqModule.moduleMap first, because createModule looks module classes up there.
        new IQfqModuleLoader$$app_video().loadInto(IQfqModule.moduleMap);
        // Rebuilding the list keeps repeated calls from adding duplicates. protruding and
        // currentIndex are not reset, so they keep the values from a previous call unless they are
        // overwritten.
        modules = new ArrayList<>();
        // 构建Modules
        if (navigationList == null) {
            // A list given through setNavigationList is used as is. Otherwise the list comes from
            // the cached config via selectNavigationList and is kept for later calls.
            navigationList = selectNavigationList(getNavigationConfig());
        }
        if (navigationList != null) {
            String cfg = "\u5f53\u524d\u4f7f\u7528\u7684\u914d\u7f6e:" + QfqStringUtil.toJson(navigationList);
            List<Map<String, Object>> navigations = navigationList.getList();
            if (navigations != null && !navigations.isEmpty()) {
                // 开始解析
                int targetIndex = resolveDefaultIndex(navigationList);
                // The target entry's config is remembered by identity because dropped entries
                // shift positions. Example: with four entries and target 2, if entry 1 is not
                // valid, modules holds entries 0, 2 and 3, and the match sets currentIndex to 1.
                // If the target entry parses to null, identityHashCode(null) is 0 and currentIndex
                // is left unchanged.
                int currentHash = 0;
                for (int i = 0; i < navigations.size(); i++) {
                    Map<String, Object> item = navigations.get(i);
                    String json = QfqStringUtil.toJson(item);
                    QfqModuleConfig config = QfqStringUtil.fromJson(json, QfqModuleConfig.class);
                    if (targetIndex == i) {
                        currentHash = System.identityHashCode(config);
                    }
                    if (config != null) {
                        IQfqModule module = createModule(config);
                        if (module != null) {
                            module.init(context, config);
                            // Only modules that report valid after init are kept. Any protruding
                            // config among them sets protruding for the whole bar.
                            if (module.isValid()) {
                                if (config.isProtruding()) {
                                    protruding = true;
                                }
                                modules.add(module);
                            }
                        }
                    }
                }
                // 确定选中的下标，并预加载支持预加载的模块
                for (int i = 0; i < modules.size(); i++) {
                    IQfqModule m = modules.get(i);
                    QfqModuleConfig config = m.getConfig();
                    // Relies on getConfig returning the same object that was passed to init. If
                    // several modules match, the last one sets currentIndex.
                    if (currentHash != 0 && System.identityHashCode(config) == currentHash) {
                        currentIndex = i;
                    }
                    // The flag is currentIndex != i, using currentIndex as it stands at this step,
                    // so the selected module itself gets false.
                    if (config.isSupportPreloading()) {
                        m.attachFragment(context, currentIndex != i);
                    }
                }
            }
        } else {
            Log.e(TAG , "\u65e0\u6cd5\u5339\u914d\u5408\u9002\u7684\u6a21\u5757");
        }
    }

    /**
     * V2 wins when it is positive, or when the first index is not positive. Out-of-range results
     * fall back to 0. Examples: (2, 0) gives 2, (0, 3) gives 3, (2, 1) gives 1, and with three
     * entries a result of 5 gives 0. A null list skips only the upper bound check.
     */
    private int resolveDefaultIndex(AdConfig2.BottomNavigationList list) {
        List<Map<String, Object>> navigations = list.getList();
        int targetIndex = list.getDefaultIndex();
        int defaultV2 = list.getDefaultIndexV2();
        if (targetIndex <= 0 || defaultV2 > 0) {
            targetIndex = defaultV2;
        }
        if (targetIndex < 0 || (navigations != null && targetIndex >= navigations.size())) {
            // 防止越界
            targetIndex = 0;
        }
        return targetIndex;
    }

    /**
     * Returns null for a null config. When the bridge reports not enabled, or ignoreChannel is
     * set, the first channel list whose channel ids contain the current channel id wins, with the
     * verify list as fallback. Lists with a null channel are skipped. Otherwise the plain bottom
     * navigation list is returned.
     */
    public AdConfig2.BottomNavigationList selectNavigationList(AdConfig2 adConfig) {
        if (adConfig == null) {
            return null;
        }
        QfqStringUtil.toJson(adConfig);
        if (!Registry.getBridge().isEnabled() || ignoreChannel) {
            // 拿到渠道ID，再选择符合的配置
            String channelId = AdSdkHelper.getChannelId();
            List<AdConfig2.BottomNavigationList> navigationListList = adConfig.getChannelNavigationList();
            if (navigationListList != null) {
                for (AdConfig2.BottomNavigationList list : navigationListList) {
                    List<String> channels = list.getChannel();
                    // 匹配渠道
                    if (channels != null && channels.contains(channelId)) {
                        return list;
                    }
                }
            }

            return adConfig.getVerifyBottomNavigationList();
        } else {
            return adConfig.getBottomNavigationList();
        }
    }

    /**
     * Fetches the config lazily and caches it. A null result is not cached, so the bridge is asked
     * again on the next call.
     */
    public AdConfig2 getNavigationConfig() {
        if (navigationConfig == null) {
            navigationConfig = Registry.getBridge().getConfig();
        }
        return navigationConfig;
    }

    private AdConfig2 navigationConfig;

    public static boolean checkState(boolean first, boolean second, String tag, long seed) {
        return false;
    }

    public static int stampValue() {
        return 129951442;
    }

    public static float scaleValue(float value, String tag) {
        return 0.6774208F;
    }

    public static boolean verifyState(String tag, boolean first, boolean second, long seed) {
        return true;
    }

    public static long seedValue() {
        return 3639825323269703753L;
    }

}
