/*
 * Opens one of three drama upload screens after checking a validation code. Each button first runs
 * validateCode, which stores the typed code in a field. If the check passes, the chosen screen is
 * started with that code as an extra. The Kuaishou and CDP buttons also require a non-blank app id
 * and pass it trimmed, while the CSJ button passes only the code. The Kuaishou field is prefilled
 * from AdSdkManager's app id.
 */
package drama.upload;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.drama.gatherforgood.R;

import ads.mediation.AdSdkManager;

import app.util8.Md5Util;
import util.ToastUtils2;

import annotation.ActivityResultAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base2.BaseActivity2;

public class UploadMainActivity extends BaseActivity2 {

    /**
     * Set by validateCode on each button press, so the extra carries the text that was just
     * checked.
     */
    private String code;

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_cdp), () -> openCdpUpload());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_csj), () -> openCsjUpload());
        EditText editText = findViewById(R.id.et_ks_app_id);
        editText.setText(String.valueOf(AdSdkManager.getInstance().getAppId()));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_ks), () -> openKsUpload(editText));
    }


    private void openKsUpload(EditText editText) {
        if (validateCode()) {
            return;
        }
        String sceneId = editText.getText().toString();
        // A blank or whitespace-only id stops here with a toast; otherwise the trimmed text
        // becomes the appId extra.
        if (sceneId == null || sceneId.trim().length() == 0) {
            ToastUtils2.show("请输入快手内容appId");
            return;
        }
        startActivity(new Intent(activityRef.get(), DramaUploadActivity2.class).putExtra("appId", sceneId.trim()).putExtra("code", code));
    }

    private void openCsjUpload() {
        if (validateCode()) {
            return;
        }
        startActivity(new Intent(activityRef.get(), DramaUploadActivity.class).putExtra("code", code));
    }

    private void openCdpUpload() {
        if (validateCode()) {
            return;
        }
        String appId = ((EditText) findViewById(R.id.et_cdp_app_id)).getText().toString();
        if (appId == null || appId.trim().length() == 0) {
            ToastUtils2.show("请输入容量appId");
            return;
        }
        startActivity(new Intent(activityRef.get(), DramaUploadActivity3.class).putExtra("appId", appId.trim()).putExtra("code", code));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_main;
    }

    // Returns true when the entered code does not match the expected MD5 digest
    private boolean validateCode() {
        code = ((EditText) findViewById(R.id.et_validate)).getText().toString();
        // Hashes the typed text with Md5Util and compares the result with a fixed digest string;
        // any mismatch shows the error toast and blocks the launch.
        if (!"VALIDATION_CODE_MD5_PLACEHOLDER".equals(Md5Util.md5(code))) {
            ToastUtils2.show("校验错误");
            return true;
        }
        return false;
    }
}
