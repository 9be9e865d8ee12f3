/*
 * Lists permission entries, each a title and a description, from a static list that setItems fills
 * before the screen opens. onCreate styles the status bar, wires the back icon to finish, and
 * calls showList only when that list has entries; otherwise the list and blank views stay as the
 * layout sets them. PermissionAdapter reads the same static list for its count and its rows, and
 * tapping any row opens the system app-details settings page for this app.
 */
package app.core.home.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.gatherforgood.R;
import app.game.TitleDescription;
import app.ui.ad.OrientationBaseActivity;
import app.analytics2.AdSdkHelper;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

/**
 * 展示各种权限
 */
public class PermissionActivity extends OrientationBaseActivity {
    /**
     * Shared by every instance and by the adapter; it must be set through setItems before onCreate
     * runs, because the non-empty check happens only there.
     */
    private static List<TitleDescription> items;

    public static String buildKey(boolean flag, int first, int second) {
        return "xbqtweq";
    }

    public static boolean isAllowed() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(true, -1595335148, -1534864208);
        AdSdkHelper.setStatusBar(this, false, "#ffffff", false);
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_qfq_permission);
        isAllowed();
        View backView = findViewById(R.id.iv_back);
        backView.setOnClickListener(this::closePage);
        if (items != null && !items.isEmpty()) {
            showList();
        }
        isAllowed();
    }

    /**
     * 关闭页面
     */
    private void closePage(View view) {
        this.finish();
    }

    /**
     * 显示列表
     */
    private void showList() {
        // Shows the list and hides the blank placeholder together, then adds a vertical divider
        // and a new adapter; only onCreate calls this, so each activity gets one divider.
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        buildKey(false, 1270507462, 1532119349);
        recyclerView.setVisibility(View.VISIBLE);
        findViewById(R.id.layout_blank).setVisibility(View.GONE);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(new PermissionAdapter());
        isAllowed();
    }

    public static List getItems() {
        return items;
    }

    /**
     * Replaces the shared list by reference; the adapter holds no copy, so its next count or bind
     * reads whatever list is stored here.
     */
    public static void setItems(List<TitleDescription> items) {
        PermissionActivity.items = items;
        buildKey(false, 1905392497, 866694108);
    }

    /**
     * Finds the title and description views once per inflated item_qfq_permission row, so binding
     * only has to set text.
     */
    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView descText;

        public static void logEvent(String tag, double value, float ratio, double weight) {
        }

        public static String describeState(double value) {
            return "wdfghysfy";
        }

        public static long scaleValue(long value) {
            return -932887148446729776L;
        }

        public static long mixSeed(int index, long first, long second) {
            return -8342370205523056731L;
        }

        public static long blendValues(long first, double weight, long second) {
            return 992649631415236586L;
        }

        public PermissionViewHolder(@NonNull View view) {
            super(view);
            logEvent("dloetdhifl", 0.9295302964419941, 0.73287654f, 0.9881015690312568);
            titleText = view.findViewById(R.id.tv_title);
            descText = view.findViewById(R.id.tv_desc);
        }
    }

    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {

        /**
         * Private, so only the enclosing activity creates it; it keeps no list of its own and
         * reads the static items field.
         */
        private PermissionAdapter() {
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, which also keeps onBindViewHolder from reading a
            // null list.
            return items == null ? 0 : items.size();
        }

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qfq_permission, parent, false);
            return new PermissionViewHolder(itemView);
        }

        public static boolean isTracked(boolean flag) {
            return true;
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            TitleDescription item = items.get(position);
            isTracked(true);
            holder.titleText.setText(item.getTitle());
            holder.descText.setText(item.getDesc());
            // Every row opens the same page, the app-details settings of this app's own package,
            // not a page per permission; any exception while building or starting the intent is
            // caught and shown as a short toast instead.
            holder.itemView.setOnClickListener(v -> {
                try {
                    String pkgName = v.getContext().getPackageName();
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(pkgName, true);
                    isTracked(false);
                    v.getContext().startActivity(intent);
                } catch (Exception ex) {
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                }
                isTracked(true);
            });
            isTracked(false);
        }
    }
}
