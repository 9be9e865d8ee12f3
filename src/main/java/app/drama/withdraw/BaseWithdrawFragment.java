/*
 * Base for withdrawal screens: a title, a three-column grid of amount tiles, an info text and a
 * submit button. onCreateView builds the grid, then asks the login helper for the login way. Its
 * callback stores loginWay and only then calls loadBalance, so loadBalance can rely on loginWay
 * being set. Subclasses provide the option list, tile binding, title, balance loading and submit
 * logic. The shared selectedIndex marks the one chosen tile, which is drawn by swapping background
 * drawables.
 */
package app.drama.withdraw;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad.AdManager2;

import annotations.NonNullHint;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.gatherforgood.R;

import app.dialog3.BaseDialog;

import app.ui.base2.BaseFragment;

import loading.LoadingDialog;

import org.json.JSONObject;

import app.feed.UserCenter;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class  BaseWithdrawFragment extends BaseFragment {

    private RecyclerView recyclerView;
    /**
     * -1 means no tile is chosen. selectItem writes it, and subclasses read it when binding and
     * submitting.
     */
    public int selectedIndex = -1;
    /**
     * Stays null until the login helper answers; after that it always holds a value.
     */
    public String loginWay;
    public RecyclerView.Adapter adapter;
    /**
     * Created lazily by showLoading and nulled by dismissLoading, so the next showLoading builds a
     * new dialog for whatever activity it is given.
     */
    private BaseDialog loadingDialog;



    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_withdraw;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setTextView(cn.widget.sdk.R.id.tv_title,getTitleText());
        initRecyclerView();
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> onSubmitClicked());
        AdManager2.getLoginHelper().requestLoginWay(r -> onLoginWayLoaded(r));
    }

    private void initRecyclerView() {
        int spacing = SizeUtils.dp2px(10);
        recyclerView  = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NonNullHint Rect outRect, @NonNull @NonNullHint View view, @NonNull @NonNullHint RecyclerView parent, @NonNull @NonNullHint RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view); // item position
                int itemCount = parent.getAdapter().getItemCount();
                // Positions count from 0 in a 3-wide grid, so positions 2, 5, 8… end a row and get
                // no right gap.
                boolean isLastColumn = (position + 1) % 3 == 0;
                // Only the last three items get a bottom gap. With 7 items, 7-3=4, so positions
                // 0–3 get none and positions 4, 5 and 6 get one. With 3 or fewer items, every item
                // gets one.
                if (((itemCount > 3) && (position < itemCount -3))) {
                    outRect.set(0, 0, isLastColumn?0:spacing, 0);
                }else {
                    outRect.set(0, 0, isLastColumn?0:spacing, spacing);
                }
            }
        });
        adapter = new RecyclerView.Adapter() {
            @NonNull
            @NonNullHint
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NonNullHint ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_withdraw_2_choose_item, parent, false);

                return new BaseViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull @NonNullHint RecyclerView.ViewHolder holder, int position) {
                bindOption(holder, position);
                // The listener is replaced on every bind and captures the position used for that
                // bind.
                holder.itemView.setOnClickListener(v -> selectItem(position, holder, v));
            }

            private void selectItem(int position, RecyclerView.ViewHolder holder, View v) {
                // Tapping the already chosen tile does nothing, so a choice cannot be cleared by
                // tapping.
                if (selectedIndex == position) return;
                // 取消之前选中
                int oldPosition = selectedIndex;
                if (oldPosition >= 0 && oldPosition < getItemCount()) {
                    RecyclerView rv = recyclerView;
                    // Returns null when the old tile is off screen; setItemSelected ignores null.
                    // Its background is corrected on its next bind, through the selected flag the
                    // subclass passes to bindOptionView.
                    RecyclerView.ViewHolder oldHolder = rv.findViewHolderForAdapterPosition(oldPosition);
                    setItemSelected(oldHolder, false);
                }

                // 选中当前项
                selectedIndex = position;
                setItemSelected(holder, true);
            }

            @Override
            public int getItemCount() {
                return getOptionCount();
            }

        };

        recyclerView.setAdapter(adapter);
    }

    private void onSubmitClicked() {
        onSubmit();
    }
    private void onLoginWayLoaded(JSONObject result) {
        // A null result, or one without the key, falls back to "wechat". loadBalance runs only
        // after this assignment.
        loginWay = result != null?result.optString("loginWay", "wechat") : "wechat";
        loadBalance();
    }

    public void setInfoText(CharSequence build) {
        setTextView(cn.app_dialer.library.R.id.tv_info,build);
    }

    public int toPayType(String loginWay) {
        // "alipay" maps to 2; every other value, including "wechat", "xcx" and null, maps to 1.
        return "alipay".equals(loginWay) ? 2 : 1;
    }


    public void bindOptionView(RecyclerView.ViewHolder holder , String content, boolean isSelected) {
        ((TextView) holder.itemView).setText(content);
        setItemSelected(holder, isSelected);
    }


    private void setItemSelected(RecyclerView.ViewHolder oldHolder, boolean selected) {
        if (oldHolder == null) return;
        TextView itemView = (TextView) oldHolder.itemView;
        itemView.setBackgroundResource(selected ? R.drawable.dialog_drama_withdraw_4_yuanbao_2_withdraw_item_bg_selected : R.drawable.dialog_drama_withdraw_4_yuanbao_2_withdraw_item_bg_unselected);
    }

    public void showLoading(Activity activity, String tipText) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        TextView messageView = loadingDialog.messageView;
        // Reuses the existing dialog if there is one; its message is set only when the dialog has
        // a message view.
        if (messageView != null) {
            messageView.setText(tipText);
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }


    public boolean isLoggedIn(String loginWay) {
        // "wechat" and "xcx" both check the WeChat binding; any other way counts as not logged in.
        switch (loginWay) {
            case "alipay":
                return UserCenter.getInstance().getUserInfo().isAlipayBound();
            case "wechat":
            case "xcx":
                return UserCenter.getInstance().getUserInfo().isWechatBound();
            default:
                return false;
        }
    }
    /**
     * Called from onLoginWayLoaded once loginWay is known.
     */
    public abstract void loadBalance();
    public abstract void onSubmit();
    public abstract void bindOption(RecyclerView.ViewHolder holder, int position);
    public abstract int getOptionCount();

    public abstract String getTitleText();

}
