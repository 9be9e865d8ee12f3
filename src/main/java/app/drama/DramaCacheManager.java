/*
 * Wraps the drama API calls for label groups, list pages, like toggling and search, and merges
 * locally stored dramas into label 1, page 1. Each request goes to ApiUrls' base URL and reports
 * through a DataCallback, toasting any non-empty error message before calling error(). The local
 * list lives in MMKV under one key, seeded from an asset on first use and rewritten by toggleLike.
 * loadLocalDramas keeps only entries whose video file exists under AdConfig2's base path and
 * records them in dramaById, which fetchDramaList then uses to swap remote cover and video
 * addresses for local ones.
 */
package app.drama;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.callshow.dialer.bean.LabelGroupResponse;
import app.callshow.dialer.bean.ShowPageBean;
import app.callshow.dialer.bean.ShowIndexData;
import app.callshow.dialer.bean.VideoShow;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.device.OnResultCallback;

import app.service.ApiCallback;

import app.util8.ApiRequest;

import app.config.AdConfig2;

import app.feed.ApiUrls;

import vch.qqf.common.utils.QfqStringUtil;

public class DramaCacheManager {

    /**
     * Insertion-ordered map from drama id to its local copy with absolute paths. It is filled only
     * by loadLocalDramas, so it stays empty until label 1, page 1 has loaded with
     * AdConfig2.enabled set.
     */
    private Map<Integer, VideoShow> dramaById = new LinkedHashMap<>();


    /**
     * Holder idiom: INSTANCE is created when this nested class is first initialized, which the JVM
     * does once and thread-safely on first use.
     */
    public static class InstanceHolder {
        private static final DramaCacheManager INSTANCE = new DramaCacheManager();

        private InstanceHolder() {
        }

        public static DramaCacheManager getInstance() {
            return INSTANCE;
        }
    }

    public static final DramaCacheManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private DramaCacheManager() {
    }

