/*
 * Fetches pages of Kuaishou short-drama channel data through the Kuaishou content SDK, keeps them
 * in one growing list shown by a RecyclerView, and can write that list as JSON to a file or upload
 * it. initContent derives a scene id from the app id and builds the tube page first. loadPage and
 * insertAll both refuse to run while that page is null or while the inherited loading flag is set.
 * loadPage appends each page's results to channelDataList and notifies the adapter. insertAll then
 * walks the same list, building one drama record and one row per episode for each entry and
 * sending them through insertRecords.
 */
package drama.upload;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drama.gatherforgood.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import app.drama.source.DramaSourceTypes;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.AdManager2;
import app.service.ApiCallback;

import annotation.NonNullHint;
import annotation.ActivityResultAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Loads Kuaishou short-drama catalogue pages into channelDataList, lists them, can dump them to a
 * JSON file and pushes each drama with its episode rows through insertRecords.
 */
public class DramaUploadActivity2 extends DramaUploadBaseActivity {

    /**
     * Created once in loadTubePage; it is null when the SDK has no load manager, and that blocks
     * both loading and uploading.
     */
    private KsTubePage tubePage;
    private KSTubeParam tubeParam;

    /**
     * Shared by the adapter, the file export, the classify id list and the upload; page 1 replaces
     * its contents and later pages append to it.
     */
    private List<KSTubeChannelData> channelDataList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_drama_data;
    }

    @Override
    public int getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_KS.getType();
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        super.initContent(savedInstanceState);

        // An empty or non-numeric app id leaves the scene id at 0; for example "12345" gives 12345
        // while "ks123" gives 0.
        long sceneId = 0;
        if (!TextUtils.isEmpty(getAppId()) && TextUtils.isDigitsOnly(getAppId())) {
            sceneId = Long.valueOf(getAppId());
        }
        loadTubePage(sceneId);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_save), () -> {
            saveDramasToFile();
        });


    }

    @Override
    public int getTotalCount() {
        return channelDataList == null ? 0 : channelDataList.size();
    }

    @Override
    public RecyclerView.Adapter<DramaViewHolder> createAdapter() {
        return new RecyclerView.Adapter<DramaViewHolder>() {
            @Override
            public int getItemCount() {
                return channelDataList == null ? 0 : channelDataList.size();
            }

            @Override
            public void onBindViewHolder(@NonNull @NonNullHint DramaViewHolder holder, int position) {
                // Positions are shown 1-based, so row 0 with tube id 42 reads "1. 42".
                KSTubeChannelData data = channelDataList.get(position);
                holder.idView.setText(String.format("%d. %s", position + 1, data.getTubeId()));
                holder.titleView.setText(data.getTubeName());
                holder.totalView.setText("共" + data.getTotalEpisodeCount() + "集");
            }

            @Override
            @NonNull
            @NonNullHint
            public DramaViewHolder onCreateViewHolder(@NonNull @NonNullHint ViewGroup parent, int viewType) {
                return new DramaViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false));
            }
        };
    }

    private void loadTubePage(long sceneId) {
        KsScene kcaSecne = new KsScene.Builder(sceneId).build();
        // Passes 5 and 2 as the free and unlock episode counts and hides the SDK title bar.
        tubeParam = KSTubeParam.obtain()
                .setFreeEpisodeCount(5)
                .setUnlockEpisodeCount(2)
                .setShowTitleBar(false);

        // Attaches the user id and name from AdManager2's user info to the same parameter object
        // before the page is loaded.
        tubeParam = tubeParam.setUserId(AdManager2.getInstance().getUserInfo().userId)
                .setUserName(AdManager2.getInstance().getUserInfo().userName)
                .setDisableShowTubePanelEntry(true);

        KsLoadManager manager = KsAdSDK.getLoadManager();
        // If the SDK has no load manager, tubePage stays null and later loads or uploads only show
        // an error toast.
        tubePage = manager == null ? null : manager.loadTubePage(kcaSecne, tubeParam);
    }

    private void saveDramasToFile() {
        if (channelDataList.size() <= 0) {
            ToastUtils.showShort("请先搜索短剧");
            return;
        }
        String msg = "文件保存成功";
        // Writes the whole list as pretty-printed JSON to one fixed file name under the app's
        // external Downloads directory; a false return switches the toast to the failure text.
        if (!FileIOUtils.writeFileFromString(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/快手短剧.json", QfqStringUtil.prettyFormatJson(channelDataList))) {
            msg = "文件保存失败";
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public List<String> getClassifyIds() {
        // Collects distinct second channel names in first-seen order, so channels A, B, A give [A,
        // B]; an empty list yields an empty result.
        List<String> classifyIds = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(channelDataList)) {
            for (KSTubeChannelData it : channelDataList) {
                if (!classifyIds.contains(it.getSecondChannelName())) {
                    classifyIds.add(it.getSecondChannelName());
                }
            }
        }
        return classifyIds;
    }

    @Override
    public void loadPage(int pageIndex, int pageSize) {
        if (tubePage == null) {
            ToastUtils.showShort("快手内容SDK加载失败");
            return;
        }
        // The flag is set before the request starts and cleared in both callbacks, so a second tap
        // during a request is rejected with a toast.
        if (loading) {
            ToastUtils.showShort("数据搜索中");
            return;
        }
        this.loading = true;
        resetState();

        tubePage.requestTube(pageIndex, pageSize, new KSTubeLoadListener() {
            @Override
            public void onSuccess(KSTubeResult result) {
                loading = false;
                String message;
                message = "请求成功：" + QfqStringUtil.prettyFormatJson(result);
                if (result != null) {
                    // Page 1 starts a fresh list; a null result leaves the list as it was.
                    if (pageIndex == 1) {
                        channelDataList.clear();
                    }
                    //当前页面刷新数据
                    if (CollectionUtils.isNotEmpty(result.tubeList)) {
                        int pageDataCount = result.tubeList.size();
                        //数据累加
                        channelDataList.addAll(result.tubeList);
                        if (pageIndex == 1) {
                            adapter.notifyDataSetChanged();
                        } else {
                            // Only the new tail is announced: with 20 rows already shown and 10
                            // added, the range starts at 20 and covers 10 rows.
                            adapter.notifyItemRangeInserted(channelDataList.size() - pageDataCount, pageDataCount);
                        }
                    }
                }

                //更新页面
                String text;
                // The summary shows the running total, plus the page number when the SDK reports
                // more pages.
                if (result != null && result.hasMore) {
                    text = String.format("当前已加载%d条数据，当前页：%d, 还有下一页", channelDataList.size(), pageIndex);
                } else {
                    text = String.format("共%d条数据", channelDataList.size());
                }
                setTextViewText(cn.braretro.content.R.id.tv_desc, text);
            }

            @Override
            public void onError(int errorCode, String msg) {
                String message = "请求失败错误：" + errorCode + "-" + msg;
                // Clearing the flag lets another request start after a failure.
                loading = false;
            }
        });

    }

    // 插入所有短剧内容
    @Override
    public void insertAll() {
        if (tubePage == null) {
            ToastUtils.showShort("快手内容SDK加载失败");
            return;
        }
        if (loading) {
            ToastUtils.showShort("数据操作中");
            return;
        }
        if (CollectionUtils.isEmpty(channelDataList)) {
            ToastUtils.showShort("暂无可插入数据");
            return;
        }
        this.loading = true;
        resetState();
        for (KSTubeChannelData item : channelDataList) {
            // The index is captured per drama, so the failure message still names that drama's
            // position when its callback runs.
            final int index = ++currentIndex;
            final String title = item.getTubeName();
            final long tubeId = item.getTubeId();
            showInsertTip(String.format("短剧【%d. %s】加载剧集信息中", index, title));

            //更新短剧信息
            showInsertTip(String.format("短剧【%s】更新数据库中", title));
            JSONArray records = new JSONArray();
            try {
                JSONObject entity = new JSONObject();
                entity.put("compilationsId", tubeId);
                entity.put("title", title);
                entity.put("classifyId", item.getSecondChannelName());
                entity.put("totalOfEpisodes", item.getTotalEpisodeCount());
                entity.put("coverImgUrl", item.getCoverUrl());
                // Finished dramas are stored with status 0 and unfinished ones with 1.
                entity.put("status", item.isFinished() ? 0 : 1);
                entity.put("playCount", item.getPlayCount());
                entity.put("source", getSourceType());

                // records holds at most this one drama; if a put throws, the array stays empty but
                // the episodes below are still built and sent.
                records.put(entity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //更新剧集信息
            JSONArray episodes = new JSONArray();
            // One row per episode, numbered from 0: a drama with 3 episodes gives ids "0", "1",
            // "2" with matching sequence values and an empty original video URL, and a count of 0
            // gives an empty array.
            for (int i = 0; i < item.getTotalEpisodeCount(); i++) {
                JSONObject entity = new JSONObject();
                try {
                    entity.put("compilationsId", tubeId);
                    entity.put("id", String.valueOf(i));
                    entity.put("originalVideoUrl", "");
                    entity.put("title", title);
                    entity.put("sequence", i);
                    episodes.put(entity);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Success and failure for each drama are both reported through onItemResult, and the
            // failure text carries the returned message.
            insertRecords(records, episodes, new ApiCallback.Callback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject response) {
                    onItemResult(true, String.format("短剧【%s】更新数据库成功", title));
                }

                @Override
                public void onError(String msg) {
                    onItemResult(false, String.format("短剧【%d. %s】更新数据库失败:%s", index, title, msg));
                }

                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }
            });

        }
    }
}
