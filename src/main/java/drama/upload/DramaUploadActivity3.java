/*
 * Concrete upload screen for the CDP source. loadPage replaces the local drama list with one page
 * from CompilationLoader and refreshes the adapter. insertAll then sends each listed drama as its
 * own insert request with an empty episode array, and the base class counts the answers to finish
 * the run. The screen reports no classify ids, so the closing summary lists none.
 */
package drama.upload;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.drama.gatherforgood.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.compilation.CompilationLoader;
import app.drama.source.DramaSourceTypes;
import app.service.ApiCallback;
import listener.DramaListCallback;
import model.DramaItem;
import model.DramaListResponse;

/**
 * 容量(CDP) drama upload: lists a page of the CDP catalogue and inserts its compilations. The CDP
 * list gives no episode count, so the dramas go in without episode rows.
 */
public class DramaUploadActivity3 extends DramaUploadBaseActivity {

    /**
     * The listed page; the adapter, the insert loop and getTotalCount all read this one list.
     */
    private final List<DramaItem> dramas = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_drama_data;
    }

    @Override
    public int getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType();
    }

    @Override
    public List<String> getClassifyIds() {
        return new ArrayList<>();
    }

    @Override
    public void loadPage(int page, int pageSize) {
        // loading is set while a page request or an insert run is in flight. Refusing here also
        // keeps the list from changing during an insert run.
        if (loading) {
            ToastUtils.showShort("数据搜索中");
            return;
        }
        loading = true;
        // Clears the insert counters and tip text left by a previous run.
        resetState();
        CompilationLoader.getInstance().load(page, pageSize, new DramaListCallback() {
            @Override
            public void onSuccess(DramaListResponse response) {
                loading = false;
                // The new page replaces the old one; a null response or item list leaves the list
                // empty.
                dramas.clear();
                if (response != null && response.items != null) {
                    dramas.addAll(response.items);
                }
                adapter.notifyDataSetChanged();
                // For example, 10 items on page 2 show "共10条数据，当前页：2".
                setTextViewText(R.id.tv_desc, String.format("共%d条数据，当前页：%d", dramas.size(), page));
            }

            @Override
            public void onError(int code, String message) {
                // On error the previous page stays listed and can still be inserted.
                loading = false;
                ToastUtils.showShort(String.format("加载剧集列表异常：%d %s", code, message));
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
        loading = true;
        resetState();
        for (DramaItem item : dramas) {
            // index keeps this drama's 1-based number for its error message, so a failure of the
            // third drama reads "短剧【3. title】…".
            int index = ++currentIndex;
            showInsertTip(String.format("短剧【%s】更新数据库中", item.title));
            JSONArray records = new JSONArray();
            try {
                // One record per request, carrying the drama id, title, cover URL and this
                // screen's source type.
                records.put(new JSONObject().put("compilationsId", item.dramaId).put("title", item.title)
                        .put("coverImgUrl", item.imageUrl).put("source", getSourceType()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The loop does not wait for answers. Each answer is counted in onItemResult, which
            // ends the run when the count reaches getTotalCount.
            insertRecords(records, new JSONArray(), new ApiCallback.Callback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject data) {
                    onItemResult(true, String.format("短剧【%s】更新数据库成功", item.title));
                }

                @Override
                public void onError(String msg) {
                    onItemResult(false, String.format("短剧【%d. %s】更新数据库失败:%s", index, item.title, msg));
                }
            });
        }
    }

    @Override
    public int getTotalCount() {
        return dramas.size();
    }

    @Override
    public RecyclerView.Adapter<DramaViewHolder> createAdapter() {
        return new RecyclerView.Adapter<DramaViewHolder>() {
            @Override
            public int getItemCount() {
                return dramas.size();
            }

            @NonNull
            @Override
            public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new DramaViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull DramaViewHolder holder, int position) {
                DramaItem item = dramas.get(position);
                // Position 0 shows as "1. " followed by the drama id.
                holder.idView.setText(String.format("%d. %s", position + 1, item.dramaId));
                holder.titleView.setText(item.title);
                // The episode count is left blank because the list holds none.
                holder.totalView.setText("");
            }
        };
    }
}
