/*
 * Shows a popup-style guide that tells the user to find this app by its display name and allow it
 * notification access. Its rounded container gets 18 dp corners, and the close button simply
 * finishes the screen.
 */
package callshow.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import app.webview.round.RoundLinearLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ConvertUtils;

import app.annotation.ActivityResultAnnotation;

import app.ui.base2.BaseActivity2;

public class NotificationGuideActivity extends BaseActivity2 {


    private RoundLinearLayout roundLayout;
    private Button closeButton;

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_noti_pop;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public void initViews() {
        roundLayout = findViewById(R.id.roundLl);
        roundLayout.setCornerRadius(ConvertUtils.dp2px(18));
        closeButton = findViewById(R.id.closeBtn);
        closeButton.setOnClickListener(v -> onCloseClicked(v));

        // The app name is read from the string resources, so the message matches the label set
        // there.
        setTextViewText(R.id.tv_message, String.format("请找到[%s]，允许通知使用权", getResources().getString(R.string.app_name)));
    }

    private void onCloseClicked(View v) {
        finish();
    }


}