    // 一、标签组
    public void fetchLabelGroup(DataCallback<LabelGroupResponse> callback) {
        String host = ApiUrls.getApiBaseUrl();
        // getClazz names the type the response is parsed into. callback may be null, in which case
        // the result is dropped after any toast.
        ApiRequest.post(host, "show/label-group").execute(new ApiCallback.Callback<LabelGroupResponse>() {
            @Override
            public Class<LabelGroupResponse> getClazz() {
                return LabelGroupResponse.class;
            }

            @Override
            public void onSuccess(LabelGroupResponse response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(String message) {
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                if (callback != null) {
                    callback.error();
                }
            }
        });
    }

    // 二、获取短剧列表
    public void fetchDramaList(int labelId, int page, DataCallback<ShowIndexData> callback) {
        String host = ApiUrls.getApiBaseUrl();
        ApiRequest.post(host, "show/index")
                .addParam("labelid", labelId)
                .addParam("pn", page)
                .execute(new ApiCallback.Callback<ShowIndexData>() {
                    @Override
                    public Class<ShowIndexData> getClazz() {
                        return ShowIndexData.class;
                    }

                    @Override
                    public void onSuccess(ShowIndexData response) {
                        // With AdConfig2.enabled false, the response reaches the callback
                        // unchanged, with no local merge or address swap.
                        if (AdConfig2.enabled) {
                            // 如果是第一页，获取本地数据并合并
                            List<VideoShow> localDramas = null;
                            // Only label 1, page 1 gets local dramas, so later pages are not
                            // prefixed again. Each such call reads the stored list, so the like
                            // flags that toggleLike stored are shown.
                            if (labelId == 1 && page == 1) {
                                localDramas = loadLocalDramas();
                            }

                            // Runs before the merge, so only remote entries are checked. A remote
                            // id matching a cached local drama takes its local cover, detail cover
                            // and video paths; for example, remote id 7 plays the file recorded
                            // for local id 7.
                            if (response != null && response.getShow() != null && !response.getShow().isEmpty()) {
                                // 用本地缓存的地址替换远端的封面和视频地址
                                for (VideoShow video : response.getShow()) {
                                    if (dramaById.containsKey(video.getId())) {
                                        VideoShow cache = dramaById.get(video.getId());
                                        if (cache != null) {
                                            video.setCover(cache.getCover());
                                            video.setDetailcover(cache.getDetailcover());
                                            video.setVideo(cache.getVideo());
                                        }
                                    }
                                }
                            }

                            // 合并本地数据到返回结果中
                            if (response != null && localDramas != null && !localDramas.isEmpty()) {
                                if (response.getShow() == null) {
                                    response.setShow(localDramas);
                                } else {
                                    response.getShow().addAll(0, localDramas);
                                }
                            }
                        }
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(String message) {
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.showShort(message);
                        }
                        if (callback != null) {
                            callback.error();
                        }
                    }
                });
    }

    // 三、点赞
    public void toggleLike(long showId, boolean isLike) {
        // Reads the raw stored JSON, whose paths are still relative, because loadLocalDramas never
        // writes its rewritten paths back.
        String cacheJson = MMKV.defaultMMKV().decodeString("CACHE_DIALER_LOCAL_LIST", "");
        ShowIndexData showIndexData = QfqStringUtil.fromJson(cacheJson, ShowIndexData.class);
        if (showIndexData != null && showIndexData.getShow() != null && showIndexData.getShow().size() > 0) {
            for (VideoShow video : showIndexData.getShow()) {
                if (showId == video.getId()) {
                    // Flips the stored flag, then moves the count toward the new state: false with
                    // count 10 becomes true with 11, and flipping again gives false with 10.
                    video.getStar().setIslike(!video.getStar().isIslike());
                    video.getStar().setCount(video.getStar().getCount() + (video.getStar().isIslike() ? 1 : -1));
                    break;
                }
            }
            // Written back whenever the stored list is non-empty, even if no id matched.
            MMKV.defaultMMKV().encode("CACHE_DIALER_LOCAL_LIST", QfqStringUtil.toJson(showIndexData));
        }

        // The request is sent whether or not the local list held the drama, and its reply is
        // ignored.
        String host = ApiUrls.getApiBaseUrl();
        ApiRequest.get(host, "show/like-toggle")
                .addParam("showid", showId)
                .execute(new ApiCallback.Callback<Object>() {
                    @Override
                    public Class<Object> getClazz() {
                        return Object.class;
                    }

                    @Override
                    public void onSuccess(Object response) {
                    }
                });
    }

    // 四、搜索
    public void searchDramas(String key, int page, DataCallback<ShowPageBean> callback) {
        String host = ApiUrls.getApiBaseUrl();
        ApiRequest.post(host, "show/show-list-search")
                .addParam("key", key)
                .addParam("pn", page)
                .execute(new ApiCallback.Callback<ShowPageBean>() {
                    @Override
                    public Class<ShowPageBean> getClazz() {
                        return ShowPageBean.class;
                    }

                    @Override
                    public void onSuccess(ShowPageBean response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.showShort(message);
                        }
                        if (callback != null) {
                            callback.error();
                        }
                    }
                });
    }

    /**
     * 内置视频
     */
    private List<VideoShow> loadLocalDramas() {
        // An empty stored value is seeded from the bundled asset, so later reads and toggleLike
        // work on the same stored copy.
        String localJson = MMKV.defaultMMKV().decodeString("CACHE_DIALER_LOCAL_LIST", "");
        if (TextUtils.isEmpty(localJson)) {
            localJson = OnResultCallback.readAssetText("cache_dialer/set_dialer_data.json");
            MMKV.defaultMMKV().encode("CACHE_DIALER_LOCAL_LIST", localJson);
        }
        // Returns null when no JSON is available or the parsed data or its show list is null;
        // fetchDramaList merges nothing in those cases.
        if (!TextUtils.isEmpty(localJson)) {
            ShowIndexData showIndexData = QfqStringUtil.fromJson(localJson, ShowIndexData.class);
            if (showIndexData != null && showIndexData.getShow() != null) {
                List<VideoShow> list = new ArrayList<>();
                for (VideoShow video : showIndexData.getShow()) {
                    // Entries whose video file is missing under the base path are dropped, so the
                    // result may be empty. Each call parses fresh objects from the raw JSON, so
                    // the base path is never prefixed twice.
                    if (FileUtils.isFileExists(AdConfig2.getBasePath() + video.getVideo())) {
                        video.setCover(AdConfig2.getBasePath() + video.getCover());
                        video.setDetailcover(AdConfig2.getBasePath() + video.getDetailcover());
                        video.setVideo(AdConfig2.getBasePath() + video.getVideo());
                        // put replaces any earlier entry with the same id, so repeated loads
                        // refresh the map rather than grow it.
                        dramaById.put(video.getId(), video);
                        list.add(video);
                    }
                }
                return list;
            }
        }
        return null;
    }
}
