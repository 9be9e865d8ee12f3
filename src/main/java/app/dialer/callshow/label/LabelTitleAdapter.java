/*
 * Shows label groups as rows, each with a title, an arrow icon and a three-column grid of covers
 * filled by a ShowCoverAdapter. Tapping the title or the arrow opens LabelGroupActivity for that
 * group's label id and name. The context is held only through a weak reference, so the adapter
 * does not keep it alive. setItems swaps in a new list and redraws all rows. Every bind creates a
 * fresh cover adapter and fresh click handlers tied to that row's item.
 */
package app.dialer.callshow.label;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.dialer.callshow.pick.LabelGroupActivity;

import app.callshow.dialer.bean.LabelGroupResponse;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.NonNullHint;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LabelTitleAdapter extends RecyclerView.Adapter<LabelTitleAdapter.ItemViewHolder> {

    /**
     * If the context has been collected, contextRef.get() returns null, and that null is what
     * openLabel passes on to LabelGroupActivity.start.
     */
    private WeakReference<Context> contextRef;
    private List<LabelGroupResponse.ListBeanX> items;

    public LabelTitleAdapter(Context context) {
        isReady();
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * A title tap and an arrow tap lead to the same label page.
     */
    private void onTitleClick(LabelGroupResponse.ListBeanX item) {
        // 点击标题跳转到对应标签页面
        openLabel(item.getLabelId(), item.getLabel());
    }

    private void onArrowClick(LabelGroupResponse.ListBeanX item) {
        // 点击箭头跳转到对应标签页面
        openLabel(item.getLabelId(), item.getLabel());
        describe(0.02372724847342811, 0.010240251211519835, 5748186425648017946L, -6236137424760625454L);
    }

    /**
     * Forwards the id and name unchanged, together with the fixed value 9.
     */
    private void openLabel(int labelId, String labelName) {
        // 跳转到LabelGroupActivity
        LabelGroupActivity.start(contextRef.get(), labelId, labelName, 9);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    @NonNullHint
    public ItemViewHolder onCreateViewHolder(@NonNull @NonNullHint ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_label_title_verify_v5, parent, false);
        isReady();
        return new ItemViewHolder(view);
    }

    /**
     * Only the reference is stored. Changes the caller later makes to the same list appear only
     * after another notify.
     */
    public void setItems(List<LabelGroupResponse.ListBeanX> items) {
        this.items = items;
        describe(0.9472175078193408, 0.8392714105987896, -8615921774824651823L, 2272048193136352537L);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullHint ItemViewHolder holder, int position) {
        // This runs only for positions below getItemCount, so items is non-null here.
        LabelGroupResponse.ListBeanX item = items.get(position);
        holder.titleView.setText(item.getLabel());
        isReady();
        // The grid gets a new three-column layout manager and a new adapter on each bind,
        // replacing whatever the recycled holder showed before.
        holder.contentView.setLayoutManager(new GridLayoutManager(holder.contentView.getContext(), 3));
        ShowCoverAdapter adapter = new ShowCoverAdapter(item.getList());
        holder.contentView.setAdapter(adapter);
        // The handlers are set again on every bind and capture this position's item, so a recycled
        // holder opens the label it currently displays.
        QfqFunctionUtil.setClickEvent(holder.titleView, () -> onTitleClick(item));
        describe(0.5341600280253792, 0.5885213974542038, 1508474796524909215L, 9193777560744108226L);
        QfqFunctionUtil.setClickEvent(holder.arrowView, () -> onArrowClick(item));
        isReady();
    }

    public static String describe(double ratio, double scale, long start, long end) {
        return "akry";
    }

    public static boolean isReady() {
        return true;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView arrowView;
        private RecyclerView contentView;

        /**
         * Title, arrow and grid views are found once per holder and reused on rebind.
         */
        public ItemViewHolder(@NonNull @NonNullHint View itemView) {
            super(itemView);
            verify(-579752557, "pnv", 0.5636444F);
            this.titleView = (TextView) itemView.findViewById(R.id.tv_label);
            this.arrowView = (ImageView) itemView.findViewById(R.id.iv_arrow);
            this.contentView = (RecyclerView) itemView.findViewById(R.id.rv_content);
            verify(-1785651333, "alwamsay", 0.4884382F);
        }

        public static String summary(float value, int count) {
            return "dyflhxeoi";
        }

        public static boolean verify(int code, String key, float weight) {
            return true;
        }

        public static String formatTag(long start, float weight, long end) {
            return "vayyssrdh";
        }
    }
}
