/*
 * Coordinates short-drama features through one lazily created instance. It raises app-wide flags
 * from the tab pager's module names, and reads and writes the local TaskConfig table that holds
 * per-drama binge-watch state. It also wraps server calls for play counts, binge-watch toggles,
 * playlet lookup and paged episode URLs. Network results come back through ResultCallback, with
 * null or false standing for failure. setBingeWatchAndNotify chains the server toggle into a
 * database upsert, and loadDramaPage memoizes play URLs in memory. sendReport routes a drama to
 * one of three detail screens by its source code.
 */
package app.pay;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import ad.feed.view.QfqTabPagerView;
import app.drama.source.DramaSourceTypes.SourceTypeEnum;
import com.app.drama.core.bean.DramaItem;
import app.drama.feature.db.data.local.TaskConfigDao;
import app.drama.detail.DramaDetailActivity;
import app.drama.detail.DramaDetailActivity3;
import app.drama.detail.KsTubeDramaActivity;
import app.util.unlock.UnlockMigrator;
import app.model3.TaskConfig;
import sdk.SdkHolder;
import app.util8.ApiRequest;
import app.util8.LazyValue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONObject;

import api.AdManager2;
import app.service.ApiCallback;

import response.HotListResponse;

import bean.AdRequest4;
import bean.DramaEpisode;

import vch.qqf.common.module.IQfqModule;

public class DramaManager {

    /**
     * Defers construction until the first getInstance call; with the constructor private, this
     * holder is the only way to obtain the manager.
     */
    private final static LazyValue<DramaManager> instanceHolder = new LazyValue<DramaManager>() {
        @Override
        public DramaManager create() {
            return new DramaManager();
        }
    };

    public static DramaManager getInstance() {
        return instanceHolder.getValue();
    }

    /**
     * The three flags are only ever raised to true by initDramaFlags; only their setters can lower
     * them again.
     */
    private boolean hasBingeWatch;
    private boolean hasDramaHome;
    private boolean hasVerifyDrama;
    /**
     * Maps "compilationsId_pageNum" to a play URL. Entries are only added, never removed, so a
     * cached URL is served for as long as this instance lives.
     */
    private HashMap<String, String> cacheMap;
    /**
     * One shared Random handed out by getRandom; nothing in this class draws from it itself.
     */
    private Random r;

    public boolean isBingeWatch() {
        return hasBingeWatch;
    }

    public void setBingeWatch(boolean bingeWatch) {
        hasBingeWatch = bingeWatch;
    }

    public boolean isDramaHome() {
        return hasDramaHome;
    }

    public void setDramaHome(boolean dramaHome) {
        hasDramaHome = dramaHome;
    }

    public boolean isVerifyDrama() {
        return hasVerifyDrama;
    }

    public void setVerifyDrama(boolean verifyDrama) {
        hasVerifyDrama = verifyDrama;
    }

    private DramaManager() {
        cacheMap = new HashMap<>();
        r = new Random();
    }


    /**
     * Sends a GET that counts one play for the compilation. The success handler ignores the
     * response, and no error handler is overridden here.
     */
    public void reportPlayCount(String compilationsId) {
        ApiRequest jsonObjectQuery = ApiRequest.get(AdManager2.getInstance().getBaseUrl(), "playlet/number-of-plays-acc");
        jsonObjectQuery.addParam("compilationsId", compilationsId)
                        .execute(new ApiCallback.Callback<JSONObject>() {
                            @Override
                            public Class<JSONObject> getClazz() {
                                return JSONObject.class;
                            }

                            @Override
                            public void onSuccess(JSONObject jsonObject) {

                            }
                        });
    }

    /**
     * Each source check compares the raw int with the type code of one SourceTypeEnum constant, so
     * an unknown code matches none of them.
     */
    public boolean isCdpSource(int source) {
        return SourceTypeEnum.DRAMA_CDP.getType() == source;
    }

    public boolean isCsjSource(int source) {
        return SourceTypeEnum.DRAMA_CSJ.getType() == source;
    }

    public boolean isKsSource(int source) {
        return SourceTypeEnum.DRAMA_KS.getType() == source;
    }

