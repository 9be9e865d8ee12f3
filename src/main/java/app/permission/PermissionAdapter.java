/*
 * Feeds a list of Permission items to an AdapterView, one PermissionViewHolder per row; a null
 * list shows as empty.
 */
package app.permission;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vivo.ad.model.Permission;

import java.util.List;

public class PermissionAdapter extends BaseAdapter {

    private List<Permission> permissions;
    private BaseViewHolder2 holder;
    private Context context;

    public PermissionAdapter(List<Permission> permissions, Context context) {
        this.permissions = permissions;
        this.context = context;
    }

    private BaseViewHolder2 createViewHolder() {
        return new PermissionViewHolder(context);
    }

    @Override
    public int getCount() {
        return permissions == null ? 0 : permissions.size();
    }

    @Override
    public Object getItem(int position) {
        return permissions == null ? null : permissions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row gets a fresh holder, and a recycled row gets back the holder that
        // BaseViewHolder2 stored in its tag, so each view keeps one holder across rebinds.
        if (convertView == null) {
            holder = createViewHolder();
        } else {
            holder = (BaseViewHolder2) convertView.getTag();
        }
        holder.setData(permissions.get(position));
        return holder.getItemView();
    }
}
