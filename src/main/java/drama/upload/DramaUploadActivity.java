/*
 * Fetches pages of short dramas from the content SDK, lists them, and can save them to a JSON file
 * or upload each one with generated episode records. The SDK start-up callback sets a three-state
 * flag, and both loadPage and insertAll check it before doing any work. A successful page load
 * replaces the dramas list that the adapter, getClassifyIds, getTotalCount, the save button and
 * insertAll all read. The shared loading flag blocks a second load or insert while one is running.
 */
package drama.upload;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.drama.gatherforgood.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.service.ApiCallback;

import callback.InitCallback;

import ads.content.ContentSdkInitializer;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 短剧上传
 */
public class DramaUploadActivity extends DramaUploadBaseActivity {
    /**
     * Holds only the most recently loaded page, because each successful load clears it first.
     */
    private List<DPDrama> dramas = new ArrayList<>();
    /**
     * Distinct type values seen across every page loaded so far, since it is never cleared.
     */
    private List<String> types = new ArrayList<>();
    /**
     * Null means SDK start-up is still running, true means it succeeded, and false means it
     * failed.
     */
    private Boolean initSuccess = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_drama_data;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        // The callback may fire after the activity is shown, so actions taken before then are
        // refused by the null check.
        ContentSdkInitializer.getInstance().registerCallback(getApplication(), new InitCallback() {
            @Override
            public void onSuccess() {
                initSuccess = true;
            }

            @Override
            public void onError(int code, String msg) {
                initSuccess = false;
                ToastUtils.showShort(msg);
            }
        });

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_save), () -> saveDramasToFile());
    }

    /**
     * Writes the current page as pretty-printed JSON to a fixed file name in the app's external
     * Downloads folder, so each save overwrites the last one.
     */
    private void saveDramasToFile() {
        if (dramas.size() <= 0) {
            ToastUtils.showShort("请先搜索短剧");
            return;
        }
        boolean saved = FileIOUtils.writeFileFromString(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/穿山甲短剧.json", QfqStringUtil.prettyFormatJson(dramas));
        ToastUtils.showShort(saved ? "文件保存成功" : "文件保存失败");
    }

    /**
     * Returns the distinct types on the current page in first-seen order; for types A, B, A it
     * returns [A, B].
     */
    @Override
    public List<String> getClassifyIds() {
        List<String> typeList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(dramas)) {
            for (DPDrama dramaBean : dramas) {
                if (!typeList.contains(dramaBean.type)) {
                    typeList.add(dramaBean.type);
                }
            }
        }
        return typeList;
    }

    @Override
    public int getSourceType() {
        return 1;
    }

    @Override
    public void loadPage(int page, int pageSize) {
        // Checks run in order: a load or insert already in progress, SDK start-up not finished,
        // then SDK start-up failed.
        if (loading) {
            ToastUtils.showShort("数据搜索中");
            return;
        }
        if (initSuccess == null) {
            ToastUtils.showShort("穿山甲初始化中");
            return;
        } else if (!initSuccess) {
            ToastUtils.showShort("穿山甲初始化失败");
            return;
        }
        loading = true;
        resetState();
        // The third argument asks the SDK for the requested page; the results arrive in the
        // callback below.
        DPSdk.factory().requestAllDrama(page, pageSize, true, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> extraInfo) {
                for (DPDrama bean : list) {
                    if (!types.contains(bean.type)) {
                        types.add(bean.type);
                    }
                }
                // Clearing before adding means a page with no results leaves the list empty
                // instead of showing the previous page.
                dramas.clear();
                if (list != null && !list.isEmpty()) {
                    dramas.addAll(list);
                }
                adapter.notifyDataSetChanged();
                // Clearing loading here, and in onError, allows the next load or insert to start.
                loading = false;
                ((TextView) findViewById(cn.braretro.content.R.id.tv_desc)).setText(String.format("共%d条数据, 总短剧数：%s", dramas.size(), extraInfo.get("total")));
                String typesStr = "";
                for (String s : types) {
                    typesStr += "," + s;
                }
            }

            @Override
            public void onError(int code, String msg) {
                loading = false;
                ToastUtils.showShort(String.format("加载剧集列表异常：%d %s", code, msg));
            }
        });
    }

    @Override
    public void insertAll() {
        if (loading) {
            ToastUtils.showShort("数据搜索或插入中");
            return;
        } else if (dramas.isEmpty()) {
            ToastUtils.showShort("暂无可插入数据");
            return;
        }
        if (initSuccess == null) {
            ToastUtils.showShort("穿山甲初始化中");
            return;
        } else if (!initSuccess) {
            ToastUtils.showShort("穿山甲初始化失败");
            return;
        }
        loading = true;
        resetState();
        for (DPDrama dramaBean : dramas) {
            // The number is taken here so the error message for this drama still shows it after
            // the loop has moved on.
            int index = ++currentIndex;
            showInsertTip(String.format("短剧【%d. %s】加载剧集信息中", index, dramaBean.title));
            showInsertTip(String.format("短剧【%s】更新数据库中", dramaBean.title));
            // This local array hides the dramas field inside the loop and always holds exactly one
            // drama record.
            JSONArray dramas = new JSONArray();
            try {
                JSONObject dramaJson = new JSONObject();
                dramaJson.put("compilationsId", dramaBean.id);
                dramaJson.put("title", dramaBean.title);
                dramaJson.put("classifyId", dramaBean.type);
                dramaJson.put("totalOfEpisodes", dramaBean.total);
                dramaJson.put("coverImgUrl", dramaBean.coverImage);
                dramaJson.put("status", dramaBean.status);
                // The source is the value from getSourceType, which is 1 here.
                dramaJson.put("source", getSourceType());
                dramaJson.put("introduce", dramaBean.desc);
                dramas.put(dramaJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONArray video = new JSONArray();
            // Generates one episode entry per episode with an empty video URL; for total 3 the ids
            // are "0", "1", "2" and the sequences are 0 to 2.
            for (int i = 0; i < dramaBean.total; i++) {
                JSONObject videoJson = new JSONObject();
                try {
                    videoJson.put("compilationsId", dramaBean.id);
                    videoJson.put("id", String.valueOf(i));
                    videoJson.put("originalVideoUrl", "");
                    videoJson.put("sequence", i);
                    videoJson.put("title", dramaBean.title);
                    video.put(videoJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Each callback reports its own drama; the success message has no number, while the
            // failure message includes the number and the server message.
            insertRecords(dramas, video, new ApiCallback.Callback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject data) {
                    onItemResult(true, String.format("短剧【%s】更新数据库成功", dramaBean.title));
                }

                @Override
                public void onError(String msg) {
                    onItemResult(false, String.format("短剧【%d. %s】更新数据库失败:%s", index, dramaBean.title, msg));
                }
            });
        }
    }

    @Override
    public int getTotalCount() {
        // Uses the same count as the adapter, so the base activity sees only the current page.
        return dramas == null ? 0 : dramas.size();
    }

    @Override
    public RecyclerView.Adapter<DramaViewHolder> createAdapter() {
        return new RecyclerView.Adapter<DramaViewHolder>() {
            @Override
            public int getItemCount() {
                return dramas == null ? 0 : dramas.size();
            }

            @NonNull
            @Override
            public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new DramaViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull DramaViewHolder holder, int position) {
                DPDrama bean = dramas.get(position);
                // Rows are numbered from 1 by position, followed by the drama id.
                holder.idView.setText(String.format("%d. %s", position + 1, bean.id));
                holder.titleView.setText(bean.title);
                // Shows the type followed by the episode count, for example "X 共12集".
                holder.totalView.setText(bean.type + " 共" + bean.total + "集");
            }
        };
    }
}