    public TaskConfig findDramaByType(String dramaToken, SourceTypeEnum dramaEnum) {
        return queryDrama(dramaToken, dramaEnum.getType());
    }

    /**
     * Finds the one TaskConfig row whose DramaId equals the token and whose SourceType equals the
     * source, or null when none matches. greenDAO's unique() throws if more than one row matches,
     * so that pair must stay unique in the table.
     */
    public TaskConfig queryDrama(String dramaToken, int dramaSource) {
        AbstractDao taskConfigDao = UnlockMigrator.getInstance().getDaoSession().getTaskConfigDao();

        TaskConfig taskConfig = (TaskConfig) taskConfigDao.queryBuilder().where(TaskConfigDao.Properties.DramaId.eq(dramaToken), (TaskConfigDao.Properties.SourceType.eq(dramaSource))).unique();

        return taskConfig;
    }


    /**
     * Sets server-side binge-watch state by sending isfocus as 1 or 0. The callback gets true only
     * when the response's message is exactly "success", and false on error. A null callback still
     * sends the request.
     */
    public void setBingeWatchState(String compilationsId, boolean isCollect, ResultCallback<Boolean> setBingeWatchCallback) {
        ApiRequest jsonObjectQuery = ApiRequest.get(AdManager2.getInstance().getBaseUrl(), "playlet/binge-watch");
        jsonObjectQuery.addParam("compilationsId", compilationsId).addParam("isfocus", isCollect ? 1 : 0)
                .execute(new ApiCallback.Callback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (setBingeWatchCallback != null) {
                            String message = jsonObject.optString("message");
                            setBingeWatchCallback.onResult("success".equals(message));
                        }
                    }

                    @Override
                    public void onError(String s) {
                        if (setBingeWatchCallback != null) {
                            setBingeWatchCallback.onResult(false);
                        }
                    }
                });
    }

    /**
     * 查找追剧首页模块名，当前页优先；没有则返回 null
     */
    public String findDramaHomePage(QfqTabPagerView mTabView) {
        // The current page is tried first: if its module name already contains "_DRAMA_HOME", the
        // scan below is skipped.
        IQfqModule module = mTabView.getModule(mTabView.getCurPageIndex());
        String bId = "";
        if (module != null) {
            bId = module.getConfig().getName();
        }
        if (!bId.contains("_DRAMA_HOME")) {
            int size = mTabView.getPageSize();
            // Otherwise every page is scanned in order, stopping at the first match. If none
            // match, bId is left holding the last page's name and is rejected below.
            for (int i = 0; i < size; i++) {
                module = mTabView.getModule(i);
                bId = module.getConfig().getName();
                if (bId.contains("_DRAMA_HOME")) {
                    break;
                }
            }
        }

        // Any non-matching name becomes null. For example, a null current module with no matching
        // page leaves the empty string, which ends up here.
        if (!bId.contains("_DRAMA_HOME")) {
            bId = null;
        }
        return bId;
    }

    /**
     * Derives the verify and drama-home flags from module names in the pager, then records a KS
     * content id. Flags are only raised here, so calling this again cannot undo an earlier true.
     */
    public void initDramaFlags(QfqTabPagerView temp) {
        // Verify mode is only considered when settings report not open. Finding any one of the
        // three verify module names is enough.
        if (!AdManager2.getSettings().isOpen()) {
            String[] verify = {"VERIFY_DRAMA_4_CDP", "VERIFY_DRAMA_4_CSJ", "VERIFY_DRAMA_4_KS"};
            for (String temp3 : verify) {
                if (temp.getModuleByName(temp3) != null) {
                    DramaManager.getInstance().setVerifyDrama(true);
                    break;
                }
            }
        }

        // 有追剧入口
        String[] dramaHome = {"CDP_DRAMA_HOME_V3", "CDP_DRAMA_HOME", "TT_DRAMA_HOME_V3", "TT_DRAMA_HOME", "KS_DRAMA_HOME_V3", "KS_DRAMA_HOME"};
        for (String temp2 : dramaHome) {
            if (temp.getModuleByName(temp2) != null) {
                DramaManager.getInstance().setDramaHome(true);
                break;
            }
        }

        // 从快手追剧页的扩展配置中记录内容 id
        for (int i = 0; i < temp.getPageSize(); i++) {
            String name = temp.getModule(i).getConfig().getName();
            if (!TextUtils.isEmpty(name) && name.startsWith("KS_DRAMA_HOME")) {
                recordKsContentId(temp.getModule(i).getConfig().getExt());
            }
        }
    }

    /**
     * Reads the same cache as loadDramaPage without fetching. It returns null for pages not yet
     * loaded, or whose load produced no URL.
     */
    public String getCachedPage(String compilationsId, int pageNum) {
        String key = compilationsId + "_" + pageNum;
        return cacheMap.get(key);
    }

    public Random getRandom() {
        return r;
    }


    /**
     * Resolves the play URL of a single episode page. For example, compilation "abc" with pageNum
     * 0 uses key "abc_0" and requests server pageNum 1 with pageSize 1. Local page numbers are
     * zero-based, while the request's are one-based.
     */
    public void loadDramaPage(String compilationsId, int pageNum, ResultCallback<String> loadDramaPageCallback) {
        String key = compilationsId + "_" + pageNum;
        // A cache hit answers synchronously and sends no request. Only non-empty URLs are ever
        // stored, so a hit never yields an empty result.
        if (cacheMap.containsKey(key)) {
            if (loadDramaPageCallback != null) {
                String url = cacheMap.get(key);
                loadDramaPageCallback.onResult(url);
            }
            return;
        }
        ApiRequest jsonObjectQuery = ApiRequest.post(app.util2.ResourceConfig.getServerHost("https://drama.example/") + "cdp/serverapi/", "dramas");
        jsonObjectQuery.addParam("appId", "YOUR_APP_ID").addParam("compilationsId", compilationsId).addParam("pageNum", (pageNum + 1)).addParam("pageSize", 1)
                .execute(new ApiCallback.Callback<AdRequest4>() {
                    @Override
                    public Class<AdRequest4> getClazz() {
                        return AdRequest4.class;
                    }

                    @Override
                    public void onSuccess(AdRequest4 dramaPage) {
                        // Stays null unless the first item carries a non-empty playUrl. Only that
                        // case is cached, so empty or failed pages are requested again on the next
                        // call.
                        String result = null;
                        if (dramaPage != null) {
                            if (CollectionUtils.isNotEmpty(dramaPage.items)) {
                                DramaEpisode item = dramaPage.items.get(0);
                                if (!TextUtils.isEmpty(item.playUrl)) {
                                    result = item.playUrl;
                                    cacheMap.put(key, item.playUrl);
                                    String logLine = "put key:" + key;
                                }
                            }
                        }
                        if (loadDramaPageCallback != null) {
                            loadDramaPageCallback.onResult(result);
                        }
                    }

                    @Override
                    public void onError(String s) {
                        if (loadDramaPageCallback != null) {
                            loadDramaPageCallback.onResult(null);
                        }
                    }

                    // Overrides the keys the callback uses for status and model, returning "code"
                    // and "data".
                    @Override
                    public String getStatusKey() {
                        return "code";
                    }

                    @Override
                    public String getModelKey() {
                        return "data";
                    }
                });
    }

    /**
     * Single-method callback shared by the loaders here and by MemberInfoHolder. Failures are
     * reported through it as null, or false for the binge-watch toggle.
     */
    public static interface ResultCallback<E> {
        void onResult(E result);
    }

    /**
     * Fetches playlet details for the given id string. A null or empty string answers null at once
     * without a request, and an error or a null response also gives null.
     */
    public void loadPlaylets(String compilationsIds, ResultCallback<List<DramaItem>> loadPlayletsCallback) {
        if(TextUtils.isEmpty(compilationsIds)) {
            if (loadPlayletsCallback != null) {
                loadPlayletsCallback.onResult(null);
            }
            return;
        }

        ApiRequest jsonObjectQuery = ApiRequest.post(AdManager2.getInstance().getBaseUrl(), "playlet/playlet-query");
        jsonObjectQuery.addParam("compilationsIds", compilationsIds)
                .execute(new ApiCallback.Callback<HotListResponse>() {
                    @Override
                    public Class<HotListResponse> getClazz() {
                        return HotListResponse.class;
                    }

                    @Override
                    public void onSuccess(HotListResponse jsonObject) {
                        if (loadPlayletsCallback != null) {
                            loadPlayletsCallback.onResult(jsonObject == null? null : jsonObject.list);
                        }
                    }

                    @Override
                    public void onError(String s) {
                        if (loadPlayletsCallback != null) {
                            loadPlayletsCallback.onResult(null);
                        }
                    }


                });
    }

    /**
     * Only forwards to sendReport, which opens a detail screen; nothing is stored or sent to the
     * server here.
     */
    public void upsertDrama(DramaItem dramaInfo, String requestId) {
        sendReport(dramaInfo.source, dramaInfo.compilationsId, requestId);
    }


    /**
     * Picks the screen by source code: CSJ goes to DramaDetailActivity3, KS to
     * KsTubeDramaActivity, and every other code, CDP included, to DramaDetailActivity.
     */
    public void sendReport(final int source, final String compilationsId, final String requestId) {
        if (isCsjSource(source)) {
            DramaDetailActivity3.launchFrom(compilationsId, requestId);
        } else if (isKsSource(source)) {
            KsTubeDramaActivity.startPage(compilationsId, requestId);
        } else {
            DramaDetailActivity.launch(compilationsId, requestId);
        }
    }


    /**
     * Stores ksContentId from a module's ext map, but only while the holder's id is still 0. The
     * value must be a String holding a positive long; a missing key leaves 0, and nothing is
     * stored.
     */
    public void recordKsContentId(Map<String, Object> ext) {
        if (SdkHolder.getInstance().getPosId() != 0) {
            return;
        }
        // A non-String value makes the cast throw, and a non-numeric string makes Long.valueOf
        // throw. Both are caught, so nothing is stored.
        try {
            long ksContentId = 0;
            if (ext != null && ext.containsKey("ksContentId")) {
                ksContentId = Long.valueOf((String) ext.get("ksContentId"));
            }
            if (ksContentId > 0) {
                SdkHolder.getInstance().setPosId(ksContentId);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Sends the toggle first and touches local state only when the server reports success. The
     * item's flag is updated, then the matching TaskConfig row is loaded, or built from the item
     * when absent.
     */
    public void setBingeWatchAndNotify(DramaItem dramaInfo, boolean newState, ResultCallback<Boolean> bingerWatchCallback) {
        setBingeWatchState(dramaInfo.compilationsId, newState, result -> {
            if (result) {
                dramaInfo.isBingeWatch = newState;
                TaskConfig taskConfig = DramaManager.getInstance().queryDrama(dramaInfo.compilationsId, dramaInfo.source);
                if (taskConfig == null) {
                    // A new row maps the item onto TaskConfig fields: name takes the compilation
                    // id, port the episode count, label the title, token the cover URL, tag the
                    // classify id and priority the source.
                    taskConfig = new TaskConfig();
                    taskConfig.setName(dramaInfo.compilationsId);
                    taskConfig.setPort(dramaInfo.totalOfEpisodes);
                    taskConfig.setRetries(0);
                    taskConfig.setLabel(dramaInfo.title);
                    taskConfig.setHost("");
                    taskConfig.setToken(dramaInfo.coverImgUrl);
                    taskConfig.setTag(dramaInfo.classifyId);
                    taskConfig.setPriority(dramaInfo.source);
                }
                //数据库已做更新 直接返回结果
                if ((dramaInfo.isBingeWatch ? 1 : 0) == taskConfig.getTimeout()) {
                } else {
                    // timeout holds the binge-watch flag as 1 or 0 and deadline the change time in
                    // epoch millis. insertOrReplace handles both a loaded row and a freshly built
                    // one. When the flag already matched, this write is skipped.
                    taskConfig.setTimeout(dramaInfo.isBingeWatch ? 1 : 0);
                    taskConfig.setDeadline(System.currentTimeMillis());
                    AbstractDao taskConfigDao = UnlockMigrator.getInstance().getDaoSession().getTaskConfigDao();
                    taskConfigDao.insertOrReplace(taskConfig);
                }
            }
            // The caller always receives the server result, whether or not a database write
            // happened.
            if (bingerWatchCallback != null) {
                bingerWatchCallback.onResult(result);
            }
        });
    }
}
