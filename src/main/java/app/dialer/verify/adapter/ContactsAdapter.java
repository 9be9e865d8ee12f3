/*
 * Shows ContactBean entries as rows with a name and a checkbox, and keeps one row selected after
 * each tap. setContacts installs the list by reference and redraws everything. A row tap clears
 * the select flag on every bean, sets it on the tapped one and redraws, so the checkboxes only
 * mirror the beans' flags.
 */
package app.dialer.verify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.callshow.data.model.bean.ContactBean;

import java.util.List;

import annotation.NonNullHint;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder> {
    /**
     * Null until setContacts runs, and getItemCount reports 0 meanwhile. selectItem writes flags
     * into these same beans, so the caller's list sees them.
     */
    private List<ContactBean> contacts;

    @NonNull
    @NonNullHint
    @Override
    public ContactsViewHolder onCreateViewHolder(@NonNull @NonNullHint ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_item_layout_contacts, parent, false);
        return new ContactsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullHint ContactsViewHolder holder, int position) {
        final ContactBean data = contacts.get(position);
        // A null entry returns early, so a recycled row keeps the text and checkbox of whatever it
        // was last bound to.
        if (data == null) {
            return;
        }

        holder.nameView.setText(data.getDisplayName());
        // Disabled so the box cannot toggle on its own; only the row click changes selection,
        // through the bean flag.
        holder.selectBox.setEnabled(false);
        holder.selectBox.setChecked(data.isSelect());
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            selectItem(position);
        });
    }

    @Override
    public int getItemCount() {
        return contacts == null ? 0 : contacts.size();
    }

    public void setContacts(List<ContactBean> contacts) {
        this.contacts = contacts;
        notifyDataSetChanged();
    }

    /**
     * Clears all flags, then sets one. For example, with three contacts and item 0 selected,
     * tapping row 2 leaves only item 2 selected. The full refresh rebinds both rows whose boxes
     * changed.
     */
    private void selectItem(int position) {
        for (ContactBean item : contacts) {
            item.setSelect(false);
        }

        ContactBean data = contacts.get(position);
        data.setSelect(true);
        notifyDataSetChanged();
    }

    public class ContactsViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private CheckBox selectBox;

        public ContactsViewHolder(@NonNull @NonNullHint View itemView) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            selectBox = (CheckBox) itemView.findViewById(R.id.cb_select);
        }
    }
}
