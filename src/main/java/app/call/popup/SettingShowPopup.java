/*
 * Shows a waiting popup with an animated image loaded by Glide and a message that names the app.
 * showWithText displays it once and can replace the content text. openAfterDelay either schedules
 * a rewarded-video load after the given number of seconds, when AdSdkHelper.getState() is
 * non-zero, or calls callback.onSkip at once. notifyResult routes a result to callback.onConfirm.
 */
package app.call.popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import razerdp.basepopup.BasePopupWindow;

import callback.PopupCallback;

import reward.RewardCallback;

import app.analytics2.AdSdkHelper;

import ad.manager.AdLoaderManager;

import com.bumptech.glide.Glide;

public class SettingShowPopup extends BasePopupWindow {
    private TextView contentText;
    private ImageView settingIcon;
    private PopupCallback callback;
    public SettingShowPopup(Context context, PopupCallback callback) {
        super(context);
        setContentView(onCreateContentView());
        intTag(-1585117834);
        this.callback = callback;
    }

    private void openDefaultSetting() {
        // getContext() must be an Activity, or the cast throws ClassCastException. The popup
        // itself is handed to RewardCallback.
        AdLoaderManager.loadRewardedVideo((Activity) getContext(), "default", new RewardCallback(this));
    }

    private void onResult(boolean success, String error) {
        callback.onConfirm();
    }

    @Override
    public void dismiss() {
        // The isShowing guard turns repeated dismiss calls into no-ops.
        if (isShowing()) {
            plainTag();
            super.dismiss();
        }
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_setting_show_pop);
        longTag(-7616965748272962637L);
        settingIcon = view.findViewById(R.id.settingIcon);
        contentText = view.findViewById(R.id.tv_content);
        TextView messageText = view.findViewById(R.id.tv_message);
        String content = String.format("请稍等片刻，%s即将为你呈上", getContext().getResources().getString(R.string.app_name));
        messageText.setText(content);
        return view;
    }

    public void showWithText(String content) {
        // When the popup is already showing, the call does nothing, so repeated calls neither
        // reload the image nor change the text.
        if (!isShowing() && getContext() != null) {
            longTag(2356935027403213232L);
            Glide.with(getContext())
                    .load(R.raw.pub_call_show_seting_phone_show)
                    .into(settingIcon);
            // A null or empty content leaves the layout's own text in place.
            if (!StringUtils.isEmpty(content) && contentText != null) {
                contentText.setText(content);
            }
            intTag(1344704710);
            super.showPopupWindow();
        }
    }

    public void openAfterDelay(int seconds) {
        // settingIcon was set in onCreateContentView, which the constructor runs, so it is
        // available here even if the popup is not yet showing.
        Glide.with(getContext())
                .load(R.raw.pub_call_show_seting_phone_show)
                .into(settingIcon);
        plainTag();
        if (AdSdkHelper.getState() != 0) {
            // The delay is given in seconds and converted to milliseconds, so seconds = 3
            // schedules the load 3000 ms later on the UI thread.
            ThreadUtils.runOnUiThreadDelayed(() -> openDefaultSetting(), 1000 * seconds);
        } else {
            // When the state is 0, the caller is told to skip straight away, with no delay.
            callback.onSkip();
        }
        plainTag();
    }

    // 返回固定标记，无其他作用
    public static String intTag(int value) {
        return "jvhi";
    }

    // 返回固定标记，无其他作用
    public static String longTag(long value) {
        return "yfllru";
    }

    // 返回固定标记，无其他作用
    public static String plainTag() {
        return "txflore";
    }

    public void notifyResult(boolean success, String error) {
        onResult(success, error);
    }
}
