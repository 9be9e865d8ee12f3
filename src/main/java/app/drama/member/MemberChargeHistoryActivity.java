/*
 * Lists the user's payment records in a pull-to-refresh list that pages through the
 * "pay/pay-records" endpoint. initViews builds an inline adapter that shows each record as four
 * label and value rows, then autoRefresh triggers onRefresh, which resets the page to 1.
 * onLoadMore increments the page first. Both call loadPage, whose callback replaces the list for
 * page 1 and appends for later pages. The page field is shared by the listeners and the error
 * callback, which decrements it on failure so the next load-more asks for the same page again.
 */
package app.drama.member;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.gatherforgood.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.drama.client.common.widget.refresh.LoadingRefreshLayout;

import api.AdManager2;
import app.service.ApiCallback;

import annotation.NonNullHint;
import annotation.ActivityResultAnnotation;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util8.ApiRequest;

import charge.ChargeRecord;
import charge.ChargeRecordPage;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base2.BaseActivity2;

public class MemberChargeHistoryActivity extends BaseActivity2 {

    /**
     * This holds the page most recently requested, counted from 1. It can refer to a request that
     * is still in flight.
     */
    private int page;

    private BaseQuickAdapter<ChargeRecord, BaseViewHolder> adapter;

    private LoadingRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_member_charge_history;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle bundle) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        initViews();
        setToolbarMenuListener(this::onMenuItemClick, R.menu.menu_member_charge_history);
    }

    private void initViews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityRef.get()));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<ChargeRecord, BaseViewHolder>
                (R.layout.activity_drama_member_charge_history_4_list_item) {
            @Override
            public void convert(@NonNullHint BaseViewHolder holder, ChargeRecord item) {
                // A hidden status is passed as null, which clears tv_status, because bindRow sets
                // the status text on every bind.
                bindRow(holder.getView(R.id.ll_name), "商品名称:", item.productName, false,
                        item.isStatusHidden() ? null : item.getStatus());
                bindRow(holder.getView(cn.app_dialer.library.R.id.ll_money), "充值金额:",
                        String.format("￥%.2f", item.amount), false, null);
                // The "T" between date and time is replaced with a space. A null pay time shows an
                // empty string.
                bindRow(holder.getView(R.id.ll_time), "支付时间:",
                        item.payTime == null ? "" : item.payTime.replace("T", " "), false, null);
                // Only the order number row shows the copy button.
                bindRow(holder.getView(R.id.ll_id), "订单号:", String.valueOf(item.orderId), true, null);
            }

            // Each row layout must contain tv_title, tv_info, tv_status and tv_clip. The copy
            // listener is set even when the button is hidden, and it copies this row's info
            // string.
            private void bindRow(View root, String title, String info, boolean showCopy, String status) {
                ((TextView) root.findViewById(cn.widget.sdk.R.id.tv_title)).setText(title);
                ((TextView) root.findViewById(cn.app_dialer.library.R.id.tv_info)).setText(info);
                ((TextView) root.findViewById(cn.app_dialer.library.R.id.tv_status)).setText(status);
                TextView tvClip = root.findViewById(R.id.tv_clip);
                tvClip.setVisibility(showCopy ? View.VISIBLE : View.GONE);
                QfqFunctionUtil.setClickEvent(tvClip, () -> {
                    ClipboardUtils.copyText(info);
                });
            }
        });
        // The empty view appears when the adapter holds no records.
        adapter.setEmptyView(R.layout.activity_drama_member_charge_history_4_empty);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // autoRefresh fires onRefresh, which sets the page and loads page 1 without any user
        // action.
        refreshLayout.autoRefresh();
    }

    private void onLoadMore(RefreshLayout refreshEvent) {
        // The page is incremented before the request. onError decrements it again if the request
        // fails.
        loadPage(++page);
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        // Resetting to 1 makes the callback replace the list rather than append to it.
        page = 1;
        loadPage(page);
    }

    /**
     * The parameter shadows the field. Inside the callback, "page == 1" tests the page this
     * request asked for, while onError changes the field through MemberChargeHistoryActivity.this.
     */
    private void loadPage(int page) {
        ApiRequest.post(AdManager2.getInstance().getBaseUrl(),
                        "pay/pay-records")
                .addParam("pn", page)
                .execute(new ApiCallback.Callback<ChargeRecordPage>() {
                    @Override
                    public Class<ChargeRecordPage> getClazz() {
                        return ChargeRecordPage.class;
                    }

                    @Override
                    public void onError(String message) {
                        // The callback can arrive after the activity closes, so it returns early
                        // rather than touching views.
                        if (isActivityFinishedOrDestroyed()) {
                            return;
                        }
                        // If a load-more for page 3 fails, the field goes back to 2, so the next
                        // load-more requests 3 again. If a refresh fails, the field drops from 1
                        // to 0.
                        MemberChargeHistoryActivity.this.page--;
                        refreshLayout.finishLoadMore(false, false);
                    }

                    @Override
                    public void onSuccess(ChargeRecordPage chargeRecordPage) {
                        if (isActivityFinishedOrDestroyed()) {
                            return;
                        }
                        // A null page or an empty record list leaves the list as it is, and the
                        // footer is still closed below.
                        if (chargeRecordPage != null && CollectionUtils.isNotEmpty(chargeRecordPage.records)) {
                            // the first page replaces the list, later pages are appended
                            if (page == 1) {
                                adapter.setList(chargeRecordPage.records);
                            } else {
                                adapter.addData(chargeRecordPage.records);
                            }
                        }
                        // The second argument marks that no more data exists. It is true when the
                        // response is null or hasMore is false.
                        refreshLayout.finishLoadMore(true, chargeRecordPage == null || !chargeRecordPage.hasMore);
                    }
                });
    }

    private boolean onMenuItemClick(MenuItem item) {
        // Help opens through AdManager2 and the click counts as handled. Any other menu item
        // returns false.
        if (item.getItemId() == R.id.menu_help) {
            AdManager2.getInstance().openHelp(activityRef.get());
            return true;
        }
        return false;
    }
}
