/*
 * Base screen that lists drama data: it shows a loading dialog, asks the subclass to load its
 * dramas, and lets the subclass fetch the selected list from the server through requestChoiceness.
 * initContent opens the dialog and calls loadDramas, and the search button calls loadDramas again.
 * requestChoiceness posts one request and hands the returned list to onCompilationsLoaded. The
 * only shared state is loadingDialog, which showLoading and hideLoading open and close.
 */
package app.drama.main.upload.ui.differential;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drama.gatherforgood.R;

import annotation.NullableHint;

import app.drama.source.DramaSourceTypes;
import com.app.drama.core.bean.DramaItem;

import app.dialog3.BaseDialog;

import app.util8.ApiRequest;

import java.util.List;

import app.ui.base2.BaseActivity2;

import loading.LoadingDialog;

import response.HotListResponse;

import api.AdManager2;
import app.service.ApiCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDramaListActivity extends BaseActivity2 {

    /**
     * Created on demand by showLoading and set back to null by hideLoading, so each showLoading
     * after a hide builds a new dialog.
     */
    private BaseDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_drama_data_4_differential_update;
    }


    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initContent(@Nullable @NullableHint Bundle savedInstanceState) {
        // The dialog opens before loadDramas, so the subclass's callbacks and requestChoiceness's
        // onFinish can close it with hideLoading.
        showLoading("差异数据加载中");
        loadDramas();

        View v = findViewById(R.id.btn_search);
        // A reload calls loadDramas without showLoading, so no dialog opens; hideLoading's null
        // check lets the later hide calls do nothing.
        QfqFunctionUtil.setClickEvent(v, () -> {
            reloadDramas();
        });

    }

    public abstract void loadDramas();


    private void reloadDramas() {
        loadDramas();
    }


    public void showMessage(String text) {
        ((TextView) findViewById(cn.braretro.content.R.id.tv_desc)).setText(text);
    }

    public void requestChoiceness() {
        // Asks for page 1 with a page size of 10000, so the whole list comes back in one response.
        ApiRequest apiRequest = ApiRequest.post(AdManager2.getInstance().getBaseUrl(), "playlet/choiceness")
                .addParam("classifyId", "-2")
                .addParam("source", DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getTypeStr())
                .addParam("ps", 10000)
                .addParam("pn", 1);
        apiRequest.execute(new ApiCallback.Callback<HotListResponse>() {
            @Override
            public Class<HotListResponse> getClazz() {
                return HotListResponse.class;
            }

            @Override
            public void onSuccess(HotListResponse response) {
                // Results that arrive after the screen has closed are dropped; a null response
                // passes a null list on to the subclass.
                if (isActivityFinishedOrDestroyed()) return;
                onCompilationsLoaded(response != null ? response.list : null);
            }

            @Override
            public void onError(String message) {
                showMessage(message);
            }

            @Override
            public void onFinish(boolean fromCache) {
                // The dialog is closed here rather than in onSuccess or onError.
                hideLoading();
            }
        });
    }

    public abstract void onCompilationsLoaded(List<DramaItem> compilations);


    /**
     * Reuses the open dialog if there is one and only swaps its message text, skipping the text
     * when the dialog has no messageView.
     */
    public void showLoading(String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activityRef.get());
        }

        // 更新提示文本
        TextView txtTip = loadingDialog.messageView;
        if (txtTip != null) {
            txtTip.setText(message);
        }

        loadingDialog.show();
    }


    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

}
