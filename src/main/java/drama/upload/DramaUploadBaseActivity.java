/*
 * Shared base of the upload screens. initContent wires the list to the subclass's adapter and the
 * search and insert buttons to loadPage and insertAll. Subclasses set loading and call resetState
 * at the start of each, call insertRecords once per drama, and report each answer to onItemResult,
 * which clears loading once the count reaches getTotalCount.
 */
package drama.upload;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.gatherforgood.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

import api.AdManager2;
import app.service.ApiCallback;
import app.ui.base2.BaseActivity2;
import app.util8.ApiRequest;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧上传: one content source's catalogue, loaded a page at a time into the list, and its
 * dramas with their episode rows inserted into the app's drama database on the server. The
 * screens are opened from UploadMainActivity once its code has been checked.
 */
public abstract class DramaUploadBaseActivity extends BaseActivity2 {

    /**
     * Every search asks for pages of 10 items.
     */
    private static final int PAGE_SIZE = 10;

    /** Set while a page request or an insert run is in flight. */
    public boolean loading;
    /** Number of dramas handed to the insert so far in this run. */
    public int currentIndex;
    public RecyclerView.Adapter<DramaViewHolder> adapter;

    /**
     * Answers counted in the current insert run; resetState sets both back to 0.
     */
    private int successCount;
    private int failCount;

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Kept in the field so subclasses can call notifyDataSetChanged on it after loading a
        // page.
        adapter = createAdapter();
        RecyclerView listView = findViewById(R.id.rv_drama_list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
        EditText pageView = findViewById(R.id.et_page);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search), () -> {
            String page = pageView.getText().toString().trim();
            // isDigitsOnly is true for an empty string, hence the length check: "3" loads page 3,
            // while "" or "2a" falls back to page 1.
            loadPage(TextUtils.isDigitsOnly(page) && page.length() > 0 ? Integer.parseInt(page) : 1, PAGE_SIZE);
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_insert), () -> insertAll());
    }

    /** The app id (or scene id) typed on the main upload screen. */
    public String getAppId() {
        // Null when the screen was started without this extra.
        return getIntent().getStringExtra("appId");
    }

    public void resetState() {
        currentIndex = 0;
        successCount = 0;
        failCount = 0;
        setTextViewText(R.id.tv_insert_tip, "");
    }

    /** Adds a line over the earlier ones, so the latest shows first. */
    public void showInsertTip(String tip) {
        TextView tipView = findViewById(R.id.tv_insert_tip);
        // For example, after "A" then "B" the text reads "B" above "A".
        tipView.setText(tipView.length() == 0 ? tip : tip + "\n" + tipView.getText());
    }

    /** One drama's insert has answered; the run ends when every listed drama has. */
    public void onItemResult(boolean success, String tip) {
        if (success) {
            successCount++;
        } else {
            failCount++;
        }
        showInsertTip(tip);
        // For example, with 10 listed dramas, the tenth answer after 8 successes and 2 failures
        // ends the run and shows 成功8部，失败2部.
        if (successCount + failCount >= getTotalCount()) {
            loading = false;
            showInsertTip(String.format("插入完成：成功%d部，失败%d部，分类：%s", successCount, failCount,
                    TextUtils.join(",", getClassifyIds())));
        }
    }

    /** Inserts the drama rows with their episode rows, signed with the code the tool was opened with. */
    public void insertRecords(JSONArray dramas, JSONArray episodes, ApiCallback.Callback<JSONObject> callback) {
        // The request takes the server base from api.AdManager2 and sends the code extra the
        // screen was opened with, the subclass's source type and both arrays. The callback gets
        // the JSON answer.
        ApiRequest.post(AdManager2.getInstance().getBaseUrl(), "playlet/playlet-insert")
                .addParam("code", getIntent().getStringExtra("code"))
                .addParam("source", getSourceType())
                .addParam("compilations", dramas)
                .addParam("videos", episodes)
                .execute(callback);
    }

    public abstract List<String> getClassifyIds();

    public abstract int getSourceType();

    public abstract void loadPage(int page, int pageSize);

    public abstract void insertAll();

    /** Number of dramas listed, which an insert run goes through. */
    public abstract int getTotalCount();

    public abstract RecyclerView.Adapter<DramaViewHolder> createAdapter();
}
