/*
 * Lets the user pick one contact from the phone's contacts provider and stores the pick as JSON in
 * MMKV under specify_contacts_data. init reads any earlier stored contact, then starts a
 * CursorLoader over phone rows. onLoadFinished turns each row into a ContactBean, marks rows whose
 * raw contact id matches the stored pick, and hands the list to ContactsAdapter. Confirm writes
 * the first selected bean back to MMKV and sets result 4001 before finishing, while back just
 * finishes. The contacts list is shared between the loader callback and onConfirm, so confirming
 * before the first load finishes saves nothing.
 */
package app.dialer.callshow.pick;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.callshow.data.model.bean.ContactBean;
import app.dialer.verify.adapter.ContactsAdapter;
import app.dialer.callshow.widget.decoration.LinearSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import annotations.ActivityResultAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base2.BaseActivity2;

public class SelectContactsActivity extends BaseActivity2 {

    private static final String TAG = SelectContactsActivity.class.getSimpleName();

    private ImageView ivBack;
    private TextView tvSure;
    private RecyclerView recyclerView;

    /**
     * Ties initLoader, onCreateLoader and destroyLoader together; onCreateLoader builds a loader
     * only for this id.
     */
    private int loaderId = 11;
    private LoaderManager loaderManager;
    /**
     * Filled by onLoadFinished and scanned by onConfirm; it stays null until the first load
     * completes.
     */
    private List<ContactBean> contacts;

    private ContactsAdapter adapter;
    /**
     * The contact saved by an earlier confirm, used only to pre-check matching rows; it is null
     * when nothing was stored, since Gson returns null for null input.
     */
    private ContactBean selected;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_select_contacts;
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_call_show_ff6255f2);
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        initViews();
        setupClickListeners();
        init();
    }

    private void init() {
        // 已设定的联系人
        String contacts = MMKV.defaultMMKV().decodeString("specify_contacts_data");
        selected = GsonUtils.fromJson(contacts, ContactBean.class);
        // Only these three columns are requested, with no selection, arguments or sort order, so
        // every phone row comes back; a contact with several numbers appears once per number.
        initContactsLoader(new String[]{ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBack);
        QfqFunctionUtil.setClickEvent(tvSure, this::onConfirm);
    }

    private void onConfirm() {
        // Only the first bean flagged as selected is saved. If none is flagged, the stored value
        // is left as it was and no result code is set, but the screen still finishes.
        if (contacts != null) {
            for (ContactBean contact : contacts) {
                if (contact.isSelect()) {
                    String save = GsonUtils.toJson(contact);
                    MMKV.defaultMMKV().encode("specify_contacts_data", save);
                    // The result code is set only on this path, so a caller can tell a saved pick
                    // apart from a plain close.
                    setResult(4001);
                    break;
                }
            }
        }
        finish();
    }

    private void onBack() {
        finish();
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        tvSure = findViewById(R.id.tv_sure);
        recyclerView = findViewById(R.id.rv_contacts);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Adds 25dp of spacing between the vertical rows.
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration(SizeUtils.dp2px(25), LinearLayoutManager.VERTICAL, false));

        adapter = new ContactsAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * 初始化联系人加载器
     *
     * @param projection 查询列
     * @param selection  子句
     * @param selectArgs
     * @param orderBy
     */
    private void initContactsLoader(String[] projection, String selection, String[] selectArgs, String orderBy) {
        // initLoader reuses a loader already registered under this id, and otherwise calls
        // onCreateLoader.
        loaderManager = LoaderManager.getInstance(this);
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                Loader loader = null;
                if (id == loaderId) {
                    //加载电话号码uri
                    Uri dataUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

                    //创建加载器
                    loader = new CursorLoader(SelectContactsActivity.this.getApplicationContext(), dataUri, projection, selection, selectArgs, orderBy);
                }
                return loader;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                if (data != null) {
                    // A freshly delivered cursor sits before its first row, so the moveToNext loop
                    // below starts at row 0.
                    int count = data.getPosition();
                    Log.e(TAG, "position--->" + count);

                    if (contacts == null) {
                        contacts = new ArrayList<>();
                    }
                    // Clearing the list keeps a second delivery from duplicating rows in the
                    // shared list.
                    contacts.clear();
                    while (data.moveToNext()) {
                        //取联系人id
                        int raw_contact_id = data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID);
                        //取联系人name
                        int name = data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                        //取联系人phone
                        int phone = data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                        ContactBean bean = new ContactBean();
                        bean.setRawContactId(data.getString(raw_contact_id));
                        bean.setDisplayName(data.getString(name));
                        bean.setNumber(data.getString(phone));

                        // Matching is by raw contact id, so if the stored contact has two numbers,
                        // both of its rows come back pre-selected.
                        if (selected != null && !StringUtils.isEmpty(selected.getRawContactId()) && selected.getRawContactId().equals(bean.getRawContactId())) {
                            bean.setSelect(true);
                        }
                        contacts.add(bean);

                        String[] columnNames = data.getColumnNames();
                        for (String columnName : columnNames) {
                            String columnValue = data.getString(data.getColumnIndex(columnName));
                            Log.e(TAG, "columnName:" + columnName + ",columnValue:" + columnValue);
                        }
                        Log.e(TAG, "-----------------------");
                    }
                    //关闭资源
                    data.close();

                    //关闭加载器
                    if (loaderManager != null) {
                        // Once the loader is destroyed after this delivery, later changes to the
                        // contacts are no longer delivered to this screen.
                        loaderManager.destroyLoader(loaderId);
                    }

                    if (adapter != null) {
                        // The adapter gets the shared list; onConfirm later checks the isSelect
                        // flags on these same beans.
                        adapter.setContacts(contacts);
                    }
                }
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }
}
